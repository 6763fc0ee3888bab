package com.google.android.vending.licensing;

import android.content.Context;

/**
 * Stand-in for Google Play licensing's policy, which keeps the expansion files that a licensed
 * answer names. The stand-in server never licenses, so it names none.
 */
public class APKExpansionPolicy {

	public APKExpansionPolicy(Context context, AESObfuscator obfuscator) {
	}

	/**
	 * Always null here; the real policy returns URLs from a licensed answer.
	 */
	public String getExpansionURL(int index) {
		return null;
	}
}
