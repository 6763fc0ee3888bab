/*
 * Each alarm broadcast becomes one notification. The channel is created on every call, and
 * creating an existing channel again adds no second one. The intent's id extra picks both the
 * notification slot and the tap intent.
 */
package com.lanmenix.RSEngine;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Posts a local notification when its alarm fires: title, message and id come from the alarm
 * intent's extras, and a tap opens the subclass's main activity.
 */
public abstract class RSEngineNotificationAlarmReceiver extends BroadcastReceiver {

	private static final String CHANNEL_ID = "RSEngine";

	public abstract int getSmallIconDrawable();

	public abstract String getMainActivityClassName();

	@Override
	public void onReceive(Context context, Intent intent) {
		NotificationManager manager = (NotificationManager) context
				.getSystemService(Context.NOTIFICATION_SERVICE);
		manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
				context.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
		// A missing id gives 0. Posting an id that is already shown replaces that notification.
		int id = intent.getIntExtra("id", 0);
		Intent open = new Intent().setClassName(context, getMainActivityClassName());
		// The id is also the PendingIntent request code, so each notification keeps its own tap
		// intent.
		manager.notify(id, new Notification.Builder(context, CHANNEL_ID)
				.setSmallIcon(getSmallIconDrawable())
				.setContentTitle(intent.getStringExtra("title"))
				.setContentText(intent.getStringExtra("message"))
				.setAutoCancel(true)
				.setContentIntent(PendingIntent.getActivity(context, id, open,
						PendingIntent.FLAG_IMMUTABLE))
				.build());
	}
}
