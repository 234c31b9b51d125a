/*
 * Drives the launcher activity through Robolectric. Each test clicks one button and checks either
 * the activity it would start or the toast that the ad service shows instead of an ad. JUnit makes
 * a new instance for each test method, so each test gets its own launcher from the field
 * initializer. The back-press test depends on an Ad flag in the "appbrain" preferences, which a
 * second launcher in the same test reads back.
 */
package com.telmetor.sunflower;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.Button;

import com.telmetor.setting.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class AppLauncherTest {
	private final AppLauncher launcher = Robolectric.buildActivity(AppLauncher.class).setup().get();

	/**
	 * Returns the next intent the launcher started, or null if the click started none, as with the
	 * offers button.
	 */
	private Intent click(int id) {
		launcher.findViewById(id).performClick();
		return shadowOf(launcher).getNextStartedActivity();
	}

	@Test
	public void showsItsButtonsAndTheBannerOnceLoaded() {
		for (int id : new int[] {R.id.myApp, R.id.moreApp, R.id.share, R.id.settings, R.id.useNow}) {
			assertFalse(((Button) launcher.findViewById(id)).getText().toString().isEmpty());
		}
		assertEquals(View.VISIBLE, launcher.findViewById(R.id.adView).getVisibility());
	}

	@Test
	public void myAppsOpensTheAuthorsStorePage() {
		Intent intent = click(R.id.myApp);
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		// The expected search ends with the author string resource, so the test follows whatever
		// that resource holds.
		assertEquals("market://search?q=pub:" + launcher.getString(R.string.author), intent.getDataString());
	}

	@Test
	public void moreAppsShowsOffers() {
		// Offers open no activity; the toast is the only visible effect.
		assertNull(click(R.id.moreApp));
		assertEquals("AppBrain offers shown", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void shareSendsTheStoreLink() {
		Intent intent = click(R.id.share);
		assertEquals(Intent.ACTION_SEND, intent.getAction());
		assertEquals("text/plain", intent.getType());
		assertEquals("https://play.google.com/store/apps/details?id=com.telmetor.sunflower",
				intent.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void useNowPreviewsTheWallpaper() {
		Intent intent = click(R.id.useNow);
		assertEquals("android.service.wallpaper.CHANGE_LIVE_WALLPAPER", intent.getAction());
		assertEquals(new ComponentName(launcher, WallPaper.class), intent.getParcelableExtra(
				"android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT"));
	}

	@Test
	public void useNowBeforeJellyBeanOpensTheChooserWithAHint() {
		int sdk = Build.VERSION.SDK_INT;
		// Lowering SDK_INT to 15, below Jelly Bean's 16, sends the launcher down its older branch.
		// The finally block puts the real value back, so later tests in the same process still see
		// it.
		ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 15);
		try {
			assertEquals("android.service.wallpaper.LIVE_WALLPAPER_CHOOSER", click(R.id.useNow).getAction());
			assertEquals(launcher.getString(R.string.choseLWP), ShadowToast.getTextOfLatestToast());
		} finally {
			ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
		}
	}

	@Test
	public void settingsOpensSettings() {
		assertEquals(Settings.class.getName(), click(R.id.settings).getComponent().getClassName());
	}

	@Test
	public void everySecondBackPressShowsTheInterstitial() {
		// The first press sets Ad to true and shows nothing. The second press clears it and shows
		// the interstitial.
		launcher.onBackPressed();
		assertTrue(launcher.getSharedPreferences("appbrain", 0).getBoolean("Ad", false));
		assertNull(ShadowToast.getTextOfLatestToast());
		assertTrue(launcher.isFinishing());

		// A second launcher in the same test shares the application's preferences, so it sees the
		// flag the first one left.
		AppLauncher next = Robolectric.buildActivity(AppLauncher.class).setup().get();
		next.onBackPressed();
		assertFalse(next.getSharedPreferences("appbrain", 0).getBoolean("Ad", true));
		assertEquals("AppBrain interstitial shown", ShadowToast.getTextOfLatestToast());
		assertTrue(next.isFinishing());
	}
}
