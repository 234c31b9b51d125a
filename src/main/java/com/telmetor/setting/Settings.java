/*
 * Hosts the settings screen built from R.xml.settings, with a banner ad and an interstitial ad.
 * onCreate fills the three static listing ids that the Ad, Ad2 and Ad3 preferences read when
 * clicked. onCreate, onPause, onResume and onDestroy all set SunflowerGame's reload flag, so the
 * wallpaper rebuilds its scene with any changed settings. Keyed entries open the store, AppBrain
 * offers or a share sheet, and a back press finishes the activity after possibly showing the
 * interstitial.
 */
package com.telmetor.setting;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;
import android.preference.PreferenceScreen;
import android.view.View;
import android.view.Window;

import com.appbrain.AppBrain;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.lifecycle.tracker.LifecycleTracker;
import com.telmetor.sunflower.R;
import com.telmetor.sunflower.SunflowerGame;

public class Settings extends PreferenceActivity {
	AdView adView;
	private InterstitialAd interstitialAd;
	SharedPreferences defaultPreferences = null;
	public static String adUri;
	public static String ad2Uri;
	public static String ad3Uri;

	/**
	 * Fetches the default shared preferences on first use and caches them, so later calls reuse
	 * that instance.
	 */
	public SharedPreferences getDefaultPreferences() {

		if (defaultPreferences == null) {
			// use default shared preferences
			defaultPreferences = PreferenceManager.getDefaultSharedPreferences(this);
		}

		return defaultPreferences;
	}

	@Override
	public void onBackPressed() {
		SharedPreferences dataSource = getSharedPreferences("admob",
				MODE_PRIVATE);
		SharedPreferences.Editor editor = dataSource.edit();
		// A flag in the private "admob" file alternates on each back press. The first press stores
		// true and shows nothing, and the second stores false and shows the interstitial, so the
		// ad appears on every second exit.
		boolean isShown = dataSource.getBoolean("Ad", false);
		if (!isShown) {
			editor.putBoolean("Ad", true);
			editor.commit();
		} else {
			editor.putBoolean("Ad", false);
			editor.commit();
			interstitialAd.show();
		}
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The no-title feature has to be requested before setContentView below.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		// These statics must be set before any Ad, Ad2 or Ad3 entry can be clicked, since their
		// store links are built from them.
		ad2Uri = getResources().getString(R.string.ad2uri);
		adUri = getResources().getString(R.string.aduri);
		ad3Uri = getResources().getString(R.string.ad3uri);
		addPreferencesFromResource(R.xml.settings);
		setContentView(R.layout.preference);
		// Get shared preferences
		defaultPreferences = this.getDefaultPreferences();
		// Flags the wallpaper scene for a rebuild; SunflowerGame clears the flag on its next
		// render or resume.
		SunflowerGame.setReloadNeeded(true);
		AppBrain.initApp(this);
		AppBrain.init(this);
		adView = this.findViewById(R.id.adView);
		// The banner starts hidden while its ad loads; SettingsAdListener is registered to receive
		// the load events.
		adView.setVisibility(View.GONE);
		adView.setAdListener(new SettingsAdListener(this));
		AdRequest adRequest = new AdRequest.Builder()
				.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
				.addTestDevice("BC119CCD3CD3EC3F7FF339FECA7A61C4")
				.addTestDevice("91A15B1E239A2515C6B0A6858D40194F").build();
		adView.loadAd(adRequest);

		// Chuẩn bị interstitial ad
		interstitialAd = new InterstitialAd(this);
		interstitialAd
				.setAdUnitId(getBaseContext().getResources().getString(R.string.admobID2));
		AdRequest interstitialRequest = new AdRequest.Builder()
				.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
				.addTestDevice("BC119CCD3CD3EC3F7FF339FECA7A61C4")
				.addTestDevice("91A15B1E239A2515C6B0A6858D40194F").build();
		interstitialAd.loadAd(interstitialRequest);
	}

	@Override
	protected void onDestroy() {
		adView.destroy();
		super.onDestroy();
		SunflowerGame.setReloadNeeded(true);
	}

	@Override
	public void onPause() {
		// The banner is paused here and resumed in onResume, and the lifecycle tracker is told of
		// each pause and resume.
		adView.pause();
		super.onPause();
		LifecycleTracker.onPause(this);
		SunflowerGame.setReloadNeeded(true);
	}

	@Override
	public boolean onPreferenceTreeClick(PreferenceScreen preferenceScreen,
			Preference preference) {
		// A null key skips all the custom handling below and goes straight to the default
		// handling.
		String key = preference.getKey();
		if (key != null) {
			if (preference.getKey().equals("moreApp")) {
				AppBrain.getAds().showOffers(this);
			}
			if (preference.getKey().equals("rating")) {
				try {
					// If no store app can open the market link, ActivityNotFoundException is
					// ignored and the click does nothing.
					startActivity(new Intent(Intent.ACTION_VIEW,
							Uri.parse("market://details?id=" + getPackageName())));
				} catch (ActivityNotFoundException e) {
				}
			}
			if (preference.getKey().equals("share")) {
				// Subject and text both carry the app's web store link built from its package
				// name.
				Intent sendIntent = new Intent();
				sendIntent.setAction(Intent.ACTION_SEND);
				sendIntent.setType("text/plain");
				sendIntent.putExtra(Intent.EXTRA_SUBJECT,
						"https://play.google.com/store/apps/details?id="
								+ getPackageName());
				sendIntent.putExtra(Intent.EXTRA_TEXT,
						"https://play.google.com/store/apps/details?id="
								+ getPackageName());
				startActivity(sendIntent);
			}
		}
		// The superclass call runs for every click, including the keys handled above.
		return super.onPreferenceTreeClick(preferenceScreen, preference);
	}

	@Override
	protected void onResume() {
		super.onResume();
		LifecycleTracker.onResume(this);
		SunflowerGame.setReloadNeeded(true);
		adView.resume();
	}
}
