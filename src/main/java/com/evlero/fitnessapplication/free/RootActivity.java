/*
 * Base activity for the sector screens, adding crash reporting to each of them. Every onStart
 * builds a LogCollector and asks it on a background thread whether a force close happened; if so,
 * a report is mailed when a network is connected, or a toast asks the user to send one from the
 * options menu. Any options-menu choice sends the same report unforced. The report is a text
 * header plus a logcat dump, read off the UI thread and handed to SendMail.
 */
package com.evlero.fitnessapplication.free;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Build;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import com.evlero.fitnessapplication.free.utils.SendMail;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import org.focuser.sendmelogs.LogCollector;

public class RootActivity extends Activity {
	
	/**
	 * Fixed true, so every start runs the force-close check.
	 */
	private final boolean IS_FORCE = true;
	private final boolean IS_SEND_BTN = false;
	private LogCollector mLogCollector;
	
	@Override
	protected void onStart() {
		if (IS_FORCE) {
			mLogCollector = new LogCollector(RootActivity.this);
			new CheckForceCloseTask().execute();
		}
		super.onStart();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Every item, whatever its id, sends a report without the force-close line.
		collectAndSendMail(false);
		return super.onOptionsItemSelected(item);
	}
	class CheckForceCloseTask extends AsyncTask<Void, Void, Boolean> {
		@Override
		protected Boolean doInBackground(Void... params) {
			return mLogCollector.hasForceCloseHappened();
		}

		@Override
		protected void onPostExecute(Boolean isForceClose) {
			if (isForceClose) {
				if (isOnline()) {
					collectAndSendMail(true);
				} else {
					Toast.makeText(
							RootActivity.this,
							"Enable Internet Connection and send Report a Problem on options menu.",
							Toast.LENGTH_LONG).show();
				}
			}
		}
	}

	/**
	 * Offline, only a toast is shown. Online, the header is built here, e.g. for a force close:
	 * "FORCE CLOSE DETECTED", a blank line, then the free-version, version, API, release and
	 * device lines.
	 */
	private void collectAndSendMail(boolean isForce) {
		if (isOnline()) {
			// collection started
			String erorrs = "";
			if (isForce) {
				erorrs += "FORCE CLOSE DETECTED" + "\n\n";
			}
			erorrs += "FREE VERSION REPORT" + "\n";
			String versionName="";
			// A failed package lookup prints the trace and leaves the version value empty.
			try {
				versionName = getPackageManager().getPackageInfo(
				        getPackageName(), 0 ).versionName;
			} catch (PackageManager.NameNotFoundException e1) {
				e1.printStackTrace();
			}
			erorrs += "VERSION: " + versionName + "\n";
			erorrs += "API: " + Build.VERSION.SDK_INT + "\n";
			erorrs += "API NAME: " + Build.VERSION.RELEASE + "\n";
			erorrs += "Device: " + 0 + " " + Build.MANUFACTURER + " "
					+ Build.MODEL + "\n\n";
			// The log is read off the UI thread, so that a long log does not freeze the screen.
			new AsyncTask<String, Void, String>() {
				private String msg;

				@Override
				protected String doInBackground(String... report) {
					String erorrs = report[0];
					try {
						// "logcat -d" dumps the log and exits, so readLine reaches null when the
						// output ends.
						Process process = Runtime.getRuntime().exec("logcat -d");
						BufferedReader bufferedReader = new BufferedReader(
								new InputStreamReader(process.getInputStream()));
						StringBuilder log = new StringBuilder();
						String line;
						while ((line = bufferedReader.readLine()) != null) {
							log.append(line + "\n");
						}
						bufferedReader.close();
						process.destroy();
						erorrs += log.toString();
					} catch (IOException e) {
						// The header alone is still returned and mailed; msg is shown as a toast
						// afterwards.
						msg = "Error Collecting data: " + e.getMessage();
					}
					return erorrs;
				}

				@Override
				protected void onPostExecute(String erorrs) {
					if (msg != null) {
						Toast.makeText(RootActivity.this, msg, Toast.LENGTH_LONG).show();
					}
					SendMail sendMail = new SendMail();
					sendMail.setBody(erorrs);
					sendMail.execute(RootActivity.this);
				}
			}.execute(erorrs);
		} else {
				Toast.makeText(this, "Enable Internet Connection to send report.",
							Toast.LENGTH_LONG).show();
		}
	}
	
    protected boolean isOnline() {
		ConnectivityManager cm =
		        (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		// True only with an active network that reports itself connected.
		NetworkInfo netInfo = cm.getActiveNetworkInfo();
		if (netInfo != null && netInfo.isConnected()) {
		    return true;
		}
		return false;
	}
}
