/*
 * Drives the Settings preference screen with Robolectric by clicking rows of its ListView by
 * position, then checks what each click starts, stores or shows. The position constants must match
 * the order of R.xml.settings. After AD come two more promoted-app rows, which makes eight rows in
 * all. One test checks that each lifecycle step of Settings sets SunflowerGame's reload flag,
 * which is how the wallpaper learns to rebuild with new choices.
 */
package com.telmetor.sunflower;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.telmetor.setting.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
	// the rows of R.xml.settings, in order
	private static final int BG = 0, IS_TOUCH = 1, MORE_APP = 2, RATING = 3, SHARE = 4, AD = 5;
	private final Settings settings = Robolectric.buildActivity(Settings.class).setup().get();

	/**
	 * Builds the row's view straight from the adapter, so rows off screen can be reached too. A
	 * null convertView makes the adapter create a new view.
	 */
	private View row(int position) {
		ListView list = settings.getListView();
		return list.getAdapter().getView(position, null, list);
	}

	/**
	 * performItemClick takes the row's view, position and id, as a real tap would supply them. The
	 * result is the next started intent, or null.
	 */
	private Intent clickRow(int position) {
		ListView list = settings.getListView();
		list.performItemClick(row(position), position, list.getAdapter().getItemId(position));
		return shadowOf(settings).getNextStartedActivity();
	}

	@Test
	public void opensWithItsRowsAndBannerAndFlagsTheWallpaperToReload() {
		assertEquals(8, settings.getListView().getAdapter().getCount());
		assertEquals(View.VISIBLE, settings.findViewById(R.id.adView).getVisibility());
		assertEquals(settings.getString(R.string.aduri), Settings.adUri);
		assertEquals(settings.getString(R.string.ad2uri), Settings.ad2Uri);
		assertEquals(settings.getString(R.string.ad3uri), Settings.ad3Uri);

		// The flag is cleared before each step or pair of steps, so each assert shows that this
		// step alone set it again.
		SunflowerGame.setReloadNeeded(false);
		ActivityController<Settings> controller = Robolectric.buildActivity(Settings.class).create();
		assertTrue(SunflowerGame.reloadNeeded);
		SunflowerGame.setReloadNeeded(false);
		controller.start().resume();
		assertTrue(SunflowerGame.reloadNeeded);
		SunflowerGame.setReloadNeeded(false);
		controller.pause();
		assertTrue(SunflowerGame.reloadNeeded);
		SunflowerGame.setReloadNeeded(false);
		controller.stop().destroy();
		assertTrue(SunflowerGame.reloadNeeded);
	}

	@Test
	public void moreAppsRatingAndShareRowsDoTheirJobs() {
		assertNull(clickRow(MORE_APP));
		assertEquals("AppBrain offers shown", ShadowToast.getTextOfLatestToast());

		Intent rating = clickRow(RATING);
		assertEquals(Intent.ACTION_VIEW, rating.getAction());
		assertEquals("market://details?id=com.telmetor.sunflower", rating.getDataString());

		Intent share = clickRow(SHARE);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("text/plain", share.getType());
		assertEquals("https://play.google.com/store/apps/details?id=com.telmetor.sunflower",
				share.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void promotedAppRowsShowTheirLayoutAndOpenTheirStorePage() {
		int[] names = {R.string.ad, R.string.ad2, R.string.ad3};
		int[] ids = {R.string.aduri, R.string.ad2uri, R.string.ad3uri};
		// Row AD + i shows the i-th promoted name. Its click opens a chooser wrapping a store link
		// made from the package prefix plus the i-th id string.
		for (int i = 0; i < 3; i++) {
			assertEquals(settings.getString(names[i]), ((TextView) row(AD + i)).getText().toString());
			Intent chooser = clickRow(AD + i);
			assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
			assertEquals("market://details?id=com.telmetor." + settings.getString(ids[i]),
					((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getDataString());
		}
	}

	@Test
	public void wallpaperChoicesAreStoredWhereTheWallpaperReadsThem() {
		// the list's dialog opens, then its second entry is tapped
		clickRow(BG);
		// The list dialog's work goes through the main looper, so pending work is run before the
		// dialog is read and again after the tap.
		shadowOf(Looper.getMainLooper()).idle();
		shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(1);
		shadowOf(Looper.getMainLooper()).idle();
		clickRow(IS_TOUCH);

		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(settings);
		// Entry 1 is the second entry and is stored as the string "2" under bg. One click on the
		// isTouch row leaves it false.
		assertEquals("2", preferences.getString("bg", "1"));
		assertFalse(preferences.getBoolean("isTouch", true));
	}

	@Test
	public void everySecondBackPressShowsTheInterstitial() {
		// Same alternation as the launcher's, but the flag is kept under Ad in the "admob"
		// preferences and the toast text differs.
		settings.onBackPressed();
		assertTrue(settings.getSharedPreferences("admob", 0).getBoolean("Ad", false));
		assertNull(ShadowToast.getTextOfLatestToast());
		assertTrue(settings.isFinishing());

		Settings next = Robolectric.buildActivity(Settings.class).setup().get();
		next.onBackPressed();
		assertFalse(next.getSharedPreferences("admob", 0).getBoolean("Ad", true));
		assertEquals("Interstitial ad shown", ShadowToast.getTextOfLatestToast());
		assertTrue(next.isFinishing());
	}
}
