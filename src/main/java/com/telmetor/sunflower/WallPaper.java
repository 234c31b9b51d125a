/*
 * Live wallpaper service that saves the default shared preferences statically and starts
 * SunflowerGame with GL 2.0, the accelerometer off and the compass off.
 */
package com.telmetor.sunflower;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.badlogic.gdx.backends.android.AndroidLiveWallpaperService;

public class WallPaper extends AndroidLiveWallpaperService {

	public static SharedPreferences preferences;

	@Override
	public void onCreateApplication() {
		AndroidApplicationConfiguration cfg = new AndroidApplicationConfiguration();
		cfg.useGL20 = true;
		cfg.useAccelerometer = false;
		cfg.useCompass = false;

		// Set before initialize so BackgroundScene can read it when the scene is created.
		preferences = PreferenceManager.getDefaultSharedPreferences(this);
		
		initialize(new SunflowerGame(), cfg);
	}
}
