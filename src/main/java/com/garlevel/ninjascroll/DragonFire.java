/*
 * Moves a dragon-fire shot one step per applyPhysics call and checks it against every enemy in the
 * engine's list, marking each one it touches as dying and reporting the hit to BoostMessages.
 * Positions are world coordinates; both the hit test and paint subtract the shared camera offset.
 * Once the shot passes either edge of the map, the hero's weapon falls back to the sword and
 * applyPhysics returns true.
 */
package com.garlevel.ninjascroll;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.ninjascroll.Utility.BoostMessages;
import com.garlevel.ninjascroll.Utility.Util;

public class DragonFire extends Bullet {

	/**
	 * Filled at the end of each applyPhysics from the current animation frame; index 2 holds the
	 * width and index 3 the height, and all four values start at 0.
	 */
	int[] collisionRect = new int[4];

	public int getWidth() {
		return (collisionRect[2] );
	}

	public int getHeight() {
		return (collisionRect[3] );
	}

	public DragonFire() {

	}

	public void initChild() {

	}

	public void paint(Canvas g, Paint paintObject) {
		currentAnim.render(g, currentX - Constants.CAMERA.getCamX(), currentY
				- Constants.CAMERA.getCamY(),0, false);
	}

	/**
	 * Returns true only on the step where the shot leaves the map. The hit tests run before the
	 * move and before collisionRect is refilled, so they use the position and rectangle from the
	 * previous step.
	 */
	public boolean applyPhysics() {
		boolean reset = false;

		int bulletwidth, bulletheight;
		int bugwidth, bugheight;
		int bulletX, bulletY;
		int bugX, bugY;
		if (direction == 0) {
			bulletwidth = getWidth();
			bulletheight = getHeight();
			// A leftward shot has its box centred on x, while a rightward shot starts its box at
			// x. In both cases the box is centred on y, and each bug's box is centred on its x
			// with its bottom edge at its y.
			bulletX = getX() - (getWidth() >> 1) - Constants.CAMERA.getCamX();
			bulletY = getY() - (bulletheight >> 1) - Constants.CAMERA.getCamY();
			for (int j = 0; j < GameEngine.getEngine().enamies.size(); j++) {
				bugX = ((Bugs) GameEngine.getEngine().enamies.elementAt(j))
						.getX()
						- (((Bugs) GameEngine.getEngine().enamies.elementAt(j))
								.getWidth() >> 1) - Constants.CAMERA.getCamX();
				bugY = ((Bugs) GameEngine.getEngine().enamies.elementAt(j))
						.getY()
						- ((Bugs) GameEngine.getEngine().enamies.elementAt(j))
								.getHeight() - Constants.CAMERA.getCamY();
				bugwidth = ((Bugs) GameEngine.getEngine().enamies.elementAt(j))
						.getWidth();
				bugheight = ((Bugs) GameEngine.getEngine().enamies.elementAt(j))
						.getHeight();

				// A hit counts only while the hero's guns_bullet is non-empty. The bullet is not
				// removed on a hit, so a bug already dying is skipped and each kill calls
				// shootSuccess once.
				if ((Util.isRectCollision(bulletX, bulletY, bulletwidth,
						bulletheight, bugX, bugY, bugwidth, bugheight))
						&& !GameEngine.getEngine().enamies.isEmpty()
						&& !Hero.getHero().guns_bullet.isEmpty()
						&& !((Bugs) GameEngine.getEngine().enamies.elementAt(j)).isEnemyDie) {
					((Bugs) GameEngine.getEngine().enamies.elementAt(j))
							.isEnemyDie = true;
					((Bugs) GameEngine.getEngine().enamies.elementAt(j))
							.setCollisionWithBullet(true);

					BoostMessages.getInstane().shootSuccess();
				}

			}
		} else if (direction == 1) {

			bulletwidth = getWidth();
			bulletheight = getHeight();
			bulletX = getX() - Constants.CAMERA.getCamX();
			bulletY = getY() - (bulletheight >> 1) - Constants.CAMERA.getCamY();
			for (int j = 0; j < GameEngine.getEngine().enamies.size(); j++) {
				bugX = ((Bugs) GameEngine.getEngine().enamies.elementAt(j))
						.getX()
						- (((Bugs) GameEngine.getEngine().enamies.elementAt(j))
								.getWidth() >> 1) - Constants.CAMERA.getCamX();
				bugY = ((Bugs) GameEngine.getEngine().enamies.elementAt(j))
						.getY()
						- ((Bugs) GameEngine.getEngine().enamies.elementAt(j))
								.getHeight() - Constants.CAMERA.getCamY();
				bugwidth = ((Bugs) GameEngine.getEngine().enamies.elementAt(j))
						.getWidth();
				bugheight = ((Bugs) GameEngine.getEngine().enamies.elementAt(j))
						.getHeight();

				if ((Util.isRectCollision(bulletX, bulletY, bulletwidth,
						bulletheight, bugX, bugY, bugwidth, bugheight))
						&& !GameEngine.getEngine().enamies.isEmpty()
						&& !Hero.getHero().guns_bullet.isEmpty()
						&& !((Bugs) GameEngine.getEngine().enamies.elementAt(j)).isEnemyDie) {
					((Bugs) GameEngine.getEngine().enamies.elementAt(j))
							.isEnemyDie = true;
					((Bugs) GameEngine.getEngine().enamies.elementAt(j))
							.setCollisionWithBullet(true);
					BoostMessages.getInstane().shootSuccess();
				}

			}
		}

		// touching the Bulges end

		GameEngine.getEngine().bulletTantra.getCollisionRect(
				currentAnim.getCurrentFrame(), collisionRect, 0);

		if (direction == 0) {
			currentX -= (speed);
		} else if (direction == 1) {
			currentX += (speed);
		}

		// The right limit is the map's pixel width, tile width times column count; with 32-pixel
		// tiles and 100 columns, a shot past x 3200 resets.
		if (currentX < 0
				|| (currentX > (GameEngine.getEngine().background.getTileWidth() * GameEngine
						.getEngine().background.getTotalColums()))) {
			reset = true;
			// Leaving the map also ends dragon fire as the active weapon: the hero goes back to
			// the sword and the animation returns to its start.
			Hero.getHero().setGunType(Constants.GUN_TYPE_SWORD);
			currentAnim.reset();
		}

		return reset;
	}

}
