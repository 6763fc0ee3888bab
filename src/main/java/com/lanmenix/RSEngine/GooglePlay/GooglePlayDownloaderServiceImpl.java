/*
 * Each start ends in one state broadcast. Without a connected network it arms a one-shot alarm to
 * the subclass's receiver and reports waiting. Otherwise it runs the licence check: its allow
 * callback copies the policy's first expansion URL into the OBB file, and its dontAllow callback
 * reports refusal. mPolicy carries the policy from onHandleIntent to allow.
 */
package com.lanmenix.RSEngine.GooglePlay;

import android.app.AlarmManager;
import android.app.IntentService;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;

import com.google.android.vending.licensing.AESObfuscator;
import com.google.android.vending.licensing.APKExpansionPolicy;
import com.google.android.vending.licensing.LicenseChecker;
import com.google.android.vending.licensing.LicenseCheckerCallback;
import com.lanmenix.RSEngine.R;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * Fetches the main expansion file that Google Play's licensing names, or sets a retry alarm while
 * there is no network. It broadcasts each state as its string resource.
 */
public abstract class GooglePlayDownloaderServiceImpl extends IntentService
		implements LicenseCheckerCallback {

	public static final String ACTION_DOWNLOAD = "com.lanmenix.RSEngine.DOWNLOAD";
	public static final String ACTION_STATE = "com.lanmenix.RSEngine.DOWNLOAD_STATE";
	/**
	 * The extra holds a string resource id, which the fragment passes straight to setText.
	 */
	public static final String EXTRA_STATE = "state";

	/**
	 * 60 * 1000 = 60000 ms, one minute until the retry broadcast.
	 */
	private static final long RETRY_DELAY_MS = 60 * 1000;

	private APKExpansionPolicy mPolicy;

	public GooglePlayDownloaderServiceImpl() {
		super("GooglePlayDownloaderService");
	}

	public abstract String getPublicKey();

	public abstract byte[] getSALT();

	public abstract String getAlarmReceiverClassName();

	/**
	 * For versionCode 1 and package com.lanmenix.janes.hotel3 this gives
	 * main.1.com.lanmenix.janes.hotel3.obb, so each versionCode needs its own file.
	 */
	public static File getExpansionFile(Context context) {
		try {
			int versionCode = context.getPackageManager()
					.getPackageInfo(context.getPackageName(), 0).versionCode;
			return new File(context.getObbDir(), "main." + versionCode + "."
					+ context.getPackageName() + ".obb");
		} catch (PackageManager.NameNotFoundException ex) {
			throw new IllegalStateException(ex);
		}
	}

	@Override
	protected void onHandleIntent(Intent intent) {
		NetworkInfo network = ((ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE))
				.getActiveNetworkInfo();
		if (network == null || !network.isConnected()) {
			// The same request code and an equal intent give the same PendingIntent, so a repeated
			// wait replaces the pending alarm instead of adding one.
			Intent retry = new Intent().setClassName(this, getAlarmReceiverClassName());
			((AlarmManager) getSystemService(ALARM_SERVICE)).set(AlarmManager.RTC_WAKEUP,
					System.currentTimeMillis() + RETRY_DELAY_MS, PendingIntent.getBroadcast(this,
							0, retry, PendingIntent.FLAG_IMMUTABLE));
			report(R.string.state_waiting_network);
			return;
		}
		String deviceId = Settings.Secure.getString(getContentResolver(),
				Settings.Secure.ANDROID_ID);
		mPolicy = new APKExpansionPolicy(this, new AESObfuscator(getSALT(), getPackageName(),
				deviceId));
		new LicenseChecker(this, mPolicy, getPublicKey()).checkAccess(this);
	}

	@Override
	public void allow(int reason) {
		// Index 0 is the main file. A null URL or any I/O error falls to the catch and reports
		// failed.
		try (InputStream in = new URL(mPolicy.getExpansionURL(0)).openStream()) {
			File file = getExpansionFile(this);
			file.getParentFile().mkdirs();
			// REPLACE_EXISTING lets a repeat download overwrite the file rather than throw
			// FileAlreadyExistsException.
			Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
			report(R.string.state_ready);
		} catch (Exception ex) {
			report(R.string.state_failed);
		}
	}

	@Override
	public void dontAllow(int reason) {
		report(R.string.state_not_licensed);
	}

	private void report(int state) {
		// setPackage keeps the report inside the app, where the fragment's not-exported receiver
		// can get it.
		sendBroadcast(new Intent(ACTION_STATE).setPackage(getPackageName())
				.putExtra(EXTRA_STATE, state));
	}
}
