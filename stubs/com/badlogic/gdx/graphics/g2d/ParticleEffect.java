package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.utils.Disposable;

import java.io.File;

/**
 * Stand-in for libGDX's ParticleEffect: reads the duration and the image of a libGDX particle file
 * and draws nothing; the effect is complete once its duration has passed.
 */
public class ParticleEffect implements Disposable {
	private float duration, time, x, y;
	private Texture image;

	public ParticleEffect() {
	}

	public ParticleEffect(ParticleEffect effect) {
		duration = effect.duration;
		image = effect.image;
	}

	public void load(FileHandle effectFile, FileHandle imagesDir) {
		String[] lines = new String(effectFile.readBytes()).split("\r?\n");
		for (int i = 0; i + 1 < lines.length; i++) {
			String next = lines[i + 1];
			if (lines[i].trim().equals("- Duration -")) {
				// lowMin, in milliseconds
				duration = Float.parseFloat(next.substring(next.indexOf(':') + 1)) / 1000;
			} else if (lines[i].trim().equals("- Image Path -")) {
				byte[] bytes = imagesDir.child(new File(next.trim()).getName()).readBytes();
				Pixmap pixmap = new Pixmap(bytes, 0, bytes.length);
				image = new Texture(pixmap);
				pixmap.dispose();
			}
		}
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

	/**
	 * Only advances time; libGDX also updates and draws the particles.
	 */
	public void draw(SpriteBatch batch, float delta) {
		time += delta;
	}

	public boolean isComplete() {
		return time >= duration;
	}

	@Override
	public void dispose() {
		image.dispose();
	}
}
