/*
 * Decodes through Java's ImageIO and keeps only the size, while libGDX's Pixmap holds native pixel
 * data.
 */
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.utils.Disposable;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;

import javax.imageio.ImageIO;

/** Stand-in for libGDX's Pixmap: decodes the image bytes and keeps the image's size. */
public class Pixmap implements Disposable {
	private final int width, height;

	public Pixmap(byte[] encodedData, int offset, int len) {
		BufferedImage image = null;
		try {
			image = ImageIO.read(new ByteArrayInputStream(encodedData, offset, len));
		} catch (IOException e) {
		}
		if (image == null) {
			throw new RuntimeException("Couldn't load pixmap from image data");
		}
		width = image.getWidth();
		height = image.getHeight();
		GLCommon.allocated.add(this);
	}

	@Override
	public void dispose() {
		GLCommon.allocated.remove(this);
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}
}
