package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import java.util.ArrayList;

/** Stand-in for libGDX's scene2d Group: acts and draws its children in order. */
public class Group extends Actor {
	private final ArrayList<Actor> children = new ArrayList<>();

	public void addActor(Actor actor) {
		children.add(actor);
	}

	public ArrayList<Actor> getChildren() {
		return children;
	}

	@Override
	public void act(float delta) {
		super.act(delta);
		for (Actor child : children) {
			child.act(delta);
		}
	}

	@Override
	public void draw(SpriteBatch batch, float parentAlpha) {
		// Children get parentAlpha unchanged in this stub, unlike libGDX, which scales it by the
		// group's alpha.
		for (Actor child : children) {
			child.draw(batch, parentAlpha);
		}
	}
}
