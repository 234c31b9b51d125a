package com.badlogic.gdx.graphics;

import com.badlogic.gdx.utils.Disposable;

/** Stand-in for libGDX's Texture: the renderer draws nothing, so a texture is its image's size. */
public class Texture implements Disposable {
	public enum TextureFilter {
		Linear
	}

	private final int width, height;

	public Texture(Pixmap pixmap) {
		width = pixmap.getWidth();
		height = pixmap.getHeight();
		GLCommon.allocated.add(this);
	}

	/**
	 * Ignored; libGDX sets the texture's GL filters.
	 */
	public void setFilter(TextureFilter minFilter, TextureFilter magFilter) {
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}

	@Override
	public void dispose() {
		GLCommon.allocated.remove(this);
	}
}
