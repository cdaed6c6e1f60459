package com.garlevel.ninjascroll.gTantra;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;

import com.garlevel.ninjascroll.Constants;
import com.garlevel.ninjascroll.Utility.Resources;

/**
 * Text drawn with a TrueType font given as bytes. The text size follows the screen height and
 * the text is white.
 */
public class GFont {

	private static final int COLOR = 0xFFFFFFFF;

	private final Typeface typeface;
	private final float textSize;
	private final Paint measure = new Paint();
	private final int ascent;
	private final int height;

	/** The char map and flag of the bitmap-font form are not needed for a TrueType font. */
	public GFont(byte[] ttf, String charMap, boolean b) {
		try {
			File f = File.createTempFile("gfont", ".ttf", Resources.getContext().getCacheDir());
			try (FileOutputStream out = new FileOutputStream(f)) {
				out.write(ttf);
			}
			typeface = Typeface.createFromFile(f);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
		textSize = Constants.SCREEN_HEIGHT * 16 / 320;
		measure.setTypeface(typeface);
		measure.setTextSize(textSize);
		Paint.FontMetricsInt fm = measure.getFontMetricsInt();
		ascent = -fm.ascent;
		height = fm.descent - fm.ascent;
	}

	public int getFontHeight() {
		return height;
	}

	public int getStringWidth(String s) {
		return (int) Math.ceil(measure.measureText(s));
	}

	/** Draws s with its box anchored at (x,y). */
	public void drawString(Canvas g, String s, int x, int y, int anchor, Paint p) {
		int color = p.getColor();
		Typeface tf = p.getTypeface();
		float size = p.getTextSize();
		Paint.Align align = p.getTextAlign();
		p.setColor(COLOR);
		p.setTypeface(typeface);
		p.setTextSize(textSize);
		p.setTextAlign(Paint.Align.LEFT);
		g.drawText(s, GraphicsUtil.anchorX(x, getStringWidth(s), anchor),
				GraphicsUtil.anchorY(y, height, anchor) + ascent, p);
		p.setColor(color);
		p.setTypeface(tf);
		p.setTextSize(size);
		p.setTextAlign(align);
	}

	/**
	 * Word-wraps s to the box width and draws the lines in the box (x,y,w,h): the block is
	 * placed vertically and each line horizontally by the anchor.
	 */
	public void drawPage(Canvas g, String s, int x, int y, int w, int h, int anchor, Paint p) {
		List<String> lines = wrap(s, w);
		int top = y;
		if ((anchor & GraphicsUtil.VCENTER) != 0) {
			top += (h - lines.size() * height) / 2;
		} else if ((anchor & GraphicsUtil.BOTTOM) != 0) {
			top += h - lines.size() * height;
		}
		for (String line : lines) {
			int lx = x;
			if ((anchor & GraphicsUtil.HCENTER) != 0) {
				lx += (w - getStringWidth(line)) / 2;
			} else if ((anchor & GraphicsUtil.RIGHT) != 0) {
				lx += w - getStringWidth(line);
			}
			drawString(g, line, lx, top, 0, p);
			top += height;
		}
	}

	/** Number of lines s takes when wrapped at width; n is not used. */
	public int getNumberOfLines(String s, int width, int n) {
		return wrap(s, width).size();
	}

	private List<String> wrap(String s, int width) {
		List<String> lines = new ArrayList<String>();
		String line = null;
		for (String word : s.split(" ")) {
			if (line == null) {
				line = word;
			} else if (getStringWidth(line + " " + word) <= width) {
				line += " " + word;
			} else {
				lines.add(line);
				line = word;
			}
		}
		lines.add(line);
		return lines;
	}
}
