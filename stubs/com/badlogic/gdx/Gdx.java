package com.badlogic.gdx;

import com.badlogic.gdx.graphics.GLCommon;

/** Stand-in for libGDX's Gdx (libGDX 0.9.9 cannot run here): the globals that the wallpaper backend stand-in sets. */
public class Gdx {
	public static Graphics graphics;
	public static Input input;
	public static Files files;
	public static GLCommon gl;
}
