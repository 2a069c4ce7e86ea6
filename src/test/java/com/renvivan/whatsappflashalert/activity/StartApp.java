/*
 * Builds and resumes SplashActivity, then walks its window's view tree depth first and prints the
 * text of every shown TextView.
 */
package com.renvivan.whatsappflashalert.activity;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app as the launcher would and prints the texts its screen shows.
 * Run with: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp
{
	@Test
	public void start()
	{
		SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
		// Runs work posted to the main thread, so the printed screen is complete.
		shadowOf(Looper.getMainLooper()).idle();
		print(activity.getWindow().getDecorView());
	}

	private static void print(View view)
	{
		// isShown is false when this view or any ancestor is not visible, so hidden text is
		// skipped.
		if (view instanceof TextView && view.isShown())
		{
			System.out.println(((TextView) view).getText());
		}
		if (view instanceof ViewGroup)
		{
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
			{
				print(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
