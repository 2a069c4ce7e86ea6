package com.google.android.gms.common.api;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

/**
 * Stand-in for Google Play services' GoogleApiClient. There is no account service here, so every
 * connection fails with a result that has no resolution.
 */
public class GoogleApiClient
{
	public interface ConnectionCallbacks
	{
		void onConnected(Bundle connectionHint);

		void onConnectionSuspended(int cause);
	}

	public interface OnConnectionFailedListener
	{
		void onConnectionFailed(ConnectionResult result);
	}

	private OnConnectionFailedListener failedListener;

	public GoogleApiClient(ConnectionCallbacks callbacks, OnConnectionFailedListener failedListener)
	{
		this.failedListener = failedListener;
	}

	public void connect()
	{
		// Fails at once, on the calling thread; the real client reports asynchronously.
		failedListener.onConnectionFailed(new ConnectionResult(null));
	}
}
