package com.telmetor.sunflower;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;

/**
 * Loads textures from files whose first 20 bytes are XORed with the low byte of key.hashCode();
 * all later bytes are left unchanged.
 */
public class TextureLoader {

	private static String key = "orchid";
	private static Pixmap pixmap = null;
	private static Texture texture = null;
	private static FileHandle fh = null;
	private static byte[] arr = null;

	public static Texture loadTexture(String path) {

		try {
			// mở file ảnh, lưu mảng bytes vào varible arr
			fh = Gdx.files.internal(path);
			arr = fh.readBytes();

			// giải mã mảng bytes, áp dụng với 20 bytes đầu
			for (int i = 0; i < arr.length; i++) {
				if (i < 20) {
					// Applying the same XOR again restores the bytes, so the transform undoes
					// itself.
					arr[i] ^= key.hashCode();
				}
			}

		} catch (Exception e) {

		}

		// load file ảnh
		pixmap = new Pixmap(arr, 0, arr.length);
		// Each call creates a new Texture that the caller owns and must dispose.
		texture = new Texture(pixmap);
		pixmap.dispose();

		return texture;
	}
}
