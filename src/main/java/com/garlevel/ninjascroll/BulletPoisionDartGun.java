/*
 * Poison dart that flies straight left or right and damages the first enemy it touches. Each
 * update scans the engine's enemy list in screen coordinates. On a hit it lowers that enemy's
 * health, marks it dead below 1, flags the bullet collision, removes itself from the hero's bullet
 * list, reports a successful shot and returns false. Without a hit it moves by speed and returns
 * true once it is outside the map's width.
 */
package com.garlevel.ninjascroll;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.ninjascroll.Utility.BoostMessages;
import com.garlevel.ninjascroll.Utility.Util;

public class BulletPoisionDartGun extends Bullet{
int color ;

	public int getWidth() {
return currentAnim.getCurrentFrameWidth();
	}
	public int getHeight() {
		return currentAnim.getCurrentFrameHeight();
	}
	

	public void paint( Canvas g, Paint paintObject) {
		
		// Direction 1 passes 0 as the fourth render argument; any other direction passes 1.
		if(direction ==1)
		{
		     currentAnim.render(g, (getX()-Constants.CAMERA.getCamX()), (getY()-Constants.CAMERA.camY), 0, true);	
		}
		else{
		     currentAnim.render(g, (getX()-Constants.CAMERA.getCamX()), (getY()-Constants.CAMERA.camY), 1, true);
		
		}
		
	}
	
	
	public boolean applyPhysics() {
		
		int enemyx=0;
		int enemyy=0;
		for (int j = 0; j < GameEngine.getEngine().enamies.size(); j++) {

				
			// The enemy position is treated as bottom centre: X 200, width 40 and camX 50 give a
			// left edge of 130 on screen.
			enemyx = (((Bugs)GameEngine.getEngine().enamies.elementAt(j)).getX()-((((Bugs)GameEngine.getEngine().enamies.elementAt(j)).getWidth())>>1))-Constants.CAMERA.camX;
			enemyy = (((Bugs)GameEngine.getEngine().enamies.elementAt(j)).getY()-((Bugs)GameEngine.getEngine().enamies.elementAt(j)).getHeight())-Constants.CAMERA.camY;
			
			
			int enemy_witdth = ((Bugs)GameEngine.getEngine().enamies.elementAt(j)).getWidth();
			int enemy_height = ((Bugs)GameEngine.getEngine().enamies.elementAt(j)).getHeight();

			int bullet_witdth = getWidth();
			int bullet_height = getHeight();
			int bulletx =getX()-Constants.CAMERA.getCamX();
			int buletty = getY()-Constants.CAMERA.getCamY();

			// The dart's box is twice its frame size and centred on its position, so width 10 at
			// screen X 100 spans 90 to 110.
			if (Util.isRectCollision(bulletx-bullet_witdth,buletty-bullet_height, bullet_witdth<<1, bullet_height<<1, enemyx, enemyy, enemy_witdth, enemy_height)&&!GameEngine.getEngine().enamies.isEmpty() &&!Hero.getHero().guns_bullet.isEmpty()) {
					
				((Bugs)GameEngine.getEngine().enamies.elementAt(j)).setHelth(((Bugs)GameEngine.getEngine().enamies.elementAt(j)).getHelth()-getDamage());
				if (((Bugs)GameEngine.getEngine().enamies.elementAt(j)).getHelth()<1) {
					
					((Bugs)GameEngine.getEngine().enamies.elementAt(j)).isEnemyDie = true;
				}
				((Bugs)GameEngine.getEngine().enamies.elementAt(j)).setCollisionWithBullet(true);
				Hero.getHero().guns_bullet.removeElement(this);	
				BoostMessages.getInstane().shootSuccess();
				// Only the first enemy hit in list order takes damage, and the dart does not move
				// on that update.
				return false;
			}
	}
		if (direction == 0) {
			currentX -= speed;
		} else if (direction == 1) {
			currentX += speed;
		}

		// With 32-pixel tiles and 100 columns, for example, the right limit is 3200.
		return (currentX < 0)|| (currentX > (GameEngine.getEngine().background.getTileWidth()*GameEngine.getEngine().background.getTotalColums()));
	}
	@Override
	public void initChild() {
		
	}
	
}
