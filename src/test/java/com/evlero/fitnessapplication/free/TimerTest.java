/*
 * Tests the exercise timer: choosing a time in the Time dialog, the once-a-second countdown with
 * its progress bar and end whistle, stopping the count, the arrows that step between the exercises
 * of a workout or plan, and the info and menu buttons. workoutTimer reaches a timer through the
 * first workout's rows. chooseTime drives the dialog, and dialogText reads and closes the latest
 * alert. Ticks come either from waiting real time while idling the main looper, or from sending
 * message 1 straight to the timer's handler.
 */
package com.evlero.fitnessapplication.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Build;
import android.view.View;
import android.view.ViewRootImpl;
import android.view.WindowManagerGlobal;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class TimerTest {

	/**
	 * Each call starts again from a fresh launch. Rows index Full Body Blast's list: 0 is Squat, 1
	 * is Push Up and 4 is Plank.
	 */
	private static Activity workoutTimer(int row) {
		Activity workouts = AppRun.next(AppRun.tap(AppRun.launch(), R.id.englishFlag));
		return AppRun.next(AppRun.tapRow(AppRun.next(AppRun.tapRow(workouts, R.id.list, 0)), R.id.list, row));
	}

	private static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/** Taps Timer, picks the item (none for -1) and taps the dialog's button. */
	private static void chooseTime(Activity timer, int item, int button) {
		AppRun.tap(timer, R.id.button1);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Time", shadowOf(dialog).getTitle());
		// An item of -1 clicks nothing, so pressing the button tests a dialog closed with no time
		// chosen.
		if (item >= 0) {
			shadowOf(dialog).clickOnItem(item);
		}
		dialog.getButton(button).performClick();
		// Idling runs the main-looper work queued by the click, so the views show its result
		// before the caller asserts.
		AppRun.idle();
	}

	@Test
	public void timerCountsDownEachSecondAndWhistlesAtZero() throws Exception {
		// The one-element array lets the create listener store the player's shadow, which only
		// exists once the timer makes its player.
		ShadowMediaPlayer[] whistle = new ShadowMediaPlayer[1];
		// Registering media info for the whiste resource (duration 400 ms, no preparation delay)
		// lets the shadow player accept that data source and start.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://com.evlero.fitnessapplication.free/" + R.raw.whiste),
				new ShadowMediaPlayer.MediaInfo(400, 0));
		ShadowMediaPlayer.setCreateListener((player, shadow) -> whistle[0] = shadow);
		TimerCActivity timer = (TimerCActivity) workoutTimer(1);
		assertEquals("Push Up", text(timer, R.id.titleText));
		assertEquals("Hands under the shoulders, lower the chest to the floor and push back up.", text(timer, R.id.description));

		// Item 0 sets 30 seconds, as the count's text then shows.
		chooseTime(timer, 0, AlertDialog.BUTTON_POSITIVE);
		Button count = (Button) timer.findViewById(R.id.button2);
		ProgressBar bar = (ProgressBar) timer.findViewById(R.id.progressBar1);
		assertEquals("30", count.getText().toString());
		assertEquals(View.VISIBLE, bar.getVisibility());
		// The loop waits at most 100 × 50 ms = 5 s of real time for the first tick, and stops as
		// soon as the text leaves "30".
		for (int wait = 0; wait < 100 && count.getText().toString().equals("30"); wait++) {
			Thread.sleep(50);
			AppRun.idle();
		}
		assertEquals("29", count.getText().toString());
		// The progress tracks the seconds left, so one tick leaves 29.
		assertEquals(29, bar.getProgress());

		// The rest of the count, without waiting for each second.
		for (int tick = 0; tick < 40 && count.getVisibility() == View.VISIBLE; tick++) {
			// Message 1 is handled as one tick. Forty sends cover the 29 seconds left with room to
			// spare, and the loop ends once the count is hidden.
			timer.handler.sendEmptyMessage(1);
			AppRun.idle();
		}
		assertEquals(View.GONE, count.getVisibility());
		assertEquals("0", count.getText().toString());
		// Reaching zero starts the whistle, hides the count and the bar, and shows the Timer
		// button again.
		assertEquals(ShadowMediaPlayer.State.STARTED, whistle[0].getState());
		assertEquals(View.VISIBLE, timer.findViewById(R.id.button1).getVisibility());
		assertEquals(View.GONE, bar.getVisibility());
	}

	@Test
	public void timerOpensOnApi11WithItsAnimationView() {
		Activity workout = AppRun.next(AppRun.tapRow(AppRun.next(AppRun.tap(AppRun.launch(), R.id.englishFlag)), R.id.list, 0));
		int sdk = Build.VERSION.SDK_INT;
		// SDK_INT is forced to 11 so the timer takes its API-11 path, which shows the gif view.
		ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 11);
		try {
			Activity timer = AppRun.next(AppRun.tapRow(workout, R.id.list, 1));
			assertTrue(timer.findViewById(R.id.gif).isShown());
		} finally {
			// The real value is restored in finally, so other tests run with the normal SDK level
			// even if an assertion fails.
			ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
		}
	}

	@Test
	public void cancelNoChoiceTappingTheCountAndLeavingStopTheTimer() {
		Activity timer = workoutTimer(0);
		View begin = timer.findViewById(R.id.button1);
		View count = timer.findViewById(R.id.button2);

		// Cancel discards the chosen item 2, so the count never starts.
		chooseTime(timer, 2, AlertDialog.BUTTON_NEGATIVE);
		assertEquals(View.VISIBLE, begin.getVisibility());
		assertEquals(View.GONE, count.getVisibility());

		// OK with no item starts nothing, and the progress bar stays hidden.
		chooseTime(timer, -1, AlertDialog.BUTTON_POSITIVE);
		assertEquals(View.GONE, timer.findViewById(R.id.progressBar1).getVisibility());

		// Item 5 sets 180 seconds.
		chooseTime(timer, 5, AlertDialog.BUTTON_POSITIVE);
		assertEquals("180", ((Button) count).getText().toString());
		// Tapping the running count stops it, which brings back the Timer button and hides the
		// bar.
		count.performClick();
		AppRun.idle();
		assertEquals(View.VISIBLE, begin.getVisibility());
		assertEquals(View.GONE, timer.findViewById(R.id.progressBar1).getVisibility());

		chooseTime(timer, 1, AlertDialog.BUTTON_POSITIVE);
		// Leaving with back finishes the screen and resets the Timer button, so the count is
		// stopped.
		AppRun.tap(timer, R.id.back);
		assertTrue(timer.isFinishing());
		assertEquals(View.VISIBLE, begin.getVisibility());
	}

	@Test
	public void arrowsStepWithinASegmentAndSayWhenItEnds() {
		Activity pushUp = workoutTimer(1);
		// Push Up is the first of the three exercises in Superset A.
		assertEquals("Superset A\n1/3", text(pushUp, R.id.superSetText));
		// The right arrow starts the next exercise and finishes the current screen.
		Activity row = AppRun.next(AppRun.tap(pushUp, R.id.arrowBtnRight));
		assertTrue(pushUp.isFinishing());
		assertEquals("Dumbbell Row", text(row, R.id.titleText));
		assertEquals("Superset A\n2/3", text(row, R.id.superSetText));
		// The left arrow from Push Up reaches Squat, which is outside the superset, so the arrows
		// walk the whole workout's list.
		assertEquals("Squat", text(AppRun.next(AppRun.tap(workoutTimer(1), R.id.arrowBtnLeft)), R.id.titleText));
		assertFalse(workoutTimer(0).findViewById(R.id.superSetText).isShown());

		Activity plank = workoutTimer(4);
		// At the last exercise the right arrow starts nothing and shows a dialog naming the
		// workout.
		AppRun.tap(plank, R.id.arrowBtnRight);
		assertNull(shadowOf(plank).getNextStartedActivity());
		assertEquals("You have completed the last exercise for Full Body Blast.", dialogText());

		// A plan is reached through the sectorA tile and then departmentA, and its third row is
		// that plan's last exercise.
		Activity beginner = AppRun.next(AppRun.tap(AppRun.next(AppRun.tap(AppRun.launch(), R.id.sectorA)), R.id.departmentA));
		Activity plan = AppRun.next(AppRun.tapRow(beginner, R.id.list, 1));
		Activity lunge = AppRun.next(AppRun.tapRow(plan, R.id.listView, 2));
		AppRun.tap(lunge, R.id.arrowBtnRight);
		assertEquals("You have completed the last exercise for Warm Up.", dialogText());
		// One step left from that row reaches an exercise where a further left arrow shows the
		// first-exercise dialog instead of opening a screen.
		Activity squat = AppRun.next(AppRun.tap(lunge, R.id.arrowBtnLeft));
		AppRun.tap(squat, R.id.arrowBtnLeft);
		assertEquals("You have reached first exercise for Warm Up.", dialogText());
	}

	private static String dialogText() {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		String text = AppRun.texts(dialog.getWindow().getDecorView());
		// Cancelling the dialog keeps it from lingering, so the next call reads the next alert
		// shown.
		dialog.cancel();
		// Only the first line, the message, is returned. A text with no newline would make
		// substring throw.
		return text.substring(0, text.indexOf('\n'));
	}

	@Test
	public void infoOpensTheExerciseTextAndMenuOpensTheOptions() {
		Activity timer = workoutTimer(4);
		// Info from the timer opens SingleInfoActivity with the exercise's title and description.
		Activity info = AppRun.next(AppRun.tap(timer, R.id.infoButton));
		assertEquals(SingleInfoActivity.class, info.getClass());
		assertEquals("Plank\nSqueeze the glutes and pull the belly button in. Stop when the hips start to sag.\n",
				AppRun.content(info));

		AppRun.tap(timer, R.id.openMenu);
		// The options panel opens as a window of the timer's own.
		String windows = "";
		// Every root view that shares the timer window's token is gathered, so the options panel's
		// texts are included wherever its window sits in the list.
		for (ViewRootImpl window : WindowManagerGlobal.getInstance().getRootViews(timer.getWindow().getAttributes().token)) {
			windows += AppRun.texts(window.getView());
		}
		assertTrue(windows.endsWith("Report a Problem\n"));
	}
}
