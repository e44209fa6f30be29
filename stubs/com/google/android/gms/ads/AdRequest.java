/*
 * Stand-in for Google Mobile Ads' AdRequest, which is not served here: a plain request that the
 * stand-in AdView accepts. There is no ad service behind it.
 */
package com.google.android.gms.ads;

public class AdRequest {

	public static class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
