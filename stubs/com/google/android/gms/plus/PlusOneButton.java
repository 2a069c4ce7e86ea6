package com.google.android.gms.plus;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * Stand-in for Google's +1 button: a plain button. The +1 service is not rebuilt, so initializing
 * it does nothing.
 */
public class PlusOneButton extends Button
{
	public PlusOneButton(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	/**
	 * Empty here; the real initialize sets the button's URL.
	 */
	public void initialize(String url, int requestCode)
	{
	}
}
