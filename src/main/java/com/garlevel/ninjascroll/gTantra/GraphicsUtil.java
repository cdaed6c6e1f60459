package com.garlevel.ninjascroll.gTantra;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * Drawing helpers. Anchors: LEFT=1, RIGHT=2, TOP=4, BOTTOM=8, HCENTER=16, VCENTER=256; 0 means
 * top-left and other bits (64) add nothing. Colour and alpha come from the Paint.
 */
public class GraphicsUtil {

	static final int RIGHT = 2;
	static final int BOTTOM = 8;
	static final int HCENTER = 16;
	static final int VCENTER = 256;

	/** Left x of a box of width w anchored at x. */
	static int anchorX(int x, int w, int anchor) {
		if ((anchor & HCENTER) != 0) {
			return x - w / 2;
		}
		return (anchor & RIGHT) != 0 ? x - w : x;
	}

	/** Top y of a box of height h anchored at y. */
	static int anchorY(int y, int h, int anchor) {
		if ((anchor & VCENTER) != 0) {
			return y - h / 2;
		}
		return (anchor & BOTTOM) != 0 ? y - h : y;
	}

	public static void drawBitmap(Canvas g, Bitmap b, int x, int y, int anchor) {
		drawBitmap(g, b, x, y, anchor, null);
	}

	public static void drawBitmap(Canvas g, Bitmap b, int x, int y, int anchor, Paint p) {
		g.drawBitmap(b, anchorX(x, b.getWidth(), anchor), anchorY(y, b.getHeight(), anchor), p);
	}

	/** Filled rectangle (x, y, w, h). */
	public static void fillRect(float x, float y, float w, float h, Canvas g, Paint p) {
		g.drawRect(x, y, x + w, y + h, p);
	}

	/** Rectangle outline (x, y, w, h). */
	public static void drawRect(int x, int y, int w, int h, Canvas g, Paint p) {
		Paint.Style s = p.getStyle();
		p.setStyle(Paint.Style.STROKE);
		g.drawRect(x, y, x + w, y + h, p);
		p.setStyle(s);
	}

	public static void drawLine(int x1, int y1, int x2, int y2, Canvas g, Paint p) {
		g.drawLine(x1, y1, x2, y2, p);
	}

	/** Filled pie inside the box (x, y, w, h), angles in degrees. */
	public static void fillArc(Canvas g, int x, int y, int w, int h, int startDeg, int arcDeg, Paint p) {
		g.drawArc(x, y, x + w, y + h, startDeg, arcDeg, true, p);
	}
}
