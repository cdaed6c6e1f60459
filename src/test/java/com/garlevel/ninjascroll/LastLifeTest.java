package com.garlevel.ninjascroll;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Losing the last life opens the game-over screen. */
@RunWith(RobolectricTestRunner.class)
public class LastLifeTest {

	@Test
	public void lastLifeLostShowsGameOver() throws Exception {
		Start.play(2);
		// the lightning notice (shown once a session, see ScrollTest) would hold the game here
		GameEngine.isLightingPowerShow = true;
		Hero.setNoOfHeroLife(1);
		assertTrue(Start.until(() -> BoxCanvas.getInstance().getCanvasGameState() == 13, 60000));
		assertEquals(0, Hero.noOfHeroLife);
		Start.idle(500);
		// the game-over panel (game_over.GT frame 0)
		assertEquals(0xffb3261e, Start.pixel(240, 100));
	}
}
