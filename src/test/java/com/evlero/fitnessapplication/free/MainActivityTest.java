/*
 * Checks the first screen and the language screen through the texts their views show. The first
 * test launches the app and compares the content texts and the title font. It also confirms the
 * database file exists after start, then taps each of the four tiles and checks which activity
 * each one starts.
 */
package com.evlero.fitnessapplication.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Typeface;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowTypeface;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void startShowsTitleAndFourTilesThatOpenTheSectors() {
		Activity main = AppRun.launch();
		String screen = AppRun.texts(main.getWindow().getDecorView());
		// The printout covers the whole decor view, including the action bar, whereas content
		// below reads only the activity's own views.
		System.out.println("First screen:\n" + screen);

		assertTrue(main instanceof MainActivity);
		assertEquals("Fitness\nPlans\nWorkouts\nExercises\nArticles\n", AppRun.content(main));
		Typeface title = ((TextView) main.findViewById(R.id.mainTitle)).getTypeface();
		assertEquals("fonts/impact.ttf", ((ShadowTypeface) Shadow.extract(title)).getFontDescription().getFamilyName());
		// The file exists only if something opened the database during the launch.
		assertTrue(main.getDatabasePath("fitnessapplication").exists());
		assertEquals(SectorAActivity.class, AppRun.next(AppRun.tap(main, R.id.sectorA)).getClass());
		assertEquals(SectorBActivity.class, AppRun.next(AppRun.tap(main, R.id.englishFlag)).getClass());
		assertEquals(SectorCActivity.class, AppRun.next(AppRun.tap(main, R.id.serbiaFlag)).getClass());
		assertEquals(SectorDActivity.class, AppRun.next(AppRun.tap(main, R.id.hungaryFlag)).getClass());
	}

	@Test
	public void languageScreenShowsItsTitleAndTheFourLanguages() {
		// This screen is built directly rather than reached by taps, so only its own texts are
		// checked.
		Activity language = Robolectric.setupActivity(LanguageActivity.class);
		assertEquals("Language\nEnglish\nSerbia\nHungary\nChina\n", AppRun.content(language));
	}
}
