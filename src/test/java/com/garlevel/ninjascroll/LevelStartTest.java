package com.garlevel.ninjascroll;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Level 2 and later load, then show "Collect 5 Scrolls" until a tap starts play. */
@RunWith(RobolectricTestRunner.class)
public class LevelStartTest {

	@Test
	public void scrollQuotaBannerWaitsForATap() throws Exception {
		ActivityController<NinjaScrollsActivity> controller = Start.challenges(2);
		Start.tapLevel(controller, 2);
		assertEquals(9, BoxCanvas.getInstance().getCanvasGameState());
		assertTrue(Start.until(() -> GameEngine.getEngnieState() == 2, 5000));
		// the banner across the middle of the screen; nothing comes while it shows
		Start.run(controller, "5000");
		assertEquals(0xff002200, Start.pixel(10, 170));
		assertTrue(GameEngine.getEngine().enamies.isEmpty());
		assertTrue(GameEngine.getEngine().coinvector.isEmpty());

		Start.run(controller, "tap:240,160");
		assertEquals(1, GameEngine.getEngnieState());
		assertTrue(Start.until(() -> !GameEngine.getEngine().coinvector.isEmpty(), 1000));
		assertTrue(Start.until(() -> !GameEngine.getEngine().enamies.isEmpty(), 10000));
	}
}
