package com.garlevel.miniframework.controls;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.garlevel.ninjascroll.gTantra.GFont;

/**
 * Common base of every control of a .menuex layout (Container too). Position is relative to the
 * parent container, in screen px. paint draws at local (0,0): the background (sel while pressed
 * or key-selected), then the icon centred, then the text centred.
 */
public abstract class Control {

	/** Frames of paintUI a start animation lasts. */
	public static final int ENTER_FRAMES = 6;

	protected int id;
	public int x, y, width, height;
	protected boolean visible = true;
	protected boolean selectable;
	/** Pressed by the pointer or holding the key focus: drawn with the sel image. */
	public boolean pressed, focused;
	public Bitmap bg, sel, icon;
	public GFont font;
	public String text;
	protected final Anim startAnimation = new Anim();

	protected Control(int id) {
		this.id = id;
	}

	public int getId() {
		return id;
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
	}

	public boolean isVisible() {
		return visible;
	}

	public void setSelectable(boolean selectable) {
		this.selectable = selectable;
	}

	public boolean isSelectable() {
		return selectable;
	}

	public Anim getStartAnimation() {
		return startAnimation;
	}

	/** Draws the control at its place (plus the start animation's offset) and advances the animation. */
	public void draw(Canvas g, Paint p) {
		if (visible) {
			g.save();
			g.translate(x + startAnimation.offset(startAnimation.dx), y + startAnimation.offset(startAnimation.dy));
			paint(g, p);
			g.restore();
		}
		if (startAnimation.frame < ENTER_FRAMES) {
			startAnimation.frame++;
		}
	}

	/** Paints the control at local (0,0). */
	public void paint(Canvas g, Paint p) {
		Bitmap b = (pressed || focused) && sel != null ? sel : bg;
		if (b != null) {
			g.drawBitmap(b, null, new Rect(0, 0, width, height), p);
		}
		Bitmap i = getIcon();
		if (i != null) {
			g.drawBitmap(i, (width - i.getWidth()) >> 1, (height - i.getHeight()) >> 1, p);
		}
		if (text != null) {
			font.drawString(g, text, width >> 1, height >> 1, 16 | 256, p);
		}
	}

	protected Bitmap getIcon() {
		return icon;
	}

	/** Back to the state after loading: not pressed, no focus, start animation from its first frame. */
	public void reallign() {
		pressed = focused = false;
		startAnimation.frame = 0;
	}

	/**
	 * Start animation: slides the control in from a screen edge over ENTER_FRAMES frames. dx, dy is
	 * the offset at the first frame; an animation with no offset is over from the start.
	 */
	public static class Anim {
		public int dx, dy;
		int frame = ENTER_FRAMES;

		public boolean isAnimationOver() {
			return frame >= ENTER_FRAMES || (dx == 0 && dy == 0);
		}

		int offset(int d) {
			return frame >= ENTER_FRAMES ? 0 : d * (ENTER_FRAMES - frame) / ENTER_FRAMES;
		}
	}
}
