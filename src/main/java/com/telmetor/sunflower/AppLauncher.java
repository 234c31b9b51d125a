/*
 * Launcher activity with five buttons: open the author's store listings, show AppBrain offers,
 * share the app link, open Settings, or set the WallPaper live wallpaper. A banner ad is requested
 * in onCreate and revealed by AppLauncherAdListener once it loads, and pause, resume and destroy
 * are forwarded to it. Back presses alternate a stored flag, so every second exit shows an
 * AppBrain interstitial before the activity finishes.
 */
package com.telmetor.sunflower;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.Toast;

import com.appbrain.AppBrain;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.lifecycle.tracker.LifecycleTracker;
import com.telmetor.setting.Settings;

public class AppLauncher extends Activity implements View.OnClickListener {
	AdView adView;

	@Override
	public void onBackPressed() {
		SharedPreferences dataSource = getSharedPreferences("appbrain",
				MODE_PRIVATE);
		SharedPreferences.Editor editor = dataSource.edit();
		// Uses its own "appbrain" file, so this counter is separate from the one in Settings.
		// False on the first press becomes true with no ad, and the next press resets it and shows
		// the interstitial.
		boolean isShown = dataSource.getBoolean("Ad", false);
		if (!isShown) {
			editor.putBoolean("Ad", true);
			editor.commit();
		} else {
			editor.putBoolean("Ad", false);
			editor.commit();
			AppBrain.getAds().showInterstitial(this);
		}
		finish();
	}

	@Override
	public void onClick(View view) {
		// Only Button views are handled; each is matched by id, and unknown ids fall to the empty
		// default.
		if (view instanceof Button) {
			// The author string becomes a publisher search query in the store.
			String author = this.getResources().getString(R.string.author);
			switch (view.getId()) {
				case R.id.myApp:
					// A missing store app raises ActivityNotFoundException, which is swallowed so
					// nothing opens.
					try {
						startActivity(new Intent(Intent.ACTION_VIEW,
								Uri.parse("market://search?q=pub:" + author)));
					} catch (ActivityNotFoundException e) {
					}
					break;
				case R.id.moreApp:
					AppBrain.getAds().showOffers(this);
					break;
				case R.id.share:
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
					break;
				case R.id.useNow:
					// From API 16, CHANGE_LIVE_WALLPAPER with the component extra opens a preview
					// of this app's WallPaper service directly. Older versions lack that action,
					// so a toast asks the user to pick it and the generic live wallpaper chooser
					// opens instead.
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
						Intent intent = new Intent();
						ComponentName componentName = new ComponentName(this,
								WallPaper.class);
						intent.setAction("android.service.wallpaper.CHANGE_LIVE_WALLPAPER");
						intent.putExtra(
								"android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT",
								componentName);
						startActivity(intent);
					} else {
						Toast.makeText(this, R.string.choseLWP, Toast.LENGTH_LONG)
								.show();
						startActivity(new Intent(
								"android.service.wallpaper.LIVE_WALLPAPER_CHOOSER"));
					}
					break;
				case R.id.settings:
					Intent settingIntent = new Intent(AppLauncher.this,
							Settings.class);
					startActivity(settingIntent);
					break;
				default:
					break;
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The no-title request must come before setContentView on the next line.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.applauncher);
		Button moreApp = findViewById(R.id.moreApp);
		Button myApp = findViewById(R.id.myApp);
		Button share = findViewById(R.id.share);
		Button settings = findViewById(R.id.settings);
		Button useNow = findViewById(R.id.useNow);
		moreApp.setOnClickListener(this);
		myApp.setOnClickListener(this);
		share.setOnClickListener(this);
		settings.setOnClickListener(this);
		useNow.setOnClickListener(this);

		AppBrain.init(this);
		adView = this.findViewById(R.id.adView);
		// Kept GONE until AppLauncherAdListener shows it on a successful load, so no empty space
		// appears.
		adView.setVisibility(View.GONE);
		adView.setAdListener(new AppLauncherAdListener(this));
		AdRequest adRequest = new AdRequest.Builder()
				.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
				.addTestDevice("BC119CCD3CD3EC3F7FF339FECA7A61C4")
				.addTestDevice("91A15B1E239A2515C6B0A6858D40194F").build();
		adView.loadAd(adRequest);
	}

	@Override
	protected void onDestroy() {
		adView.destroy();
		super.onDestroy();
	}

	@Override
	public void onPause() {
		// The banner and tracker are paused here and resumed in onResume, keeping them in step
		// with the activity.
		adView.pause();
		LifecycleTracker.onPause(this);
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		LifecycleTracker.onResume(this);
		adView.resume();
	}
}
