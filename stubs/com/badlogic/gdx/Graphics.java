package com.badlogic.gdx;

/** Stand-in for libGDX's Graphics: the surface's size and the time between frames, set by the backend stand-in. */
public class Graphics {
	public int width, height;
	public float deltaTime;

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}

	public float getDeltaTime() {
		return deltaTime;
	}
}
