package com.chartboost.sdk.Model;

/**
 * Stand-in for the Chartboost ad SDK's errors (the SDK is not rebuilt here).
 */
public final class CBError {

	public enum CBImpressionError {
		/**
		 * Only NO_AD_FOUND here; the real enum has many more error values.
		 */
		NO_AD_FOUND
	}
}
