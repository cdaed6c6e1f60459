package com.garlevel.ninjascroll.Utility;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Random;

/**
 * Small static helpers: strings, random numbers, scaling, rectangles and the record store.
 */
public class Util {

	private static final Random random = new Random();

	/** Like String.equalsIgnoreCase, but either argument may be null. */
	public static boolean equalsIgnoreCase(String a, String b) {
		return a == null ? b == null : a.equalsIgnoreCase(b);
	}

	/** Uniform in [min, max); min when max <= min. */
	public static int getRandomNumber(int min, int max) {
		if (max <= min) {
			return min;
		}
		return min + random.nextInt(max - min);
	}

	/** value made percent per cent bigger (or smaller when negative). */
	public static int getScaleValue(int value, int percent) {
		return value + value * percent / 100;
	}

	/** Whether point (x, y) lies in the rect; all edges inclusive. */
	public static boolean isInRect(int xPos, int yPos, int width, int height,
			int x, int y) {
		return x >= xPos && x <= xPos + width && y >= yPos && y <= yPos + height;
	}

	/** Whether the rects overlap; touching counts. */
	public static boolean isRectCollision(int xPos1, int yPos1, int width1,
			int height1, int xPos2, int yPos2, int width2, int height2) {
		return xPos1 <= xPos2 + width2 && xPos1 + width1 >= xPos2
				&& yPos1 <= yPos2 + height2 && yPos1 + height1 >= yPos2;
	}

	/** The bytes of a record (a file in the app's private files dir), or null when absent. */
	public static byte[] getRmsData(String record) {
		try {
			return Files.readAllBytes(recordFile(record).toPath());
		} catch (IOException e) {
			return null;
		}
	}

	/** Creates or overwrites a record. */
	public static void updateRecord(String record, byte[] data) throws IOException {
		Files.write(recordFile(record).toPath(), data);
	}

	private static File recordFile(String record) {
		return new File(GameActivity.getInstance().getFilesDir(), record);
	}
}
