/*
 * Pairs a drawable resource id with a title, both fixed at construction because there are no
 * setters.
 */
package com.renvivan.whatsappflashalert.util;

/**
 * One row of a DrawerAdapter: an icon and a title.
 */
public class DrawerItem
{
	private int iconResId;
	private String title;

	public DrawerItem(int iconResId, String title)
	{
		this.iconResId = iconResId;
		this.title = title;
	}

	public int getIconResId()
	{
		return iconResId;
	}

	public String getTitle()
	{
		return title;
	}
}
