/*
 * Runs a tornado projectile that rolls along the ground, falls off ledges, turns around at walls
 * and hits any enemy it overlaps. paint reads the collision rectangle for the current animation
 * frame from the bullet sheet, so the size and offsets used in applyPhysics come from the last
 * painted frame. applyPhysics, called once per update, first tests every enemy in the engine list,
 * then moves the tornado. It returns true when the tornado falls below the map. Once count reaches
 * 100 on a ground step with no wall contact, it removes itself from the hero's bullet list and
 * restores the hero's previous gun type.
 */
package com.garlevel.ninjascroll;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.ninjascroll.Utility.Util;
import com.garlevel.ninjascroll.gTantra.GAnim;
import com.garlevel.ninjascroll.gTantra.GTantra;

public class Windfang extends Bullet {
    int count;
    /**
     * Filled by getCollisionRect in paint: slots 0 and 1 hold the frame offset, slots 2 and 3 the
     * width and height. All four are zero until the first paint.
     */
    protected int[] collisionRectTornedo;
    protected GAnim currentAnim;
    public boolean isFalling = false;
    /**
     * 1 moves right and 0 moves left; the value flips when the tornado hits a wall.
     */
    protected int tornedodirection;
    public int direction_anim;
    private GTantra bullettantra;
    int frameIndex;
    int color;

    public Windfang(GTantra bullettantra, int tornedodirection) {
	collisionRectTornedo = new int[4];

	this.bullettantra = bullettantra;

	// 1 = right, 0 = left
	if (tornedodirection == 1) {
	    currentAnim = GameEngine.getEngine().rightTornedo;
	    this.tornedodirection = tornedodirection;
	} else if (tornedodirection == 0) {
	    currentAnim = GameEngine.getEngine().leftTornedo;
	    this.tornedodirection = tornedodirection;
	}

    }

    public int getWidth() {

	return collisionRectTornedo[2];

    }

    public int getHeight() {
	return collisionRectTornedo[3];

    }

    public void paint(Canvas canvas, Paint paintObject) {

	if (isFalling) {

	    frameIndex = currentAnim.getCurrentFrame();
	    bullettantra.getCollisionRect(frameIndex, collisionRectTornedo, 0);
	    currentAnim.render(canvas, getX() - Constants.CAMERA.getCamX(), getY() - Constants.CAMERA.getCamY(), 0, true);

	} else {

	    frameIndex = currentAnim.getCurrentFrame();
	    bullettantra.getCollisionRect(frameIndex, collisionRectTornedo, 0);
	    currentAnim.render(canvas, getX() - Constants.CAMERA.getCamX(), getY() - Constants.CAMERA.getCamY(), 0, true);
	}

    }

    public boolean applyPhysics() {
	int width = getWidth();
	int height = getHeight();
	int framex = getframeX();
	int framey = getframeY();

	// The box is in screen coordinates (camera subtracted) to match the enemy boxes below, which
	// also subtract the camera.
	int y = getY() + framey - Constants.CAMERA.getCamY();
	int x;
	int i;

	// For an x-mirrored frame, the box is shifted one width right when the inherited direction
	// field is 0 and one width left otherwise; this uses direction, not tornedodirection.
	if (this.currentAnim.isFramXFlip()) {

	    if (this.direction == 0) {

		x = getX() + width + framex - Constants.CAMERA.getCamX();
	    } else {

		x = getX() - width + framex - Constants.CAMERA.getCamX();
	    }
	} else {
	    x = getX() + framex - Constants.CAMERA.getCamX();
	}

	for (i = 0; i < GameEngine.getEngine().enamies.size(); i++) {

	    // Each enemy box is centered on the enemy's x and extends its height upward from its y;
	    // for example, x 200 and width 40 give a left edge of 180.
	    if (Util.isRectCollision(x, y, width, height, ((Bugs) GameEngine.getEngine().enamies.elementAt(i)).getX()
		    - (((Bugs) GameEngine.getEngine().enamies.elementAt(i)).getWidth() >> 1) - Constants.CAMERA.getCamX(),
		    ((Bugs) GameEngine.getEngine().enamies.elementAt(i)).getY()
			    - ((Bugs) GameEngine.getEngine().enamies.elementAt(i)).getHeight() - Constants.CAMERA.getCamY(),
		    ((Bugs) GameEngine.getEngine().enamies.elementAt(i)).getWidth(),
		    ((Bugs) GameEngine.getEngine().enamies.elementAt(i)).getHeight())) {

		// The kill flag is set only while the hero's bullet list is non-empty, but every
		// overlapping enemy gets setCollisionWithBullet(true), which in SpiderBugs' alive state
		// shows the blood animation.
		if (!GameEngine.getEngine().enamies.isEmpty() && Hero.getHero().guns_bullet.isEmpty() == false) {

		    ((Bugs) GameEngine.getEngine().enamies.elementAt(i)).isEnemyDie = true;
		}

		((Bugs) GameEngine.getEngine().enamies.elementAt(i)).setCollisionWithBullet(true);

	    }
	}

	count++;

	// The test probes one pixel below the current position; with no ground there, falling starts
	// on this call without any move.
	if (!isFalling && !BoxUtil.isCollisionAtBottom(currentX, currentY + 1, this, tileMapInfo)) {
	    isFalling = true;

	} else if (isFalling) {

	    int nextX = currentX;
	    // A falling tornado drops straight down by speed pixels per call, keeping its x.
	    int nextY = currentY + speed;

	    // Checking if bullet is reached at last of TIle MAP
	    if (nextY >= tileMapInfo.getTotalRows() * tileMapInfo.getTileHeight()) {

		// Below the last tile row, the previous gun type is restored and true is returned.
		Hero.getHero().setGunType(Hero.previousGunType);
		return true;
	    }

	    /*
	     * Checking for collision at bottom or not
	     */
	    if (BoxUtil.isCollisionAtBottom(nextX, nextY, this, tileMapInfo)) {
		// Setting next X to current X
		currentX = nextX;

		// Setting current Y to collision point Y
		currentY = BoxUtil.collisionPoint.getY();

		// On landing, y snaps to the collision point and ground movement resumes on the next call.
		isFalling = false;

	    } else {

		currentX = nextX;
		currentY = nextY;
	    }

	} else {

	    // On the ground the tornado moves speed pixels in its facing direction, and its animation
	    // is set to match that direction.
	    if (this.tornedodirection == 0) {

		currentAnim = GameEngine.getEngine().leftTornedo;
		currentX -= speed;
	    } else {

		currentAnim = GameEngine.getEngine().rightTornedo;
		currentX += speed;

	    }

	    if (BoxUtil.isCollisionAtLeft(currentX, currentY, this, tileMapInfo)) {

		// Hitting a wall on the left turns the tornado right, and a wall on the right turns it
		// left; in both cases x snaps to the collision point.
		currentAnim = GameEngine.getEngine().rightTornedo;
		currentX = BoxUtil.collisionPoint.getX();
		tornedodirection = 1;
	    } else if (BoxUtil.isCollisionAtRight(currentX, currentY, this, tileMapInfo)) {

		currentAnim = GameEngine.getEngine().leftTornedo;
		currentX = BoxUtil.collisionPoint.getX();
		tornedodirection = 0;

	    } else if (count >= 100) {
		// count grows on every call, so the tornado's life ends on the first wall-free ground step
		// at or after 100 calls. The method still returns false here, and count is reset to 0.
		Hero.getHero().setGunType(Hero.previousGunType);
		Hero.getHero().getGuns_bullet().removeElement(this);
		count = 0;
	    }

	}

	return false;
    }

    public void initChild() {

    }

    public int getframeX() {
	return collisionRectTornedo[0];
    }

    public int getframeY() {
	return collisionRectTornedo[1];
    }

    /**
     * The position reported is currentX and currentY, which applyPhysics updates directly.
     */
    public int getX() {
	return currentX;
    }

    public int getY() {
	return currentY;
    }

}
