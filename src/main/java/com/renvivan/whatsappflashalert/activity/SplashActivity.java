/*
 * Builds a two-row list as the whole content view and opens a screen according to the tapped row's
 * position. The static alertContacts list is shared with the contacts code and lasts only as long
 * as the process.
 */
package com.renvivan.whatsappflashalert.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ListView;

import com.renvivan.whatsappflashalert.R;
import com.renvivan.whatsappflashalert.util.DrawerAdapter;
import com.renvivan.whatsappflashalert.util.DrawerItem;

import java.util.ArrayList;

/**
 * The launcher screen: a list of the app's screens.
 */
public class SplashActivity extends BaseActivity implements OnItemClickListener
{
	/**
	 * The phone numbers chosen for alerts.
	 */
	public static ArrayList alertContacts = new ArrayList<String>();

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		// Row order matters: onItemClick sends position 0 to ContactsActivity and any other
		// position to AboutUsActivity.
		ArrayList items = new ArrayList<DrawerItem>();
		items.add(new DrawerItem(R.drawable.ic_contacts, getString(R.string.contacts)));
		items.add(new DrawerItem(R.drawable.ic_about_us, "About Us"));
		
		ListView list = new ListView(this);
		list.setAdapter(new DrawerAdapter(this, items));
		list.setOnItemClickListener(this);
		setContentView(list);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id)
	{
		// Only the position decides the screen; id is not used.
		startActivity(new Intent(this, position == 0 ? ContactsActivity.class : AboutUsActivity.class));
	}
}
