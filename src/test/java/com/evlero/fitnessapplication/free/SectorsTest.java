/*
 * Drives the app from its start screen into three sections (workouts, the exercise library and the
 * articles) and checks list rows, row colours, which screen each tap opens and the extras it
 * carries. Each test launches the app afresh and chains AppRun.next on a tap to reach the screen
 * it checks. Paid rows are grey and show a dialog instead of starting anything, which the tests
 * prove by an empty queue of started activities. The last test opens every list and info screen
 * with no id extra and expects an empty list or empty text.
 */
package com.evlero.fitnessapplication.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Workouts, the exercise library and the articles, from their start screen tiles. */
@RunWith(RobolectricTestRunner.class)
public class SectorsTest {

	@Test
	public void workoutsGreyPaidRowsAndListAFreeWorkoutsExercisesWithSupersets() {
		// The englishFlag tile leads to the workouts list, and AppRun.next yields the screen that
		// the tap opened.
		Activity workouts = AppRun.next(AppRun.tap(AppRun.launch(), R.id.englishFlag));
		// AppRun.rows gives one row per line, each ending in a newline, so two rows end with a
		// trailing newline.
		assertEquals("Full Body Blast\nArm Day\n", AppRun.rows(workouts, R.id.list));
		// Row 0 is free and white, and row 1 is paid and grey.
		assertEquals(Color.WHITE, AppRun.rowColor(workouts, 0));
		assertEquals(Color.GRAY, AppRun.rowColor(workouts, 1));
		// Tapping the paid row only shows BuyPremiumDialog, and no activity is queued.
		AppRun.tapRow(workouts, R.id.list, 1);
		assertTrue(ShadowDialog.getLatestDialog() instanceof BuyPremiumDialog);
		assertNull(shadowOf(workouts).getNextStartedActivity());

		Activity workout = AppRun.next(AppRun.tapRow(workouts, R.id.list, 0));
		assertEquals(SubBActivity.class, workout.getClass());
		assertEquals("Full Body Blast", ((TextView) workout.findViewById(R.id.titleText)).getText());
		// An exercise inside a superset has its label after a '|'. Squat and Plank have no label.
		assertEquals("Squat\nPush Up|Superset A\nDumbbell Row|Superset A\nShoulder Press|Superset A\nPlank\n",
				AppRun.rows(workout, R.id.list));
		// The intent is only read from the shadow's queue and never launched, so this test checks
		// just its target and extras.
		Intent timer = shadowOf(AppRun.tapRow(workout, R.id.list, 2)).getNextStartedActivity();
		assertEquals(TimerCActivity.class.getName(), timer.getComponent().getClassName());
		assertEquals("secB", timer.getStringExtra("type"));
		assertEquals(5, timer.getIntExtra("id", -1));
		assertEquals(1, timer.getIntExtra("fatherId", -1));

		// The info screen shows the workout title on its first line and the description on the
		// next.
		Activity info = AppRun.next(AppRun.tap(workout, R.id.infoButton));
		assertEquals(SubBInfoActivity.class, info.getClass());
		assertEquals("Full Body Blast\nThirty minutes for the whole body, with one superset of three.\n", AppRun.content(info));
	}

	@Test
	public void exerciseLibraryListsGroupsAndTheirExercisesWithoutPlanArrows() {
		// The serbiaFlag tile opens the exercise library's groups.
		Activity groups = AppRun.next(AppRun.tap(AppRun.launch(), R.id.serbiaFlag));
		assertEquals("Legs\nUpper Body\nCore\n", AppRun.rows(groups, R.id.list));
		Activity group = AppRun.next(AppRun.tapRow(groups, R.id.list, 1));
		assertEquals(SubCActivity.class, group.getClass());
		assertEquals("Push Up\nDumbbell Row\nShoulder Press\n", AppRun.rows(group, R.id.list));

		// A timer opened from the library has no "type" extra and hides the right arrow, so it
		// cannot step to another exercise.
		Activity timer = AppRun.next(AppRun.tapRow(group, R.id.list, 0));
		assertEquals(TimerCActivity.class, timer.getClass());
		assertNull(timer.getIntent().getStringExtra("type"));
		assertFalse(timer.findViewById(R.id.arrowBtnRight).isShown());

		Activity info = AppRun.next(AppRun.tap(group, R.id.infoButton));
		assertEquals(SubCInfoActivity.class, info.getClass());
		assertEquals("Upper Body\nChest, back and shoulders. Pair a push with a pull to keep them in balance.\n",
				AppRun.content(info));
	}

	@Test
	public void articlesOpenFreeTextsAndOfferPremiumForPaidOnes() {
		// The hungaryFlag tile opens the article groups.
		Activity groups = AppRun.next(AppRun.tap(AppRun.launch(), R.id.hungaryFlag));
		assertEquals("Nutrition\nTraining Tips\n", AppRun.rows(groups, R.id.list));
		Activity articles = AppRun.next(AppRun.tapRow(groups, R.id.list, 0));
		assertEquals(SubDActivity.class, articles.getClass());
		// AppRun.content is used here instead of rows because the screen shows the group title
		// above the article titles.
		assertEquals("Nutrition\nEating Before a Workout\nMeal Planning for Muscle Gain\n", AppRun.content(articles));
		assertEquals(Color.WHITE, AppRun.rowColor(articles, 0));
		assertEquals(Color.GRAY, AppRun.rowColor(articles, 1));

		// A paid article shows a dialog and starts nothing. Only the dialog's showing state is
		// checked, not its class.
		AppRun.tapRow(articles, R.id.list, 1);
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		assertNull(shadowOf(articles).getNextStartedActivity());
		Activity article = AppRun.next(AppRun.tapRow(articles, R.id.list, 0));
		assertEquals(DLastWindowActivity.class, article.getClass());
		assertEquals("Eating Before a Workout\n"
				+ "Eat a light meal with carbohydrates two hours before you train, and drink water.\n", AppRun.content(article));
	}

	@Test
	public void screensOpenedWithoutAnIdShowNoRowsOrText() {
		// The start screen is launched once, and then each screen is started directly from a bare
		// explicit intent with no extras.
		AppRun.launch();
		for (Class<?> type : new Class<?>[] { SubBActivity.class, SubCActivity.class, SubDActivity.class,
				SubDepartmentAActivity.class, SubDepartmentBActivity.class }) {
			Activity screen = AppRun.start(new Intent().setClassName("com.evlero.fitnessapplication.free", type.getName()));
			// The SubDepartment screens hold their list under R.id.listView and the others under
			// R.id.list, so the id is chosen by the class's simple name.
			ListView list = (ListView) screen.findViewById(type.getSimpleName().startsWith("SubDepartment") ? R.id.listView : R.id.list);
			assertEquals(0, list.getCount());
		}
		for (Class<?> type : new Class<?>[] { SubBInfoActivity.class, SubCInfoActivity.class, DLastWindowActivity.class,
				SubDepartmentAInfoActivity.class, SubDepartmentBInfoActivity.class, SingleInfoActivity.class }) {
			Activity screen = AppRun.start(new Intent().setClassName("com.evlero.fitnessapplication.free", type.getName()));
			// Every info screen shows its text in text1, and it stays empty when no id is passed.
			assertEquals("", ((TextView) screen.findViewById(R.id.text1)).getText().toString());
		}
	}
}
