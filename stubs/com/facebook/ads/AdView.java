package com.facebook.ads;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for the Facebook Audience Network banner: a plain empty view that fetches and shows
 * no ad.
 */
public class AdView extends View {

	public AdView(Context context, String placementId, AdSize size) {
		super(context);
	}

	public void loadAd() {
	}
}
