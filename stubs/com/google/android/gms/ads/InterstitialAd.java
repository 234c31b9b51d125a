package com.google.android.gms.ads;

import android.content.Context;
import android.widget.Toast;

/** Stand-in for AdMob's InterstitialAd (an ad service, not served here): showing a loaded ad shows a toast. */
public class InterstitialAd {
	private final Context context;
	private boolean loaded;

	public InterstitialAd(Context context) {
		this.context = context;
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void loadAd(AdRequest adRequest) {
		// Loaded at once, not asynchronously.
		loaded = true;
	}

	public void show() {
		if (loaded) {
			Toast.makeText(context, "Interstitial ad shown", Toast.LENGTH_SHORT).show();
		}
	}
}
