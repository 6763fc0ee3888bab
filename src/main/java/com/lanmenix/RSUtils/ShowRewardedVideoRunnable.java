/*
 * A Runnable that RSUtilsChartboost.showRewardedVideo posts to the UI thread. It turns a null
 * location into "Default", asks the SDK to show that rewarded video, then logs.
 */
package com.lanmenix.RSUtils;

import android.util.Log;

import com.chartboost.sdk.Chartboost;

class ShowRewardedVideoRunnable implements Runnable {

	final String loc;

	ShowRewardedVideoRunnable(String location) {
		this.loc = location;
	}

	@Override
	public void run() {
		String location = loc;
		if (location == null) {
			location = "Default";
		}
		Chartboost.showRewardedVideo(location);
		Log.i(RSUtilsChartboost.TAG, "RSUtilsChartboost.showRewardedVideo("
				+ location + ")");
	}
}
