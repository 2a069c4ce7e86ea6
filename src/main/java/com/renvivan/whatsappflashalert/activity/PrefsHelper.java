/*
 * Every call opens the same private preferences file. Writes use commit, which stores the value
 * before returning, so a read right after sees it.
 */
package com.renvivan.whatsappflashalert.activity;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads and writes the app's settings in the WHATSAPPALERT_PREFERENCES file.
 */
public class PrefsHelper
{
	private static SharedPreferences prefs(Context context)
	{
		return context.getSharedPreferences("WHATSAPPALERT_PREFERENCES", Context.MODE_PRIVATE);
	}

	public static void put(Context context, String key, String value)
	{
		prefs(context).edit().putString(key, value).commit();
	}

	public static void put(Context context, String key, boolean value)
	{
		prefs(context).edit().putBoolean(key, value).commit();
	}

	/**
	 * Both getters return defValue when the key is absent, and throw ClassCastException when the
	 * key holds a value of another type.
	 */
	public static boolean get(Context context, String key, boolean defValue)
	{
		return prefs(context).getBoolean(key, defValue);
	}

	public static int get(Context context, String key, int defValue)
	{
		return prefs(context).getInt(key, defValue);
	}
}
