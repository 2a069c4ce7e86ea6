/*
 * Starts FlashToggleActivity with or without a message extra, lets its background task finish, and
 * checks the flash modes that the camera shadow recorded.
 */
package com.renvivan.whatsappflashalert.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.hardware.Camera;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = FlashToggleActivityTest.RecordingCamera.class)
public class FlashToggleActivityTest
{
	/** Records each flash mode set on the camera. */
	@Implements(Camera.class)
	public static class RecordingCamera extends ShadowCamera
	{
		/**
		 * Shared by all camera shadows; start clears it, so each run records only its own modes.
		 */
		static List<String> modes = new ArrayList<String>();

		@Override
		@Implementation
		protected void setParameters(Camera.Parameters parameters)
		{
			// Records the mode before passing the parameters on, so the shadow still stores them.
			modes.add(parameters.getFlashMode());
			super.setParameters(parameters);
		}
	}

	private PausedExecutorService executor = new PausedExecutorService();

	private FlashToggleActivity start(String message)
	{
		RecordingCamera.modes.clear();
		ShadowPausedAsyncTask.overrideExecutor(executor);
		Intent intent = new Intent();
		if (message != null)
		{
			intent.putExtra("message", message);
		}
		FlashToggleActivity activity = Robolectric.buildActivity(FlashToggleActivity.class, intent).setup().get();
		// Runs the task's background part on this thread, sleeps included, before the main looper
		// delivers onPostExecute.
		executor.runAll();
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	@Test
	public void trueBlinksTheTorchThenReleasesTheCameraAndCloses()
	{
		FlashToggleActivity activity = start("true");
		// Expects two blinks, each torch on and then off, followed by a released camera and a
		// finishing activity.
		assertEquals(Arrays.asList("torch", "off", "torch", "off"), RecordingCamera.modes);
		assertTrue(shadowOf(activity.camera).isReleased());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void anyOtherMessageDoesNothing()
	{
		for (String message : new String[] { "false", null })
		{
			FlashToggleActivity activity = start(message);
			// Neither "false" nor a missing extra opens the camera or finishes the activity.
			assertEquals(null, activity.camera);
			assertTrue(!activity.isFinishing());
		}
		
		FlashToggleActivity activity = start(null);
		// With no camera, toggling records nothing; after Camera.open, one toggle records torch.
		activity.toggleFlash();
		activity.camera = Camera.open();
		activity.toggleFlash();
		assertEquals(Arrays.asList("torch"), RecordingCamera.modes);
	}
}
