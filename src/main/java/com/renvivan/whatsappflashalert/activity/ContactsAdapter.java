/*
 * Turns each cursor row into a checkable two-line row, reading the columns by index as id, name
 * and number. The mark comes from the shared SplashActivity.alertContacts list each time a row is
 * drawn, so code that changes that list must call notifyDataSetChanged for the marks to follow.
 */
package com.renvivan.whatsappflashalert.activity;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.CursorAdapter;

/**
 * One check mark row for each contact of the cursor (id, name, number), checked when the number is
 * in SplashActivity.alertContacts.
 */
public class ContactsAdapter extends CursorAdapter
{
	public ContactsAdapter(Context context, Cursor cursor)
	{
		// Flags 0 registers no content observer, so rows redraw only when the adapter is notified.
		super(context, cursor, 0);
	}

	String getNumber(int position)
	{
		return ((Cursor) getItem(position)).getString(2);
	}

	@Override
	public View newView(Context context, Cursor cursor, ViewGroup parent)
	{
		return LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_checked, parent, false);
	}

	@Override
	public void bindView(View view, Context context, Cursor cursor)
	{
		CheckedTextView row = (CheckedTextView) view;
		row.setText(cursor.getString(1) + "\n" + cursor.getString(2));
		row.setChecked(SplashActivity.alertContacts.contains(cursor.getString(2)));
	}
}
