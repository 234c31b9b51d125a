package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;

/** Stand-in for libGDX's scene2d Image: its size starts as its texture's; it draws nothing. */
public class Image extends Actor {
	public Image(Texture texture) {
		setSize(texture.getWidth(), texture.getHeight());
	}
}
