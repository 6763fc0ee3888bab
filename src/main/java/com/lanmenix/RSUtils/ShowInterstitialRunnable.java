/*
 * A Runnable that RSUtilsChartboost.showInterstitial posts to the UI thread. It turns a null
 * location into "Default", asks the SDK to show that interstitial, then logs.
 */
package com.lanmenix.RSUtils;

import android.util.Log;

import com.chartboost.sdk.Chartboost;

class ShowInterstitialRunnable implements Runnable {

	final String loc;

	ShowInterstitialRunnable(String location) {
		this.loc = location;
	}

	@Override
	public void run() {
		String location = loc;
		if (location == null) {
			location = "Default";
		}
		Chartboost.showInterstitial(location);
		Log.i(RSUtilsChartboost.TAG, "RSUtilsChartboost.showInterstitial("
				+ location + ")");
	}
}
