package com.google.android.gms.plus;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * Stand-in for Google's +1 button: a plain button that keeps the URL and request code it is
 * initialized with. The +1 service is not rebuilt.
 */
public class PlusOneButton extends Button
{
	String url;
	int requestCode;

	public PlusOneButton(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public void initialize(String url, int requestCode)
	{
		this.url = url;
		this.requestCode = requestCode;
	}
}
