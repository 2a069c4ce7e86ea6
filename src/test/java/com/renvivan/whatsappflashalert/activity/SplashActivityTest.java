/*
 * Checks SplashActivity's two rows, the screen each row opens and the action bar options set up
 * for it.
 */
package com.renvivan.whatsappflashalert.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.renvivan.whatsappflashalert.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest
{
	@Test
	public void rowsShowTitlesAndOpenTheirScreens()
	{
		SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
		// setContentView placed the list as the first child of the content frame.
		ListView list = (ListView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		String[] titles = { "Contacts", "About Us" };
		Class<?>[] screens = { ContactsActivity.class, AboutUsActivity.class };
		for (int i = 0; i < 2; i++)
		{
			// getView with null inflates a fresh row, whose tvTitle shows the item's title.
			TextView title = list.getAdapter().getView(i, null, list).findViewById(R.id.tvTitle);
			assertEquals(titles[i], title.getText().toString());
			// performItemClick calls onItemClick with this position, and the started intent's
			// component names the screen.
			list.performItemClick(null, i, i);
			assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		}
	}

	@Test
	public void baseActivitySetsTheActionBarOptions()
	{
		SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
		// Expects exactly these three display flags and no others.
		assertEquals(ActionBar.DISPLAY_SHOW_HOME | ActionBar.DISPLAY_SHOW_TITLE | ActionBar.DISPLAY_SHOW_CUSTOM,
				activity.getActionBar().getDisplayOptions());
	}
}
