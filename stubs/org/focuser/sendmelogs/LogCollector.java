/*
 * Stand-in for the logging library's LogCollector, which no registry serves: only what
 * RootActivity calls, written from its callers.
 */
package org.focuser.sendmelogs;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class LogCollector {

	private static final String PREFERENCES = "LogCollector";
	private static final String REPORTED_CRASHES = "reportedCrashes";

	private Context mContext;

	public LogCollector(Context context) {
		mContext = context;
	}

	/**
	 * Counts this app's crashes in the device log (the runtime's FATAL EXCEPTION entry, followed
	 * by the crashed process's name) and answers true when there are more than at the last call.
	 */
	public boolean hasForceCloseHappened() {
		int crashes = 0;
		try {
			Process process = Runtime.getRuntime().exec("logcat -d");
			BufferedReader reader = new BufferedReader(new InputStreamReader(
					process.getInputStream()));
			boolean fatal = false;
			String line;
			while ((line = reader.readLine()) != null) {
				if (fatal && line.contains("Process: " + mContext.getPackageName() + ",")) {
					crashes++;
				}
				fatal = line.contains("FATAL EXCEPTION");
			}
			reader.close();
			process.destroy();
		} catch (IOException e) {
			return false;
		}
		SharedPreferences preferences = mContext.getSharedPreferences(PREFERENCES,
				Context.MODE_PRIVATE);
		int reported = preferences.getInt(REPORTED_CRASHES, 0);
		preferences.edit().putInt(REPORTED_CRASHES, crashes).commit();
		return crashes > reported;
	}
}
