/*
 * Draws a spider enemy each frame by picking one state in priority order: caught on the chain,
 * killed by lightning, killed normally, attacking, falling, or alive. Each of the three death
 * branches plays its animation to the end, resets it and removes this enemy from the engine's
 * enemy list. The attack branch sets the hero's status to dying when its animation ends. Width and
 * height come from slots 2 and 3 of collisionRectBugs.
 */
package com.garlevel.ninjascroll;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.ninjascroll.gTantra.GAnim;

public class SpiderBugs extends Bugs {

    protected int enemyhealth = 100;

    public SpiderBugs(int _bugsID) {
	super(_bugsID);
    }

    /**
     * Windfang's hit test centers the enemy's box on its x using this width.
     */
    public int getWidth() {

	return collisionRectBugs[2];

    }

    /**
     * Windfang's hit test treats y as the enemy's bottom edge and subtracts this height to get the
     * top.
     */
    public int getHeight() {
	return collisionRectBugs[3];

    }

    public void paint(Canvas canvas, Paint paintObject) {
	if (isCollisionWithChain) {

	    // The stored position is moved to the chain head, so the enemy travels with the chain
	    // while caught.
	    this.setCurrentX(bullet.getChainHeadX());
	    this.setCurrentY(bullet.getChainHeadY());

	    // Drawn at the chain head, half the chain body image's height lower, in screen coordinates
	    // after subtracting the camera offset.
	    this.currentAnim.render(canvas, bullet.getChainHeadX() - Constants.CAMERA.getCamX(),
		    bullet.getChainHeadY() - Constants.CAMERA.getCamY() + (Constants.IMAGE_CHAIN_BODY.getHeight() >> 1), 0, false);
	    if (this.currentAnim.isAnimationOver()) {
		this.currentAnim.reset();
		GameEngine.getEngine().enamies.removeElement(this);

	    }
	}

	else if (isEnemyLightiningDie) {
	    // The lightning death animation is one object shared through the engine, so the reset
	    // below lets the next enemy start it from its first frame.
	    this.currentAnim = GameEngine.getEngine().lightningNormalDie;
	    this.currentAnim.render(canvas, this.getX() - Constants.CAMERA.getCamX(), this.getY() - Constants.CAMERA.getCamY(), 0, false);
	    if (this.currentAnim.isAnimationOver()) {
		this.currentAnim.reset();
		GameEngine.getEngine().enamies.removeElement(this);

	    }

	}

	else if (isEnemyDie) {

	    // When direction is true the left-facing death animation is used, otherwise the
	    // right-facing one.
	    if (direction) {
		this.currentAnim = enemyLeftDie;
		this.currentAnim.render(canvas, this.getX() - Constants.CAMERA.getCamX(), this.getY() - Constants.CAMERA.getCamY(), 0, false);
		if (this.currentAnim.isAnimationOver()) {
		    this.currentAnim.reset();
		    enemyLeftDie.reset();
		    GameEngine.getEngine().enamies.removeElement(this);

		}
	    }

	    else {
		this.currentAnim = enemyRightDie;
		this.currentAnim.render(canvas, this.getX() - Constants.CAMERA.getCamX(), this.getY() - Constants.CAMERA.getCamY(), 0, false);
		if (this.currentAnim.isAnimationOver()) {
		    this.currentAnim.reset();
		    enemyRightDie.reset();
		    GameEngine.getEngine().enamies.removeElement(this);

		}

	    }

	} else if (isEnemyAction) {
	    if (direction) {

		this.currentAnim.render(canvas, this.getX() - Constants.CAMERA.getCamX(), this.getY() - Constants.CAMERA.getCamY(), 0, false);
		if (this.currentAnim.isAnimationOver()) {
		    // When the attack animation ends, the hero is set to dying and isEnemyAction is
		    // cleared, so later paints fall through to the following branches.
		    Hero.getHero().setStatus(Hero.getHero().STATUS_HERO_DIE);
		    isEnemyAction = false;
		    this.currentAnim.reset();
		}
	    }

	    if (!direction) {
		this.currentAnim.render(canvas, this.getX() - Constants.CAMERA.getCamX(), this.getY() - Constants.CAMERA.getCamY(), 0, false);
		if (this.currentAnim.isAnimationOver()) {
		    Hero.getHero().setStatus(Hero.getHero().STATUS_HERO_DIE);
		    isEnemyAction = false;
		    this.currentAnim.reset();
		}
	    }

	}

	else if (isFalling) {
	    if (direction) {
		this.currentAnim = leftWalk;
		// While falling, one fixed frame from the sheet is drawn instead of an animation.
		// currentAnim is still set to the matching walk animation, which the last branch renders
		// once falling stops.
		tantra.DrawFrame(canvas, 54, this.getX() - Constants.CAMERA.getCamX(), this.getY() - Constants.CAMERA.getCamY(), 0);
	    }

	    else {
		this.currentAnim = rightWalk;
		tantra.DrawFrame(canvas, 21, this.getX() - Constants.CAMERA.getCamX(), this.getY() - Constants.CAMERA.getCamY(), 0);
	    }

	} else {

	    // While collisionWithBullet is set, the blood animation is drawn over the enemy at the
	    // same point until it ends. The flag is then cleared so a later hit can show it again.
	    this.currentAnim.render(canvas, this.getX() - Constants.CAMERA.getCamX(), this.getY() - Constants.CAMERA.getCamY(), 0, true);

	    if (collisionWithBullet) {
		BloodAnim.render(canvas, this.getX() - Constants.CAMERA.getCamX(), this.getY() - Constants.CAMERA.getCamY(), 0, false);

		if (BloodAnim.isAnimationOver()) {
		    BloodAnim.reset();
		    collisionWithBullet = false;

		}
	    }

	}

    }

}
