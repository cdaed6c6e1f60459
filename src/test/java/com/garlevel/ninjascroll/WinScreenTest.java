/*
 * Walks one session from the menu through several wins using the Start helpers, and checks the
 * canvas state after each win-screen button. Replay and Next lead to state 10 with the same or the
 * next level id, and Home leads to state 5. The test then empties the in-memory stars, restarts
 * from state 0 and taps through the menus to see the stars read back and level 4 open. It ends on
 * level 30, whose Replay control is hidden.
 */
package com.garlevel.ninjascroll;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.garlevel.miniframework.Util;
import com.garlevel.ninjascroll.ui.ChallengesMenu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WinScreenTest {

	@Test
	public void replayNextHomeThenStarsAndUnlockedLevelAlsoAfterANewStart() throws Exception {
		Start.menu();
		BoxCanvas canvas = BoxCanvas.getInstance();
		Start.playFromMenu(1);
		// Two lives at the win give level 1 its 2 stars; the win on level 2 sets no lives and is
		// expected to give 3.
		Hero.noOfHeroLife = 2;
		Start.win();
		assertEquals(8, canvas.getCanvasGameState());
		Start.run(null, "tap:240,218"); // Replay
		assertEquals(10, canvas.getCanvasGameState());
		assertEquals(1, Constants.USER_CURRENT_LEVEL_ID);

		Start.tapToPlay();
		Hero.noOfHeroLife = 2;
		Start.win();
		Start.run(null, "tap:320,218"); // Next
		assertEquals(10, canvas.getCanvasGameState());
		assertEquals(2, Constants.USER_CURRENT_LEVEL_ID);
		assertEquals(2, canvas.chalengsMenu.getSelectedIndex());

		Start.tapToPlay();
		Start.win();
		Start.run(null, "tap:160,218"); // Home
		Start.idle(300);
		assertEquals(5, canvas.getCanvasGameState());

		// A new start: the stars kept in memory are gone, the loader reads them back.
		ChallengesMenu.STARS_PER_LEVELS = new int[ChallengesMenu.TOTAL_LEVELS];
		canvas.setGameState(0);
		Start.idle(3100);
		Start.run(null, "tap:240,160");
		Start.idle(300);
		Start.run(null, "tap:240,122");
		Start.idle(300);
		assertEquals(2, ChallengesMenu.STARS_PER_LEVELS[1]);
		assertEquals(3, ChallengesMenu.STARS_PER_LEVELS[2]);
		Start.run(null, "tap:120,150"); // level 4, unlocked by the win on level 3
		assertEquals(9, canvas.getCanvasGameState());

		// Level 30: Replay is hidden and Next plays it again.
		Start.tapToPlay();
		Start.run(null, "tap:455,20");
		Start.idle(300);
		Start.run(null, "tap:240,190");
		Start.idle(300);
		BoxCanvas.rateNever = true;
		Start.playFromMenu(29);
		Start.win();
		assertFalse(Util.findControl(canvas.gameWinContainer, 14).isVisible());
		// Tapping where Replay sat leaves the win screen in state 8, and Next then plays index 29
		// again.
		Start.run(null, "tap:240,218");
		assertEquals(8, canvas.getCanvasGameState());
		Start.run(null, "tap:320,218");
		assertEquals(10, canvas.getCanvasGameState());
		assertEquals(29, Constants.USER_CURRENT_LEVEL_ID);
	}
}
