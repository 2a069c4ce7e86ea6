/*
 * Base for screens such as AboutUsActivity and ContactsActivity. On creation it hides the support
 * action bar's home icon and title, applies a fixed set of display flags and makes the bar
 * transparent; if the theme gives no support action bar, the exception is printed and the activity
 * still starts.
 */
package com.renvivan.whatsappflashalert.activity;

import android.annotation.SuppressLint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;

public class BaseActivity extends ActionBarActivity
{
	private ActionBar actionBar;

	@Override
	@SuppressLint("NewApi")
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		try
		{
			actionBar = getSupportActionBar();
			actionBar.setDisplayShowHomeEnabled(false);
			actionBar.setDisplayShowTitleEnabled(false);
			
			// The one-argument setDisplayOptions replaces every display flag, including the two
			// set just above.
			getSupportActionBar().setDisplayOptions(26);    		
			getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(android.R.color.transparent)));	
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
}
