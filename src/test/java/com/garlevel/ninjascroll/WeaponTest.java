package com.garlevel.ninjascroll;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.garlevel.ninjascroll.level.LevelCreator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Vector;

/** Every weapon and power fires, flies and hits; a boss takes two shuriken. */
@RunWith(RobolectricTestRunner.class)
public class WeaponTest {

	private static final String FIRE = "tap:437,277";

	private ActivityController<NinjaScrollsActivity> controller;
	private final Hero hero = Hero.getHero();

	/** An enemy of that kind from level 6's fourth wave, on the hero's floor ahead of him, walking away. */
	private Bugs target(Class<?> kind) {
		GameEngine engine = GameEngine.getEngine();
		engine.getLevelCreator().loadWave(3, 5);
		for (Object enemy : engine.getLevelCreator().getWave()) {
			if (kind.isInstance(enemy)) {
				Bugs bug = (Bugs) enemy;
				bug.currentX = hero.getX() + 50;
				bug.currentY = hero.getY();
				bug.direction = false;
				engine.enamies.add(bug);
				return bug;
			}
		}
		throw new AssertionError(kind);
	}

	/** Arms the hero with a gun and fires it once. */
	private void fire(int gun) {
		hero.setGunType(gun);
		hero.numberOfShots = 10;
		Start.run(controller, FIRE);
	}

	@Test
	public void weaponsHitAndHurt() throws Exception {
		controller = Start.play(2);
		GameEngine engine = GameEngine.getEngine();
		// no waves and no lightning notice in between
		engine.generateEnemy = false;
		GameEngine.isLightingPowerShow = true;
		Constants.USER_CURRENT_LEVEL_ID = 5;
		engine.getLevelCreator().loadLevel();
		Vector<?> bullets = hero.getGuns_bullet();

		// shuriken one, three and six, sword, dart, fire ball, windfang, hook, dragon fire, clones, laser
		for (int gun : new int[] { 0, 1, 2, 3, 4, 5, 7, 8, 9, 10, 11 }) {
			assertTrue(Start.until(bullets::isEmpty, 15000));
			engine.enamies.removeAllElements();
			Bugs bug = target(PlainBug.class);
			fire(gun);
			assertTrue("gun " + gun, Start.until(() -> !engine.enamies.contains(bug), 3000));
		}

		// earth slide: rocks drop on the map; one that lands on a bug kills it. No bug is there
		// when they come, and the rock watched is lifted clear of the ground, as a random rock may
		// start on the ground or on the bug and then never fall.
		assertTrue(Start.until(bullets::isEmpty, 15000));
		engine.enamies.removeAllElements();
		fire(6);
		assertTrue(Start.until(() -> bullets.size() >= 9, 1000));
		EarthSlideScroll rock = (EarthSlideScroll) bullets.get(0);
		rock.currentX = hero.getX() + 50;
		rock.currentY = hero.getY() - 60;
		int y = rock.getY();
		Start.idle(Constants.FPS_TIME);
		assertTrue(rock.getY() > y);
		Bugs bug = target(PlainBug.class);
		assertTrue(Start.until(() -> !engine.enamies.contains(bug), 3000));

		// a shuriken takes 100 of a boss's 200
		assertTrue(Start.until(bullets::isEmpty, 15000));
		Bugs boss = target(BossOneEnemy.class);
		fire(0);
		assertTrue(Start.until(() -> boss.getHelth() < 200, 2000));
		assertEquals(100, boss.getHelth());
		assertTrue(engine.enamies.contains(boss));
		Start.run(controller, FIRE);
		assertTrue(Start.until(() -> !engine.enamies.contains(boss), 3000));

		// a shuriken of the three-way gun hits where it is drawn, on a path that climbs
		assertTrue(Start.until(bullets::isEmpty, 15000));
		Bugs above = target(PlainBug.class);
		above.currentX = hero.getX();
		above.currentY = hero.getY() - 120;
		BulletSharikenThreeGun shuriken = new BulletSharikenThreeGun(hero.getX(), hero.getY(), hero.getX(), hero.getY() - 200);
		shuriken.init(hero.getX(), hero.getY(), Constants.BULLET_SPEED, 1, engine.background, 100, engine.shurekenAnim);
		hero.getGuns_bullet().add(shuriken);
		for (int i = 0; i < 20 && !above.isEnemyDie; i++) {
			shuriken.applyPhysics();
		}
		assertTrue(above.isEnemyDie);
	}
}
