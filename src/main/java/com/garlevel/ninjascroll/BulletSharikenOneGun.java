/*
 * Single shuriken that travels horizontally and hits the first enemy it overlaps. Each update
 * checks every enemy in the engine list. A hit subtracts damage, marks the enemy dead once health
 * falls below 1, flags the bullet collision, drops this shuriken from the hero's bullet list,
 * reports the shot and returns false. Otherwise X moves by speed, and the result is true only when
 * X leaves the range from 0 to the map's pixel width.
 */
package com.garlevel.ninjascroll;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.ninjascroll.Utility.BoostMessages;
import com.garlevel.ninjascroll.Utility.Util;

public class BulletSharikenOneGun extends Bullet {
	int color;
	private long holdTime=System.currentTimeMillis();
	public int getWidth() {
		return currentAnim.getCurrentFrameWidth();
	}

	public int getHeight() {
		return currentAnim.getCurrentFrameHeight();
	}

	
	
	
	
	public void paint(Canvas g, Paint paintObject) {

		
			// Always rendered with 0 as the fourth argument, whatever the direction.
			currentAnim.render(g, (getX()-Constants.CAMERA.camX), (getY()-Constants.CAMERA.camY), 0, true);
		
		
	}

	public boolean applyPhysics() {

	int enemyx=0;
	int enemyy=0;
	for (int j = 0; j < GameEngine.getEngine().enamies.size(); j++) {

			
		// Enemy box: left at X minus half the width, top at Y minus the full height, both shifted
		// by the camera.
		enemyx = (((Bugs)GameEngine.getEngine().enamies.elementAt(j)).getX()-((((Bugs)GameEngine.getEngine().enamies.elementAt(j)).getWidth())>>1))-Constants.CAMERA.camX;
		enemyy = (((Bugs)GameEngine.getEngine().enamies.elementAt(j)).getY()-((Bugs)GameEngine.getEngine().enamies.elementAt(j)).getHeight())-Constants.CAMERA.camY;
		
		
		int enemy_witdth = ((Bugs)GameEngine.getEngine().enamies.elementAt(j)).getWidth();
		int enemy_height = ((Bugs)GameEngine.getEngine().enamies.elementAt(j)).getHeight();

		int bullet_witdth = getWidth();
		int bullet_height = getHeight();
		int bulletx =getX()-Constants.CAMERA.getCamX();
		int buletty = getY()-Constants.CAMERA.getCamY();

		// Unlike the dart, this box is one frame in size and extends up and left from the
		// position: a 16 by 16 frame at screen (100, 80) covers 84 to 100 and 64 to 80.
		if (Util.isRectCollision(bulletx-bullet_witdth,buletty-bullet_height, bullet_witdth, bullet_height, enemyx, enemyy, enemy_witdth, enemy_height)&&!GameEngine.getEngine().enamies.isEmpty() &&!Hero.getHero().guns_bullet.isEmpty()) {
				
			((Bugs)GameEngine.getEngine().enamies.elementAt(j)).setHelth(((Bugs)GameEngine.getEngine().enamies.elementAt(j)).getHelth()-getDamage());
			if (((Bugs)GameEngine.getEngine().enamies.elementAt(j)).getHelth()<1) {
				
				((Bugs)GameEngine.getEngine().enamies.elementAt(j)).isEnemyDie = true;
			}
			((Bugs)GameEngine.getEngine().enamies.elementAt(j)).setCollisionWithBullet(true);
			Hero.getHero().guns_bullet.removeElement(this);	
			BoostMessages.getInstane().shootSuccess();
			// After a hit the shuriken is already out of the hero's list, so returning false
			// without moving ends its update.
			return false;
		}
}
	if (direction == 0) {
		currentX -= speed;
	} else if (direction == 1) {
		currentX += speed;
	}

	return (currentX < 0)|| (currentX > (GameEngine.getEngine().background.getTileWidth()*GameEngine.getEngine().background.getTotalColums()));
	}

	@Override
	public void initChild() {
		
		
	}
}
