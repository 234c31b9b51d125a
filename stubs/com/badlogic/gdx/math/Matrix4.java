package com.badlogic.gdx.math;

/** Stand-in for libGDX's Matrix4: the renderer draws nothing, so the projection keeps nothing. */
public class Matrix4 {
	public Matrix4 setToOrtho2D(float x, float y, float width, float height) {
		return this;
	}
}
