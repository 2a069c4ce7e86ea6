/*
 * Builds a ListView over a phone-number query and keeps its adapter in the static
 * ContactsActivity.contactsAdapter, where other code can refresh it. Each tap adds or removes that
 * row's number in SplashActivity.alertContacts.
 */
package com.renvivan.whatsappflashalert.activity;

import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ListView;

/**
 * Lists the phone's contacts that have a number. A tap chooses a contact for alerts or drops it.
 */
public class ContactsFragment extends Fragment implements OnItemClickListener
{
	/**
	 * The fragment manager re-creates the fragment with this constructor after a restart, so the
	 * activity is always taken from getActivity().
	 */
	public ContactsFragment()
	{
	}

	/**
	 * The activity argument is not stored; the fragment still reaches its host only through
	 * getActivity().
	 */
	public ContactsFragment(ContactsActivity activity)
	{
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		ContactsActivity activity = (ContactsActivity) getActivity();
		// The columns come in the order whose indexes ContactsAdapter reads (1 is the name, 2 is
		// the number). Sorting by name sets the row order that tap positions refer to.
		Cursor cursor = activity.getContentResolver().query(Phone.CONTENT_URI,
				new String[] { Phone._ID, Phone.DISPLAY_NAME, Phone.NUMBER }, null, null, Phone.DISPLAY_NAME);
		ContactsActivity.contactsAdapter = new ContactsAdapter(activity, cursor);
		
		ListView list = new ListView(activity);
		list.setAdapter(ContactsActivity.contactsAdapter);
		list.setOnItemClickListener(this);
		
		// The adapter field is set before this call, so anything loadContacts does with
		// contactsAdapter reaches this list.
		activity.loadContacts();
		return list;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id)
	{
		String number = ContactsActivity.contactsAdapter.getNumber(position);
		
		// Dropping one means not all contacts are chosen any more, so later starts keep the choice.
		if (SplashActivity.alertContacts.remove(number))
		{
			PrefsHelper.put(getActivity(), "PREF_KEY_ALL_CONTACTS_SELECTED", false);
		}
		else
		{
			SplashActivity.alertContacts.add(number);
		}
		
		// Redraws every row, so bindView rereads the chosen list and updates each mark.
		ContactsActivity.contactsAdapter.notifyDataSetChanged();
	}
}
