/*
 * begin, end and draw do nothing here, whereas libGDX's SpriteBatch renders sprites.
 */
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.GLCommon;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.utils.Disposable;

/** Stand-in for libGDX's SpriteBatch: the renderer draws nothing. */
public class SpriteBatch implements Disposable {
	private final Matrix4 projectionMatrix = new Matrix4();

	public SpriteBatch() {
		GLCommon.allocated.add(this);
	}

	public Matrix4 getProjectionMatrix() {
		return projectionMatrix;
	}

	public void begin() {
	}

	public void end() {
	}

	public void draw(TextureRegion region, float x, float y, float originX, float originY, float width,
			float height, float scaleX, float scaleY, float rotation) {
	}

	@Override
	public void dispose() {
		GLCommon.allocated.remove(this);
	}
}
