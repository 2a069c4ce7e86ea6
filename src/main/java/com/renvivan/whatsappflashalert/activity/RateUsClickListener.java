/*
 * onClick first asks the system to view storeUrl, and starts webUrl only when no activity takes
 * the first address.
 */
package com.renvivan.whatsappflashalert.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.View.OnClickListener;

/**
 * Opens the app's page in the store app, or on the web store when no store app takes it.
 */
public class RateUsClickListener implements OnClickListener
{
	private Activity activity;
	private String storeUrl;
	private String webUrl;

	public RateUsClickListener(Activity activity)
	{
		this(activity, "market://details?id=" + activity.getPackageName(),
				"https://play.google.com/store/apps/details?id=" + activity.getPackageName());
	}

	/**
	 * Package-private, so that subclasses such as MoreAppsClickListener can pass other addresses.
	 */
	RateUsClickListener(Activity activity, String storeUrl, String webUrl)
	{
		this.activity = activity;
		this.storeUrl = storeUrl;
		this.webUrl = webUrl;
	}

	@Override
	public void onClick(View v)
	{
		try
		{
			activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(storeUrl)));
		}
		catch (ActivityNotFoundException e)
		{
			// Not caught: if nothing opens the web address either, the exception reaches the
			// caller.
			activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(webUrl)));
		}
	}
}
