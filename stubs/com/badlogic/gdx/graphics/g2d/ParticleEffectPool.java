package com.badlogic.gdx.graphics.g2d;

/** Stand-in for libGDX's ParticleEffectPool: nothing is freed into it, so each obtain gives a fresh copy. */
public class ParticleEffectPool {
	private final ParticleEffect effect;

	public ParticleEffectPool(ParticleEffect effect, int initialCapacity, int max) {
		this.effect = effect;
	}

	public ParticleEffect obtain() {
		return new ParticleEffect(effect);
	}

	/** Holds no free effects, so there is nothing to clear. */
	public void clear() {
	}
}
