package com.garlevel.ninjascroll;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.garlevel.miniframework.Util;
import com.garlevel.miniframework.controls.TextControl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Vector;

/** Scrolls on the map give weapons and powers; a full power meter gives lightning. */
@RunWith(RobolectricTestRunner.class)
public class ScrollTest {

	private static final String FIRE = "tap:437,277";

	private ActivityController<NinjaScrollsActivity> controller;

	/** Walks the hero onto the scroll; returns the text of the popup that follows. */
	private String pickUp(Coins scroll) {
		Start.pickUp(controller, scroll);
		assertTrue(Start.until(() -> GameEngine.getEngnieState() == 3, 1000));
		String text = ((TextControl) Util.findControl(GameEngine.getEngine().scrolCollectContainer, 3)).text;
		assertTrue(Start.until(() -> GameEngine.getEngnieState() == 1, 3000));
		return text;
	}

	@Test
	public void scrollsGiveWeaponsAndPowers() throws Exception {
		controller = Start.play(2);
		Hero hero = Hero.getHero();
		GameEngine engine = GameEngine.getEngine();
		Vector<?> bullets = hero.getGuns_bullet();
		assertTrue(Start.until(() -> !engine.coinvector.isEmpty(), 1000));
		Coins scroll = (Coins) engine.coinvector.firstElement();
		// off screen to the right: an arrow at the right edge points at it
		scroll.init(hero.getX() + 600, hero.getY(), engine.background, 5, scroll.getScrollName(), scroll.getScrollType());
		Start.run(controller, "200");
		assertEquals(0xffff5020, Start.pixel(468, hero.getY() - Constants.CAMERA.getCamY() + 12));

		String popup = pickUp(scroll);
		assertNotEquals("", Hero.weaponsName);
		assertEquals(Hero.weaponsName.toUpperCase(), popup);
		assertEquals(1, GameEngine.normalCollectedScroll);
		Start.run(controller, FIRE);
		assertTrue(Start.until(() -> !bullets.isEmpty(), 1000));

		// the meter fills: its notice holds the game until the lightning is used, which kills all;
		// no enemy comes meanwhile, as one that reaches the hero kills him and the notice waits
		engine.generateEnemy = false;
		engine.enamies.removeAllElements();
		assertTrue(Start.until(() -> GameEngine.getHelpCount() == 10, 15000));
		if (engine.enamies.isEmpty()) {
			engine.enamies.add(engine.getLevelCreator().getWave().remove(0));
		}
		Start.run(controller, "tap:24,44");
		assertTrue(Start.until(() -> engine.enamies.isEmpty(), 3000));

		// level 2's magical scroll: Shadow Clone, two clones running both ways
		engine.generateEnemy = false;
		assertTrue(Start.until(() -> engine.coinvector.size() > 0
				&& ((Coins) engine.coinvector.lastElement()).getScrollType() == 1, 20000));
		engine.enamies.removeAllElements();
		assertEquals("SHADOW CLONE", pickUp((Coins) engine.coinvector.lastElement()));
		Start.run(controller, FIRE);
		assertTrue(Start.until(() -> bullets.size() == 2, 1000));
		int apart = ((Bullet) bullets.get(1)).getX() - ((Bullet) bullets.get(0)).getX();
		Start.run(controller, "300");
		assertTrue(Math.abs(((Bullet) bullets.get(1)).getX() - ((Bullet) bullets.get(0)).getX()) > Math.abs(apart));
	}
}
