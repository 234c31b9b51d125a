package com.badlogic.gdx;

/** Stand-in for libGDX's InputProcessor: the type that Input takes. */
public interface InputProcessor {
}
