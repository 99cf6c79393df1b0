/*
 * Test helpers that drive the app under Robolectric as a user would. launch resolves the launcher
 * activity and start builds and shows any activity from its intent. tap, tapRow and next chain
 * together so a test can follow a click to the screen it starts, and each action ends by draining
 * the main looper. texts, content, rows and rowColor read back what the screens show.
 */
package com.evlero.fitnessapplication.free;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * Runs the app as a user does: the launcher activity first, then each screen that a tap starts.
 */
final class AppRun {

	private AppRun() {
	}

	/** Starts the activity that the launcher would start; background tasks run at once. */
	static Activity launch() {
		// Background tasks run inline on the calling thread, so a screen's loaded data is ready
		// when start returns. ReportTest swaps in its own executor after launch.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		Context context = RuntimeEnvironment.getApplication();
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		assertNotNull("no launcher activity", intent);
		return start(intent);
	}

	static Activity start(Intent intent) {
		try {
			// The intent only names the class, so the class is loaded by that name to build the
			// activity; a name with no matching class fails the test.
			Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName())
					.asSubclass(Activity.class);
			// setup takes the activity through create, start, resume and visible, and idle then
			// runs whatever those steps posted.
			Activity activity = Robolectric.buildActivity(type, intent).setup().get();
			idle();
			return activity;
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
	}

	/** The screen that the last tap on from started. */
	static Activity next(Activity from) {
		// getNextStartedActivity removes the intent it returns, so each started screen is followed
		// only once.
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertNotNull("no screen was started", intent);
		return start(intent);
	}

	static Activity tap(Activity from, int viewId) {
		from.findViewById(viewId).performClick();
		idle();
		return from;
	}

	static Activity tapRow(Activity from, int listId, int position) {
		ListView list = (ListView) from.findViewById(listId);
		// A fresh row view is built for the click, and the item id passed is the position,
		// matching what the adapters' getItemId returns.
		list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
		idle();
		return from;
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Every text that the view and its children show, one a line. */
	static String texts(View view) {
		StringBuilder out = new StringBuilder();
		collect(view, out);
		return out.toString();
	}

	/** The texts of the activity's own views, below the action bar. */
	static String content(Activity activity) {
		return texts(activity.findViewById(android.R.id.content));
	}

	/** The rows of a list, each row's texts on one line. */
	static String rows(Activity activity, int listId) {
		ListView list = (ListView) activity.findViewById(listId);
		StringBuilder out = new StringBuilder();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			// Each row's lines become one line joined by |; for example, a name Squat with small
			// text 2 x 10 gives Squat|2 x 10.
			out.append(texts(list.getAdapter().getView(i, null, list)).trim().replace('\n', '|'))
					.append('\n');
		}
		return out.toString();
	}

	/** The colour of a list row's name. */
	static int rowColor(Activity activity, int position) {
		ListView list = (ListView) activity.findViewById(R.id.list);
		// The row is built anew from the adapter before its name view's colour is read; this
		// always uses the list whose id is list.
		return ((TextView) list.getAdapter().getView(position, null, list).findViewById(R.id.name)).getCurrentTextColor();
	}

	private static void collect(View view, StringBuilder out) {
		// A hidden or gone view is skipped together with all of its children.
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		// Empty texts add no line, so blank labels never show up in the expected strings.
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			out.append(((TextView) view).getText()).append('\n');
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				collect(((ViewGroup) view).getChildAt(i), out);
			}
		}
	}
}
