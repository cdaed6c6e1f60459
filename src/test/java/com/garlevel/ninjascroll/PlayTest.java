package com.garlevel.ninjascroll;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** In play the hero walks, turns, jumps and lands, the camera follows, and the waves come and fight. */
@RunWith(RobolectricTestRunner.class)
public class PlayTest {

	private static final String LEFT = "tap:28,277", RIGHT = "tap:139,277", JUMP = "tap:85,222", FIRE = "tap:437,277";

	@Test
	public void heroMovesAndFightsTheWaves() throws Exception {
		ActivityController<NinjaScrollsActivity> controller = Start.play(2);
		// the lightning notice (shown once a session, see ScrollTest) would hold the game here
		GameEngine.isLightingPowerShow = true;
		Hero hero = Hero.getHero();
		int x = hero.getX(), y = hero.getY();
		Start.run(controller, RIGHT);
		assertTrue(Start.until(() -> hero.getX() > x && hero.getStatus() == hero.STATUS_STANDING, 1000));
		assertEquals(y, hero.getY());
		int walked = hero.getX();
		Start.run(controller, LEFT);
		Start.run(controller, "300");
		assertEquals(Hero.DIRECTION_LEFT, hero.getDirection());
		assertEquals(walked, hero.getX());
		Start.run(controller, RIGHT);
		Start.run(controller, JUMP);
		assertTrue(Start.until(() -> hero.getY() < y - 64, 2000));
		assertTrue(Start.until(() -> hero.getY() == y && hero.getStatus() == hero.STATUS_STANDING, 3000));
		for (int i = 0; i < 4; i++) {
			Start.run(controller, RIGHT);
			Start.run(controller, "300");
		}
		Start.run(controller, "500");
		assertEquals(hero.getX() - 240, Constants.CAMERA.getCamX());
		assertEquals(hero.getY() - 160, Constants.CAMERA.getCamY());

		// the first wave's bug drops in, walks up, and the sword kills it
		assertTrue(Start.until(() -> !GameEngine.getEngine().enamies.isEmpty(), 10000));
		Bugs bug = (Bugs) GameEngine.getEngine().enamies.firstElement();
		assertTrue(Start.until(() -> bug.getY() == y && Math.abs(bug.getX() - hero.getX()) < 70, 10000));
		Start.run(controller, bug.getX() < hero.getX() ? LEFT : RIGHT);
		for (int i = 0; i < 3 && GameEngine.getEngine().enamies.contains(bug); i++) {
			Start.run(controller, FIRE);
			Start.until(() -> !GameEngine.getEngine().enamies.contains(bug), 1000);
		}
		assertTrue(!GameEngine.getEngine().enamies.contains(bug));
		assertEquals(3, Hero.noOfHeroLife);

		// the next bugs reach the hero: a life is lost and he blinks
		assertTrue(Start.until(() -> Hero.noOfHeroLife == 2, 40000));
		int shown = 0;
		for (int i = 0; i < 8; i++) {
			Start.idle(Constants.FPS_TIME);
			shown += Start.heroShown() ? 1 : 0;
		}
		assertTrue("shown in " + shown + " of 8 frames", shown > 1 && shown < 7);
	}
}
