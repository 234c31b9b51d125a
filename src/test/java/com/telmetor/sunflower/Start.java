/*
 * Runs the app end to end without a device and prints what a user would see: the launcher's
 * buttons, four frames of the wallpaper that Use now opens, then the rows of Settings. The
 * wallpaper is driven through its engine's create, surface, visibility, offset, touch and redraw
 * calls, with the clock advanced by hand between frames. Each frame's printout is read from
 * SunflowerGame's static scene and TouchEffects' static list, so it shows the state after that
 * frame's render.
 */
package com.telmetor.sunflower;

import static org.robolectric.Shadows.shadowOf;

import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.os.SystemClock;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.telmetor.setting.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

/** The start: does the Android system's part and prints what the screens and the wallpaper show. */
@RunWith(RobolectricTestRunner.class)
public class Start {
	@Test
	public void start() throws Exception {
		AppLauncher launcher = Robolectric.buildActivity(AppLauncher.class).setup().get();
		System.out.println("== Launcher");
		// The parent of the useNow button is walked, so every sibling prints in layout order. A
		// child that is no TextView is reported as the banner.
		ViewGroup buttons = (ViewGroup) launcher.findViewById(R.id.useNow).getParent();
		for (int i = 0; i < buttons.getChildCount(); i++) {
			View view = buttons.getChildAt(i);
			System.out.println(view instanceof TextView ? "button: " + ((TextView) view).getText()
					: "banner shown: " + (view.getVisibility() == View.VISIBLE));
		}

		launcher.findViewById(R.id.useNow).performClick();
		Intent preview = shadowOf(launcher).getNextStartedActivity();
		ComponentName component = preview.getParcelableExtra(
				"android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT");
		System.out.println("== " + preview.getAction() + " -> " + component.getClassName());
		// The service class comes from the intent's component, so the wallpaper that starts is the
		// one the button names.
		WallpaperService service = (WallpaperService) Robolectric.buildService(
				Class.forName(component.getClassName()).asSubclass(Service.class)).create().get();
		WallpaperService.Engine engine = service.onCreateEngine();
		SurfaceHolder holder = engine.getSurfaceHolder();
		engine.onCreate(holder);
		// This first surface change makes the backend call onCreateApplication and create, so the
		// scene exists from here on.
		engine.onSurfaceChanged(holder, 0, 480, 800);
		engine.onVisibilityChanged(true);
		for (int frame = 1; frame <= 4; frame++) {
			// Each frame adds 200 ms to the clock, which the render receives as its delta. Frame 2
			// scrolls to offset 0.5. Frames 3 and 4 press and then lift a touch at (100, 300).
			ShadowSystemClock.advanceBy(Duration.ofMillis(200));
			if (frame == 2) {
				engine.onOffsetsChanged(0.5f, 0, 0.25f, 0, -120, 0);
			} else if (frame == 3 || frame == 4) {
				engine.onTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(),
						frame == 3 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_UP, 100, 300, 0));
			}
			engine.onSurfaceRedrawNeeded(holder);
			System.out.println("== Frame " + frame + ": background " + SunflowerGame.backgroundWidth + "x"
					+ SunflowerGame.backgroundHeight + " at root x " + SunflowerGame.root.getX());
			for (Actor actor : SunflowerGame.root.getChildren()) {
				if (actor instanceof FlyActor) {
					FlyActor fly = (FlyActor) actor;
					System.out.println("fly" + fly.type + " at (" + fly.posX + ", " + fly.posY + ")");
				} else if (actor != SunflowerGame.background) {
					System.out.println("sunflower at (" + actor.getX() + ", " + actor.getY() + ") turned "
							+ actor.getRotation());
				}
			}
			for (Object effect : TouchEffects.effects) {
				System.out.println("touch effect at (" + ((ParticleEffect) effect).getX() + ", "
						+ ((ParticleEffect) effect).getY() + ")");
			}
		}

		launcher.findViewById(R.id.settings).performClick();
		// The intent that the settings click started is handed to the new activity, so it receives
		// what the launcher sent.
		Settings settings = Robolectric.buildActivity(Settings.class,
				shadowOf(launcher).getNextStartedActivity()).setup().get();
		System.out.println("== Settings");
		ListView list = settings.getListView();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			View row = list.getAdapter().getView(i, null, list);
			// A row is either a bare TextView or a layout holding android.R.id.title.
			TextView title = row instanceof TextView ? (TextView) row : row.findViewById(android.R.id.title);
			System.out.println("row: " + title.getText());
		}
	}
}
