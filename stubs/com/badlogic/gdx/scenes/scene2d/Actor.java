package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import java.util.ArrayList;

/** Stand-in for libGDX's scene2d Actor: position, size, rotation and actions; draws nothing. */
public class Actor {
	private float x, y, width, height, rotation;
	private final ArrayList<Action> actions = new ArrayList<>();

	public void act(float delta) {
		// Done actions keep their actor here; libGDX sets it to null.
		actions.removeIf(action -> action.act(delta));
	}

	public void draw(SpriteBatch batch, float parentAlpha) {
	}

	public void addAction(Action action) {
		action.setActor(this);
		actions.add(action);
	}

	public void setPosition(float x, float y) {
		this.x = x;
		this.y = y;
	}

	public float getX() {
		return x;
	}

	public float getY() {
		return y;
	}

	public void setSize(float width, float height) {
		this.width = width;
		this.height = height;
	}

	public float getWidth() {
		return width;
	}

	public float getHeight() {
		return height;
	}

	/** Only a renderer would turn the actor about its origin, so it is not kept. */
	public void setOrigin(float originX, float originY) {
	}

	public float getRotation() {
		return rotation;
	}

	public void setRotation(float rotation) {
		this.rotation = rotation;
	}
}
