package com.badlogic.gdx.graphics;

/** Stand-in for libGDX's GL interface: the renderer draws nothing, so clearing does nothing. */
public class GLCommon {
	public static final int GL_COLOR_BUFFER_BIT = 0x4000;

	public void glClearColor(float red, float green, float blue, float alpha) {
	}

	public void glClear(int mask) {
	}
}
