/*
 * Drives the main menu with D-pad key events. Down moves focus to control 5, and Centre on it
 * turns sound off. Another Down reaches control 4. Two Ups then Centre press Play, and after 300
 * ms the canvas is in state 7.
 */
package com.garlevel.ninjascroll;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import com.garlevel.miniframework.Util;
import com.garlevel.ninjascroll.Utility.SoundManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuKeysTest {

	@Test
	public void arrowsMoveTheSelectionAndCentrePressesIt() {
		// Start.menu launches, waits out the splash and taps into the main menu. Run works with a
		// null controller here because key steps use only the canvas view.
		Start.menu();
		BoxCanvas canvas = BoxCanvas.getInstance();
		Start.run(null, "key:" + KeyEvent.KEYCODE_DPAD_DOWN);
		assertTrue(Util.findControl(canvas.mainmenuContainer, 5).focused);
		Start.run(null, "key:" + KeyEvent.KEYCODE_DPAD_CENTER); // Sound
		assertTrue(SoundManager.getInstance().isSoundOff());
		Start.run(null, "key:" + KeyEvent.KEYCODE_DPAD_DOWN);
		assertTrue(Util.findControl(canvas.mainmenuContainer, 4).focused);
		Start.run(null, "key:" + KeyEvent.KEYCODE_DPAD_UP);
		Start.run(null, "key:" + KeyEvent.KEYCODE_DPAD_UP);
		Start.run(null, "key:" + KeyEvent.KEYCODE_DPAD_CENTER); // Play
		Start.idle(300);
		assertEquals(7, canvas.getCanvasGameState());
	}
}
