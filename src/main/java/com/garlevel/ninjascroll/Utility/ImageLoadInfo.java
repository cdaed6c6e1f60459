package com.garlevel.ninjascroll.Utility;

import android.graphics.Bitmap;

import com.garlevel.ninjascroll.Constants;

/**
 * One image asset of the bucket folder, loaded on first use and released by clear(). Type 3
 * scales the image by screen size / bucket size on each axis; type 0 keeps it as it is.
 */
public class ImageLoadInfo {

	private final String fileName;
	private final byte type;
	private Bitmap image;

	public ImageLoadInfo(String fileName, byte type) {
		this.fileName = fileName;
		this.type = type;
	}

	public void loadImage() {
		if (image != null) {
			return;
		}
		Bitmap b = Resources.decode(fileName);
		if (type == 3) {
			int w = b.getWidth() * Constants.SCREEN_WIDTH / Resources.getResWidth();
			int h = b.getHeight() * Constants.SCREEN_HEIGHT / Resources.getResHeight();
			if (w != b.getWidth() || h != b.getHeight()) {
				b = Bitmap.createScaledBitmap(b, w, h, true);
			}
		}
		image = b;
	}

	/** Drops the image; the next use loads it again. */
	public void clear() {
		image = null;
	}

	public Bitmap getImage() {
		loadImage();
		return image;
	}

	public int getWidth() {
		return getImage().getWidth();
	}

	public int getHeight() {
		return getImage().getHeight();
	}
}
