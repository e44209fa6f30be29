/*
 * Stand-in for Google Mobile Ads' banner view, which is not served here. It inflates from a
 * layout like the real one, and loadAd shows a plain placeholder banner instead of fetching an ad.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setGravity(Gravity.CENTER);
	}

	public void loadAd(AdRequest request) {
		setText("Ad");
	}
}
