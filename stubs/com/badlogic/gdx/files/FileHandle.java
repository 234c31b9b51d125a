/*
 * Every handle reads from Android assets; libGDX's FileHandle also serves external, local and
 * absolute files.
 */
package com.badlogic.gdx.files;

import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;

/** Stand-in for libGDX's FileHandle: an internal file, read from the app's Android assets. */
public class FileHandle {
	private final AssetManager assets;
	private final String path;

	public FileHandle(AssetManager assets, String path) {
		this.assets = assets;
		this.path = path;
	}

	public FileHandle child(String name) {
		return new FileHandle(assets, path + "/" + name);
	}

	public byte[] readBytes() {
		try (InputStream input = assets.open(path)) {
			return input.readAllBytes();
		} catch (IOException e) {
			throw new RuntimeException("Error reading file: " + path, e);
		}
	}
}
