package com.badlogic.gdx.scenes.scene2d;

/** Stand-in for libGDX's scene2d Action: runs on its actor each time the actor acts. */
public abstract class Action {
	protected Actor actor;

	public void setActor(Actor actor) {
		this.actor = actor;
	}

	/** Returns true once the action is done. */
	public abstract boolean act(float delta);

	public void restart() {
	}
}
