/*
 * Checks the wallpaper's scene through its engine. The backend renders one frame for each
 * onSurfaceRedrawNeeded, using the time the clock was advanced as the delta. show writes the
 * preferences the scene reads, clears the reload flag and brings up a first surface, so each call
 * builds a fresh scene; frame and touch then drive it. Results are read back from the static
 * fields of SunflowerGame and TouchEffects. GLCommon.allocated tracks what has not been disposed.
 */
package com.telmetor.sunflower;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

import com.badlogic.gdx.graphics.GLCommon;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.telmetor.setting.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class WallPaperTest {
	private final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(
			RuntimeEnvironment.getApplication());
	private WallpaperService.Engine engine;
	private SurfaceHolder holder;

	/** Starts the wallpaper as the system does, on a first surface of the given size. */
	private void show(String bg, boolean touch, int width, int height) {
		// commit writes synchronously, so the scene built next reads these values.
		preferences.edit().putString("bg", bg).putBoolean("isTouch", touch).commit();
		SunflowerGame.setReloadNeeded(false);
		// The engine's first onSurfaceChanged creates the scene, and resize then fits it to the
		// given size.
		engine = Robolectric.setupService(WallPaper.class).onCreateEngine();
		holder = engine.getSurfaceHolder();
		engine.onCreate(holder);
		engine.onSurfaceChanged(holder, 0, width, height);
		engine.onVisibilityChanged(true);
	}

	private void frame(long millis) {
		ShadowSystemClock.advanceBy(Duration.ofMillis(millis));
		engine.onSurfaceRedrawNeeded(holder);
	}

	private void touch(int action) {
		// Every touch lands at (100, 300) in screen pixels, with y counted from the top.
		engine.onTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, 100, 300, 0));
	}

	@Test
	public void firstSurfaceBuildsTheSceneFromTheChosenBackground() {
		show("2", true, 360, 600);
		// data/bg2.bin is 1200x800: in portrait its height fills the screen
		assertEquals(900, SunflowerGame.backgroundWidth, 0.01);
		assertEquals(600, SunflowerGame.backgroundHeight, 0.01);
		ArrayList<Actor> actors = SunflowerGame.root.getChildren();
		assertSame(SunflowerGame.background, actors.get(0));
		for (int type = 2; type <= 6; type++) {
			assertEquals(type, ((FlyActor) actors.get(type - 1)).type);
		}
		Actor sunflower = actors.get(6);
		assertEquals(150, sunflower.getWidth(), 0.01);
		assertEquals(270, sunflower.getX(), 0.01);

		// in landscape its width fills the screen
		show("2", true, 1280, 720);
		assertEquals(1280, SunflowerGame.backgroundWidth, 0.01);
		assertEquals(720, SunflowerGame.backgroundHeight, 0.01);
	}

	@Test
	public void framesMoveAndWrapTheFliesAndTurnTheSunflower() {
		show("1", false, 480, 800);
		ArrayList<Actor> actors = SunflowerGame.root.getChildren();
		// Each fly's x change over one 0.5 s frame; negative steps move left.
		float[] steps = {-1.8f, 2.4f, 2.8f, -2.2f, -3.5f};
		float[] before = new float[5];
		for (int i = 0; i < 5; i++) {
			before[i] = ((FlyActor) actors.get(i + 1)).posX;
		}
		frame(500);
		for (int i = 0; i < 5; i++) {
			assertEquals(before[i] + steps[i], ((FlyActor) actors.get(i + 1)).posX, 0.01);
		}
		Actor sunflower = actors.get(6);
		// The sunflower turns 360 degrees per 14 s, so after 0.5 s it stands at 360 x 0.5 / 14,
		// about 12.9.
		assertEquals(360 * 0.5f / 14, sunflower.getRotation(), 0.01);

		// past the edge of the 960-wide bg1, each fly starts over on the other side
		FlyActor leftward = (FlyActor) actors.get(1), rightward = (FlyActor) actors.get(2);
		leftward.posX = -42;
		rightward.posX = 959;
		frame(500);
		// -42 - 1.8 = -43.8 is past the left edge, and the fly restarts at 1626. 959 + 2.4 = 961.4
		// is past 960, and the fly restarts at -81.
		assertEquals(960 + 666, leftward.posX, 0.01);
		assertEquals(-81, rightward.posX, 0.01);

		// the turn goes on after its first 14 seconds
		for (int i = 0; i < 29; i++) {
			frame(500);
		}
		assertEquals(360 * 15.5f / 14, sunflower.getRotation(), 0.1);
	}

	@Test
	public void offsetScrollsTheRoot() {
		show("2", false, 480, 800);
		engine.onOffsetsChanged(0.5f, 0, 0.25f, 0, 0, 0);
		frame(20);
		// bg2 is 1200 wide on a 480-wide screen, so offset 0.5 moves the root left by half of the
		// 720 extra pixels, to -360.
		assertEquals(-0.5f * (1200 - 480), SunflowerGame.root.getX(), 0.01);
	}

	@Test
	public void touchesAddEffectsThatGoOnceFinished() {
		show("1", true, 480, 800);
		touch(MotionEvent.ACTION_DOWN);
		frame(20);
		assertEquals(1, TouchEffects.effects.size());
		ParticleEffect effect = (ParticleEffect) TouchEffects.effects.get(0);
		assertEquals(100, effect.getX(), 0);
		// The effect's y counts from the bottom, so the touch at 300 from the top becomes 800 -
		// 300 = 500.
		assertEquals(800 - 300, effect.getY(), 0);

		touch(MotionEvent.ACTION_UP);
		// longer than data/gesture.p's 500 ms
		frame(600);
		assertTrue(TouchEffects.effects.isEmpty());

		// with touch turned off, the rebuilt scene adds none
		preferences.edit().putBoolean("isTouch", false).commit();
		// The flag makes the next frame rebuild the scene with isTouch false, so the later touch
		// adds no effect.
		SunflowerGame.setReloadNeeded(true);
		touch(MotionEvent.ACTION_DOWN);
		frame(20);
		assertTrue(TouchEffects.effects.isEmpty());
	}

	@Test
	public void reloadFlaggedBySettingsRebuildsWithTheNewBackground() {
		show("1", false, 480, 800);
		preferences.edit().putString("bg", "3").commit();
		// Only setting up Settings flags a reload. The engine's next resume carries it out, so
		// bg3's 1440 width appears.
		Robolectric.buildActivity(Settings.class).setup();
		engine.onVisibilityChanged(true);
		assertEquals(1440, SunflowerGame.backgroundWidth, 0.01);

		preferences.edit().putString("bg", "2").commit();
		SunflowerGame.setReloadNeeded(true);
		frame(20);
		assertEquals(1200, SunflowerGame.backgroundWidth, 0.01);
	}

	@Test
	public void reloadsAndDestroyFreeTheOldScene() {
		// allocated holds each pixmap, texture and batch not yet disposed. Equal counts show that
		// each rebuild frees as much as it makes, and that destroy frees all of the scene's.
		int before = GLCommon.allocated.size();
		show("1", true, 480, 800);
		int scene = GLCommon.allocated.size();
		// rebuilt on the next frame, then on resume
		SunflowerGame.setReloadNeeded(true);
		frame(20);
		assertEquals(scene, GLCommon.allocated.size());
		SunflowerGame.setReloadNeeded(true);
		engine.onVisibilityChanged(true);
		assertEquals(scene, GLCommon.allocated.size());

		engine.onDestroy();
		assertEquals(before, GLCommon.allocated.size());
	}
}
