package com.appbrain;

import android.content.Context;
import android.widget.Toast;

/** Stand-in for AppBrain's ad service (an ad service, not served here): each ad shown is a toast saying which. */
public class AdService {
	public void showOffers(Context context) {
		Toast.makeText(context, "AppBrain offers shown", Toast.LENGTH_SHORT).show();
	}

	public void showInterstitial(Context context) {
		Toast.makeText(context, "AppBrain interstitial shown", Toast.LENGTH_SHORT).show();
	}
}
