/*
 * Gives the base notification alarm receiver the launcher icon to use as its small icon, and
 * MainActivity's class name.
 */
package com.lanmenix.janes.hotel3;

import com.lanmenix.RSEngine.RSEngineNotificationAlarmReceiver;

public class GameNotificationAlarmReceiver extends RSEngineNotificationAlarmReceiver {

	@Override
	public int getSmallIconDrawable() {
		return R.mipmap.ic_launcher;
	}

	@Override
	public String getMainActivityClassName() {
		return MainActivity.class.getName();
	}

}
