/*
 * Fireball projectile that travels horizontally by speed each physics step, left when direction is
 * 0 and right when it is 1. applyPhysics first tests its box against every enemy, and on the first
 * overlap marks that enemy as dying, removes itself from the hero's guns_bullet list and reports a
 * shot. Otherwise it picks the animation for its direction, reads that animation's current frame
 * rectangle from the bullet tantra and moves. Width and height come from that rectangle, so the
 * collision test uses the rectangle read in the previous step. Returning true signals that the
 * fireball has left the level.
 */
package com.garlevel.ninjascroll;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.ninjascroll.Utility.BoostMessages;
import com.garlevel.ninjascroll.Utility.Util;
import com.garlevel.ninjascroll.gTantra.GAnim;
import com.garlevel.ninjascroll.gTantra.GTantra;

public class FireBall  extends Bullet{

    /**
     * Starts on the right-facing animation; applyPhysics swaps it to match direction each step.
     */
    protected GAnim currentAnim = GameEngine.getEngine().fireBallRight;

    /**
     * x offset, y offset, width and height of the current frame, filled in applyPhysics; all four
     * are zero until the first fill.
     */
    protected int[] collisionRectFire = new int[4];

    int frameIndex;
    private GTantra bullettantra ;

    public FireBall(GTantra bullettantra) {
  	
  	this.bullettantra =bullettantra;
	
    }

    @Override
    public int getWidth() {

	  return collisionRectFire[2];
	
    }
    @Override
    public int getHeight() {

    return collisionRectFire[3];
	
    }

    @Override
    public int getframeX() {

    // Facing left, the frame x adds the rectangle's x offset to currentX; facing right it is
    // currentX alone.
    if (direction == 0) {
  
	return  (currentX+collisionRectFire[0]);
    }
else
	return currentX ;
	
    }

    @Override
    public int getframeY() {

	 return     (currentY+collisionRectFire[1]);
	
    }

    @Override
    public void initChild() {

    }

    @Override
    public void paint(Canvas g, Paint paintObject) {

	// Drawn at its position relative to the camera with whichever animation the last physics step
	// selected.
	currentAnim.render(g, getX() - Constants.CAMERA.getCamX(), getY() - Constants.CAMERA.getCamY(), 0, true);

}

    @Override
    public boolean applyPhysics() {
    
    	if(direction==0)
		{
			
			int bulletwidth = getWidth();
			int bulletheight = getHeight();
			// Facing left, the box extends leftward from the position and is vertically centred on
			// it, for example y 100 with height 20 gives a top of 90.
			int bulletX = getX() - bulletwidth-Constants.CAMERA.getCamX();
			int bulletY = getY() - (bulletheight >> 1)-Constants.CAMERA.getCamY();
			
			for (int i = 0; i < GameEngine.getEngine().enamies.size(); i++) {
				
				int	bugX = ((Bugs) GameEngine.getEngine().enamies.elementAt(i)).getX() - (((Bugs) GameEngine.getEngine().enamies.elementAt(i)).getWidth() >> 1)-Constants.CAMERA.getCamX();	
		  		int	bugY = ((Bugs) GameEngine.getEngine().enamies.elementAt(i)).getY() - ((Bugs) GameEngine.getEngine().enamies.elementAt(i)).getHeight()-Constants.CAMERA.getCamY();
		  		int	bugwidth = ((Bugs) GameEngine.getEngine().enamies.elementAt(i)).getWidth();
		  		int	bugheight = ((Bugs) GameEngine.getEngine().enamies.elementAt(i)).getHeight();
		  		
		  		if (Util.isRectCollision (bulletX, bulletY, bulletwidth, bulletheight, bugX, bugY, bugwidth, bugheight)) {

		  			// The return ends the step on the first hit, so one fireball kills at most one
		  			// enemy.
		  			if(!GameEngine.getEngine().enamies.isEmpty() && !Hero.getHero().guns_bullet.isEmpty()){
		  				
		  				((Bugs) GameEngine.getEngine().enamies.elementAt(i)).isEnemyDie =true;
		  				
		  				Hero.getHero().guns_bullet.removeElement(this);
		  				((Bugs) GameEngine.getEngine().enamies.elementAt(i)).setCollisionWithBullet(true);
		  				BoostMessages.getInstane().shootSuccess();
		  				return false;
		   			}
		  			
		  		}
			
		}
		}
		else if(direction==1)
		{
			
			int bulletwidth = getWidth();
			int bulletheight = getHeight();
			// Facing right, the box starts at the position and extends rightward.
			int bulletX = getX() -Constants.CAMERA.getCamX();
			int bulletY = getY() - (bulletheight >> 1)-Constants.CAMERA.getCamY();
			
			for (int i = 0; i < GameEngine.getEngine().enamies.size(); i++) {
				
				int	bugX = ((Bugs) GameEngine.getEngine().enamies.elementAt(i)).getX() - (((Bugs) GameEngine.getEngine().enamies.elementAt(i)).getWidth() >> 1)-Constants.CAMERA.getCamX();	
		  		int	bugY = ((Bugs) GameEngine.getEngine().enamies.elementAt(i)).getY() - ((Bugs) GameEngine.getEngine().enamies.elementAt(i)).getHeight()-Constants.CAMERA.getCamY();
		  		int	bugwidth = ((Bugs) GameEngine.getEngine().enamies.elementAt(i)).getWidth();
		  		int	bugheight = ((Bugs) GameEngine.getEngine().enamies.elementAt(i)).getHeight();
		  		
		  		if (Util.isRectCollision (bulletX, bulletY, bulletwidth, bulletheight, bugX, bugY, bugwidth, bugheight)) {

		  			if(!GameEngine.getEngine().enamies.isEmpty() && !Hero.getHero().guns_bullet.isEmpty()){
		  				
		  				((Bugs) GameEngine.getEngine().enamies.elementAt(i)).isEnemyDie =true;
		  				
		  				Hero.getHero().guns_bullet.removeElement(this);
		  				((Bugs) GameEngine.getEngine().enamies.elementAt(i)).setCollisionWithBullet(true);
		  				BoostMessages.getInstane().shootSuccess();
		  				
		  				return false;
		   			}
		  			
		  		}
			
		}
   
	}
   // Reached only when no hit ended the step, so frame data is refreshed only for a fireball still
   // in flight.
   frameIndex = currentAnim.getCurrentFrame();
   bullettantra.getCollisionRect(frameIndex, collisionRectFire, 0);
      
     if (direction == 0) {
  	   // The animation is chosen every step, so a change of direction also changes the drawn
  	   // sprite.
  	   currentAnim = GameEngine.getEngine().fireBallLeft;
    	currentX -= speed;
    	
	} else if (direction == 1) {
		
		currentAnim = GameEngine.getEngine().fireBallRight;
		currentX += speed;
        
	}
        
        // leaving the level bounds ends the fireball
        if(currentX < 0 || currentX > GameEngine.getEngine().background.getTileWidth()*GameEngine.getEngine().background.getTotalColums()){
        	// The bound is tile width times column count, for example 32 * 100 = 3200; unlike a
        	// hit, leaving the level does not remove the fireball here but returns true to the
        	// caller.
        	return true;
        }
        return false;
    }
}
