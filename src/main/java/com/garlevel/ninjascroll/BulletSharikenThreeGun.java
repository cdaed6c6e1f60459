/*
 * Shuriken that follows a straight path between two points through its own LineWalker, which it
 * uses for both drawing and the hit test. Each update first checks every enemy; on a hit it
 * damages that enemy, removes the shuriken from the hero's bullet list, reports the shot and
 * returns false. Otherwise the walker steps forward by speed until isOver reports the end, and
 * then the shuriken removes itself from the hero's list. currentX then follows the walker, offset
 * by speed, and the map-width test on it gives the return value.
 */
package com.garlevel.ninjascroll;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.ninjascroll.Utility.BoostMessages;
import com.garlevel.ninjascroll.Utility.Util;

public class BulletSharikenThreeGun extends Bullet {
	int color;
	
	/**
	 * Separate from the base lineWalker: init does not reset it, so the path set by the
	 * constructor survives init.
	 */
	public LineWalker linewalker = new LineWalker();
	
	
	@Override
	public LineWalker getLinewalker() {
		return super.getLinewalker();
	}

	@Override
	public void initChild() 
	{
	}
	@Override
	public void setLinewalker(LineWalker linewalker) {
		super.setLinewalker(linewalker);
	}
	/**
	 * Only sets the path; currentAnim stays null until init, so getWidth, getHeight and paint need
	 * init to run first.
	 */
	public BulletSharikenThreeGun(int initialx , int initialy , int finalx , int finaly) {
	
		linewalker.init(initialx, initialy, finalx, finaly);
	}

	public int getWidth() {
		return currentAnim.getCurrentFrameWidth();
	}

	public int getHeight() {
		return currentAnim.getCurrentFrameHeight();
	}

	
	
	
	
	public void paint(Canvas g, Paint paintObject) {
		
		
			currentAnim.render(g, (linewalker.getX()-Constants.CAMERA.getCamX()), (linewalker.getY()-Constants.CAMERA.camY), 0, true);
		
			
		
	}

	public boolean applyPhysics() {

	int enemyx=0;
	int enemyy=0;
	for (int j = 0; j < GameEngine.getEngine().enamies.size(); j++) {

			
		enemyx = (((Bugs)GameEngine.getEngine().enamies.elementAt(j)).getX()-((((Bugs)GameEngine.getEngine().enamies.elementAt(j)).getWidth())>>1))-Constants.CAMERA.camX;
		enemyy = (((Bugs)GameEngine.getEngine().enamies.elementAt(j)).getY()-((Bugs)GameEngine.getEngine().enamies.elementAt(j)).getHeight())-Constants.CAMERA.camY;
		
		
		int enemy_witdth = ((Bugs)GameEngine.getEngine().enamies.elementAt(j)).getWidth();
		int enemy_height = ((Bugs)GameEngine.getEngine().enamies.elementAt(j)).getHeight();

		int bullet_witdth = getWidth();
		int bullet_height = getHeight();
		int bulletx =linewalker.getX()-Constants.CAMERA.getCamX();
		int buletty = linewalker.getY()-Constants.CAMERA.getCamY();

		// The hit test uses the walker position, where the shuriken is drawn.
		if (Util.isRectCollision(bulletx-bullet_witdth,buletty-bullet_height, bullet_witdth, bullet_height, enemyx, enemyy, enemy_witdth, enemy_height)&&!GameEngine.getEngine().enamies.isEmpty() &&!Hero.getHero().guns_bullet.isEmpty()) {
				
			((Bugs)GameEngine.getEngine().enamies.elementAt(j)).setHelth(((Bugs)GameEngine.getEngine().enamies.elementAt(j)).getHelth()-getDamage());
			if (((Bugs)GameEngine.getEngine().enamies.elementAt(j)).getHelth()<1) {
				
				((Bugs)GameEngine.getEngine().enamies.elementAt(j)).isEnemyDie = true;
			}
			((Bugs)GameEngine.getEngine().enamies.elementAt(j)).setCollisionWithBullet(true);
			Hero.getHero().guns_bullet.removeElement(this);	
			BoostMessages.getInstane().shootSuccess();
			return false;
		}
}
	if(!linewalker.isOver())
	{
	
	linewalker.update(speed);
	}
	else 
	{
		GameEngine.getEngine();
		// The removal happens once the walker is over, but the method still goes on to update
		// currentX and return the bounds test.
		GameEngine.hero.getGuns_bullet().removeElement(this);
	}
	if (direction == 0) {
	
		// Copies this walker into the base field so that getLinewalker returns the path that is
		// actually moving.
		setLinewalker(linewalker);
		// For example, walker X 500 and speed 8 give currentX 492 when heading left and 508 when
		// heading right.
		currentX=linewalker.getX()-speed;
	} else if (direction == 1) {
		setLinewalker(linewalker);
		currentX = linewalker.getX() + speed;
	}
	return (currentX < 0)|| (currentX > (GameEngine.getEngine().background.getTileWidth()*GameEngine.getEngine().background.getTotalColums()));
	}

}
