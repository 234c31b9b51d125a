package com.badlogic.gdx.math.collision;

import com.badlogic.gdx.math.Vector3;

import java.io.Serializable;

/** A ray with a starting point and a direction. */
public class Ray implements Serializable {
	/**
	 * Shared scratch vector; being static, it is shared by every Ray instance.
	 */
	static Vector3 tmp = new Vector3();
	/** the origin of the ray **/
	public final Vector3 origin = new Vector3();
	/** the direction of the ray, normalized on construction **/
	public final Vector3 direction = new Vector3();
	/** Constructor, sets the starting position of the ray and the direction.
	 * @param origin The starting position
	 * @param direction The direction */
	public Ray (Vector3 origin, Vector3 direction) {
		this.origin.set(origin);
		// The stored direction is unit length, so a zero input direction cannot give a usable
		// direction.
		this.direction.set(direction).nor();
	}

	@Override
	public String toString () {
		return "ray [" + origin + ":" + direction + "]";
	}
}
