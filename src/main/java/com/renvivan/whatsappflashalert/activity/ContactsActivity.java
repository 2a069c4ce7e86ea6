/*
 * Hosts a ContactsFragment and keeps the shared list SplashActivity.alertContacts stored as a
 * serialized string under the WHATSAPP_CONTACTS key. loadContacts drives first-run setup through
 * preference flags. On the first call it marks all contacts selected and starts a
 * ContactsLoadTask; after that it starts the task again only while the all-selected flag is set.
 * Back and home both leave with the reverse slide animation.
 */
package com.renvivan.whatsappflashalert.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.widget.CheckedTextView;
import android.widget.TextView;

import com.renvivan.whatsappflashalert.R;
import com.renvivan.whatsappflashalert.util.ListSerializer;

import java.util.ArrayList;

/**
 * In onStart, the contact list in SplashActivity.alertContacts is read from preferences, and in
 * onStop it is written back.
 */
public class ContactsActivity extends BaseActivity 
{
	String tag="ContactsActivity";
	static CheckedTextView checkedView;
	static ContactsAdapter contactsAdapter;
	int contactCount=0;
	public static ArrayList savedContacts = new ArrayList<String>();
		
	static int savedCount=0;
	ArrayList selectedContacts = new ArrayList<String>();

	/**
	 * Logs each contact, then stores the whole list through PrefsHelper. A serialization or write
	 * failure is only logged, and the list is not saved.
	 */
	private void saveContacts()
	{
		for(String c : (ArrayList<String>) SplashActivity.alertContacts)
		{
			Log.d(tag,"Saving Contact no.   is " + c);
		}
		
		try
		{
			PrefsHelper.put(this, "WHATSAPP_CONTACTS",ListSerializer.serialize(SplashActivity.alertContacts));
		}
		catch (Exception e)
		{
			Log.d(tag,"Error saving list " + e.toString());
			e.printStackTrace();
		}
	}
	
	
	final void loadContacts()
	{
		try
		{
			// Defaults to true, so the setup branch runs when the flag has never been written.
			Boolean first = PrefsHelper.get(this, "PREF_KEY_CONTACT_FIRST_TIME_RUN",true);
			
			if(first)
			{
				Log.d(tag,"Inside setDataInViewObjects ");
				PrefsHelper.put(this, "PREF_KEY_ALL_CONTACTS_SELECTED", true);
				
				new ContactsLoadTask(this).execute(true);
				// Cleared right after the task is started, so every later call takes the else
				// branch.
				PrefsHelper.put(this, "PREF_KEY_CONTACT_FIRST_TIME_RUN", false);
			}
			else
			{
				// When the all-selected flag is false, nothing is loaded.
				if(PrefsHelper.get(this, "PREF_KEY_ALL_CONTACTS_SELECTED",false))
				{
					// The stored count is read only while the field is still 0, so a nonzero count
					// this instance already holds is kept.
					if(contactCount == 0)
					contactCount = PrefsHelper.get(this, "PREF_KEY_NO_OF_CONTACTS", 0);
					new ContactsLoadTask(this).execute(true);

				}
			}
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	
	}
	
	@Override
	public void onBackPressed()
	{
		super.onBackPressed();
		overridePendingTransition(R.anim.anim_right_to_left_return,R.anim.anim_left_to_right_return);
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_contacts);
		
		if (savedInstanceState == null) 
		{
			// Added only on a fresh start. After recreation the fragment manager restores the
			// existing fragment, and adding again would stack a second copy.
			getSupportFragmentManager().beginTransaction().add(R.id.container, new ContactsFragment(this)).commit();
	    }
		
		try
		{
			getActionBar().setCustomView(R.layout.custom_action_bar_new);
			getActionBar().setDisplayHomeAsUpEnabled(true);
			((TextView)getActionBar().getCustomView().findViewById(R.id.tv_app_name)).setText(R.string.contacts);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}	
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		switch(item.getItemId())
		{
		case android.R.id.home:
			finish();
			overridePendingTransition(R.anim.anim_right_to_left_return,R.anim.anim_left_to_right_return);
			break;
		default:
			break;
		}
		
		return true;
	}

	@Override
	protected void onStart()
	{
		try
		{
			super.onStart();
			
			SharedPreferences prefs = getSharedPreferences("WHATSAPPALERT_PREFERENCES", MODE_PRIVATE); 
			try 
			{
				// The default is a serialized empty list, so a missing key gives an empty list. If
				// deserializing fails, alertContacts keeps whatever it held before.
				SplashActivity.alertContacts = (ArrayList<String>) ListSerializer.deserialize(prefs.getString("WHATSAPP_CONTACTS", ListSerializer.serialize(new ArrayList<String>())));
			} 
			catch (Exception e)
			{
				e.printStackTrace();
			}

			int size = SplashActivity.alertContacts.size();
			Log.d(tag,"Inside onStart  Size of list is " + size);
			
			for(String c : (ArrayList<String>) SplashActivity.alertContacts)
			{
				Log.d(tag,"Contact no.   is " + c);
			}
			
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	@Override
	protected void onStop()
	{
		// Writing back on every stop keeps the changes made while the screen was visible, and
		// onStart reads them again on return.
		super.onStop();
		
		int size = SplashActivity.alertContacts.size();
		Log.d(tag,"Inside onStop  Size of list is " + size);
		
		for(String c : (ArrayList<String>) SplashActivity.alertContacts)
		{
			Log.d(tag,"Contact no.   is " + c);
		}
		
		saveContacts();
	}
}
