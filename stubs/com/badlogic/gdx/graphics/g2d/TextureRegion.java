package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.Texture;

/** Stand-in for libGDX's TextureRegion: the whole of one texture. */
public class TextureRegion {
	final Texture texture;

	public TextureRegion(Texture texture) {
		this.texture = texture;
	}
}
