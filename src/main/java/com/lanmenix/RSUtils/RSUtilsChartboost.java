/*
 * Connects the Chartboost ad SDK to native code, one activity at a time. onCreate must run first:
 * it keeps the activity and, on the first call only, starts the SDK with the stored app id and
 * signature and installs a delegate. The lifecycle methods pass straight to the SDK. The cache and
 * show methods post their SDK call to the activity's UI thread, and the has methods ask the SDK on
 * the calling thread. Every cache, show and has call turns a null location into "Default", and the
 * delegate sends each SDK callback to the native onChartboostEvent as a number code.
 */
package com.lanmenix.RSUtils;

import android.app.Activity;
import android.util.Log;

import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.ChartboostDelegate;
import com.chartboost.sdk.Model.CBError;

public class RSUtilsChartboost implements IRSUtilsManagedService {

	/**
	 * Visible to the package so that the two show Runnable classes log under the same tag.
	 */
	static String TAG = RSUtilsChartboost.class.getSimpleName();

	private String mAppId;
	private String mAppSignature;
	private Activity mRefActivity;

	private RSUtilsChartboostDelegate mDelegate;

	/**
	 * Makes the SDK start and the delegate setup happen once per instance, so a later onCreate
	 * only replaces the activity reference.
	 */
	private boolean mInitialized;

	public RSUtilsChartboost(String appId, String appSignature) {
		mAppId = appId;
		mAppSignature = appSignature;
		mInitialized = false;
	}

	public void onCreate(Activity activity) {
		// Set before the guard so that cache and show calls post to the newest activity, even when
		// onCreate runs again.
		mRefActivity = activity;
		if (!mInitialized) {
			Chartboost.startWithAppId(activity, mAppId, mAppSignature);
			mDelegate = new RSUtilsChartboostDelegate();
			Chartboost.setDelegate(mDelegate);
			mInitialized = true;
		}
	}

	public void onStart(Activity activity) {
		Chartboost.onStart(activity);
	}

	public void onResume(Activity activity) {
		Chartboost.onResume(activity);
	}

	public void onPause(Activity activity) {
		Chartboost.onPause(activity);
	}

	public void onStop(Activity activity) {
		Chartboost.onStop(activity);
	}

	public void onDestroy(Activity activity) {
		Chartboost.onDestroy(activity);
		// After this, cache and show calls need a new onCreate first, because they post through
		// this reference.
		mRefActivity = null;
	}

	public boolean onBackPressed() {
		// True means the SDK handled the back press itself.
		return Chartboost.onBackPressed();
	}

	// 插屏
	public void cacheInterstitial(final String loc) {
		// The catch only covers failures while posting, such as a null activity before onCreate.
		// Errors inside run() happen later on the UI thread and are not caught here.
		try {
			mRefActivity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					String location = loc;
					if (location == null) {
						location = "Default";
					}
					Chartboost.cacheInterstitial(location);
					Log.i(TAG, "RSUtilsChartboost.cacheInterstitial("
							+ location + ")");

				}
			});
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	public void showInterstitial(final String loc) {
		// Posts a named Runnable that applies the same null-to-"Default" rule. If the activity is
		// null, the exception goes to the caller.
		mRefActivity.runOnUiThread(new ShowInterstitialRunnable(loc));
	}

	public boolean hasInterstitial(final String loc) {
		String location = loc;
		if (location == null) {
			location = "Default";
		}
		Log.i(TAG, "RSUtilsChartboost.hasInterstitial(" + location + ")");
		// Runs on the caller's thread without posting, so it reports the SDK cache as it is right
		// now. For example, it returns false right after a cacheInterstitial whose post has not
		// run yet.
		return Chartboost.hasInterstitial(location);
	}

	// 更多游戏
	public void cacheMoreApps(final String loc) {
		try {
			mRefActivity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					String location = loc;
					if (location == null) {
						location = "Default";
					}
					Chartboost.cacheMoreApps(location);
					Log.i(TAG, "RSUtilsChartboost.cacheMoreApps(" + location
							+ ")");
				}
			});
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	public boolean hasMoreApps(final String loc) {
		String location = loc;
		if (location == null) {
			location = "Default";
		}
		Log.i(TAG, "RSUtilsChartboost.hasMoreApps(" + location + ")");
		return Chartboost.hasMoreApps(location);
	}

	public void showMoreApps(final String loc) {
		try {
			mRefActivity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					String location = loc;
					if (location == null) {
						location = "Default";
					}
					Chartboost.showMoreApps(location);
					Log.i(TAG, "RSUtilsChartboost.showMoreApps(" + location
							+ ")");
				}
			});
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	// 视频
	public void cacheRewardedVideo(final String loc) {
		try {
			mRefActivity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					String location = loc;
					if (location == null) {
						location = "Default";
					}
					Chartboost.cacheRewardedVideo(location);
					Log.i(TAG, "RSUtilsChartboost.cacheRewardedVideo("
							+ location + ")");
				}
			});
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	public void showRewardedVideo(final String loc) {
		// Follows the same steps as showInterstitial: the call is posted to the UI thread, and the
		// Runnable turns null into "Default".
		mRefActivity.runOnUiThread(new ShowRewardedVideoRunnable(loc));
	}

	public boolean hasRewardedVideo(final String loc) {
		String location = loc;
		if (location == null) {
			location = "Default";
		}
		Log.i(TAG, "RSUtilsChartboost.hasRewardedVideo(" + location + ")");
		return Chartboost.hasRewardedVideo(location);
	}

	/**
	 * Written in native code. Each delegate callback calls it with an event code, the location, an
	 * error text or null, and a reward that is 0 except when a video completes. Calling it with no
	 * registered native implementation throws UnsatisfiedLinkError.
	 */
	public native void onChartboostEvent(int eventType, String location,
			String error, int reward);

	/***************************************************************************
	 * RSUtilsChartboostDelegate
	 ***************************************************************************/
	private class RSUtilsChartboostDelegate extends ChartboostDelegate {

		/**
		 * Codes are grouped by ad type in blocks of ten: 1–4 for interstitial, 11–14 for more apps
		 * and 21–25 for rewarded video. The native side reads these numbers, so they must not
		 * change.
		 */
		private final int Chartboost_didDisplayInterstitial = 1;
		private final int Chartboost_didCacheInterstitial = 2;
		private final int Chartboost_didFailToLoadInterstitial = 3;
		private final int Chartboost_didDismissInterstitial = 4;
		private final int Chartboost_didDisplayMoreApps = 11;
		private final int Chartboost_didCacheMoreApps = 12;
		private final int Chartboost_didFailToLoadMoreApps = 13;
		private final int Chartboost_didDismissMoreApps = 14;
		private final int Chartboost_didDisplayRewardedVideo = 21;
		private final int Chartboost_didCacheRewardedVideo = 22;
		private final int Chartboost_didFailToLoadRewardedVideo = 23;
		private final int Chartboost_didCompleteRewardedVideo = 24;
		private final int Chartboost_didDismissRewardedVideo = 25;

		@Override
		public void didDisplayInterstitial(String location) {
			onChartboostEvent(Chartboost_didDisplayInterstitial, location, null,
					0);
		}

		@Override
		public void didCacheInterstitial(String location) {
			onChartboostEvent(Chartboost_didCacheInterstitial, location, null,
					0);
		}

		@Override
		public void didFailToLoadInterstitial(String location,
				CBError.CBImpressionError error) {
			// Only the failure callbacks send error text, taken from the SDK error's toString().
			onChartboostEvent(Chartboost_didFailToLoadInterstitial, location,
					error.toString(), 0);
		}

		@Override
		public void didDismissInterstitial(String location) {
			onChartboostEvent(Chartboost_didDismissInterstitial, location, null,
					0);
		}

		@Override
		public void didDisplayMoreApps(String location) {
			onChartboostEvent(Chartboost_didDisplayMoreApps, location, null, 0);
		}

		@Override
		public void didCacheMoreApps(String location) {
			onChartboostEvent(Chartboost_didCacheMoreApps, location, null, 0);
		}

		@Override
		public void didFailToLoadMoreApps(String location,
				CBError.CBImpressionError error) {
			onChartboostEvent(Chartboost_didFailToLoadMoreApps, location,
					error.toString(), 0);
		}

		@Override
		public void didDismissMoreApps(String location) {
			onChartboostEvent(Chartboost_didDismissMoreApps, location, null, 0);
		}

		@Override
		public void didDisplayRewardedVideo(String location) {
			onChartboostEvent(Chartboost_didDisplayRewardedVideo, location,
					null, 0);
		}

		@Override
		public void didCacheRewardedVideo(String location) {
			onChartboostEvent(Chartboost_didCacheRewardedVideo, location, null,
					0);
		}

		@Override
		public void didFailToLoadRewardedVideo(String location,
				CBError.CBImpressionError error) {
			onChartboostEvent(Chartboost_didFailToLoadRewardedVideo, location,
					error.toString(), 0);
		}

		@Override
		public void didCompleteRewardedVideo(String location, int reward) {
			// The only event whose reward is not zero; the SDK's reward amount is passed on
			// unchanged.
			onChartboostEvent(Chartboost_didCompleteRewardedVideo, location,
					null, reward);
		}

		@Override
		public void didDismissRewardedVideo(String location) {
			onChartboostEvent(Chartboost_didDismissRewardedVideo, location,
					null, 0);
		}

	}; // end class RSUtilsChartboostDelegate
}
