/*
 * Starts level 16 and sets the collected count just below each threshold, so one pick-up decides
 * each check. From 4, the fifth scroll shows its popup (engine state 3) and play goes on (state
 * 1). From 9, the tenth reaches canvas state 8.
 */
package com.garlevel.ninjascroll;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Levels 1 to 15 are won with 5 scrolls, levels 16 to 30 with 10. */
@RunWith(RobolectricTestRunner.class)
public class QuotaTest {

	@Test
	public void levelSixteenWantsTenScrolls() throws Exception {
		ActivityController<NinjaScrollsActivity> controller = Start.play(16);
		GameEngine engine = GameEngine.getEngine();
		// Setting the static count to 4 makes the next pick-up the fifth.
		GameEngine.normalCollectedScroll = 4;
		assertTrue(Start.until(() -> !engine.coinvector.isEmpty(), 1000));
		Start.pickUp(controller, (Coins) engine.coinvector.firstElement());
		// the fifth is only a new weapon: its popup, then play goes on
		assertTrue(Start.until(() -> GameEngine.getEngnieState() == 3, 1000));
		assertTrue(Start.until(() -> GameEngine.getEngnieState() == 1, 3000));
		assertEquals(5, GameEngine.normalCollectedScroll);

		// 9 plus one pick-up gives 10, level 16's quota, so this pick-up should end the level.
		GameEngine.normalCollectedScroll = 9;
		assertTrue(Start.until(() -> !engine.coinvector.isEmpty(), 1000));
		Start.pickUp(controller, (Coins) engine.coinvector.firstElement());
		assertTrue(Start.until(() -> BoxCanvas.getInstance().getCanvasGameState() == 8, 3000));
		assertEquals(10, GameEngine.normalCollectedScroll);
	}
}
