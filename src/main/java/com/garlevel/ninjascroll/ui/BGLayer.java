/*
 * Scrolls one bitmap leftward using two copies at x and lastX, which start one image width apart.
 * update moves both by relativeSpeed and sends a copy that has fully left the screen to
 * SCREEN_WIDTH past the other. paint skips the second copy while x is exactly 0.
 */
package com.garlevel.ninjascroll.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.ninjascroll.Constants;
import com.garlevel.ninjascroll.gTantra.GraphicsUtil;

public class BGLayer {
	private Bitmap         img;
	private int y;
	private int x;
	private int lastX=0;
	private int relativeSpeed;

	

	public BGLayer(Bitmap img, int y, int speed) {
		
		this.img = img;
		this.y = y;
		this.lastX=img.getWidth();
		this.relativeSpeed=speed;

	}



	public void paint( Canvas g, Paint paint) {


		GraphicsUtil.drawBitmap(g, img, x, y, 5);

		if(x!=0)
			GraphicsUtil.drawBitmap(g, img, lastX, y, 5);

	}

	public void update() {

		x -= relativeSpeed;
		lastX -= relativeSpeed;
		if (x <= -img.getWidth()) {
			// Example: with a 480-wide image and speed 4, after 120 updates x is -480 and lastX is
			// 0, so x jumps to SCREEN_WIDTH.
			x = this.lastX + Constants.SCREEN_WIDTH;
		}
		if (this.lastX <= -img.getWidth()) {
			this.lastX = x + Constants.SCREEN_WIDTH;
		}



	}



	public int getRelativeSpeed() {
		return relativeSpeed;
	}



	public void setRelativeSpeed(int relativeSpeed) {
		this.relativeSpeed = relativeSpeed;
	}


}
