/*
 * An animated sprite that crosses the background horizontally, several of which
 * SunflowerGame.create adds. The constructor picks a start position and height band by type, loads
 * frameNumber textures and builds a looping animation. Each draw advances the animation by the
 * frame time, moves the sprite a fixed step for its type and wraps it back outside the opposite
 * edge. Positions are in the root group's coordinates, so the sprites scroll with the background.
 */
package com.telmetor.sunflower;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Disposable;

import java.util.ArrayList;
import java.util.Random;

public class FlyActor extends Actor implements Disposable {
	int type;
	ArrayList textures;
	Texture texture;
	TextureRegion region;
	TextureRegion[] regions;
	Animation animation;
	TextureRegion currentFrame;
	float stateTime;
	int frameIndex = 0;
	/**
	 * Used when type matches no case below. The height factors are fractions of backgroundHeight,
	 * which setupBackground must already have set.
	 */
	float posX = 0, posY = SunflowerGame.backgroundHeight * 0.3f, rotation = 0;
	int startFrame = new Random().nextInt(5);

	float frameWidth, frameHeight;

	public FlyActor(int type, int frameNumber, float width, float height) {
		switch (type) {
			case 1:
				posX = SunflowerGame.backgroundWidth / 2;
				posY = SunflowerGame.backgroundHeight / 2;
				break;
			case 2:
				// Types 2, 4 and 5 start farther outside the edge they enter from, so they appear
				// later than types 3 and 6.
				posX = SunflowerGame.backgroundWidth + 666;
				posY = SunflowerGame.backgroundHeight * 0.44f;
				break;
			case 3:
				posX = -width * SunflowerGame.scale;
				posY = SunflowerGame.backgroundHeight * 0.23f;
				break;
			case 4:
				posX = -width * SunflowerGame.scale - 1111;
				posY = SunflowerGame.backgroundHeight * 0.38f;
				break;
			case 5:
				posX = SunflowerGame.backgroundWidth + 1555;
				posY = SunflowerGame.backgroundHeight * 0.28f;
				break;
			case 6:
				posX = SunflowerGame.backgroundWidth;
				posY = SunflowerGame.backgroundHeight * 0.16f;
				break;
		}
		this.frameWidth = width;
		this.frameHeight = height;
		this.type = type;
		textures = new ArrayList();
		for (int i = 0; i < frameNumber; i++) {
			// Frame files are numbered from 1, so a frameNumber of 6 loads fly<type>/1.bin through
			// fly<type>/6.bin.
			frameIndex = i + 1;
			texture = TextureLoader.loadTexture("fly" + type + "/" + frameIndex
					+ ".bin");
			texture.setFilter(TextureFilter.Linear, TextureFilter.Linear);
			textures.add(texture);
		}
		regions = new TextureRegion[frameNumber];
		for (int i = 0; i < frameNumber; i++) {
			region = new TextureRegion((Texture) textures.get(i));
			regions[i] = region;
		}
		// Each frame lasts 0.2 s, so six frames loop every 1.2 s.
		animation = new Animation(0.2f, regions);
	}

	@Override
	public void draw(SpriteBatch batch, float parentAlpha) {
		stateTime += Gdx.graphics.getDeltaTime();
		currentFrame = animation.getKeyFrame(stateTime, true);
		switch (type) {
			case 1:
				break;
			case 2:
				// Steps are per draw call and not scaled by delta time, so speed follows the frame
				// rate. Type 2 moves left 1.8 px; once fully past x = -frameWidth*scale it returns
				// to its start and restarts its animation.
				posX -= 1.80f;
				if (posX < -frameWidth * SunflowerGame.scale) {
					posX = SunflowerGame.backgroundWidth + 666;
					stateTime = 0;
				}
				break;
			case 3:
				posX += 2.40f;
				if (posX >= SunflowerGame.backgroundWidth) {
					posX = -frameWidth * SunflowerGame.scale;
					stateTime = 0;
				}
				break;
			case 4:
				posX += 2.80f;
				if (posX >= SunflowerGame.backgroundWidth) {
					posX = -frameWidth * SunflowerGame.scale - 1111;
					stateTime = 0;
				}
				break;
			case 5:
				posX -= 2.20f;
				if (posX < -frameWidth * SunflowerGame.scale) {
					posX = SunflowerGame.backgroundWidth + 1555;
					stateTime = 0;
				}
				break;
			case 6:
				posX -= 3.50f;
				if (posX < -frameWidth * SunflowerGame.scale) {
					posX = SunflowerGame.backgroundWidth;
					stateTime = 0;
				}
				break;
		}
		batch.draw(currentFrame, posX, posY, 0, 0, frameWidth
				* SunflowerGame.scale, frameHeight * SunflowerGame.scale, 1, 1, rotation);
	}

	@Override
	public void dispose() {
		for (int i = 0; i < textures.size(); i++) {
			((Texture) textures.get(i)).dispose();
		}
	}
}
