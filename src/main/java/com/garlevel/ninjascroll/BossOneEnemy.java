/*
 * Draws the first boss each frame by picking one state from its flags, checked in a fixed order,
 * so a chain hit wins over every death and attack state. The three death branches play their
 * animation, reset it and then take the boss out of the engine's enemy list, so a finished death
 * is never drawn again. The attack branch ends the hero when its animation finishes. The lightning
 * death animation comes from an overridable hook, which the second boss replaces.
 */
package com.garlevel.ninjascroll;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.ninjascroll.gTantra.GAnim;

/**
 * First boss, drawn from the enemy sheet (/enemies.GT); 200 health is given by init. Written like PlainBug; while falling it draws the walk animation's current frame.
 */
public class BossOneEnemy extends Bugs {

	public BossOneEnemy(int _bugsID) {
		super(_bugsID);
	}

	@Override
	public void paint(Canvas g, Paint paintObject) {
		// While caught on the chain, the boss's stored position is moved to the chain head, so it
		// follows the chain as it is drawn there.
		if (isCollisionWithChain) {
			setCurrentX(bullet.getChainHeadX());
			setCurrentY(bullet.getChainHeadY());
			currentAnim.render(g, bullet.getChainHeadX()-Constants.CAMERA.getCamX(), bullet.getChainHeadY() - Constants.CAMERA.getCamY()
					+ (Constants.IMAGE_CHAIN_BODY.getHeight() >> 1), 0, false);
			if (currentAnim.isAnimationOver()) {
				currentAnim.reset();
				GameEngine.getEngine().enamies.removeElement(this);
			}
		} else if (isEnemyLightiningDie) {
			currentAnim = getLightningDie();
			currentAnim.render(g, getX()-Constants.CAMERA.getCamX(), getY() - Constants.CAMERA.getCamY(), 0, false);
			if (currentAnim.isAnimationOver()) {
				currentAnim.reset();
				GameEngine.getEngine().enamies.removeElement(this);
			}
		} else if (isEnemyDie) {
			currentAnim = direction ? enemyLeftDie : enemyRightDie;
			currentAnim.render(g, getX()-Constants.CAMERA.getCamX(), getY() - Constants.CAMERA.getCamY(), 0, false);
			if (currentAnim.isAnimationOver()) {
				currentAnim.reset();
				GameEngine.getEngine().enamies.removeElement(this);
			}
		} else if (isEnemyAction) {
			currentAnim.render(g, getX()-Constants.CAMERA.getCamX(), getY() - Constants.CAMERA.getCamY(), 0, false);
			if (currentAnim.isAnimationOver()) {
				Hero.getHero().setStatus(Hero.getHero().STATUS_HERO_DIE);
				// Clearing the flag means the hero's death is set only once for each finished
				// attack.
				isEnemyAction = false;
				currentAnim.reset();
			}
		} else if (isFalling) {
			// The walk animation becomes current, and its current frame is drawn without advancing.
			currentAnim = direction ? leftWalk : rightWalk;
			tantra.DrawFrame(g, currentAnim.getCurrentFrame(), getX()-Constants.CAMERA.getCamX(), getY() - Constants.CAMERA.getCamY(),
					currentAnim.isFramXFlip() ? 1 : 0);
		} else {
			currentAnim.render(g, getX()-Constants.CAMERA.getCamX(), getY() - Constants.CAMERA.getCamY(), 0, true);

			// Blood is drawn over the boss after its own animation until the blood animation ends,
			// which also clears the hit flag.
			if (collisionWithBullet) {
				BloodAnim.render(g, getX()-Constants.CAMERA.getCamX(), getY() - Constants.CAMERA.getCamY(), 0, false);
				if (BloodAnim.isAnimationOver()) {
					BloodAnim.reset();
					collisionWithBullet = false;
				}
			}
		}
	}

	/** The lightning death animation; the bosses of the boss sheet have their own. */
	protected GAnim getLightningDie() {
		return GameEngine.getEngine().lightningNormalDie;
	}

	@Override
	public int getWidth() {
		// The size comes from entries 2 and 3 of the collision rectangle.
		return collisionRectBugs[2];
	}

	@Override
	public int getHeight() {
		return collisionRectBugs[3];
	}

}
