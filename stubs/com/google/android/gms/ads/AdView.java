package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for AdMob's banner (an ad service, not served here): a plain view whose "ad" is the view
 * itself, drawn as the layout gives it; loading an ad tells the listener that it has loaded.
 */
public class AdView extends View {
	private AdListener adListener;

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setAdListener(AdListener adListener) {
		this.adListener = adListener;
	}

	public void loadAd(AdRequest adRequest) {
		// Called at once; real loads arrive later, asynchronously.
		if (adListener != null) {
			adListener.onAdLoaded();
		}
	}

	public void pause() {
	}

	public void resume() {
	}

	public void destroy() {
		adListener = null;
	}
}
