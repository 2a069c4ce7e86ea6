/*
 * Adapts a list of DrawerItem objects to drawer rows, each showing the item's icon and title, and
 * uses a row's position as its id. The list is kept by reference, so changes to it appear once the
 * adapter is notified.
 */
package com.renvivan.whatsappflashalert.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.renvivan.whatsappflashalert.R;

import java.util.ArrayList;

public class DrawerAdapter extends BaseAdapter
{	
	private Context context;
	private ArrayList items;
	
	public DrawerAdapter(Context context,ArrayList items)
	{
		this.context = context;
		this.items = items;
	}

	@Override
	public int getCount()
	{
		return items.size();
	}

	@Override
	public Object getItem(int position)
	{
		return items.get(position);
	}

	@Override
	public long getItemId(int position)
	{
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		// A recycled row is reused as it is, and only a missing one is inflated; both paths rebind
		// icon and title below.
		if (convertView == null)
		{
			LayoutInflater inflater = (LayoutInflater) context
			.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = inflater.inflate(R.layout.drawer_list_item, null);
		}
		
		ImageView ivIcon = convertView.findViewById(R.id.ivIcon);
		TextView tvTitle = convertView.findViewById(R.id.tvTitle);
		
		// Every element must be a DrawerItem, or the cast throws.
		ivIcon.setImageResource(((DrawerItem)items.get(position)).getIconResId());
		tvTitle.setText(((DrawerItem)items.get(position)).getTitle());
		
		return convertView;
	}
}
