package com.badlogic.gdx.graphics;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for libGDX's GL interface: the renderer draws nothing, so clearing does nothing. It
 * keeps what holds native memory: each pixmap, texture and batch until it is disposed.
 */
public class GLCommon {
	public static final Set<Object> allocated = new HashSet<>();

	public static final int GL_COLOR_BUFFER_BIT = 0x4000;

	public void glClearColor(float red, float green, float blue, float alpha) {
	}

	public void glClear(int mask) {
	}
}
