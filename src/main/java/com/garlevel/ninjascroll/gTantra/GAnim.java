package com.garlevel.ninjascroll.gTantra;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * Plays one animation of a GTantra: each render call draws the current frame and advances
 * one frame.
 */
public class GAnim {

	private final GTantra tantra;
	private final int[] frames;
	private final boolean[] flips;
	private int index;
	private int cycle;
	private boolean over;
	private GAnimListener listener;

	public GAnim(GTantra t, int animIndex) {
		tantra = t;
		frames = t.animFrames[animIndex];
		flips = t.animFlips[animIndex];
	}

	/**
	 * Draws the current frame with its origin at (x,y), then advances. Without loop it stops on
	 * the last frame and the animation is over.
	 */
	public void render(Canvas g, int x, int y, int flip, boolean loop) {
		tantra.DrawFrame(g, frames[index], x, y, flips[index] ? 1 - flip : flip);
		if (over) {
			return;
		}
		int old = index;
		if (index < frames.length - 1) {
			index++;
		} else {
			cycle++;
			if (loop) {
				index = 0;
			} else {
				over = true;
			}
			if (listener != null) {
				listener.animationOver(this);
			}
		}
		if (listener != null && index != old) {
			listener.frameChanged(this);
		}
	}

	public void renderAnim(Canvas g, int x, int y, int flip, boolean loop, Paint p) {
		render(g, x, y, flip, loop);
	}

	public boolean isAnimationOver() {
		return over;
	}

	public void reset() {
		index = 0;
		cycle = 0;
		over = false;
	}

	/** The GTantra frame index of the current frame. */
	public int getCurrentFrame() {
		return frames[index];
	}

	public int getCurrentFrameWidth() {
		return tantra.getFrameWidth(frames[index]);
	}

	public int getCurrentFrameHeight() {
		return tantra.getFrameHeight(frames[index]);
	}

	/** Cycles completed since reset(). */
	public int getAnimationCurrentCycle() {
		return cycle;
	}

	public boolean isFramXFlip() {
		return flips[index];
	}

	public void setAnimListener(GAnimListener l) {
		listener = l;
	}
}
