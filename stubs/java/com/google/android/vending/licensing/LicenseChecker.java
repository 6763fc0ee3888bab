package com.google.android.vending.licensing;

import android.content.Context;

/**
 * Stand-in for Google Play licensing, a licence server that is not rebuilt here: it always
 * refuses, whatever the key, salt or setting.
 */
public class LicenseChecker {

	private static final int NOT_LICENSED = 0x0231;

	public LicenseChecker(Context context, APKExpansionPolicy policy, String encodedPublicKey) {
	}

	/**
	 * Refuses at once here; the real checker asks Google Play and answers later.
	 */
	public void checkAccess(LicenseCheckerCallback callback) {
		callback.dontAllow(NOT_LICENSED);
	}
}
