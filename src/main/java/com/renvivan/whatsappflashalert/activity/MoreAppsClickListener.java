/*
 * Supplies only the maker's store-app and web search addresses; RateUsClickListener tries the
 * first and falls back to the second.
 */
package com.renvivan.whatsappflashalert.activity;

import android.app.Activity;

/**
 * Opens the maker's listing in the store app, or on the web store when no store app takes it.
 */
public class MoreAppsClickListener extends RateUsClickListener
{
	public MoreAppsClickListener(Activity activity)
	{
		super(activity, "market://search?q=pub:Renvivan", "https://play.google.com/store/search?q=pub:Renvivan");
	}
}
