/*
 * Unlike appcompat's abstract ActionBar, this forwards each setter to a platform bar.
 */
package android.support.v7.app;

import android.graphics.drawable.Drawable;

/**
 * Stand-in for the support library's ActionBar (appcompat v7); see ActionBarActivity. Each member
 * does its work on the activity's platform action bar.
 */
public class ActionBar
{
	private android.app.ActionBar actionBar;

	ActionBar(android.app.ActionBar actionBar)
	{
		this.actionBar = actionBar;
	}

	public void setDisplayShowHomeEnabled(boolean showHome)
	{
		actionBar.setDisplayShowHomeEnabled(showHome);
	}

	public void setDisplayShowTitleEnabled(boolean showTitle)
	{
		actionBar.setDisplayShowTitleEnabled(showTitle);
	}

	public void setDisplayOptions(int options)
	{
		actionBar.setDisplayOptions(options);
	}

	public void setBackgroundDrawable(Drawable background)
	{
		actionBar.setBackgroundDrawable(background);
	}
}
