package com.google.android.gms.common;

import android.app.PendingIntent;

/**
 * Stand-in for Google Play services' ConnectionResult: the outcome of a failed connection, with
 * the PendingIntent that may resolve it.
 */
public class ConnectionResult
{
	private PendingIntent resolution;

	public ConnectionResult(PendingIntent resolution)
	{
		this.resolution = resolution;
	}

	public boolean hasResolution()
	{
		// No error code here; only the intent decides.
		return resolution != null;
	}

	public PendingIntent getResolution()
	{
		return resolution;
	}
}
