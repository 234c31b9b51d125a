/*
 * Shows the launcher banner once its ad loads, undoing the GONE visibility set in
 * AppLauncher.onCreate.
 */
package com.telmetor.sunflower;

import android.view.View;

import com.google.android.gms.ads.AdListener;

class AppLauncherAdListener extends AdListener {
	final AppLauncher launcher;

	AppLauncherAdListener(AppLauncher launcher) {
		this.launcher = launcher;
	}

	@Override
	public void onAdLoaded() {
		if (launcher.adView != null) {
			launcher.adView.setVisibility(View.VISIBLE);
		}
	}
}
