package android.support.v7.app;

import android.support.v4.app.FragmentActivity;

/**
 * Stand-in for the support library's ActionBarActivity (appcompat v7), whose obfuscated members no
 * registry serves. It is the real support-v4 FragmentActivity, with the platform action bar.
 */
public class ActionBarActivity extends FragmentActivity
{
	/** The support action bar, working on getActionBar(). */
	public ActionBar a()
	{
		return new ActionBar(getActionBar());
	}
}
