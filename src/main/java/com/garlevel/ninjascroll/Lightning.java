/*
 * Lightning strike that follows the hero's position while its animation plays, and whose paint
 * flashes the screen black on alternate frames beneath the animation. Each physics step flags
 * every enemy for lightning death and bullet collision, then reads the current frame's collision
 * rectangle, which sets width and height. When the animation is over it removes itself from the
 * hero's bullets, resets the animation and restores the hero's previous gun type.
 */
package com.garlevel.ninjascroll;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.ninjascroll.gTantra.GraphicsUtil;

public class Lightning extends Bullet {

	int blinkcounter;
	
	public Lightning() {
		// Uses the engine's lightning animation object, which applyPhysics resets when the strike
		// ends.
		currentAnim = GameEngine.getEngine().lightningAnim;
	}
	int[] collisionRect =new int [4];
	
	@Override
	public int getWidth() {

		return collisionRect[2];

	}

	@Override
	public int getHeight() {

		return collisionRect[3];

	}

	@Override
	public void paint(Canvas g, Paint paintObject) {

		blinkcounter++;
		// Opaque black, used for the full-screen fill.
		paintObject.setColor(0xff000000);
		
		// flash on every other frame
		if(blinkcounter % 2 == 0){
			// The fill comes before the animation, so the strike stays visible over the black.
			GraphicsUtil.fillRect(0f, 0f, Constants.SCREEN_WIDTH,Constants.SCREEN_HEIGHT, g, paintObject);
		}
		currentAnim.render(g,currentX - Constants.CAMERA.getCamX(), currentY  - Constants.CAMERA.getCamY(), 0, false);
		
	}

	@Override
	public void initChild() {

	}

	@Override
	public boolean applyPhysics() {

		int bulletX = getX() -Constants.CAMERA.getCamX()-(getWidth()>>1);
		int bulletY = getY()- getHeight();
		int bulletwidth = getWidth();
		int bulletheight = getHeight();
		
		// lightning strikes every enemy
		for (int i = 0; i < GameEngine.getEngine().enamies.size(); i++) {

	  		int	bugX = ((Bugs) GameEngine.getEngine().enamies.elementAt(i)).getX() - (((Bugs) GameEngine.getEngine().enamies.elementAt(i)).getWidth() >> 1)-Constants.CAMERA.getCamX();	
	  		int	bugY = ((Bugs) GameEngine.getEngine().enamies.elementAt(i)).getY() - ((Bugs) GameEngine.getEngine().enamies.elementAt(i)).getHeight()-Constants.CAMERA.getCamY();
	  		int	bugwidth = ((Bugs) GameEngine.getEngine().enamies.elementAt(i)).getWidth();
	  		int	bugheight = ((Bugs) GameEngine.getEngine().enamies.elementAt(i)).getHeight();
	  			
		   		((Bugs) GameEngine.getEngine().enamies.elementAt(i)).isEnemyLightiningDie =true;
			   			((Bugs) GameEngine.getEngine().enamies.elementAt(i)).setCollisionWithBullet(true);
		
		      	}
   
   // Width and height for the next step come from this frame's rectangle.
   GameEngine.getEngine().bulletTantra.getCollisionRect(currentAnim.getCurrentFrame(), collisionRect, 0);
	
	if (currentAnim.isAnimationOver()) {
	
	Hero.getHero().getGuns_bullet().removeElement(this);
	GameEngine.getEngine().lightningAnim.reset();
	currentAnim.reset();
	Hero.getHero().setGunType( Hero.previousGunType);
	
	 }
	else{
		
		 // The position tracks the hero only while the animation is still running.
		 currentX = Hero.getHero().getX();
		 currentY = Hero.getHero().getY();

	}

	return false;
	}

}
