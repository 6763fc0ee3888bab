/*
 * An activity forwards each lifecycle callback to implementations with itself as the argument, and
 * skips its own back handling when onBackPressed returns true.
 */
package com.lanmenix.RSUtils;

import android.app.Activity;

/**
 * A service that the activity drives through its lifecycle and asks first about a back press.
 */
public interface IRSUtilsManagedService {

	void onCreate(Activity activity);

	void onStart(Activity activity);

	void onResume(Activity activity);

	void onPause(Activity activity);

	void onStop(Activity activity);

	void onDestroy(Activity activity);

	/**
	 * Returns true when the service took the back press.
	 */
	boolean onBackPressed();
}
