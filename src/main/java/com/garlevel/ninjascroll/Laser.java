/*
 * Laser beam anchored to the hero: each paint recomputes how many pieces of tantra frame 68 fit
 * between the hero and the screen edge in the hero's facing, moves to the hero, renders the beam
 * animation and draws the pieces in a row. applyPhysics tests one box covering all pieces against
 * every enemy, and hits do not end the beam. When the animation finishes, the beam resets it,
 * removes itself from the hero's bullets and restores the hero's previous gun. parts and direction
 * are set in paint, so applyPhysics works with the values from the most recent paint.
 */
package com.garlevel.ninjascroll;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.garlevel.ninjascroll.Utility.BoostMessages;
import com.garlevel.ninjascroll.Utility.Util;

public class Laser extends Bullet {

    public static int LaserTime = 50;

    /**
     * Rectangle of the current animation frame, read in paint; only its width, index 2, is used,
     * to place the left-facing beam.
     */
    int[] collisionRect=new int [4];
    
    @Override
    public int getWidth() {

	// Width and height of one piece are those of frame 68, the frame drawn for each piece.
	return GameEngine.getEngine().bulletTantra.getFrameWidth(68);

    }

    @Override
    public int getHeight() {

	return GameEngine.getEngine().bulletTantra.getFrameHeight(68);

    }

    @Override
    public int getParts() {
	return parts;
    }

    @Override
    public void paint(Canvas g, Paint paintObject) {

	paintObject.setColor(Color.RED);

	calculateParts();

	// The position follows the hero on every paint, half the hero's height above its y.
	currentX = Hero.getHero().getX();
	currentY = Hero.getHero().getY() - ((Hero.getHero().getHeight()) >> 1);

	currentAnim.render(g, currentX - Constants.CAMERA.getCamX(), currentY - Constants.CAMERA.getCamY(), 0, false);

	GameEngine.getEngine().bulletTantra.getCollisionRect(currentAnim.getCurrentFrame(), collisionRect, 0);
	if (direction == 1) {
		
	    int pieceX = currentX;
	    int pieceY = currentY;

	    // draw the beam body piece by piece up to the screen edge
	    for (int i = 0; i < parts; i++) {

		GameEngine.getEngine().bulletTantra.DrawFrame(g, 68, pieceX - Constants.CAMERA.getCamX(), pieceY - (getHeight() >> 1) - Constants.CAMERA.getCamY(), 0);
		// The shift by 14 treats cos and sin as fixed-point values, so a value of 16384 moves a
		// full piece width; the step back of one pixel then makes neighbouring pieces overlap by
		// one.
		pieceX += (getWidth() * ProjectileMotion.cos(0)) >> 14;
		pieceY += (getWidth() * ProjectileMotion.sin(0)) >> 14;
		pieceX--;

	    }

	} else {
		
	    // Facing left, the first piece starts one piece width plus the current frame's rectangle
	    // width left of the hero.
	    int pieceX = currentX - getWidth()-collisionRect[2];
	    int pieceY = currentY;
	    for (int i = 0; i < parts; i++) {

		GameEngine.getEngine().bulletTantra.DrawFrame(g, 68, pieceX - Constants.CAMERA.getCamX(), pieceY - (getHeight() >> 1) - Constants.CAMERA.getCamY(), 0);

		// Angle 180 steps leftward, and the extra pixel forward keeps the same one-pixel overlap
		// in this direction.
		pieceX += (getWidth() * ProjectileMotion.cos(180) >> 14);
		pieceX++;

		pieceY += (getWidth() * ProjectileMotion.sin(180)) >> 14;

	    }

	}

}

    @Override
    public void initChild() {

    }

    @Override
    public boolean applyPhysics() {

	int bulletwidth, bulletheight, bulletX, bulletY;
	
		if(direction==1)
		{
			
			 // The hit box spans all parts, and a hit does not remove the beam, so every enemy
			 // inside it is hit once, when it is not already dying.
			 bulletwidth = getWidth()*getParts();
			 bulletheight = getHeight();
			 bulletX = getX() -Constants.CAMERA.getCamX();
			 bulletY = getY() - (bulletheight >> 1)-Constants.CAMERA.getCamY();
			
			for (int i = 0; i < GameEngine.getEngine().enamies.size(); i++) {
				
				int	bugX = ((Bugs) GameEngine.getEngine().enamies.elementAt(i)).getX() - (((Bugs) GameEngine.getEngine().enamies.elementAt(i)).getWidth() >> 1)-Constants.CAMERA.getCamX();	
		  		int	bugY = ((Bugs) GameEngine.getEngine().enamies.elementAt(i)).getY() - ((Bugs) GameEngine.getEngine().enamies.elementAt(i)).getHeight()-Constants.CAMERA.getCamY();
		  		int	bugwidth = ((Bugs) GameEngine.getEngine().enamies.elementAt(i)).getWidth();
		  		int	bugheight = ((Bugs) GameEngine.getEngine().enamies.elementAt(i)).getHeight();
		  		
		  		if (Util.isRectCollision (bulletX, bulletY, bulletwidth, bulletheight, bugX, bugY, bugwidth, bugheight)) {

		  			if(!GameEngine.getEngine().enamies.isEmpty() && !Hero.getHero().guns_bullet.isEmpty() && !((Bugs) GameEngine.getEngine().enamies.elementAt(i)).isEnemyDie){
		  				
		  				((Bugs) GameEngine.getEngine().enamies.elementAt(i)).isEnemyDie =true;
		  				((Bugs) GameEngine.getEngine().enamies.elementAt(i)).setCollisionWithBullet(true);
		  				BoostMessages.getInstane().shootSuccess();
		   			}
		  			
		  		}
			
		}
		}
		else
		{	bulletwidth = getWidth()*getParts();
			 bulletheight = getHeight();
			 // Facing left, the box ends at the hero and reaches left by the whole beam, for
			 // example 15 pieces of 40 span 600 pixels.
			 bulletX = getX() - bulletwidth-Constants.CAMERA.getCamX();
			 bulletY = getY() - (bulletheight >> 1)-Constants.CAMERA.getCamY();
			
			for (int i = 0; i < GameEngine.getEngine().enamies.size(); i++) {
				
				int	bugX = ((Bugs) GameEngine.getEngine().enamies.elementAt(i)).getX() - (((Bugs) GameEngine.getEngine().enamies.elementAt(i)).getWidth() >> 1)-Constants.CAMERA.getCamX();	
		  		int	bugY = ((Bugs) GameEngine.getEngine().enamies.elementAt(i)).getY() - ((Bugs) GameEngine.getEngine().enamies.elementAt(i)).getHeight()-Constants.CAMERA.getCamY();
		  		int	bugwidth = ((Bugs) GameEngine.getEngine().enamies.elementAt(i)).getWidth();
		  		int	bugheight = ((Bugs) GameEngine.getEngine().enamies.elementAt(i)).getHeight();
		  		
		  		if (Util.isRectCollision (bulletX, bulletY, bulletwidth, bulletheight, bugX, bugY, bugwidth, bugheight)) {

		  			if(!GameEngine.getEngine().enamies.isEmpty() && !Hero.getHero().guns_bullet.isEmpty() && !((Bugs) GameEngine.getEngine().enamies.elementAt(i)).isEnemyDie){
		  				
		  				((Bugs) GameEngine.getEngine().enamies.elementAt(i)).isEnemyDie =true;
		  				((Bugs) GameEngine.getEngine().enamies.elementAt(i)).setCollisionWithBullet(true);
		  				BoostMessages.getInstane().shootSuccess();
		   			}
		  			
		  		}
			
		}
		}
    
	// The beam lasts one play of its animation; resetting first lets the animation start over when
	// used again.
	if (currentAnim.isAnimationOver()) {

	    currentAnim.reset();

	    Hero.getHero().getGuns_bullet().removeElement(this);
	    // previousGunType is static on Hero, so the beam restores whatever gun it holds at this
	    // moment.
	    Hero.getHero().setGunType( Hero.previousGunType);
	}

	return false;
    }

    private void calculateParts() {
	// Direction is taken from the hero here, so the beam turns with the hero between paints.
	direction = Hero.getHero().getDirection();
	if (direction == 1) {
	    // Facing right, parts fill the screen from the beam start to the right edge, for example
	    // (800 - 200) / 40 = 15. Facing left, parts fill it from the beam start to the left edge,
	    // for example 600 / 40 = 15. Integer division drops a partial piece.
	    parts = (Constants.SCREEN_WIDTH - (currentX - Constants.CAMERA.getCamX())) / getWidth();
	} else {
	    // Math.abs keeps the count non-negative when the start lies left of the camera.
	    parts = Math.abs(currentX - Constants.CAMERA.getCamX()) / getWidth();

	}
    }

}
