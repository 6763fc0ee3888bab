/*
 * Runs the real activity, fragment, service and receivers under Robolectric, with the licence
 * check always refusing. Results are read from the status text, started services, scheduled alarms
 * and posted notifications. status() idles the main looper first, so queued state broadcasts reach
 * the fragment before the text is read.
 */
package com.lanmenix.janes.hotel3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.TextView;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Start, resource preparation and notifications.
 */
@RunWith(RobolectricTestRunner.class)
public class AppTest {

	private final Application mApp = RuntimeEnvironment.getApplication();

	private MainActivity start() {
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	private String status(MainActivity activity) {
		shadowOf(Looper.getMainLooper()).idle();
		return ((TextView) activity.findViewById(R.id.status)).getText().toString();
	}

	private void runDownloader() {
		// Calls onHandleIntent on the test thread, so the licence refusal is reported before it
		// returns.
		Robolectric.buildIntentService(GameDownloaderServiceImpl.class).create()
				.handleIntent();
	}

	@Test
	public void startShowsPreparationAndStartsDownloader() {
		MainActivity activity = start();
		assertTrue(activity.getFragmentManager().findFragmentById(
				android.R.id.content) instanceof GamePrepareResourcesFragment);
		assertEquals(mApp.getString(R.string.state_downloading), status(activity));
		// The start intent is implicit, so resolveService checks that ACTION_DOWNLOAD in this
		// package resolves to GameDownloaderServiceImpl.
		Intent service = shadowOf(mApp).getNextStartedService();
		assertEquals(GameDownloaderServiceImpl.class.getName(),
				mApp.getPackageManager().resolveService(service, 0).serviceInfo.name);
	}

	@Test
	public void expansionFileInPlaceShowsReady() throws Exception {
		// Named for versionCode 1 and this package, matching getExpansionFile, so the fragment
		// takes the ready branch.
		File file = new File(mApp.getObbDir(), "main.1.com.lanmenix.janes.hotel3.obb");
		file.createNewFile();
		try {
			assertEquals(mApp.getString(R.string.state_ready), status(start()));
			assertNull(shadowOf(mApp).getNextStartedService());
		} finally {
			// Removed so the other tests take the download path.
			file.delete();
		}
	}

	@Test
	public void refusedLicenceShowsNotLicensed() {
		MainActivity activity = start();
		runDownloader();
		assertEquals(mApp.getString(R.string.state_not_licensed), status(activity));
	}

	@Test
	public void noNetworkWaitsAndRetryAlarmStartsDownloader() throws Exception {
		MainActivity activity = start();
		// Drops the fragment's start, so the next started service below can only come from the
		// alarm.
		shadowOf(mApp).clearStartedServices();
		// No active network sends onHandleIntent into the alarm branch.
		shadowOf(mApp.getSystemService(ConnectivityManager.class))
				.setActiveNetworkInfo(null);
		runDownloader();
		assertEquals(mApp.getString(R.string.state_waiting_network), status(activity));
		// The PendingIntent is sent by hand rather than by advancing time. Idling then runs the
		// receiver, which starts the service.
		shadowOf(mApp.getSystemService(AlarmManager.class))
				.getNextScheduledAlarm().operation.send();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(GameDownloaderServiceImpl.class.getName(),
				shadowOf(mApp).getNextStartedService().getComponent().getClassName());
	}

	@Test
	public void alarmsPostNotificationsThatOpenMainActivity() throws Exception {
		for (int id = 1; id <= 2; id++) {
			// Ids 1 and 2 must give two separate notifications, since a shared id would leave only
			// the second.
			mApp.sendBroadcast(new Intent(mApp, GameNotificationAlarmReceiver.class)
					.putExtra("id", id).putExtra("title", "T" + id).putExtra("message", "M" + id));
		}
		shadowOf(Looper.getMainLooper()).idle();
		NotificationManager manager = mApp.getSystemService(NotificationManager.class);
		for (int id = 1; id <= 2; id++) {
			Notification notification = shadowOf(manager).getNotification(id);
			assertEquals(R.mipmap.ic_launcher, notification.getSmallIcon().getResId());
			assertEquals("T" + id, notification.extras.getString(Notification.EXTRA_TITLE));
			assertEquals("M" + id, notification.extras.getString(Notification.EXTRA_TEXT));
			// The tap intent names MainActivity by the class name the subclass returns.
			assertEquals(MainActivity.class.getName(), shadowOf(notification.contentIntent)
					.getSavedIntent().getComponent().getClassName());
		}
	}
}
