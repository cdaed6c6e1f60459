/*
 * A bullet that moves as a copy of the hero along a horizontal line, sized like the hero and drawn
 * with a three-frame cycle. initChild builds a LineWalker from the hero's position to x 0 or to
 * the level's right edge, depending on direction. Each applyPhysics call tests the clone's box
 * against every enemy in the engine's list, flags new hits, then advances the walker. When the
 * walker ends, it switches the hero back to Hero.previousGunType and returns true. paint picks its
 * frame from steps, which applyPhysics increments.
 */
package com.garlevel.ninjascroll;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.ninjascroll.Utility.BoostMessages;
import com.garlevel.ninjascroll.Utility.Util;

public class ShadowClone extends Bullet {
	int steps = 0;

	/**
	 * These four accessor overrides only delegate to Bullet.
	 */
	@Override
	public LineWalker getLinewalker_left() {

		return super.getLinewalker_left();
	}

	@Override
	public LineWalker getLinewalker_right() {

		return super.getLinewalker_right();
	}

	@Override
	public void setLinewalker_right(LineWalker linewalker_right) {
		super.setLinewalker_right(linewalker_right);
	}

	@Override
	public void setLinewalker_left(LineWalker linewalker_left) {
		super.setLinewalker_left(linewalker_left);
	}

	
	@Override
	 public int getWidth() {
		// Width and height follow the hero's current size, so the collision box in applyPhysics
		// does too.
		return Hero.getHero().getWidth();
	}

	@Override
	 public int getHeight() {
		return Hero.getHero().getHeight();
	}

	@Override
	public void paint(Canvas g, Paint paintObject) {
		// cycle through frames 58-60, mirrored when facing left
		if (direction == 0) {
			// steps % 3 cycles 0, 1, 2 as steps grows, selecting frames 60, 59, 58.
			if((steps) % 3 == 2){
				// Position is converted to screen space by subtracting the camera offsets and
				// drawn one pixel below currentY.
				GameEngine.getEngine().gameTantra.DrawFrame(g, 58, currentX  - Constants.CAMERA.getCamX(), currentY + 1 - Constants.CAMERA.getCamY(), 1);
			}
			else if((steps) % 3 == 1){
				GameEngine.getEngine().gameTantra.DrawFrame(g, 59, currentX   - Constants.CAMERA.getCamX(), currentY + 1 - Constants.CAMERA.getCamY(), 1);
			}else if((steps) % 3 == 0){
				GameEngine.getEngine().gameTantra.DrawFrame(g, 60, currentX   - Constants.CAMERA.getCamX(), currentY + 1 - Constants.CAMERA.getCamY(), 1);
			}
			else {
				GameEngine.getEngine().gameTantra.DrawFrame(g, 60, currentX   - Constants.CAMERA.getCamX(), currentY + 1 - Constants.CAMERA.getCamY(), 1);
			}

		} else {
			if((steps) % 3 == 2){
				GameEngine.getEngine().gameTantra.DrawFrame(g, 58, currentX - Constants.CAMERA.getCamX(), currentY + 1 - Constants.CAMERA.getCamY(), 0);
			}
			else if((steps) % 3 == 1){
				GameEngine.getEngine().gameTantra.DrawFrame(g, 59, currentX - Constants.CAMERA.getCamX(), currentY + 1 - Constants.CAMERA.getCamY(), 0);
			}else if((steps) % 3 == 0){
				GameEngine.getEngine().gameTantra.DrawFrame(g, 60, currentX - Constants.CAMERA.getCamX(), currentY + 1 - Constants.CAMERA.getCamY(), 0);
			}
			else {
				GameEngine.getEngine().gameTantra.DrawFrame(g, 60, currentX - Constants.CAMERA.getCamX(), currentY + 1 - Constants.CAMERA.getCamY(), 0);
			}
		
		}

	}

	@Override
	public boolean applyPhysics() {
		if (direction == 0) {
			int bulletwidth = this.getWidth();
			int bulletheight = this.getHeight();
			// In direction 0 the box starts a full width left of getX; in direction 1 it starts at
			// getX. In both it is vertically centred on getY and given in screen coordinates.
			int bulletX = this.getX()- bulletwidth -  Constants.CAMERA.getCamX();
			int bulletY = getY() - (bulletheight >> 1) - Constants.CAMERA.getCamY();

			for (int j = 0; j < GameEngine.getEngine().enamies.size(); j++) {

				// Enemy boxes are centred horizontally and extend upward from getY, e.g. x 100, y
				// 300, width 40, height 60 with camera 0 give x 80 to 120 and y 240 to 300.
				int bugX = ((Bugs) GameEngine.getEngine().enamies.elementAt(j)).getX()
						- (((Bugs) GameEngine.getEngine().enamies.elementAt(j)).getWidth() >> 1)-  Constants.CAMERA.getCamX() ;
				int bugY = ((Bugs) GameEngine.getEngine().enamies.elementAt(j)).getY()
						- ((Bugs) GameEngine.getEngine().enamies.elementAt(j)).getHeight() -  Constants.CAMERA.getCamY();
				int bugwidth = ((Bugs) GameEngine.getEngine().enamies.elementAt(j))
						.getWidth();

				int bugheight = ((Bugs) GameEngine.getEngine().enamies.elementAt(j))
						.getHeight();

				if (Util.isRectCollision(bulletX, bulletY,
						bulletwidth, bulletheight, bugX, bugY, bugwidth,
						bugheight)) {
					// Enemies are only flagged here, never removed, so the loop index stays valid.
					// A hit counts only while guns_bullet is non-empty and once per enemy.
					if (!(GameEngine.getEngine().enamies.isEmpty())	&& !(Hero.getHero().guns_bullet.isEmpty())
							&& !((Bugs) GameEngine.getEngine().enamies.elementAt(j)).isEnemyDie) {

						((Bugs) GameEngine.getEngine().enamies.elementAt(j)).isEnemyDie = true;
						((Bugs) GameEngine.getEngine().enamies.elementAt(j)).setCollisionWithBullet(true);
						// Called once per newly flagged enemy, because flagged enemies fail the
						// isEnemyDie check on later ticks.
						BoostMessages.getInstane().shootSuccess();
					}
				}
			}
		} else if (direction == 1) {
			int bulletwidth = this.getWidth();
			int bulletheight = this.getHeight();
			int bulletX = this.getX() - Constants.CAMERA.getCamX();
			int bulletY = getY() - (bulletheight >> 1) - Constants.CAMERA.getCamY();

			for (int j = 0; j < GameEngine.getEngine().enamies.size(); j++) {

				int bugX = ((Bugs) GameEngine.getEngine().enamies.elementAt(j))
						.getX()
						- (((Bugs) GameEngine.getEngine().enamies.elementAt(j))
								.getWidth() >> 1) - Constants.CAMERA.getCamX();
				int bugY = ((Bugs) GameEngine.getEngine().enamies.elementAt(j)).getY()
						- ((Bugs) GameEngine.getEngine().enamies.elementAt(j))
								.getHeight() - Constants.CAMERA.getCamY();
				int bugwidth = ((Bugs) GameEngine.getEngine().enamies.elementAt(j))
						.getWidth();

				int bugheight = ((Bugs) GameEngine.getEngine().enamies.elementAt(j))
						.getHeight();

				if (Util.isRectCollision(bulletX, bulletY,
						bulletwidth, bulletheight, bugX, bugY, bugwidth,
						bugheight)) {
					if (!(GameEngine.getEngine().enamies.isEmpty())
							&& !(Hero.getHero().guns_bullet.isEmpty())
							&& !((Bugs) GameEngine.getEngine().enamies.elementAt(j)).isEnemyDie) {

						((Bugs) GameEngine.getEngine().enamies.elementAt(j)).isEnemyDie = true;
						((Bugs) GameEngine.getEngine().enamies.elementAt(j)).setCollisionWithBullet(true);
						BoostMessages.getInstane().shootSuccess();
					}
				}
			}
		}
		// steps advances once per physics tick and drives paint's frame cycle.
		++steps;
		boolean completed = true;
		// Returns false while walking; on the call that finds the walker over it returns true and
		// restores the hero's previous gun type.
		if (!lineWalker.isOver()) {
			lineWalker.update(speed);
			// currentX and currentY come from the walker after it moves by speed, so paint draws
			// the updated position.
			currentX = lineWalker.getX();
			currentY = lineWalker.getY();
			completed = false;
		} else { 
			completed = true;
			Hero.getHero().setGunType(Hero.previousGunType);
		}
		return completed;
		
	}

	@Override
	public void initChild() {

		// The target y equals the hero's y, so the path is horizontal; the right target is tile
		// width × total columns, e.g. 32 × 100 = 3200.
		if (direction == 0) {
			lineWalker = new LineWalker();
			lineWalker.init(Hero.getHero().getX(), Hero.getHero().getY(), 0,
					Hero.getHero().getY());
		} else {
			lineWalker = new LineWalker();
			lineWalker
					.init(Hero.getHero().getX(), Hero.getHero().getY(),
							GameEngine.getEngine().background.getTileWidth()
									* GameEngine.getEngine().background.getTotalColums(),
							Hero.getHero().getY());

		}
	}



}
