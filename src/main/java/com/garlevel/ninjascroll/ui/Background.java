/*
 * Paints a white backdrop, then each non-null BGLayer in index order, so later layers cover
 * earlier ones; update advances the same layers. The layers array starts with TOTAL_LAYERS empty
 * slots, and both loops skip empty slots.
 */
package com.garlevel.ninjascroll.ui;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.garlevel.ninjascroll.Constants;
import com.garlevel.ninjascroll.gTantra.GraphicsUtil;

public class Background {
	public BGLayer[] layers;
	public static final int TOTAL_LAYERS = 3;
	BGLayer bGLayer;

	public Background() {


		layers = new BGLayer[TOTAL_LAYERS];


	}

	public void load() {

	}

	public void init() {

	}

	public void unload() {

	}

	public void paint( Canvas g, Paint paint) {

		paint.setColor(Color.WHITE);
		GraphicsUtil.fillRect(0, 0, Constants.SCREEN_WIDTH,
				Constants.SCREEN_HEIGHT, g, paint);

		for (int i = 0; i < layers.length; i++) {
			bGLayer = layers[i];
			if (bGLayer != null) {
				bGLayer.paint( g, paint);
			}

		}
	}

	public void update() {
		for (int i = 0; i < layers.length; i++) {
			bGLayer = layers[i];
			if (bGLayer != null) {
				bGLayer.update();
			}

		}
	}

}
