package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.utils.Disposable;

/**
 * Stand-in for libGDX's Stage: a root group that acts with the frame time and is drawn with a batch
 * that draws nothing, so the viewport keeps nothing.
 */
public class Stage implements InputProcessor, Disposable {
	private final Group root = new Group();
	private final SpriteBatch batch = new SpriteBatch();

	public Stage(float width, float height, boolean keepAspectRatio) {
	}

	public void addActor(Actor actor) {
		root.addActor(actor);
	}

	public void act() {
		// Uncapped, unlike libGDX, which caps delta at 1/30 second.
		root.act(Gdx.graphics.getDeltaTime());
	}

	public void draw() {
		root.draw(batch, 1);
	}

	public void setViewport(float width, float height, boolean keepAspectRatio) {
	}

	@Override
	public void dispose() {
		batch.dispose();
	}
}
