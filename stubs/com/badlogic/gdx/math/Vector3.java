package com.badlogic.gdx.math;

import java.io.Serializable;

/** Stand-in for libGDX's Vector3: the members that Ray uses. */
public class Vector3 implements Serializable {
	public float x, y, z;

	public Vector3 set(Vector3 vector) {
		x = vector.x;
		y = vector.y;
		z = vector.z;
		return this;
	}

	/** Scales the vector to unit length; a zero vector stays as it is. */
	public Vector3 nor() {
		float length = (float) Math.sqrt(x * x + y * y + z * z);
		if (length != 0) {
			x /= length;
			y /= length;
			z /= length;
		}
		return this;
	}

	@Override
	public String toString() {
		return "[" + x + "," + y + "," + z + "]";
	}
}
