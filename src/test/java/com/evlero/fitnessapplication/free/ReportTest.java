/*
 * Points Mail at a local server through the mail.smtp system properties it reads, and creates the
 * sender's account there before each test. After each test the server is stopped and the log is
 * reopened. The tests check the mail sent from the options menu, the toasts shown when the server
 * is down or the device is offline, and the report sent at start after a logged crash.
 */
package com.evlero.fitnessapplication.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Build;
import android.util.Log;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.GreenMailUtil;
import com.icegreen.greenmail.util.ServerSetupTest;

import java.io.FileOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import javax.mail.Message;
import javax.mail.internet.MimeMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

/** The mailed problem report, against a GreenMail SMTP server on this machine. */
@RunWith(RobolectricTestRunner.class)
public class ReportTest {

	/**
	 * JUnit makes a new instance per test, so each test gets its own server and starts with no
	 * received mail.
	 */
	private final GreenMail smtp = new GreenMail(ServerSetupTest.SMTP);

	@Before
	public void pointTheAppAtTheTestServer() {
		// Mail.send reads these two properties, so the app's mail goes to the test server.
		System.setProperty("mail.smtp.host", ServerSetupTest.SMTP.getBindAddress());
		System.setProperty("mail.smtp.port", String.valueOf(ServerSetupTest.SMTP.getPort()));
		// Creates the account that the app sends its mail as.
		smtp.setUser("app.sender@mail.example", "app.sender@mail.example", "PASSWORD_PLACEHOLDER");
		smtp.start();
	}

	@After
	public void stopServerAndClearTheLog() throws Exception {
		smtp.stop();
		// Like logcat -c, so that no later test finds this test's crash.
		ShadowLog.stream.close();
		// The log stream is reopened on the file named by the robolectric.logging property, so
		// later tests still log there.
		ShadowLog.stream = new PrintStream(new FileOutputStream(System.getProperty("robolectric.logging")), true);
	}

	private static void goOffline(Activity activity) {
		ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
		// With no active network, the app sees the device as offline.
		shadowOf(connectivity).setActiveNetworkInfo(null);
	}

	@Test
	public void reportAProblemMailsVersionDeviceAndLog() throws Exception {
		Activity plans = AppRun.next(AppRun.tap(AppRun.launch(), R.id.sectorA));
		List<Runnable> background = new ArrayList<>();
		// Background tasks are now queued rather than run inline, so the menu tap returns while
		// the report task is still pending.
		ShadowPausedAsyncTask.overrideExecutor(background::add);
		shadowOf(plans).clickMenuItem(R.id.action_settings);
		// The tap returns before the log is read, so a line logged now is in the report.
		Log.i("ReportTest", "logged after the tap");
		// Tasks run one at a time with the looper drained after each. This way the results they
		// post are delivered, and any task they queue is picked up by the loop.
		while (!background.isEmpty()) {
			background.remove(0).run();
			AppRun.idle();
		}

		assertEquals("Reported successfully.", ShadowToast.getTextOfLatestToast());
		MimeMessage[] mails = smtp.getReceivedMessages();
		assertEquals(1, mails.length);
		assertEquals("FITNESS", mails[0].getSubject());
		assertEquals("app.sender@mail.example", mails[0].getFrom()[0].toString());
		assertEquals("app.reports@mail.example", mails[0].getRecipients(Message.RecipientType.TO)[0].toString());
		String body = GreenMailUtil.getBody(mails[0]);
		// The received body separates its lines with CRLF.
		assertTrue(body, body.startsWith("FREE VERSION REPORT\r\nVERSION: 1.0\r\nAPI: " + Build.VERSION.SDK_INT + "\r\n"));
		assertTrue(body, body.contains("Device: 0 " + Build.MANUFACTURER + " " + Build.MODEL));
		assertTrue(body, body.contains("SectorAActivity"));
		assertTrue(body, body.contains("logged after the tap"));
	}

	@Test
	public void reportSaysWhyWhenTheServerIsDownOrOffline() {
		// With the server stopped, the send fails and the toast shows the error.
		smtp.stop();
		Activity main = AppRun.launch();
		shadowOf(main).clickMenuItem(R.id.action_settings);
		AppRun.idle();
		assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("ERROR - "));

		smtp.start();
		// The server is running again, but with no network the app gives up before sending, so no
		// mail arrives.
		goOffline(main);
		shadowOf(main).clickMenuItem(R.id.action_settings);
		AppRun.idle();
		assertEquals("Enable Internet Connection to send report.", ShadowToast.getTextOfLatestToast());
		assertEquals(0, smtp.getReceivedMessages().length);
	}

	@Test
	public void forceCloseIsReportedOnceAtTheNextStart() throws Exception {
		// The runtime's entry for a crash of the app, which a device writes to its log.
		Log.e("AndroidRuntime", "FATAL EXCEPTION: main");
		Log.e("AndroidRuntime", "Process: com.evlero.fitnessapplication.free, PID: 4242");
		// Launch finds the crash lines in the log and mails a report whose body starts with the
		// force close line, ahead of the usual report text.
		Activity main = AppRun.launch();
		assertEquals(1, smtp.getReceivedMessages().length);
		assertTrue(GreenMailUtil.getBody(smtp.getReceivedMessages()[0]).startsWith("FORCE CLOSE DETECTED\r\n\r\nFREE VERSION REPORT"));

		// Starting another screen sends nothing more, so the same crash is reported only once.
		AppRun.next(AppRun.tap(main, R.id.sectorA));
		assertEquals(1, smtp.getReceivedMessages().length);

		Log.e("AndroidRuntime", "FATAL EXCEPTION: main");
		Log.e("AndroidRuntime", "Process: com.evlero.fitnessapplication.free, PID: 4243");
		// A new crash while offline isn't mailed; instead, starting the next screen shows a toast
		// asking for a report from the options menu.
		goOffline(main);
		AppRun.next(AppRun.tap(main, R.id.englishFlag));
		assertEquals("Enable Internet Connection and send Report a Problem on options menu.", ShadowToast.getTextOfLatestToast());
		assertEquals(1, smtp.getReceivedMessages().length);
	}
}
