/*
 * Turns any broadcast it gets into an explicit start of the subclass's service, with no action or
 * extras, so the service repeats its full check.
 */
package com.lanmenix.RSEngine.GooglePlay;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Restarts the downloader service when the retry alarm that the service set fires.
 */
public abstract class GooglePlayDownloaderAlarmReceiver extends BroadcastReceiver {

	public abstract Class<?> getGameDownloaderServiceClass();

	@Override
	public void onReceive(Context context, Intent intent) {
		context.startService(new Intent(context, getGameDownloaderServiceClass()));
	}
}
