package com.appbrain;

import android.content.Context;

/** Stand-in for the AppBrain ad SDK (an ad service, not served here): nothing to set up. */
public class AppBrain {
	private static final AdService ads = new AdService();

	public static void init(Context context) {
	}

	public static void initApp(Context context) {
	}

	public static AdService getAds() {
		return ads;
	}
}
