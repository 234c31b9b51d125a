package com.badlogic.gdx.backends.android;

/** Stand-in for libGDX's AndroidApplicationConfiguration: the renderer draws nothing and no sensor is read. */
public class AndroidApplicationConfiguration {
	public boolean useGL20, useAccelerometer, useCompass;
}
