package android.support.v7.app;

import android.graphics.drawable.Drawable;

/**
 * Stand-in for the support library's ActionBar (appcompat v7), whose obfuscated members no
 * registry serves. Each member does its work on the activity's platform action bar.
 */
public class ActionBar
{
	private android.app.ActionBar actionBar;

	ActionBar(android.app.ActionBar actionBar)
	{
		this.actionBar = actionBar;
	}

	/** Shows or hides the home icon. */
	public void a(boolean showHome)
	{
		actionBar.setDisplayShowHomeEnabled(showHome);
	}

	/** Shows or hides the title. */
	public void b(boolean showTitle)
	{
		actionBar.setDisplayShowTitleEnabled(showTitle);
	}

	/** Sets the display option flags. */
	public void b(int options)
	{
		actionBar.setDisplayOptions(options);
	}

	/** Sets the background. */
	public void a(Drawable background)
	{
		actionBar.setBackgroundDrawable(background);
	}
}
