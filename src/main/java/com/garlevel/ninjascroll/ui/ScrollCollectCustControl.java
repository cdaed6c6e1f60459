/*
 * A HUD control that shows one frame from the engine's HUD sprite set, picked by a type code given
 * to init. paint, getPreferredWidth and getPreferredHeight map the same type codes to the same
 * frame indices, so the size used for layout matches the frame drawn. A change to the mapping has
 * to be made in all three methods to keep them in step.
 */
package com.garlevel.ninjascroll.ui;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.miniframework.controls.CustomControl;
import com.garlevel.ninjascroll.GameEngine;

public class ScrollCollectCustControl extends CustomControl {

	/**
	 * Starts at 0, so before init is called the control draws and measures frame 34.
	 */
	int type = 0;

	public ScrollCollectCustControl(int id, int identifier) {
		super(id);
	}

	/**
	 * The preferred sizes read this value, so sizes asked for before this call are those of type
	 * 0.
	 */
	public void init(int guntype) {
		type = guntype;
	}

	// Draws the HUD frame that belongs to the current type
	@Override
	public void paint(Canvas g, Paint paintObject) {

		// Types 0 to 2 and 4 to 11 each have a branch; type 3 and any value outside 0 to 11 match
		// none, and nothing is drawn.
		if (type == 8) {

			GameEngine.getEngine().getHudGTantra().DrawFrame(g, 35, 0, 0, 0);

		} else if (type == 9) {

			GameEngine.getEngine().getHudGTantra().DrawFrame(g, 24, 0, 0, 0);

		} else if (type == 6) {

			GameEngine.getEngine().getHudGTantra().DrawFrame(g, 26, 0, 0, 0);

		} else if (type == 5) {

			GameEngine.getEngine().getHudGTantra().DrawFrame(g, 42, 0, 0, 0);

		}else if (type == 11) {

			GameEngine.getEngine().getHudGTantra().DrawFrame(g, 43, 0, 0, 0);

		} else if (type == 4) {

			GameEngine.getEngine().getHudGTantra().DrawFrame(g, 27, 0, 0, 0);

		} else if (type == 10) {

			GameEngine.getEngine().getHudGTantra().DrawFrame(g, 28, 0, 0, 0);

		} else if (type == 0) {

			GameEngine.getEngine().getHudGTantra().DrawFrame(g, 34, 0, 0, 0);

		} else if (type == 2) {

			GameEngine.getEngine().getHudGTantra().DrawFrame(g, 33, 0, 0, 0);

		} else if (type == 1) {

			GameEngine.getEngine().getHudGTantra().DrawFrame(g, 25, 0, 0, 0);

		} else if (type == 7) {

			GameEngine.getEngine().getHudGTantra().DrawFrame(g, 32, 0, 0, 0);

		} 
	}

	@Override
	public int getPreferredHeight() {
		// Same type-to-frame mapping as paint, for example type 5 gives the height of frame 42. A
		// type with no branch falls through to frame 34, so it still takes up space in layout
		// although paint draws nothing for it.
		return type == 8 ? GameEngine.getEngine().getHudGTantra().getFrameHeight(35) : type == 9 ? GameEngine
				.getEngine().getHudGTantra().getFrameHeight(24) : type == 6 ? GameEngine.getEngine().getHudGTantra()
				.getFrameHeight(26) : type == 5 ? GameEngine.getEngine().getHudGTantra().getFrameHeight(42)
				        : type == 11 ? GameEngine.getEngine().getHudGTantra().getFrameHeight(43)
				
				: type == 4 ? GameEngine.getEngine().getHudGTantra().getFrameHeight(27) : type == 10 ? GameEngine
						.getEngine().getHudGTantra().getFrameHeight(28) : type == 0 ? GameEngine.getEngine()
						.getHudGTantra().getFrameHeight(34) : type == 2 ? GameEngine.getEngine().getHudGTantra()
						.getFrameHeight(33) : type == 1 ? GameEngine.getEngine().getHudGTantra().getFrameHeight(25)
						: type == 7 ? GameEngine.getEngine().getHudGTantra().getFrameHeight(32)
								      : GameEngine.getEngine().getHudGTantra().getFrameHeight(34);
	}

	@Override
	public int getPreferredWidth() {
		// Mirrors the height chain with frame widths, using the same fallback to frame 34.
		return type == 8 ? GameEngine.getEngine().getHudGTantra().getFrameWidth(35) : type == 9 ? GameEngine
				.getEngine().getHudGTantra().getFrameWidth(24) : type == 6 ? GameEngine.getEngine().getHudGTantra()
				.getFrameWidth(26) : type == 5 ? GameEngine.getEngine().getHudGTantra().getFrameWidth(42)
				        : type == 11 ? GameEngine.getEngine().getHudGTantra().getFrameWidth(43)
				: type == 4 ? GameEngine.getEngine().getHudGTantra().getFrameWidth(27) : type == 10 ? GameEngine
						.getEngine().getHudGTantra().getFrameWidth(28) : type == 0 ? GameEngine.getEngine()
						.getHudGTantra().getFrameWidth(34) : type == 2 ? GameEngine.getEngine().getHudGTantra()
						.getFrameWidth(33) : type == 1 ? GameEngine.getEngine().getHudGTantra().getFrameWidth(25)
						: type == 7 ? GameEngine.getEngine().getHudGTantra().getFrameWidth(32)
								      : GameEngine.getEngine().getHudGTantra().getFrameWidth(34);
	}

	@Override
	public void reset() {
	}

	@Override
	public int getClassCode() {
		return -1;
	}
}
