/*
 * Hook chain that extends one body segment per physics step until it reaches ten, then retracts
 * one segment per step. Each step, every enemy overlapping the chain's box is given this chain
 * through setBullet and flagged as hooked, without being killed yet. When a retracting chain is
 * back to one segment, each hooked enemy is unflagged and marked as dying, the chain removes
 * itself from guns_bullet and the hero switches to the sword gun. Width grows with counterChain,
 * and chainHeadX and chainHeadY record the tip. direction 0 extends left, any other value right.
 */
package com.garlevel.ninjascroll;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.ninjascroll.Utility.BoostMessages;
import com.garlevel.ninjascroll.Utility.Util;
import com.garlevel.ninjascroll.gTantra.GAnim;
import com.garlevel.ninjascroll.gTantra.GraphicsUtil;

public class HookChain extends Bullet {

    GAnim blastAnim = new GAnim(GameEngine.getEngine().enemyTantra, 32);

    @Override
    public int getWidth() {

	// Width is the segment count times one body image width, for example 10 * 16 = 160 at full
	// extension.
	return counterChain * Constants.IMAGE_CHAIN_BODY.getWidth();

    }

    @Override
    public void initChild() {
	
    }

    @Override
    public int getHeight() {

	return Constants.IMAGE_CHAIN_BODY.getHeight();
    }

    @Override
    public void paint(Canvas g, Paint paintObject) {
    	if(direction == 1){
    	 // Facing right, the head is drawn past the last segment at currentX plus the full width,
    	 // and body pieces sit at 1 to counterChain - 1 segment widths, for example at 2 and 1
    	 // widths when counterChain is 3.
    	 GraphicsUtil.drawBitmap(g, Constants.IMAGE_CHAIN_HEAD_RIGHT.getImage(), currentX +getWidth() -  Constants.CAMERA.getCamX(), currentY - Constants.CAMERA.getCamY(), 80);
	 for (int i = counterChain; i >1 ; i--) {

		 GraphicsUtil.drawBitmap(g, Constants.IMAGE_CHAIN_BODY.getImage(), currentX + ( i-1)*Constants.IMAGE_CHAIN_BODY.getWidth() -  Constants.CAMERA.getCamX(), currentY - Constants.CAMERA.getCamY(), 80);
	    }
	 
    	}
  else{GraphicsUtil.drawBitmap(g, Constants.IMAGE_CHAIN_HEAD_LEFT.getImage(), currentX - getWidth()-  Constants.CAMERA.getCamX(), currentY - Constants.CAMERA.getCamY(), 80);
    // Facing left, the same offsets are subtracted, mirroring the chain.
    for (int i = counterChain; i >1 ; i--) {

	 GraphicsUtil.drawBitmap(g, Constants.IMAGE_CHAIN_BODY.getImage(), currentX - ( i-1)*Constants.IMAGE_CHAIN_BODY.getWidth() -  Constants.CAMERA.getCamX(), currentY - Constants.CAMERA.getCamY(), 80);
    }
	}

}

    @Override
    public boolean applyPhysics() {
		
		int bulletwidth, bulletheight, bulletX, bulletY;
		
		if(direction==0)
		{
			
			 bulletwidth = getWidth();
			 bulletheight = getHeight();
			 bulletX = getX() - bulletwidth-Constants.CAMERA.getCamX();
			 bulletY = getY() - (bulletheight >> 1)-Constants.CAMERA.getCamY();
			
		}
		else
		{
			
			 bulletwidth = getWidth();
			 bulletheight = getHeight();
			 bulletX = getX() -Constants.CAMERA.getCamX();
			 bulletY = getY() - (bulletheight >> 1)-Constants.CAMERA.getCamY();
		
	}
		
		for (int i = 0; i < GameEngine.getEngine().enamies.size(); i++) {
			
			int	bugX = ((Bugs) GameEngine.getEngine().enamies.elementAt(i)).getX() - (((Bugs) GameEngine.getEngine().enamies.elementAt(i)).getWidth() >> 1)-Constants.CAMERA.getCamX();	
	  		int	bugY = ((Bugs) GameEngine.getEngine().enamies.elementAt(i)).getY() - ((Bugs) GameEngine.getEngine().enamies.elementAt(i)).getHeight()-Constants.CAMERA.getCamY();
	  		int	bugwidth = ((Bugs) GameEngine.getEngine().enamies.elementAt(i)).getWidth();
	  		int	bugheight = ((Bugs) GameEngine.getEngine().enamies.elementAt(i)).getHeight();
	  		
	  		// An overlap neither removes the chain nor ends the loop, so one chain can hook
	  		// several enemies, and an enemy that stays in range is hooked again, with another
	  		// shootSuccess, on every step.
	  		if (Util.isRectCollision (bulletX, bulletY, bulletwidth, bulletheight, bugX, bugY, bugwidth, bugheight)) {
	  			
	  			((Bugs) GameEngine.getEngine().enamies.elementAt(i)).setBullet(this);
	  			((Bugs) GameEngine.getEngine().enamies.elementAt(i)).setChainCollisionAnim();
	  			((Bugs) GameEngine.getEngine().enamies.elementAt(i)).setIsCollisionWithChain(true);
	  			((Bugs) GameEngine.getEngine().enamies.elementAt(i)).setCollisionWithBullet(true);
	  			BoostMessages.getInstane().shootSuccess();
	  			
	  		}
	
	}
	
		// chain fully retracted: kill the hooked enemies and drop the chain
		if (reverse) {

			// The decrement below stops at 1, so a retracting chain always reaches this branch.
			if (counterChain == 1) {
				for (int j = 0; j < GameEngine.getEngine().enamies.size(); j++) {

					if (((Bugs) GameEngine.getEngine().enamies.elementAt(j))
							.isCollisionWithChain) {
						((Bugs) GameEngine.getEngine().enamies.elementAt(j))
								.setIsCollisionWithChain(false);
						((Bugs) GameEngine.getEngine().enamies.elementAt(j)).isEnemyDie = true;
					}
				}
				Hero.getHero().guns_bullet.removeElement(this);
				Hero.getHero().setGunType(Constants.GUN_TYPE_SWORD);

    		return false;
    	
    	}
	}
	
	if(reverse == false) {
	    
	     counterChain++;
	}
	else {
		
		// Stopping at 1 keeps the count from reaching zero and skipping the retracted check above.
		if (counterChain >=2) {
		    
			counterChain--;
			
			 }
	    	
	    }

	// Reaching 10 switches to retracting; decrementing starts on the next step.
	if (counterChain == 10) {

		reverse = true;
	}
	if (direction == 0) {
		// The tip is the far end of the chain in the facing direction, vertically at the chain's
		// middle.
		chainHeadX = currentX - getWidth();
	} else {
		chainHeadX = currentX + getWidth();

	}
	chainHeadY = currentY+(getHeight()>>1);
       
        return false;
    }
}
