/*
 * Turns the camera torch on and off by rewriting the flash mode in the camera parameters. flashOn
 * tracks the last state this class set, so toggleFlash can alternate. On creation it starts a
 * FlashTask with this activity, but only when the launching intent carries a message extra equal
 * to the string true.
 */
package com.renvivan.whatsappflashalert.activity;

import android.app.Activity;
import android.hardware.Camera;
import android.os.Bundle;
import android.util.Log;

import com.renvivan.whatsappflashalert.util.ShareHelper;

public class FlashToggleActivity extends Activity
{
	Camera camera;
	Camera.Parameters cameraParams; 
	
	String tag= "FlashToggleActivity";
	/**
	 * Copied once when the instance is created, so later changes to ShareHelper.alertRepeats do
	 * not reach this instance.
	 */
	int alertRepeats = ShareHelper.alertRepeats;
	
	private boolean flashOn=false;	
	
	public void turnOnFlash()
	{
		try
		{
			if (camera != null)
			{
              cameraParams = camera.getParameters();
              cameraParams.setFlashMode("torch");			        
              camera.setParameters(cameraParams);

              // Set only after setParameters succeeds. If that throws, the flag stays false and
              // the next toggle tries to turn the torch on again.
              flashOn = true;
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
	
	public void turnOffFlash()
	{
		try
		{
			if (camera != null)
			{
				cameraParams = camera.getParameters();
	            // Parameters are written only when the mode is currently torch. flashOn is still
	            // cleared when camera is null or the mode was already something else.
	            if (cameraParams.getFlashMode().equals("torch"))
	            {
	            	cameraParams.setFlashMode("off");
	            	camera.setParameters(cameraParams);
				}
			}
		
	      flashOn = false;
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}			
	
	public void toggleFlash()
	{
		if(!flashOn)
		{
			turnOnFlash();
		}
	    else
	    {
	    	turnOffFlash();
	    }
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		Log.d(tag,"inside FlashToggleActivity");
		
		try
		{
	        if(getIntent().hasExtra("message"))
	        {
	        	if(getIntent().getStringExtra("message").equals("true"))
		        {
		        	FlashTask ft = new FlashTask(this);
		        	ft.execute();
		        }
	        }
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
	
}
