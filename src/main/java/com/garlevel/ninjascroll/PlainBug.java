/*
 * Enemy whose paint chooses one drawing path per frame by testing its state flags in a fixed
 * order: caught by the chain, killed by lightning, killed normally, attacking, falling, otherwise
 * walking. Death paths play an animation once and then remove the bug from the engine's enemy
 * list, while a finished attack sets the hero's status to die.
 */
package com.garlevel.ninjascroll;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.ninjascroll.gTantra.GAnim;

public class PlainBug extends Bugs {
	protected int enemyhealth=100;

	public PlainBug(int _bugsID) {
		super(_bugsID);

	}

	@Override
	public void paint(Canvas g, Paint paintObject) {
		// While the bug is caught, its own position is overwritten with the chain head each frame,
		// so it travels with the chain.
		if (isCollisionWithChain) {

			setCurrentX(bullet.getChainHeadX());
			setCurrentY(bullet.getChainHeadY());
			currentAnim.render(g, bullet.getChainHeadX()-Constants.CAMERA.getCamX(), bullet.getChainHeadY() - Constants.CAMERA.getCamY()
					+ (Constants.IMAGE_CHAIN_BODY.getHeight() >> 1), 0, false);
			if (currentAnim.isAnimationOver()) {
				currentAnim.reset();
				GameEngine.getEngine().enamies.removeElement(this);
			}
		}
		else if (isEnemyLightiningDie) {
			currentAnim = GameEngine.getEngine().lightningNormalDie;

			currentAnim.render(g, getX()-Constants.CAMERA.getCamX(), getY() - Constants.CAMERA.getCamY(), 0, false);
			if (currentAnim.isAnimationOver()) {
				currentAnim.reset();
				GameEngine.getEngine().enamies.removeElement(this);
			}
		} else if (isEnemyDie) {
			// Direction true picks the left-facing death animation, false the right-facing one;
			// each is reset before removal so it starts over if played again.
			if (direction) {
				currentAnim = enemyLeftDie;

				currentAnim.render(g, getX()-Constants.CAMERA.getCamX(), getY() - Constants.CAMERA.getCamY(), 0, false);
				if (currentAnim.isAnimationOver()) {
					currentAnim.reset();
					enemyLeftDie.reset();
					GameEngine.getEngine().enamies.removeElement(this);
				}
			} else {
				currentAnim = enemyRightDie;

				currentAnim.render(g, getX()-Constants.CAMERA.getCamX(), getY() - Constants.CAMERA.getCamY(), 0, false);
				if (currentAnim.isAnimationOver()) {
					currentAnim.reset();
					enemyRightDie.reset();
					GameEngine.getEngine().enamies.removeElement(this);
				}

			}

		} else if (isEnemyAction) {
			if (direction) {
				currentAnim.render(g, getX()-Constants.CAMERA.getCamX(), getY() - Constants.CAMERA.getCamY(), 0, false);

				// Completing the attack animation is what kills the hero; clearing isEnemyAction
				// keeps this from firing again on the next frame.
				if (currentAnim.isAnimationOver()) {
					Hero.getHero().setStatus(Hero.getHero().STATUS_HERO_DIE);
					isEnemyAction = false;

					currentAnim.reset();
				}

			}
			if (!direction) {
				currentAnim.render(g, getX()-Constants.CAMERA.getCamX(), getY() - Constants.CAMERA.getCamY(), 0, false);
				if (currentAnim.isAnimationOver()) {
					Hero.getHero().setStatus(Hero.getHero().STATUS_HERO_DIE);
					isEnemyAction = false;
					currentAnim.reset();
				}
			}
		} else if (isFalling) {
			if (direction) {

				currentAnim = leftWalk;
				// Falling draws a single fixed frame, yet currentAnim is still switched, so the
				// walk branch later renders in the matching direction.
				tantra.DrawFrame(g, 56, getX()-Constants.CAMERA.getCamX(), getY() - Constants.CAMERA.getCamY(), 0);

			} else {

				currentAnim = rightWalk;
				tantra.DrawFrame(g, 23, getX()-Constants.CAMERA.getCamX(), getY() - Constants.CAMERA.getCamY(), 0);
			}
		} else {
			currentAnim.render(g, getX()-Constants.CAMERA.getCamX(), getY() - Constants.CAMERA.getCamY(), 0, true);

			// A bullet hit plays the blood overlay once on top of the walk, then clears the hit
			// flag.
			if (collisionWithBullet) {
				BloodAnim.render(g, getX()-Constants.CAMERA.getCamX(), getY() - Constants.CAMERA.getCamY(), 0, false);
				if (BloodAnim.isAnimationOver()) {
					BloodAnim.reset();
					collisionWithBullet = false;
				}

			}

		}
	}

	/**
	 * Size comes from the collision rectangle's entries at indices 2 and 3.
	 */
	@Override
	public int getWidth() {
		return collisionRectBugs[2];
	}

	@Override
	public int getHeight() {
		return collisionRectBugs[3];
	}

}
