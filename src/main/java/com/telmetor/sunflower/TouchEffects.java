/*
 * Spawns particle effects where the screen is touched, while the isTouch setting is on.
 * createEffects loads a template into a pool. renderEffects adds a pooled effect on each touched
 * frame, draws the live effects with the shared batch and drops completed ones. disposeEffects
 * releases the template and pool.
 */
package com.telmetor.sunflower;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.ParticleEffectPool;

import java.util.ArrayList;

public class TouchEffects {
	public static ArrayList effects;
	public static ParticleEffect effectTemplate,activeEffect;
	public static ParticleEffectPool effectPool;
	public static void createEffects() {
		// Prepare touch effects
		if (SunflowerGame.touchEnabled) {
			effects = new ArrayList();
			effectTemplate = new ParticleEffect();
			effectTemplate.load(Gdx.files.internal("data/gesture.p"), Gdx.files.internal(
					"data"));
			// The pool starts with capacity for 5 effects and keeps at most 10 freed ones.
			effectPool = new ParticleEffectPool(effectTemplate, 5, 10);
		}
	}
	
	public static void renderEffects() {
		if (SunflowerGame.touchEnabled) {
			int i;
			if (Gdx.input.isTouched()) {
				activeEffect = effectPool.obtain();
				// Input y counts down from the top, so it is flipped into the batch's bottom-up
				// coordinates.
				activeEffect.setPosition(Gdx.input.getX(), Gdx.graphics.getHeight()
						- Gdx.input.getY());
				effects.add(activeEffect);
			}
			SunflowerGame.batch.begin();
			for (i = 0; i < effects.size(); i++) {
				((ParticleEffect) effects.get(i)).draw(SunflowerGame.batch, Gdx.graphics.getDeltaTime());
			}
			SunflowerGame.batch.end();
			for (i = 0; i < effects.size(); i++) {
				if (((ParticleEffect) effects.get(i)).isComplete()) {
					effects.remove(i);
				}
			}
		}
	}
	
	public static void disposeEffects() {
		if (effectTemplate != null) {
			effectTemplate.dispose();
		}
		if (activeEffect != null) {
			activeEffect.dispose();
		}
		if (effectPool != null) {
			effectPool.clear();
		}
	}
}
