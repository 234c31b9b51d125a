/*
 * The libGDX listener that runs the wallpaper scene, with most scene state in static fields shared
 * with BackgroundScene, FlyActor and TouchEffects. create builds the background first, since it
 * sets the root and scale the others rely on, then adds the touch effects, five flying actors and
 * a rotating sunflower. render draws the stage, then the effects. The reloadNeeded flag, set from
 * Settings, makes resume or the next render dispose everything and call create again.
 */
package com.telmetor.sunflower;

import android.util.Log;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.backends.android.AndroidWallpaperListener;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.RepeatAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class SunflowerGame implements AndroidWallpaperListener, ApplicationListener {
	public static Texture backgroundTexture;
	static Texture sunflowerTexture;
	public static SpriteBatch batch;
	public static Image background;
	public static Stage stage;
	public static Group root;
	/**
	 * Checked in resume and in BackgroundScene.renderBackground; whichever sees it true clears it
	 * and rebuilds the scene.
	 */
	static boolean reloadNeeded = false;

	public static int bgIndex = 1;
	public static float scrollOffset = 0;

	/**
	 * These defaults hold until setupBackground reads the real surface size and background
	 * dimensions.
	 */
	public static float screenWidth = 480;
	public static float screenHeight = 800;

	public static float backgroundWidth = 480;
	public static float backgroundHeight = 800;

	public static float scale = 1;

	public static boolean touchEnabled;
	
	/**
	 * Marks the scene to be recreated on the next frame or resume
	 */
	public static void setReloadNeeded(boolean enabled) {
		reloadNeeded = enabled;
	}

	@Override
	public void create() {
		BackgroundScene.setupBackground();
		Log.e("dfdf", "fdff");
		TouchEffects.createEffects();

		root.addActor(new FlyActor(2, 6, 43, 51));
		root.addActor(new FlyActor(3, 7, 81, 78));
		root.addActor(new FlyActor(4, 7, 106, 87));
		root.addActor(new FlyActor(5, 6, 50, 49));
		root.addActor(new FlyActor(6, 6, 50, 49));
		
		// Turns the sunflower a full 360 degrees every 14 seconds. The origin below is taken after
		// scaling, so it spins about the center of its displayed size.
		RepeatAction sunflowerAction = Actions
				.forever(Actions.rotateBy(360, 14));
		sunflowerTexture = TextureLoader.loadTexture("data/sun.bin");
		Image sunflower = new Image(sunflowerTexture);

		sunflower.setSize(sunflower.getWidth() * SunflowerGame.scale, sunflower.getHeight() * SunflowerGame.scale);

		sunflower.setOrigin(sunflower.getWidth() / 2, sunflower.getHeight() / 2);
		sunflower.setPosition(backgroundWidth * 0.3f, backgroundHeight * 0.3f);

		sunflower.addAction(sunflowerAction);

		root.addActor(sunflower);
	}

	@Override
	public void resize(int width, int height) {

	}

	@Override
	public void render() {
		BackgroundScene.renderBackground(this);
		TouchEffects.renderEffects();
	}

	@Override
	public void pause() {

	}

	@Override
	public void resume() {
		if (reloadNeeded) {
			reloadNeeded = false;
			dispose();
			create();
		}
	}

	@Override
	public void dispose() {
		if (backgroundTexture != null) {
			backgroundTexture.dispose();
		}
		stage.dispose();
		batch.dispose();
		TouchEffects.disposeEffects();
		for (Actor actor : root.getChildren()) {
			if (actor instanceof FlyActor) {
				((FlyActor) actor).dispose();
			}
		}
		sunflowerTexture.dispose();
	}

	@Override
	public void offsetChange(float xOffset, float yOffset, float xOffsetStep, float yOffsetStep,
			int xPixelOffset, int yPixelOffset) {
		// The horizontal wallpaper offset, usually 0 to 1 across home screens, is kept for
		// BackgroundScene to scroll the root.
		scrollOffset = xOffset;
	}

	@Override
	public void previewStateChange(boolean isPreview) {

	}
}
