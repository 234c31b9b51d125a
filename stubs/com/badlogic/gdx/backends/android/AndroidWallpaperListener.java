package com.badlogic.gdx.backends.android;

/** Stand-in for libGDX's AndroidWallpaperListener: wallpaper events that the backend stand-in passes on. */
public interface AndroidWallpaperListener {
	void offsetChange(float xOffset, float yOffset, float xOffsetStep, float yOffsetStep, int xPixelOffset,
			int yPixelOffset);

	void previewStateChange(boolean isPreview);
}
