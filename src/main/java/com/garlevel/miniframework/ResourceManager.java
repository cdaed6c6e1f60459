/*
 * Keeps one lazily created shared instance with sixteen image slots and sixteen font slots. A
 * layout loader reads the slots while loading, so they must be filled beforehand.
 */
package com.garlevel.miniframework;

import android.graphics.Bitmap;

import com.garlevel.ninjascroll.gTantra.GFont;

/** Image and font slots that a .menuex layout names; read by Util.loadContainer. */
public class ResourceManager {

	private static ResourceManager instance;
	private final Bitmap[] images = new Bitmap[16];
	private final GFont[] fonts = new GFont[16];

	public static ResourceManager getInstance() {
		if (instance == null) {
			instance = new ResourceManager();
		}
		return instance;
	}

	public void setImageResource(int slot, Bitmap image) {
		// Valid slots are 0 to 15, and any other index throws ArrayIndexOutOfBoundsException.
		// Setting a filled slot replaces its value.
		images[slot] = image;
	}

	public Bitmap getImageResource(int slot) {
		return images[slot];
	}

	public void setFontResource(int slot, GFont font) {
		fonts[slot] = font;
	}

	public GFont getFontResource(int slot) {
		return fonts[slot];
	}

	public void clear() {
		java.util.Arrays.fill(images, null);
		java.util.Arrays.fill(fonts, null);
	}
}
