package com.garlevel.ninjascroll;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Level 1 loads, then its tutorial steps on as the player turns, moves, jumps and fires. */
@RunWith(RobolectricTestRunner.class)
public class TutorialTest {

	private static final String LEFT = "tap:28,277", RIGHT = "tap:139,277", JUMP = "tap:85,222", FIRE = "tap:437,277";

	private ActivityController<NinjaScrollsActivity> controller;

	/** Does what the current hint asks, then checks the hint that follows. */
	private void step(String tap, int nextHint) {
		Start.run(controller, tap);
		Start.run(controller, "300");
		assertEquals(nextHint, GameEngine.getHelpCount());
	}

	@Test
	public void hintsFollowThePlayer() throws Exception {
		controller = Start.challenges(1);
		Start.run(controller, "tap:120,75");
		assertEquals(9, BoxCanvas.getInstance().getCanvasGameState());
		assertTrue(Start.until(() -> GameEngine.getEngnieState() == 4, 5000));
		assertEquals(0, GameEngine.getHelpCount());
		Hero hero = Hero.getHero();
		int x = hero.getX(), y = hero.getY();

		step(LEFT, 1);
		// the hint band leaves the hero in sight
		assertTrue(Start.heroShown());
		assertEquals(Hero.DIRECTION_LEFT, hero.getDirection());
		assertEquals(x, hero.getX());
		step(LEFT, 2);
		assertTrue(hero.getX() < x);
		step(RIGHT, 3);
		assertEquals(Hero.DIRECTION_RIGHT, hero.getDirection());
		x = hero.getX();
		step(RIGHT, 4);
		assertTrue(hero.getX() > x);
		// the jump stops at its top until the player moves ahead
		Start.run(controller, JUMP);
		assertTrue(Start.until(() -> GameEngine.getHelpCount() == 5, 3000));
		assertTrue(hero.getY() < y);
		step(RIGHT, 6);
		// "Tap to use weapons." waits for the first enemy to come up to the hero
		assertTrue(Start.until(() -> GameEngine.getEngnieState() == 4, 30000));
		assertEquals(1, GameEngine.getEngine().enamies.size());
		Start.run(controller, FIRE);
		assertTrue(Start.until(() -> GameEngine.getEngnieState() == 2, 5000));
		assertTrue(GameEngine.getEngine().enamies.isEmpty());
		// "Collect 5 Scrolls": the first tap turns on the scrolls, the second puts one ahead
		step("tap:240,160", 7);
		Start.run(controller, "tap:240,160");
		assertTrue(Start.until(() -> GameEngine.getEngnieState() == 4, 1000));
		assertEquals(1, GameEngine.getEngine().coinvector.size());
		for (int i = 0; i < 10 && GameEngine.getEngnieState() == 4; i++) {
			Start.run(controller, RIGHT);
			Start.run(controller, "300");
		}
		// picked up: its popup shows, then the game goes on without hints
		assertTrue(Start.until(() -> GameEngine.getEngnieState() == 3, 1000));
		assertTrue(Start.until(() -> GameEngine.getEngnieState() == 1, 3000));
		assertEquals(-1, GameEngine.getHelpCount());
		assertEquals(1, GameEngine.normalCollectedScroll);
	}
}
