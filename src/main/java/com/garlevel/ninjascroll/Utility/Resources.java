package com.garlevel.ninjascroll.Utility;

import java.io.IOException;
import java.io.InputStream;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.garlevel.ninjascroll.Constants;

/**
 * Picks the resolution bucket (assets folder) and reads assets from it.
 */
public class Resources {

	private static final String[] BUCKETS = { "lres", "mres", "hres", "xres" };
	private static final int[][] SIZES = { { 320, 240 }, { 480, 320 }, { 800, 480 }, { 1280, 800 } };

	private static Resources instance;
	private static Context context;
	private static int bucket = -1;

	/**
	 * Remembers the application context and picks the largest bucket present in the assets that
	 * fits the screen (Constants.SCREEN_WIDTH/HEIGHT), else the smallest present one.
	 */
	public static void init(Context ctx) {
		context = ctx.getApplicationContext();
		bucket = -1;
		for (int i = 0; i < BUCKETS.length; i++) {
			if (!isPresent(BUCKETS[i])) {
				continue;
			}
			if (bucket < 0 || (SIZES[i][0] <= Constants.SCREEN_WIDTH && SIZES[i][1] <= Constants.SCREEN_HEIGHT)) {
				bucket = i;
			}
		}
	}

	private static boolean isPresent(String dir) {
		try {
			String[] list = context.getAssets().list(dir);
			return list != null && list.length > 0;
		} catch (IOException e) {
			return false;
		}
	}

	public static String getResDirectory() {
		return BUCKETS[bucket];
	}

	static int getResWidth() {
		return SIZES[bucket][0];
	}

	static int getResHeight() {
		return SIZES[bucket][1];
	}

	public static Context getContext() {
		return context;
	}

	public static Resources getInstance() {
		if (instance == null) {
			instance = new Resources();
		}
		return instance;
	}

	/** Bytes of an asset; path is relative to assets/, e.g. "mres/m3.GT". */
	public static byte[] readAsset(String path) {
		try (InputStream in = context.getAssets().open(path)) {
			return in.readAllBytes();
		} catch (IOException e) {
			throw new RuntimeException("asset " + path, e);
		}
	}

	/** Decodes the image <bucket>/<name>. */
	static Bitmap decode(String name) {
		byte[] data = readAsset(getResDirectory() + "/" + name);
		return BitmapFactory.decodeByteArray(data, 0, data.length);
	}

	/** The image of that name, with or without ".png". */
	public Bitmap getImageFromKey(String key) {
		return decode(key.endsWith(".png") ? key : key + ".png");
	}
}
