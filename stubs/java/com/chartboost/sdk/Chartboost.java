package com.chartboost.sdk;

import android.app.Activity;

import com.chartboost.sdk.Model.CBError.CBImpressionError;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the Chartboost ad SDK, an ad service that is not rebuilt here. It serves no ads: it
 * keeps which locations are cached, uses one up when it shows, and tells the delegate. A shown ad
 * stays until the back press dismisses it. Lifecycle calls do nothing.
 */
public final class Chartboost {

	private static final String INTERSTITIAL = "interstitial:";
	private static final String MORE_APPS = "moreApps:";
	private static final String REWARDED_VIDEO = "rewardedVideo:";
	private static final int REWARD = 10;

	private static ChartboostDelegate sDelegate;
	private static final Set<String> sCached = new HashSet<>();
	private static Runnable sDismiss;

	/**
	 * Empty in this stub; the real SDK starts with this app id and signature.
	 */
	public static void startWithAppId(Activity activity, String appId, String appSignature) {
	}

	public static void setDelegate(ChartboostDelegate delegate) {
		sDelegate = delegate;
	}

	public static void onStart(Activity activity) {
	}

	public static void onResume(Activity activity) {
	}

	public static void onPause(Activity activity) {
	}

	public static void onStop(Activity activity) {
	}

	public static void onDestroy(Activity activity) {
	}

	/**
	 * Dismisses the ad that shows and returns true; returns false when none shows.
	 */
	public static boolean onBackPressed() {
		Runnable dismiss = sDismiss;
		sDismiss = null;
		if (dismiss == null) {
			return false;
		}
		dismiss.run();
		return true;
	}

	public static void cacheInterstitial(String location) {
		// Caches at once and reports during the call; the real SDK fetches the ad and reports
		// later.
		sCached.add(INTERSTITIAL + location);
		sDelegate.didCacheInterstitial(location);
	}

	public static boolean hasInterstitial(String location) {
		return sCached.contains(INTERSTITIAL + location);
	}

	public static void showInterstitial(String location) {
		if (sCached.remove(INTERSTITIAL + location)) {
			sDelegate.didDisplayInterstitial(location);
			sDismiss = () -> sDelegate.didDismissInterstitial(location);
		} else {
			sDelegate.didFailToLoadInterstitial(location, CBImpressionError.NO_AD_FOUND);
		}
	}

	public static void cacheMoreApps(String location) {
		sCached.add(MORE_APPS + location);
		sDelegate.didCacheMoreApps(location);
	}

	public static boolean hasMoreApps(String location) {
		return sCached.contains(MORE_APPS + location);
	}

	public static void showMoreApps(String location) {
		if (sCached.remove(MORE_APPS + location)) {
			sDelegate.didDisplayMoreApps(location);
			sDismiss = () -> sDelegate.didDismissMoreApps(location);
		} else {
			sDelegate.didFailToLoadMoreApps(location, CBImpressionError.NO_AD_FOUND);
		}
	}

	public static void cacheRewardedVideo(String location) {
		sCached.add(REWARDED_VIDEO + location);
		sDelegate.didCacheRewardedVideo(location);
	}

	public static boolean hasRewardedVideo(String location) {
		return sCached.contains(REWARDED_VIDEO + location);
	}

	public static void showRewardedVideo(String location) {
		if (sCached.remove(REWARDED_VIDEO + location)) {
			sDelegate.didDisplayRewardedVideo(location);
			// Fixed reward 10 at once; the real SDK reports completion only when the video has
			// been watched.
			sDelegate.didCompleteRewardedVideo(location, REWARD);
			sDismiss = () -> sDelegate.didDismissRewardedVideo(location);
		} else {
			sDelegate.didFailToLoadRewardedVideo(location, CBImpressionError.NO_AD_FOUND);
		}
	}
}
