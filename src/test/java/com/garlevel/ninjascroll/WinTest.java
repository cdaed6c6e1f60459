package com.garlevel.ninjascroll;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The level's last scroll plays the win animation, then the win screen shows a heart a life kept. */
@RunWith(RobolectricTestRunner.class)
public class WinTest {

	@Test
	public void lastScrollWinsWithHeartsForLivesKept() throws Exception {
		ActivityController<NinjaScrollsActivity> controller = Start.play(2);
		GameEngine engine = GameEngine.getEngine();
		// four scrolls banked and a life lost on the way
		GameEngine.normalCollectedScroll = 4;
		Hero.setNoOfHeroLife(2);
		assertTrue(Start.until(() -> !engine.coinvector.isEmpty(), 1000));
		Start.pickUp(controller, (Coins) engine.coinvector.firstElement());
		assertTrue(Start.until(() -> GameEngine.getEngnieState() == 5, 1000));
		assertEquals(10, BoxCanvas.getInstance().getCanvasGameState());
		assertTrue(Start.until(() -> BoxCanvas.getInstance().getCanvasGameState() == 8, 3000));
		Start.idle(3000);
		// its own backdrop, not the game behind
		assertEquals(0xff2e9e4f, Start.pixel(20, 300));
		assertEquals(0xffe0202c, Start.pixel(190, 130));
		assertEquals(0xffe0202c, Start.pixel(240, 130));
		assertEquals(0xff7c7c7c, Start.pixel(290, 130));
	}
}
