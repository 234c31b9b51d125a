package com.badlogic.gdx.graphics.g2d;

/** Stand-in for libGDX's Animation: picks the key frame for a time. */
public class Animation {
	private final float frameDuration;
	private final TextureRegion[] keyFrames;

	public Animation(float frameDuration, TextureRegion... keyFrames) {
		this.frameDuration = frameDuration;
		this.keyFrames = keyFrames;
	}

	public TextureRegion getKeyFrame(float stateTime, boolean looping) {
		int index = (int) (stateTime / frameDuration);
		return keyFrames[looping ? index % keyFrames.length : Math.min(index, keyFrames.length - 1)];
	}
}
