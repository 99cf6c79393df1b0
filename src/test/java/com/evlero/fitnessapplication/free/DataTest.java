/*
 * Checks the bundled data by gathering every exercise reachable from the exercise groups, both
 * plan departments and the workouts through AccountService. Each gathered entry is then checked by
 * its exercise id: its animation and portrait must be in the assets and its text must not be null.
 */
package com.evlero.fitnessapplication.free;

import static org.junit.Assert.assertNotNull;

import android.content.res.AssetManager;

import com.evlero.fitnessapplication.free.sqlite.model.DepartmentA;
import com.evlero.fitnessapplication.free.sqlite.model.SectorB;
import com.evlero.fitnessapplication.free.sqlite.model.SectorC;
import com.evlero.fitnessapplication.free.sqlite.service.AccountService;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataTest {

	@Test
	public void everyEntryThatOpensTheTimerHasItsAnimationPortraitAndText() throws Exception {
		AccountService service = new AccountService(RuntimeEnvironment.getApplication());
		ArrayList<SectorC> entries = new ArrayList<SectorC>();
		for (SectorC group : service.getSectorCsById()) {
			entries.addAll(service.getAllExercisesById(group.id));
		}
		for (DepartmentA plan : service.getDepartmentAsById()) {
			entries.addAll(service.getCExercisesBelongToSubDepartmentAById(plan.id));
		}
		for (DepartmentA plan : service.getDepartmentBsById()) {
			entries.addAll(service.getCExercisesBelongToSubDepartmentBById(plan.id));
		}
		for (SectorB workout : service.getSectorBsById()) {
			entries.addAll(service.loadSectorCWithSmallTextById(workout.id));
		}
		AssetManager assets = RuntimeEnvironment.getApplication().getAssets();
		for (SectorC entry : entries) {
			// AssetManager.open throws IOException for a missing file, which fails the test. The
			// streams are closed at once because only the files' existence matters.
			assets.open(service.getGifPathById(entry.id) + ".gif").close();
			assets.open(entry.portraitImagePath + ".png").close();
			// The entry's name is the failure message, so a failure shows which exercise lacks a
			// text.
			assertNotNull(entry.name, service.getSingleCText(entry.id));
		}
	}
}
