/*
 * Recorders drive the bridge against the Chartboost stub, whose static ad state every bridge
 * instance shares. Events record code, location, error and reward. Interstitial codes are 1 to 4,
 * more apps 11 to 14 and rewarded video 21 to 25.
 */
package com.lanmenix.RSUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.lanmenix.janes.hotel3.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The bridge's ad calls and the events that reach the native handler, played by Recorder.
 */
@RunWith(RobolectricTestRunner.class)
public class RSUtilsChartboostTest {

	/** Plays the game's native code: records each event as "code location error reward". */
	static class Recorder extends RSUtilsChartboost {
		final List<String> mEvents = new ArrayList<>();

		Recorder(Activity activity) {
			super("appId", "signature");
			// Calling onCreate here is what makes a new Recorder the event target, as the first
			// test shows.
			onCreate(activity);
		}

		@Override
		public void onChartboostEvent(int eventType, String location, String error, int reward) {
			// For example, caching an interstitial at a null location records "2 Default null 0".
			mEvents.add(eventType + " " + location + " " + error + " " + reward);
		}
	}

	private final Recorder mBridge = new Recorder(
			Robolectric.buildActivity(Activity.class).create().get());

	@Test
	public void startSetsDelegateOnceAndLaterCreateRefreshesActivity() {
		Recorder other = new Recorder(Robolectric.buildActivity(Activity.class).create().get());
		// mBridge was created before other and lost the target to it. Its second onCreate after
		// onDestroy does not take the target back, so the cached event reaches only other.
		mBridge.onDestroy(null);
		mBridge.onCreate(Robolectric.buildActivity(Activity.class).create().get());
		mBridge.cacheInterstitial("start");
		assertEquals(List.of(), mBridge.mEvents);
		assertEquals(List.of("2 start null 0"), other.mEvents);
	}

	// A null location is "Default" in each cache, has and show below.
	@Test
	public void interstitial() {
		assertFalse(mBridge.hasInterstitial(null));
		mBridge.cacheInterstitial(null);
		assertTrue(mBridge.hasInterstitial(null));
		mBridge.showInterstitial("Default");
		// The show left an ad open, so the press is taken and yields the dismiss event.
		assertTrue(mBridge.onBackPressed());
		assertEquals(List.of("2 Default null 0", "1 Default null 0", "4 Default null 0"),
				mBridge.mEvents);
	}

	@Test
	public void moreApps() {
		assertFalse(mBridge.hasMoreApps(null));
		mBridge.cacheMoreApps(null);
		assertTrue(mBridge.hasMoreApps(null));
		mBridge.showMoreApps("Default");
		assertTrue(mBridge.onBackPressed());
		assertEquals(List.of("12 Default null 0", "11 Default null 0", "14 Default null 0"),
				mBridge.mEvents);
	}

	@Test
	public void rewardedVideoCompletionCarriesReward() {
		assertFalse(mBridge.hasRewardedVideo(null));
		mBridge.cacheRewardedVideo(null);
		assertTrue(mBridge.hasRewardedVideo(null));
		mBridge.showRewardedVideo("Default");
		assertTrue(mBridge.onBackPressed());
		// The stub's reward of 10 arrives with event 24 right after display and before the
		// dismiss.
		assertEquals(List.of("22 Default null 0", "21 Default null 0", "24 Default null 10",
				"25 Default null 0"), mBridge.mEvents);
	}

	@Test
	public void loadFailuresCarryErrorText() {
		// No ad is cached at Default here, so each show fails with NO_AD_FOUND.
		mBridge.showInterstitial(null);
		mBridge.showMoreApps(null);
		mBridge.showRewardedVideo(null);
		assertEquals(List.of("3 Default NO_AD_FOUND 0", "13 Default NO_AD_FOUND 0",
				"23 Default NO_AD_FOUND 0"), mBridge.mEvents);
	}

	@Test
	public void backPressIsTakenOnlyByShowingAd() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		Recorder bridge = new Recorder(activity);
		bridge.cacheInterstitial("back");
		bridge.showInterstitial("back");
		// MainActivity's own bridge takes this press and closes the ad the Recorder showed,
		// because the shown-ad state is shared. The dismiss event is third in the Recorder's list.
		activity.onBackPressed();
		assertFalse(activity.isFinishing());
		assertEquals("4 back null 0", bridge.mEvents.get(2));
		// Nothing shows now, so the bridge returns false and the default handling finishes the
		// activity.
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
	}
}
