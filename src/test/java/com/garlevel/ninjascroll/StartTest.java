/*
 * Follows launch to the main menu. At 100 ms the canvas is in state 0. At 3100 ms it is in splash
 * state 3 with a changed centre pixel. A centre tap then opens state 5, where controls 2 and 4 are
 * visible and control 5 is a ToggleIconControl.
 */
package com.garlevel.ninjascroll;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;

import com.garlevel.miniframework.Util;
import com.garlevel.miniframework.controls.ToggleIconControl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void logoThenSplashThenTapOpensMainMenu() {
		Start.launch();
		Start.idle(100);
		BoxCanvas canvas = BoxCanvas.getInstance();
		assertEquals(0, canvas.getCanvasGameState());
		// A white corner with a non-white centre shows the state 0 frame is drawn on a white
		// background.
		assertEquals(Color.WHITE, canvas.getFrame().getPixel(2, 2));
		int logoCentre = canvas.getFrame().getPixel(240, 160);
		assertNotEquals(Color.WHITE, logoCentre);

		Start.idle(3000);
		assertEquals(3, canvas.getCanvasGameState());
		// A centre pixel different from the state 0 one shows the frame was redrawn for the
		// splash.
		assertNotEquals(logoCentre, canvas.getFrame().getPixel(240, 160));

		Start.run(null, "tap:240,160");
		Start.idle(100);
		assertEquals(5, canvas.getCanvasGameState());
		for (int id : new int[] { 2, 4 }) {
			assertTrue(Util.findControl(canvas.mainmenuContainer, id).isVisible());
		}
		assertTrue(Util.findControl(canvas.mainmenuContainer, 5) instanceof ToggleIconControl);
	}
}
