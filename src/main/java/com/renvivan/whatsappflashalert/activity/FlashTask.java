/*
 * Opens the camera and sleeps through all the blinks on a background thread. onPostExecute then
 * runs on the main thread, releases the camera if one was opened and finishes the activity.
 */
package com.renvivan.whatsappflashalert.activity;

import android.hardware.Camera;
import android.os.AsyncTask;

import com.renvivan.whatsappflashalert.util.ShareHelper;

/**
 * Blinks the torch alertRepeats times, then releases the camera and closes the activity.
 */
public class FlashTask extends AsyncTask<Void, Void, Void>
{
	private FlashToggleActivity activity;

	public FlashTask(FlashToggleActivity activity)
	{
		this.activity = activity;
	}

	@Override
	protected Void doInBackground(Void... params)
	{
		try
		{
			activity.camera = Camera.open();
			Thread.sleep(ShareHelper.alertDelay);
			
			// Each pass turns the torch on, waits, turns it off and waits again, so two repeats
			// give four toggles.
			for (int i = 0; i < activity.alertRepeats; i++)
			{
				activity.toggleFlash();
				Thread.sleep(ShareHelper.alertDurationMs);
				activity.toggleFlash();
				Thread.sleep(ShareHelper.alertDurationMs);
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return null;
	}

	@Override
	protected void onPostExecute(Void result)
	{
		// Skips the release when no camera was opened.
		if (activity.camera != null)
		{
			activity.camera.release();
		}
		activity.finish();
	}
}
