/*
 * Plain scroll pickup sized by the current frame of hud animation 1, drawn at its world position
 * minus the camera offset and raised by half its height so that it is centred vertically on getY.
 */
package com.garlevel.ninjascroll;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.garlevel.ninjascroll.gTantra.GAnim;

public class NormalScroll extends Coins {
	GAnim scrol = new GAnim(GameEngine.getEngine().getHudGTantra(), 1);

	@Override
	public int getWidth() {

		return scrol.getCurrentFrameWidth();
	}

	@Override
	public int getHeight() {

		return scrol.getCurrentFrameHeight();
	}

	public NormalScroll() {

	}

	@Override
	public void paint(Canvas g, Paint paintObject) {
		paintObject.setColor(getColor());

		scrol.render(g, getX() - Constants.CAMERA.getCamX(), getY() - (getHeight() >> 1)-Constants.CAMERA.getCamY(), 0, true);
	}

	@Override
	public int getColor() {
		return Color.RED;
	}
}
