package com.google.android.vending.licensing;

/**
 * Stand-in for Google Play licensing's answer to a check.
 */
public interface LicenseCheckerCallback {

	/**
	 * The real interface also declares applicationError(int), which is absent here.
	 */
	void allow(int reason);

	void dontAllow(int reason);
}
