/*
 * Follows the plans part of the app from the first screen: the Beginner and Advanced menu, the
 * plan lists, the plan screens with segment headers, and the info screens. In the plan lists, grey
 * rows open a premium dialog and white rows open a plan. Each test starts from a fresh launch
 * through plansMenu. Screens are checked by their texts, row colours, header widths and the
 * intents they start.
 */
package com.evlero.fitnessapplication.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PlansTest {

	private static Activity plansMenu() {
		// Launches the app, taps the plans tile and returns the plans menu screen that this
		// starts.
		return AppRun.next(AppRun.tap(AppRun.launch(), R.id.sectorA));
	}

	@Test
	public void plansMenuOpensBeginnerAndAdvancedAndBackCloses() {
		Activity menu = plansMenu();
		assertEquals("Beginner\nAdvanced\n", AppRun.content(menu));
		assertEquals(DepartmentAActivity.class, AppRun.next(AppRun.tap(menu, R.id.departmentA)).getClass());
		Activity advanced = AppRun.next(AppRun.tap(menu, R.id.departmentB));
		assertEquals(DepartmentBActivity.class, advanced.getClass());
		// Back finishes the screen it is on rather than starting another one.
		AppRun.tap(advanced, R.id.back);
		assertTrue(advanced.isFinishing());
		AppRun.tap(menu, R.id.back);
		assertTrue(menu.isFinishing());
	}

	@Test
	public void planListsGreyPaidRowsAndOpenFreeOnes() {
		Activity beginner = AppRun.next(AppRun.tap(plansMenu(), R.id.departmentA));
		// Row 0 is grey and row 1 white; only the white row opens a plan.
		assertEquals("Foundation Plan\nFirst Steps\n", AppRun.rows(beginner, R.id.list));
		assertEquals(Color.GRAY, AppRun.rowColor(beginner, 0));
		assertEquals(Color.WHITE, AppRun.rowColor(beginner, 1));
		// The free row opens its plan, which shows the row's name as its title.
		Activity plan = AppRun.next(AppRun.tapRow(beginner, R.id.list, 1));
		assertEquals(SubDepartmentAActivity.class, plan.getClass());
		assertEquals("First Steps", ((TextView) plan.findViewById(R.id.titleText)).getText());

		Activity advanced = AppRun.next(AppRun.tap(plansMenu(), R.id.departmentB));
		assertEquals("Power Plan\nStrength Builder\n", AppRun.rows(advanced, R.id.list));
		assertEquals(Color.GRAY, AppRun.rowColor(advanced, 0));
		assertEquals(SubDepartmentBActivity.class, AppRun.next(AppRun.tapRow(advanced, R.id.list, 1)).getClass());
		// A grey row opens the premium dialog instead of a screen, so no intent to start an
		// activity is pending.
		AppRun.tapRow(advanced, R.id.list, 0);
		assertTrue(ShadowDialog.getLatestDialog() instanceof BuyPremiumDialog);
		assertNull(shadowOf(advanced).getNextStartedActivity());
	}

	@Test
	public void premiumDialogBuyOpensTheStorePageAndNoThanksCloses() {
		Activity beginner = AppRun.next(AppRun.tap(plansMenu(), R.id.departmentA));
		// Tapping the grey row shows the dialog, and No thanks closes it without starting
		// anything.
		AppRun.tapRow(beginner, R.id.list, 0);
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		dialog.findViewById(R.id.noThanks).performClick();
		assertFalse(dialog.isShowing());
		assertNull(shadowOf(beginner).getNextStartedActivity());

		// No store app here: Buy falls back to the web page, which a browser shows.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		// With checkActivities on, starting an intent that no activity handles throws. A browser
		// that handles http view intents is therefore registered before Buy is tapped.
		ComponentName browser = new ComponentName("org.example.browser", "Browser");
		shadowOf(beginner.getPackageManager()).addActivityIfNotPresent(browser);
		IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
		web.addCategory(Intent.CATEGORY_DEFAULT);
		web.addDataScheme("http");
		shadowOf(beginner.getPackageManager()).addIntentFilterForActivity(browser, web);
		AppRun.tapRow(beginner, R.id.list, 0);
		dialog = ShadowDialog.getLatestDialog();
		dialog.findViewById(R.id.buy).performClick();
		// Buy starts a view intent for the store web page and closes the dialog. The row stays
		// grey afterwards.
		assertEquals("http://play.google.com/store/apps/details?id=com.evlero.fitnessapplication.pro",
				shadowOf(beginner).getNextStartedActivity().getDataString());
		assertFalse(dialog.isShowing());
		assertEquals(Color.GRAY, AppRun.rowColor(beginner, 0));
	}

	@Test
	public void planShowsEntriesUnderSegmentHeadersAndOpensExercisesOnly() {
		Activity beginner = AppRun.next(AppRun.tap(plansMenu(), R.id.departmentA));
		Activity plan = AppRun.next(AppRun.tapRow(beginner, R.id.list, 1));
		// Header rows show one text, and entries show their name and detail joined by |. The row
		// positions used below count headers too.
		assertEquals("Warm Up\nSquat|2 x 10\nLunge|2 x 8 each leg\nMain Circuit\nPush Up|3 x 10\n"
				+ "Dumbbell Row|3 x 12\nRest 60 seconds|60 seconds\nRepeat the circuit twice|twice\n"
				+ "Core\nPlank|3 x 30 seconds\nCrunch|3 x 15\n", AppRun.rows(plan, R.id.listView));
		ListView list = (ListView) plan.findViewById(R.id.listView);
		// Row 1, an exercise, has its portrait loaded into photo1.
		assertTrue(((ImageView) list.getAdapter().getView(1, null, list).findViewById(R.id.photo1)).getDrawable() != null);

		// Rows 0 and 3 are the Warm Up and Main Circuit headers, and rows 6 and 7 are the rest and
		// repeat entries; tapping any of them starts nothing.
		for (int row : new int[] { 0, 3, 6, 7 }) {
			AppRun.tapRow(plan, R.id.listView, row);
			assertNull(shadowOf(plan).getNextStartedActivity());
		}
		// Row 4, Push Up, starts the timer with type depA, an id extra of 4 and the exercise's
		// name as its title.
		Intent timer = shadowOf(AppRun.tapRow(plan, R.id.listView, 4)).getNextStartedActivity();
		assertEquals(TimerCActivity.class.getName(), timer.getComponent().getClassName());
		assertEquals("depA", timer.getStringExtra("type"));
		assertEquals(4, timer.getIntExtra("id", -1));
		assertEquals("Push Up", timer.getStringExtra("title"));

		// The info button opens the plan's text screen, which shows the plan's name and its text.
		Activity info = AppRun.next(AppRun.tap(plan, R.id.infoButton));
		assertEquals(SubDepartmentAInfoActivity.class, info.getClass());
		assertEquals("First Steps\nA gentle plan for three sessions a week: a warm up, one circuit and some core work.\n",
				AppRun.content(info));
	}

	@Test
	public void advancedPlanPicksEachHeaderLayoutByNameLengthAndOpensItsTimer() {
		Activity advanced = AppRun.next(AppRun.tap(plansMenu(), R.id.departmentB));
		Activity plan = AppRun.next(AppRun.tapRow(advanced, R.id.list, 1));
		// In the advanced plan, the headers are at rows 0, 3 and 7.
		assertEquals("Strength and Power\nSquat|5 x 5\nShoulder Press|5 x 5\nUpper Body Supersets\n"
				+ "Push Up|Superset 1\nDumbbell Row|Superset 1\nWild Card: your choice|one minute\n"
				+ "Full Body Finisher Circuit\nLunge|3 x 12\nCalf Raise|3 x 20\n", AppRun.rows(plan, R.id.listView));
		// A beginner plan supplies the shorter header names, so the two plans together cover six
		// header lengths.
		Activity beginnerPlan = AppRun.next(AppRun.tapRow(AppRun.next(AppRun.tap(plansMenu(), R.id.departmentA)), R.id.list, 1));
		// Core (4 letters), Warm Up (7), Main Circuit (12), then 18, 20 and 26 letters.
		assertEquals(90, headerWidth(beginnerPlan, 8));
		assertEquals(120, headerWidth(beginnerPlan, 0));
		assertEquals(190, headerWidth(beginnerPlan, 3));
		assertEquals(250, headerWidth(plan, 0));
		assertEquals(310, headerWidth(plan, 3));
		// Widths grow with the length of the name, from 90 for 4 letters to 310 for 20; the
		// 26-letter header takes MATCH_PARENT instead of a fixed width.
		assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, headerWidth(plan, 7));

		// Row 6, the Wild Card entry, starts nothing.
		AppRun.tapRow(plan, R.id.listView, 6);
		assertNull(shadowOf(plan).getNextStartedActivity());
		// Row 2, Shoulder Press, starts the timer with type depB and a fatherId extra of 2.
		Intent timer = shadowOf(AppRun.tapRow(plan, R.id.listView, 2)).getNextStartedActivity();
		assertEquals("depB", timer.getStringExtra("type"));
		assertEquals(2, timer.getIntExtra("fatherId", -1));
		assertEquals("Shoulder Press", timer.getStringExtra("title"));
		Activity info = AppRun.next(AppRun.tap(plan, R.id.infoButton));
		assertEquals(SubDepartmentBInfoActivity.class, info.getClass());
		assertEquals("Strength Builder\nFour sessions a week of heavy sets, supersets and a finisher.\n",
				AppRun.content(info));
	}

	/**
	 * Builds the row view at the given position and returns the width that its layout sets on the
	 * split view.
	 */
	private static int headerWidth(Activity plan, int position) {
		ListView list = (ListView) plan.findViewById(R.id.listView);
		return list.getAdapter().getView(position, null, list).findViewById(R.id.split).getLayoutParams().width;
	}
}
