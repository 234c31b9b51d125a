package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.scenes.scene2d.Action;

/** Stand-in for libGDX's Actions: the two actions that the scene uses. */
public class Actions {
	public static RepeatAction forever(Action action) {
		return new RepeatAction(action);
	}

	/** Turns the actor by rotationAmount degrees, spread evenly over duration seconds. */
	public static Action rotateBy(final float rotationAmount, final float duration) {
		return new Action() {
			private float time;

			@Override
			public boolean act(float delta) {
				float end = Math.min(time + delta, duration);
				actor.setRotation(actor.getRotation() + rotationAmount * (end - time) / duration);
				time = end;
				return time >= duration;
			}

			@Override
			public void restart() {
				time = 0;
			}
		};
	}
}
