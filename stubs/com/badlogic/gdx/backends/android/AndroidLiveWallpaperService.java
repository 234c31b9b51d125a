/*
 * Renders a frame only when onSurfaceRedrawNeeded is called, taking deltaTime from SystemClock,
 * and draws nothing. libGDX's backend instead renders continuously with OpenGL on its own thread.
 */
package com.badlogic.gdx.backends.android;

import android.os.SystemClock;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.GLCommon;

/**
 * Stand-in for libGDX's Android live-wallpaper backend (it needs a device's OpenGL): maps the
 * wallpaper engine's surface, visibility, offsets, touches and redraws onto the application, and
 * draws nothing.
 */
public abstract class AndroidLiveWallpaperService extends WallpaperService {
	private ApplicationListener listener;
	private boolean created;
	private long lastFrameTime;

	/** Called on the first surface; it is to call initialize. */
	public abstract void onCreateApplication();

	public void initialize(ApplicationListener listener, AndroidApplicationConfiguration config) {
		this.listener = listener;
		Gdx.files = new Files(getAssets());
		Gdx.graphics = new Graphics();
		Gdx.input = new Input();
		Gdx.gl = new GLCommon();
		lastFrameTime = SystemClock.uptimeMillis();
	}

	@Override
	public Engine onCreateEngine() {
		return new GdxEngine();
	}

	class GdxEngine extends Engine {
		@Override
		public void onCreate(SurfaceHolder surfaceHolder) {
			super.onCreate(surfaceHolder);
			setTouchEventsEnabled(true);
		}

		@Override
		public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
			super.onSurfaceChanged(holder, format, width, height);
			if (listener == null) {
				onCreateApplication();
			}
			Gdx.graphics.width = width;
			Gdx.graphics.height = height;
			if (!created) {
				created = true;
				listener.create();
			}
			listener.resize(width, height);
		}

		@Override
		public void onVisibilityChanged(boolean visible) {
			if (!created) {
				return;
			}
			if (visible) {
				listener.resume();
			} else {
				listener.pause();
			}
		}

		@Override
		public void onOffsetsChanged(float xOffset, float yOffset, float xOffsetStep, float yOffsetStep,
				int xPixelOffset, int yPixelOffset) {
			if (listener instanceof AndroidWallpaperListener) {
				((AndroidWallpaperListener) listener).offsetChange(xOffset, yOffset, xOffsetStep,
						yOffsetStep, xPixelOffset, yPixelOffset);
			}
		}

		@Override
		public void onTouchEvent(MotionEvent event) {
			int action = event.getActionMasked();
			Gdx.input.touched = action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL;
			Gdx.input.x = (int) event.getX();
			Gdx.input.y = (int) event.getY();
		}

		/** Draws one frame. */
		@Override
		public void onSurfaceRedrawNeeded(SurfaceHolder holder) {
			long now = SystemClock.uptimeMillis();
			Gdx.graphics.deltaTime = (now - lastFrameTime) / 1000f;
			lastFrameTime = now;
			listener.render();
		}

		@Override
		public void onDestroy() {
			super.onDestroy();
			if (created) {
				listener.dispose();
			}
		}
	}
}
