package com.badlogic.gdx;

/** Stand-in for libGDX's Input: the latest touch, set by the backend stand-in from the engine's touch events. */
public class Input {
	public boolean touched;
	public int x, y;

	/** The scene polls touches, so the processor is given no events. */
	public void setInputProcessor(InputProcessor processor) {
	}

	public boolean isTouched() {
		return touched;
	}

	public int getX() {
		return x;
	}

	public int getY() {
		return y;
	}
}
