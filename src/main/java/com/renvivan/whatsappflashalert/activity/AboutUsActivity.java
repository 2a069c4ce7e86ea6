/*
 * Shows the about screen and wires click listeners to four buttons, a +1 button that is
 * reinitialized with the app's store page on every resume, and a share item in the options menu
 * that hands off to ShareHelper.shareApp. A Google API client is created and connected in
 * onCreate. Its callbacks keep the connected, resolvingError and connectionResult fields in step,
 * and onActivityResult closes out a resolution started in onConnectionFailed. Reflection makes the
 * overflow button and the overflow item icons show. Back and home both leave with the same reverse
 * slide animation.
 */
package com.renvivan.whatsappflashalert.activity;

import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewConfiguration;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import com.renvivan.whatsappflashalert.R;
import com.renvivan.whatsappflashalert.util.ShareHelper;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks;
import com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener;
import com.google.android.gms.plus.PlusOneButton;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class AboutUsActivity extends BaseActivity implements ConnectionCallbacks, OnConnectionFailedListener
{
	PlusOneButton plusOneButton;
	private boolean resolvingError;
	private GoogleApiClient googleApiClient;
	private boolean connected;
	private ConnectionResult connectionResult;
	
	/**
	 * Tries the app link first and falls back to the web page. getPackageInfo throws when the
	 * package is not installed, and startActivity throws when nothing handles the app link; in
	 * either case the catch opens the web page. The fallback call has no guard of its own, so a
	 * failure there reaches the caller.
	 */
	public static void openFacebookPage(Context context)
	{
		try
		{
		  context.getPackageManager().getPackageInfo("com.facebook.katana", 0); //Checks if FB is even installed.
		  context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(ShareHelper.facebookPageUrlApp))); //Trys to make intent with FB's URI
		}
		catch (Exception e)
		{
			context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(ShareHelper.facebookPageUrl))); //catches and opens a url to the desired page
		}
	}
	
	/**
	 * Uses the same fallback as openFacebookPage but without an install check. Only an exception
	 * from starting the app-scheme intent sends the user to the web form.
	 */
	public static void openTwitterPage(Context context)
	{
		try
		{
		  context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(ShareHelper.twitterUrlApp)));
		}
		catch (Exception e)
		{
			context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(ShareHelper.twitterUrl)));
		}
	}
	
	String tag = "AboutUsActivity";

	/**
	 * Sets ViewConfiguration's private sHasPermanentMenuKey flag to false on the configuration
	 * returned for this context. The framework then treats the device as having no hardware menu
	 * key, so the action bar shows its overflow button. Any reflection failure, such as
	 * getDeclaredField throwing because the field does not exist, is swallowed and the default
	 * behavior stays.
	 */
	private void disablePermanentMenuKey()
	{
		try
		{
			ViewConfiguration config = ViewConfiguration.get(this);
			Field menuKeyField = ViewConfiguration.class.getDeclaredField("sHasPermanentMenuKey");
			if (menuKeyField != null)
			{
				menuKeyField.setAccessible(true);
				menuKeyField.setBoolean(config, false);
			}
		}
		catch (Exception ex)
		{
			// Ignore
		}
	}

	@Override
	public void onConnected(Bundle connectionHint)
	{
		connected = true;
		Toast.makeText(this, "User is connected!", Toast.LENGTH_LONG).show();
	}

	@Override
	public void onConnectionFailed(ConnectionResult result) 
	{
	    // Starts at most one resolution at a time. resolvingError is set before the resolution
	    // activity is launched with request code 0, so failures that arrive while it is open skip
	    // this block; onActivityResult clears the flag.
	    if (!resolvingError && result.hasResolution()) 
	    {
	        try 
	        {
	            resolvingError = true;
	            startIntentSenderForResult(result.getResolution().getIntentSender(),0, null, 0, 0, 0);
	        } 
	        catch (IntentSender.SendIntentException e)
	        {
	            // The resolution could not be launched, so the flag is cleared and the connection
	            // is retried directly.
	            resolvingError = false;
	            googleApiClient.connect();
	        }
	    }
	    
	    // Reached when the result has no resolution or launching it failed; the failure is kept in
	    // connectionResult instead.
	    if (!resolvingError) 
	    {
	    	connectionResult = result;
        }
	}

	@Override
	public void onConnectionSuspended(int cause)
	{
		// Reconnects at once, whatever the suspension cause.
		googleApiClient.connect();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		// Request code 0 matches the resolution launched in onConnectionFailed. Clearing
		// resolvingError lets a later failure start a new resolution, and a cancelled or failed
		// resolution marks the client as not connected.
		if (requestCode == 0) 
		{
			resolvingError = false;
			if (resultCode != RESULT_OK) 
			{
				connected = false;
			}
		}
	}

	@Override
	public void onBackPressed()
	{
		super.onBackPressed();
		// Must follow the back handling so the reverse slide replaces the default exit animation.
		overridePendingTransition(R.anim.anim_right_to_left_return,R.anim.anim_left_to_right_return);
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_about_us_new);
		
		plusOneButton = findViewById(R.id.plus_one_button);
		
		findViewById(R.id.btn_rate_us).setOnClickListener(new RateUsClickListener(this));
		findViewById(R.id.btn_more_apps).setOnClickListener(new MoreAppsClickListener(this));
		findViewById(R.id.btn_fb_like).setOnClickListener(new FacebookLikeClickListener(this));
		findViewById(R.id.btn_twitter_like).setOnClickListener(new TwitterLikeClickListener(this));
		
		disablePermanentMenuKey();
		
		// This activity is passed for both constructor arguments and implements both callback
		// interfaces. connect is called right after construction.
		googleApiClient = new GoogleApiClient(this, this);
		googleApiClient.connect();
		
		try
		{
			// This uses getActionBar, the framework action bar, rather than the support bar set up
			// in BaseActivity. Any failure here is printed and the screen opens without the custom
			// title.
			getActionBar().setCustomView(R.layout.custom_action_bar_new);
			getActionBar().setDisplayHomeAsUpEnabled(true);
			((TextView)getActionBar().getCustomView().findViewById(R.id.tv_app_name)).setText("About Us");
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.share, menu);
		return true;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean onMenuOpened(int featureId, Menu menu)
	{
		boolean b = false;
		
		try
		{
			// Only an action-bar menu whose class is named MenuBuilder is changed;
			// setOptionalIconsVisible(true) makes its overflow items show icons. A missing method
			// is ignored. Any other reflection error is rethrown, so the outer catch prints it and
			// still calls super.
			if (featureId == Window.FEATURE_ACTION_BAR && menu != null)
			{
				if (menu.getClass().getSimpleName().equals("MenuBuilder"))
				{
					try
					{
						Method m = menu.getClass().getDeclaredMethod("setOptionalIconsVisible", Boolean.TYPE);
						m.setAccessible(true);
						m.invoke(menu, true);
					}
					catch (NoSuchMethodException e)
					{
						// Ignore
					}
					catch (Exception e)
					{
						throw new RuntimeException(e);
					}
				}
			}
			
			b = super.onMenuOpened(featureId, menu);
		}
		catch (Exception e)
		{
			e.printStackTrace();
			b = super.onMenuOpened(featureId, menu);
		}
		
		return b;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		// Returns true for every item, including ones not handled here, so each selection is
		// consumed.
		switch (item.getItemId())
		{
		case R.id.action_share:
			ShareHelper.shareApp(this);
			break;
		case android.R.id.home:
			finish();
			overridePendingTransition(R.anim.anim_right_to_left_return,R.anim.anim_left_to_right_return);
			break;
		}
		
		return true;
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		try
		{
			String url = "https://play.google.com/store/apps/details?id=com.renvivan.whatsappflashalert";
			// Reinitialized on every resume with request code 0; a failure is printed and the rest
			// of the screen keeps working.
			plusOneButton.initialize(url,0);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}	
}
