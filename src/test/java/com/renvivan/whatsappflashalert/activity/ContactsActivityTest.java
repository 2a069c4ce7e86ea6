/*
 * Runs ContactsActivity against a fake contacts provider with AsyncTasks paused. Each test decides
 * when the background load and its main-thread result run, then reads the check marks of the list
 * rows.
 */
package com.renvivan.whatsappflashalert.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ListView;

import com.renvivan.whatsappflashalert.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ContactsActivityTest
{
	/** The phone's contacts: id, name, number. */
	public static class Phones extends ContentProvider
	{
		@Override
		public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder)
		{
			// Each requested column is looked up in this list, so the cursor returns columns in
			// whatever order the query asked for, and only these three columns can be asked for.
			List<String> columns = Arrays.asList(Phone._ID, Phone.DISPLAY_NAME, Phone.NUMBER);
			MatrixCursor cursor = new MatrixCursor(projection);
			// The uri, selection and sort order are ignored, so every query gets Ann 111, Bob 222
			// and Cy 333, in this order.
			for (String[] row : new String[][] { { "1", "Ann", "111" }, { "2", "Bob", "222" }, { "3", "Cy", "333" } })
			{
				Object[] values = new Object[projection.length];
				for (int i = 0; i < projection.length; i++)
				{
					values[i] = row[columns.indexOf(projection[i])];
				}
				cursor.addRow(values);
			}
			return cursor;
		}

		@Override public boolean onCreate() { return true; }
		@Override public String getType(Uri uri) { return null; }
		@Override public Uri insert(Uri uri, ContentValues values) { return null; }
		@Override public int delete(Uri uri, String selection, String[] args) { return 0; }
		@Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
	}

	private PausedExecutorService executor = new PausedExecutorService();

	@Before
	public void setUp()
	{
		// Registers the provider under the contacts authority, so queries on Phone.CONTENT_URI
		// reach it.
		Robolectric.setupContentProvider(Phones.class, ContactsContract.AUTHORITY);
		ShadowPausedAsyncTask.overrideExecutor(executor);
		// The static list outlives each activity and each test, so it is reset to keep the tests
		// apart.
		SplashActivity.alertContacts = new ArrayList<String>();
	}

	private ActivityController<ContactsActivity> open()
	{
		// setup runs create, start and resume. The paused executor then runs the background work,
		// and idling the main looper delivers onPostExecute.
		ActivityController<ContactsActivity> controller = Robolectric.buildActivity(ContactsActivity.class).setup();
		executor.runAll();
		shadowOf(Looper.getMainLooper()).idle();
		return controller;
	}

	private static ListView list(ContactsActivity activity)
	{
		// The support library wraps the fragment's view in a frame.
		return (ListView) ((ViewGroup) ((ViewGroup) activity.findViewById(R.id.container)).getChildAt(0)).getChildAt(0);
	}

	private static String checks(ListView list)
	{
		String checks = "";
		for (int i = 0; i < list.getCount(); i++)
		{
			// getView with null builds and binds a fresh row, so the mark reflects the chosen list
			// at this moment.
			checks += ((CheckedTextView) list.getAdapter().getView(i, null, list)).isChecked() ? "x" : "-";
		}
		return checks;
	}

	@Test
	public void allChosenOnFirstRunAndATapIsKept()
	{
		ActivityController<ContactsActivity> controller = open();
		ListView list = list(controller.get());
		assertEquals("xxx", checks(list));
		
		// Tapping row 0 drops Ann's 111 from the chosen list.
		list.performItemClick(null, 0, 0);
		assertEquals("-xx", checks(list));
		controller.pause().stop().destroy();
		
		// Clearing the static list imitates a new process, so the "-xx" seen after reopening can
		// only come from stored preferences.
		SplashActivity.alertContacts = new ArrayList<String>();
		assertEquals("-xx", checks(list(open().get())));
	}

	@Test
	public void laterRunsChooseAllOnlyWhileAllAreSelectedAndKeepTheListOnABadString()
	{
		// Built but never set up, this activity only serves as a context for writing to the same
		// preferences file.
		ContactsActivity context = Robolectric.buildActivity(ContactsActivity.class).get();
		PrefsHelper.put(context, "PREF_KEY_CONTACT_FIRST_TIME_RUN", false);
		PrefsHelper.put(context, "PREF_KEY_ALL_CONTACTS_SELECTED", false);
		PrefsHelper.put(context, "WHATSAPP_CONTACTS", "not a list");
		SplashActivity.alertContacts.add("999");
		
		open();
		// With all-selected false and a stored string that is not a list, opening leaves the
		// preset 999 as the only number.
		assertEquals(Arrays.asList("999"), SplashActivity.alertContacts);
		
		PrefsHelper.put(context, "PREF_KEY_ALL_CONTACTS_SELECTED", true);
		open();
		// Once all-selected is true, the three provider numbers are appended after 999 in provider
		// order.
		assertEquals(Arrays.asList("999", "111", "222", "333"), SplashActivity.alertContacts);
	}
}
