/*
 * doInBackground queries only the number column, off the main thread. onPostExecute then runs on
 * the main thread, merges the numbers into SplashActivity.alertContacts and redraws through
 * ContactsActivity.contactsAdapter, which must already be set.
 */
package com.renvivan.whatsappflashalert.activity;

import android.database.Cursor;
import android.os.AsyncTask;
import android.provider.ContactsContract.CommonDataKinds.Phone;

import java.util.ArrayList;

/**
 * Reads the numbers of all contacts in the background, then chooses each one for alerts and
 * refreshes the list.
 */
public class ContactsLoadTask extends AsyncTask<Boolean, Void, ArrayList<String>>
{
	private ContactsActivity activity;

	public ContactsLoadTask(ContactsActivity activity)
	{
		this.activity = activity;
	}

	@Override
	protected ArrayList<String> doInBackground(Boolean... params)
	{
		ArrayList<String> numbers = new ArrayList<String>();
		Cursor cursor = activity.getContentResolver().query(Phone.CONTENT_URI, new String[] { Phone.NUMBER }, null, null, null);
		// An empty contacts table gives an empty list, and nothing is added later.
		while (cursor.moveToNext())
		{
			numbers.add(cursor.getString(0));
		}
		cursor.close();
		return numbers;
	}

	@Override
	protected void onPostExecute(ArrayList<String> numbers)
	{
		for (String number : numbers)
		{
			// Keeps each number once: two contacts sharing 111 add it a single time, and numbers
			// already chosen keep their place.
			if (!SplashActivity.alertContacts.contains(number))
			{
				SplashActivity.alertContacts.add(number);
			}
		}
		ContactsActivity.contactsAdapter.notifyDataSetChanged();
	}
}
