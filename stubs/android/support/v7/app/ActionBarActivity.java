package android.support.v7.app;

import android.support.v4.app.FragmentActivity;

/**
 * Stand-in for the support library's ActionBarActivity (appcompat v7). The registry serves
 * appcompat only from 25.3.1, whose ActionBarActivity needs an AppCompat theme and draws its own
 * bar, so the platform bar that the screens set up with getActionBar() would be gone. This is the
 * real support-v4 FragmentActivity, with the platform action bar.
 */
public class ActionBarActivity extends FragmentActivity
{
	public ActionBar getSupportActionBar()
	{
		// A new wrapper on each call; appcompat returns one cached bar.
		return new ActionBar(getActionBar());
	}
}
