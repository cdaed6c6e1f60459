package com.garlevel.ninjascroll.gTantra;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.ninjascroll.Utility.Resources;

/**
 * Sprite sheet read from a text .GT file:
 * <pre>
 * frame N #RRGGBB x y w h [rx ry rw rh]...   (one solid rectangle, then collision rects 0,1,2...)
 * anim N f f f ...                          (a frame written 12x is drawn mirrored)
 * </pre>
 * Coordinates are relative to the frame origin. Lines starting with '#' are comments.
 */
public class GTantra {

	/** frames[N] = {colour, x, y, w, h, r0x, r0y, r0w, r0h, r1x, ...} */
	private int[][] frames;
	int[][] animFrames;
	boolean[][] animFlips;
	private final Paint paint = new Paint();

	public GTantra() {
	}

	/** Bytes of asset &lt;bucket&gt;/x for a path "/x". */
	public static byte[] getFileByteData(String path, Context ctx) {
		return Resources.readAsset(Resources.getResDirectory() + path);
	}

	public void Load(byte[] data, boolean b) {
		List<int[]> frameList = new ArrayList<int[]>();
		List<int[]> animList = new ArrayList<int[]>();
		List<boolean[]> flipList = new ArrayList<boolean[]>();
		for (String line : new String(data, StandardCharsets.UTF_8).split("\n")) {
			String[] tokens = line.trim().split("\\s+");
			if (tokens[0].equals("frame")) {
				int[] frame = new int[tokens.length - 2];
				frame[0] = 0xFF000000 | Integer.parseInt(tokens[2].substring(1), 16);
				for (int i = 3; i < tokens.length; i++) {
					frame[i - 2] = Integer.parseInt(tokens[i]);
				}
				put(frameList, Integer.parseInt(tokens[1]), frame);
			} else if (tokens[0].equals("anim")) {
				int[] anim = new int[tokens.length - 2];
				boolean[] flips = new boolean[anim.length];
				for (int i = 0; i < anim.length; i++) {
					String s = tokens[i + 2];
					flips[i] = s.endsWith("x");
					anim[i] = Integer.parseInt(flips[i] ? s.substring(0, s.length() - 1) : s);
				}
				int n = Integer.parseInt(tokens[1]);
				put(animList, n, anim);
				put(flipList, n, flips);
			}
		}
		frames = frameList.toArray(new int[0][]);
		animFrames = animList.toArray(new int[0][]);
		animFlips = flipList.toArray(new boolean[0][]);
	}

	private static <T> void put(List<T> list, int index, T value) {
		while (list.size() <= index) {
			list.add(null);
		}
		list.set(index, value);
	}

	/** Draws frame with its origin at (x,y); flip 1 mirrors it around x. */
	public void DrawFrame(Canvas g, int frame, int x, int y, int flip) {
		int[] f = frames[frame];
		int left = flip == 1 ? x - f[1] - f[3] : x + f[1];
		paint.setColor(f[0]);
		g.drawRect(left, y + f[2], left + f[3], y + f[2] + f[4], paint);
	}

	/** Fills out4 with {x, y, w, h} of collision rect rectIndex, relative to the origin. */
	public void getCollisionRect(int frame, int[] out4, int rectIndex) {
		System.arraycopy(frames[frame], 5 + 4 * rectIndex, out4, 0, 4);
	}

	public int getFrameWidth(int frame) {
		return frames[frame][3];
	}

	public int getFrameHeight(int frame) {
		return frames[frame][4];
	}

	public int getFrameMinimumY(int frame) {
		return frames[frame][2];
	}

	public void unload() {
		frames = null;
		animFrames = null;
		animFlips = null;
	}
}
