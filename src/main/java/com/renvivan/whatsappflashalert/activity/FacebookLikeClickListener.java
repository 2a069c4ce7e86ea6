/*
 * Holds a context and, on any click, hands it to AboutUsActivity.openFacebookPage; the clicked
 * view is ignored.
 */
package com.renvivan.whatsappflashalert.activity;

import android.content.Context;
import android.view.View;
import android.view.View.OnClickListener;

/**
 * Opens the Facebook page.
 */
public class FacebookLikeClickListener implements OnClickListener
{
	private Context context;

	public FacebookLikeClickListener(Context context)
	{
		this.context = context;
	}

	@Override
	public void onClick(View v)
	{
		AboutUsActivity.openFacebookPage(context);
	}
}
