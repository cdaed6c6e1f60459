/*
 * Runs level 1 with no lives left to reach game-over state 13, then checks its Retry and Home
 * buttons.
 */
package com.garlevel.ninjascroll;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameOverTest {

	@Test
	public void retryPlaysTheLevelAgainAndHomeGoesToTheMainMenu() throws Exception {
		Start.menu();
		BoxCanvas canvas = BoxCanvas.getInstance();
		Start.playFromMenu(1);
		Hero.noOfHeroLife = 0;
		Start.idle(100);
		assertEquals(13, canvas.getCanvasGameState());
		// Retry resets the hero to 3 lives and reloads level 1 into state 10 with engine state 0.
		Start.run(null, "tap:288,192"); // Retry
		assertEquals(10, canvas.getCanvasGameState());
		assertEquals(0, GameEngine.getEngnieState());
		assertEquals(3, Hero.noOfHeroLife);
		assertEquals(1, Constants.USER_CURRENT_LEVEL_ID);

		Start.tapToPlay();
		Hero.noOfHeroLife = 0;
		Start.idle(100);
		// Home returns to the main menu, state 5.
		Start.run(null, "tap:192,192"); // Home
		Start.idle(300);
		assertEquals(5, canvas.getCanvasGameState());
	}
}
