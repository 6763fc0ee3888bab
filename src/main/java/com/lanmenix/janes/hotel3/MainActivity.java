/*
 * Forwards every lifecycle step to a single Chartboost bridge, which gets the first say on back
 * presses.
 */
package com.lanmenix.janes.hotel3;

import android.app.Activity;
import android.os.Bundle;

import com.lanmenix.RSUtils.IRSUtilsManagedService;
import com.lanmenix.RSUtils.RSUtilsChartboost;

/**
 * The launcher: shows the resource preparation fragment and hands its lifecycle to the Chartboost
 * bridge.
 */
public class MainActivity extends Activity {

	private static final String CHARTBOOST_APP_ID = "YOUR_CHARTBOOST_APP_ID";
	private static final String CHARTBOOST_APP_SIGNATURE = "YOUR_CHARTBOOST_APP_SIGNATURE";

	private final IRSUtilsManagedService mChartboost = new RSUtilsChartboost(
			CHARTBOOST_APP_ID, CHARTBOOST_APP_SIGNATURE);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// After a restore the FragmentManager re-adds the fragment itself, and adding it again
		// would stack a second copy.
		if (savedInstanceState == null) {
			getFragmentManager().beginTransaction()
					.add(android.R.id.content, new GamePrepareResourcesFragment()).commit();
		}
		mChartboost.onCreate(this);
		// POST_NOTIFICATIONS is a runtime permission, so without a grant the notification
		// receiver's posts are not shown.
		requestPermissions(new String[] { android.Manifest.permission.POST_NOTIFICATIONS }, 0);
	}

	@Override
	protected void onStart() {
		super.onStart();
		mChartboost.onStart(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		mChartboost.onResume(this);
	}

	@Override
	protected void onPause() {
		// The bridge is told before super when going down and after super when coming up.
		mChartboost.onPause(this);
		super.onPause();
	}

	@Override
	protected void onStop() {
		mChartboost.onStop(this);
		super.onStop();
	}

	@Override
	protected void onDestroy() {
		mChartboost.onDestroy(this);
		super.onDestroy();
	}

	@Override
	public void onBackPressed() {
		// True means the bridge took the press, for example to close a showing ad, so the activity
		// stays.
		if (!mChartboost.onBackPressed()) {
			super.onBackPressed();
		}
	}
}
