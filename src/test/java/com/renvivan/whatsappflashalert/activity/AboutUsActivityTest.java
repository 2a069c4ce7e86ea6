/*
 * Drives AboutUsActivity under Robolectric and checks the button clicks, the share menu and the
 * Play services failure callbacks through the intents that the shadow activity records.
 */
package com.renvivan.whatsappflashalert.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.LabeledIntent;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.google.android.gms.common.ConnectionResult;
import com.renvivan.whatsappflashalert.R;
import com.renvivan.whatsappflashalert.util.ShareHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class AboutUsActivityTest
{
	/**
	 * JUnit makes a new test instance for each test, so each test gets a freshly created and
	 * resumed activity.
	 */
	private AboutUsActivity activity = Robolectric.buildActivity(AboutUsActivity.class).setup().get();

	/**
	 * getNextStartedActivity takes the oldest recorded intent off the queue, so each click reads
	 * its own intent. A click that starts nothing gives null there, and the getDataString call
	 * throws.
	 */
	private String click(int id)
	{
		activity.findViewById(id).performClick();
		return shadowOf(activity).getNextStartedActivity().getDataString();
	}

	/**
	 * Registers a fake app for the intent, labelled with its package name, so the package manager
	 * lists it when that intent is queried.
	 */
	private void addApp(Intent intent, String packageName)
	{
		ResolveInfo info = new ResolveInfo();
		info.activityInfo = new ActivityInfo();
		info.activityInfo.packageName = packageName;
		info.activityInfo.name = packageName + ".Main";
		info.nonLocalizedLabel = packageName;
		shadowOf(activity.getPackageManager()).addResolveInfoForIntent(intent, info);
	}

	@Test
	public void buttonsAndShareStartWhatTheCodeSays()
	{
		assertEquals("market://details?id=com.renvivan.whatsappflashalert", click(R.id.btn_rate_us));
		assertEquals("market://search?q=pub:Renvivan", click(R.id.btn_more_apps));
		assertEquals(ShareHelper.facebookPageUrl, click(R.id.btn_fb_like));
		// Robolectric does not check for a handler by default, so the first address is expected
		// even though no app takes it.
		assertEquals(ShareHelper.twitterUrlApp, click(R.id.btn_twitter_like));
		
		Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain");
		for (String app : new String[] { "com.android.email", "com.google.android.gm", "com.whatsapp", "org.notes" })
		{
			addApp(send, app);
		}
		shadowOf(activity).clickMenuItem(R.id.action_share);
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// Of the four apps, the chooser's main intent is expected to target com.android.email; the
		// other three come as initial intents, checked in order below.
		assertEquals("com.android.email", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getPackage());
		
		Object[] targets = chooser.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS);
		assertEquals(3, targets.length);
		String[] types = { "message/rfc822", "text/plain", "text/plain" };
		String[] subjects = { "Flash Alert on WhatsApp", null, "Flash Alert on WhatsApp" };
		for (int i = 0; i < 3; i++)
		{
			LabeledIntent target = (LabeledIntent) targets[i];
			assertEquals(types[i], target.getType());
			assertEquals(subjects[i], target.getStringExtra(Intent.EXTRA_SUBJECT));
		}
	}

	@Test
	public void branches()
	{
		PackageInfo facebook = new PackageInfo();
		facebook.packageName = "com.facebook.katana";
		shadowOf(activity.getPackageManager()).installPackage(facebook);
		// With the Facebook app installed, the app's page address is expected instead of the web
		// one.
		assertEquals(ShareHelper.facebookPageUrlApp, click(R.id.btn_fb_like));
		
		// From here on, an intent with no matching activity throws. Only the web address gets a
		// handler, so the fallback address is expected.
		shadowOf(activity.getApplication()).checkActivities(true);
		addApp(new Intent(Intent.ACTION_VIEW, Uri.parse(ShareHelper.twitterUrl)), "com.browser");
		assertEquals(ShareHelper.twitterUrl, click(R.id.btn_twitter_like));
		
		ConnectionResult result = new ConnectionResult(PendingIntent.getActivity(activity, 0, new Intent(activity, SplashActivity.class), PendingIntent.FLAG_IMMUTABLE));
		activity.onConnectionFailed(result);
		ShadowActivity.IntentSenderRequest request = shadowOf(activity).getLastIntentSenderRequest();
		// A failure that has a resolution is expected to start its intent sender with request code
		// 0.
		assertEquals(0, request.requestCode);
		activity.onConnectionFailed(result);
		// Same object: the second failure started nothing while the first was pending. Only
		// RESULT_OK for request 0 lets the next failure start a new one.
		assertTrue(request == shadowOf(activity).getLastIntentSenderRequest());
		activity.onActivityResult(0, AboutUsActivity.RESULT_OK, null);
		activity.onConnectionFailed(result);
		assertTrue(request != shadowOf(activity).getLastIntentSenderRequest());
		
		activity.onConnectionSuspended(0);
		shadowOf(activity).clickMenuItem(android.R.id.home);
		// The home item is expected to finish the activity.
		assertTrue(activity.isFinishing());
	}
}
