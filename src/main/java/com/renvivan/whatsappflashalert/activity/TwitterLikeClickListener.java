/*
 * Holds a context and, on any click, hands it to AboutUsActivity.openTwitterPage; the clicked view
 * is ignored.
 */
package com.renvivan.whatsappflashalert.activity;

import android.content.Context;
import android.view.View;
import android.view.View.OnClickListener;

/**
 * Opens the Twitter page.
 */
public class TwitterLikeClickListener implements OnClickListener
{
	private Context context;

	public TwitterLikeClickListener(Context context)
	{
		this.context = context;
	}

	@Override
	public void onClick(View v)
	{
		AboutUsActivity.openTwitterPage(context);
	}
}
