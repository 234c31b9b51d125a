/*
 * Builds and draws the wallpaper's base scene through SunflowerGame's static fields.
 * setupBackground creates the batch, stage and root group, loads the chosen background, and
 * computes the scale and background size that the other actors use. renderBackground runs every
 * frame to rebuild the scene when flagged, draw the stage and scroll the root by the home-screen
 * offset. Settings come from WallPaper.preferences, which the service must set first.
 */
package com.telmetor.sunflower;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class BackgroundScene {
	public static void setupBackground() {
		// Prepare background
		SunflowerGame.batch = new SpriteBatch();

		SunflowerGame.screenWidth = Gdx.graphics.getWidth();
		SunflowerGame.screenHeight = Gdx.graphics.getHeight();

		// Load settings
		SunflowerGame.bgIndex = Integer.parseInt(WallPaper.preferences
				.getString("bg", "1"));
		SunflowerGame.touchEnabled = WallPaper.preferences.getBoolean(
				"isTouch", true);

		SunflowerGame.root = new Group();
		SunflowerGame.root.setPosition(0, 0);

		SunflowerGame.stage = new Stage(SunflowerGame.screenWidth,
				SunflowerGame.screenHeight, true);
		SunflowerGame.stage.addActor(SunflowerGame.root);

		Gdx.input.setInputProcessor(SunflowerGame.stage);

		// The "bg" setting, default "1", selects the file data/bg<N>.bin.
		SunflowerGame.backgroundTexture = TextureLoader.loadTexture("data/bg"
				+ SunflowerGame.bgIndex + ".bin");
		SunflowerGame.backgroundTexture.setFilter(TextureFilter.Linear, TextureFilter.Linear);

		SunflowerGame.background = new Image(SunflowerGame.backgroundTexture);
		SunflowerGame.background.setPosition(0, 0);

		// Fit background to width when in landscape and to height when in portrait
		SunflowerGame.scale = SunflowerGame.screenHeight
				/ SunflowerGame.background.getHeight();
		// Portrait scales by height and landscape by width. Example: a 720x1280 screen with a
		// 960x1600 image gives scale 0.8, so the image becomes 768 wide; its height is set to the
		// screen height either way.
		if (SunflowerGame.screenWidth > SunflowerGame.screenHeight) {
			SunflowerGame.scale = SunflowerGame.screenWidth
					/ SunflowerGame.background.getWidth();
		}

		SunflowerGame.background.setSize(SunflowerGame.background.getWidth() * SunflowerGame.scale,
				SunflowerGame.screenHeight);

		SunflowerGame.backgroundWidth = SunflowerGame.background.getWidth();
		SunflowerGame.backgroundHeight = SunflowerGame.background.getHeight();

		SunflowerGame.root.addActor(SunflowerGame.background);
	}

	public static void renderBackground(SunflowerGame sunflowerGame) {
		// Rebuilds the whole scene inside the render thread. The old scene is disposed first so
		// that it is not leaked.
		if (SunflowerGame.reloadNeeded) {
			SunflowerGame.reloadNeeded = false;
			sunflowerGame.dispose();
			sunflowerGame.create();
		}
		// The projection is reset to the current surface size each frame, since resize in
		// SunflowerGame does nothing.
		SunflowerGame.batch.getProjectionMatrix().setToOrtho2D(0, 0, Gdx.graphics.getWidth(),
				Gdx.graphics.getHeight());

		// Clear screen
		Gdx.gl.glClearColor(0, 0, 0, 0);
		Gdx.gl.glClear(Gdx.gl.GL_COLOR_BUFFER_BIT);

		SunflowerGame.screenWidth = Gdx.graphics.getWidth();
		SunflowerGame.screenHeight = Gdx.graphics.getHeight();

		SunflowerGame.stage.act();
		SunflowerGame.stage.draw();
		// The root then shifts left by the offset times the overflow. With backgroundWidth 768,
		// screenWidth 720 and offset 0.5 it sits at x = -24, which shows on the next draw.
		SunflowerGame.stage.setViewport(SunflowerGame.screenWidth, SunflowerGame.screenHeight, true);

		// Scroll the background by the wallpaper offset
		SunflowerGame.root.setPosition(-SunflowerGame.scrollOffset
				* (SunflowerGame.backgroundWidth - SunflowerGame.screenWidth), 0);
	}
}
