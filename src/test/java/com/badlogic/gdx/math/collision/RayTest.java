/*
 * Checks that a Ray keeps a normalised copy of its direction and prints origin and direction.
 */
package com.badlogic.gdx.math.collision;

import static org.junit.Assert.assertEquals;

import com.badlogic.gdx.math.Vector3;

import org.junit.Test;

public class RayTest {
	@Test
	public void directionIsNormalisedAndShown() {
		Vector3 origin = new Vector3(), direction = new Vector3();
		origin.x = 1;
		direction.y = 3;
		direction.z = 4;
		Ray ray = new Ray(origin, direction);
		// (0, 3, 4) has length 5, so it normalises to (0, 0.6, 0.8).
		assertEquals(0.6f, ray.direction.y, 1e-6);
		assertEquals(0.8f, ray.direction.z, 1e-6);
		assertEquals(3, direction.y, 0);
		assertEquals("ray [[1.0,0.0,0.0]:[0.0,0.6,0.8]]", ray.toString());
	}
}
