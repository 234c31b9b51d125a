package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;

/** Stand-in for libGDX's RepeatAction, as forever makes it: restarts its action each time it is done. */
public class RepeatAction extends Action {
	private final Action action;

	RepeatAction(Action action) {
		this.action = action;
	}

	@Override
	public void setActor(Actor actor) {
		// libGDX also sets its own actor.
		action.setActor(actor);
	}

	@Override
	public boolean act(float delta) {
		if (action.act(delta)) {
			action.restart();
		}
		return false;
	}
}
