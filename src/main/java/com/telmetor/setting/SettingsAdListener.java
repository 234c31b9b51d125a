package com.telmetor.setting;

import android.view.View;

import com.google.android.gms.ads.AdListener;

/**
 * Shows the settings screen's banner only after an ad has loaded.
 */
class SettingsAdListener extends AdListener {
	/**
	 * adView is read when the ad loads, so it may be assigned after this listener is made.
	 */
	final Settings settings;

	SettingsAdListener(Settings settings) {
		this.settings = settings;
	}

	@Override
	public void onAdLoaded() {
		// Guards against the ad view not having been assigned.
		if (settings.adView != null) {
			settings.adView.setVisibility(View.VISIBLE);
		}
	}
}
