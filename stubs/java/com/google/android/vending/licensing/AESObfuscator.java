package com.google.android.vending.licensing;

/**
 * Stand-in for Google Play licensing's obfuscator, which the stand-in server leaves unused.
 */
public class AESObfuscator {

	public AESObfuscator(byte[] salt, String applicationId, String deviceId) {
	}
}
