/*
 * Empty-bodied ad-event callbacks; subclasses override only the interstitial, more-apps or
 * rewarded-video events they need.
 */
package com.chartboost.sdk;

import com.chartboost.sdk.Model.CBError.CBImpressionError;

/**
 * Stand-in for the Chartboost ad SDK's callbacks (the SDK is not rebuilt here).
 */
public abstract class ChartboostDelegate {

	public void didDisplayInterstitial(String location) {
	}

	public void didCacheInterstitial(String location) {
	}

	public void didFailToLoadInterstitial(String location, CBImpressionError error) {
	}

	public void didDismissInterstitial(String location) {
	}

	public void didDisplayMoreApps(String location) {
	}

	public void didCacheMoreApps(String location) {
	}

	public void didFailToLoadMoreApps(String location, CBImpressionError error) {
	}

	public void didDismissMoreApps(String location) {
	}

	public void didDisplayRewardedVideo(String location) {
	}

	public void didCacheRewardedVideo(String location) {
	}

	public void didFailToLoadRewardedVideo(String location, CBImpressionError error) {
	}

	public void didCompleteRewardedVideo(String location, int reward) {
	}

	public void didDismissRewardedVideo(String location) {
	}
}
