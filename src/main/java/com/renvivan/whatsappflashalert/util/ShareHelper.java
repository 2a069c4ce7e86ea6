/*
 * Holds public static alert settings and social links, plus shareApp, which opens a share chooser
 * for a promotional message. shareApp builds a generic text share intent and wraps it in a
 * chooser. It then asks the package manager for every activity that accepts a plain-text send and
 * builds one explicit, labeled intent per app, choosing text and type by substring matches on the
 * package name. Those intents become the chooser's initial intents, which the chooser lists ahead
 * of its own targets.
 */
package com.renvivan.whatsappflashalert.util;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.LabeledIntent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.text.Html;

import java.util.ArrayList;
import java.util.List;

public class ShareHelper
{

	/**
	 * Public, mutable settings; FlashToggleActivity copies alertRepeats into each new instance.
	 */
	public static int alertRepeats = 2;
	public static int alertType = 2;
	public static int alertDurationMs = 300;
	public static int alertDelay = 0;
	/**
	 * Each link pairs an app-scheme form with a web form, and AboutUsActivity opens the web form
	 * when the app form cannot be started.
	 */
	public  static String facebookPageUrlApp = "fb://page/1000000000000000";
	public  static String facebookPageUrl = "https://www.facebook.com/pages/Example-Page/1000000000000000";
	public static String twitterUrlApp = "twitter://user?screen_name=ExampleApps";
	public static String twitterUrl = "https://twitter.com/ExampleApps";
	
	public static void shareApp(Activity activity)
	{
		try
		{
			Intent shareIntent = new Intent();
			shareIntent.setAction(Intent.ACTION_SEND);
			// Html.fromHtml turns the text into a styled Spanned. Branches below that pass a plain
			// String put a String extra instead.
			shareIntent.putExtra(Intent.EXTRA_TEXT,
					Html.fromHtml("I am using this free utilty for WhatsApp Messenger https://play.google.com/store/apps/details?id=com.renvivan.whatsappflashalert install and check out its amazing features."));
			shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Flash Alert on WhatsApp");
			shareIntent.setType("text/plain");
			
			final PackageManager pm = activity.getPackageManager();
			// A separate bare intent is used for the query, so matching depends only on the send
			// action and the plain-text type.
			final Intent actual = new Intent(Intent.ACTION_SEND);
			actual.setType("text/plain");
			Intent openInChooser = Intent.createChooser(shareIntent,"Share using");

			List<ResolveInfo> resinfo = pm.queryIntentActivities(actual, 0);
			List<LabeledIntent> intentList = new ArrayList<LabeledIntent>();
			
			for (int i = 0; i < resinfo.size(); i++)
			{
				ResolveInfo ri = resinfo.get(i);
				String packageName = ri.activityInfo.packageName;
				
				// Matching is by substring and checked in order, so a package name with more than
				// one keyword takes the first branch it meets. An email app gets no entry of its
				// own; the generic share intent is tied to that package instead, and each later
				// email match overwrites the earlier one.
				if(packageName.contains("android.email")) 
				{
					shareIntent.setPackage(packageName);
				}
				else if(packageName.contains("twitter") || packageName.contains("facebook") || 
							 packageName.contains("mms") || packageName.contains("android.gm") || 
							 packageName.contains("whatsapp"))
				{
					// Each app gets an explicit component so its chooser entry opens that exact
					// activity.
					Intent intent = new Intent();
					intent.setComponent(new ComponentName(packageName, ri.activityInfo.name));
					intent.setAction(Intent.ACTION_SEND);
					intent.setType("text/plain");
					
					if(packageName.contains("twitter")) 
					{
						intent.putExtra(Intent.EXTRA_TEXT, "I am using this free utilty for WhatsApp Messenger https://play.google.com/store/apps/details?id=com.renvivan.whatsappflashalert install and check out its amazing features.");
					}
					else if(packageName.contains("facebook")) 
					{
						intent.putExtra(Intent.EXTRA_TEXT, "I am using this free utilty for WhatsApp Messenger https://play.google.com/store/apps/details?id=com.renvivan.whatsappflashalert install and check out its amazing features.");
					}
					else if(packageName.contains("mms")) 
					{
						intent.putExtra(Intent.EXTRA_TEXT, "I am using this free utilty for WhatsApp Messenger https://play.google.com/store/apps/details?id=com.renvivan.whatsappflashalert install and check out its amazing features.");
					}
					else if(packageName.contains("android.gm")) 
					{
						intent.putExtra(Intent.EXTRA_TEXT,Html.fromHtml("I am using this free utilty for WhatsApp Messenger https://play.google.com/store/apps/details?id=com.renvivan.whatsappflashalert install and check out its amazing features."));
						intent.putExtra(Intent.EXTRA_SUBJECT, "Flash Alert on WhatsApp");
						// This branch sends styled text with a subject and the message/rfc822 type
						// instead of plain text.
						intent.setType("message/rfc822");
					}
					else if(packageName.contains("whatsapp"))
					{
						intent.putExtra(Intent.EXTRA_TEXT, "I am using this free utilty for WhatsApp Messenger https://play.google.com/store/apps/details?id=com.renvivan.whatsappflashalert install and check out its amazing features.");
					}
					else 
					{
						intent.putExtra(Intent.EXTRA_TEXT,Html.fromHtml("I am using this free utilty for WhatsApp Messenger https://play.google.com/store/apps/details?id=com.renvivan.whatsappflashalert install and check out its amazing features."));
						intent.putExtra(Intent.EXTRA_SUBJECT, "Flash Alert on WhatsApp");
						intent.setType("text/plain");
						
					}
					
					// LabeledIntent carries the app's own label and icon, so the entry looks like
					// that app in the chooser.
					intentList.add(new LabeledIntent(intent, packageName,  ri.loadLabel(pm), ri.icon));
				}
				else
				{
					// Apps that match no keyword still get an entry, with styled text and the
					// subject.
					Intent intent = new Intent();
					intent.setComponent(new ComponentName(packageName,  ri.activityInfo.name));
					intent.setAction(Intent.ACTION_SEND);
					intent.setType("text/plain");
					intent.putExtra(Intent.EXTRA_TEXT,Html.fromHtml("I am using this free utilty for WhatsApp Messenger https://play.google.com/store/apps/details?id=com.renvivan.whatsappflashalert install and check out its amazing features."));
					intent.putExtra(Intent.EXTRA_SUBJECT, "Flash Alert on WhatsApp");
					intent.setType("text/plain");
					
					intentList.add(new LabeledIntent(intent, packageName, ri.loadLabel(pm), ri.icon));
				}
			}
			
			// If no activity matched, the array is empty and the chooser adds no extra entries.
			openInChooser.putExtra(Intent.EXTRA_INITIAL_INTENTS,intentList.toArray(new LabeledIntent[intentList.size()]));
			activity.startActivity(openInChooser);
		}
		catch (Exception e)
		{
			// Any failure is only printed, and the caller gets no signal.
			e.printStackTrace();
		}
	}
}
