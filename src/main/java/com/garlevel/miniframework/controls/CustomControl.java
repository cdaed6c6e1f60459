package com.garlevel.miniframework.controls;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * Base of the game's own controls, created by the loader through their (int id, int identifier)
 * constructor. paint draws at local (0,0): the canvas is moved so that the preferred size sits
 * centred in the control's rectangle.
 */
public abstract class CustomControl extends Control {

	private int identifier;

	public CustomControl(int id) {
		super(id);
	}

	public void setIdentifier(int identifier) {
		this.identifier = identifier;
	}

	@Override
	public void draw(Canvas g, Paint p) {
		if (visible) {
			g.save();
			g.translate((width - getPreferredWidth()) >> 1, (height - getPreferredHeight()) >> 1);
			super.draw(g, p);
			g.restore();
		} else {
			super.draw(g, p);
		}
	}

	@Override
	public abstract void paint(Canvas g, Paint p);

	/** Called when the menu is shown again (Util.reallignContainer). */
	public abstract void reset();

	public abstract int getPreferredWidth();

	public abstract int getPreferredHeight();

	public abstract int getClassCode();

	@Override
	public void reallign() {
		super.reallign();
		reset();
	}
}
