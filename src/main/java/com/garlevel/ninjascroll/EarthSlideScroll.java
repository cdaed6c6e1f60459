/*
 * Earth-slide projectile that falls by speed each physics step until the tile map reports ground
 * beneath it, then plays its landing frames from the bullet tantra and removes itself from the
 * hero's guns_bullet list. Width, height and the frame offsets come from the tantra's collision
 * rectangle, which applyPhysics refreshes at the start of each step, so the getters reflect the
 * last frame read. The constructor stores itself in a static field that getEarthSlideScroll
 * returns, so only the most recently built instance is reachable that way. On contact with an
 * enemy it marks the enemy as dying, removes itself and reports a successful shot.
 */
package com.garlevel.ninjascroll;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.ninjascroll.Utility.BoostMessages;
import com.garlevel.ninjascroll.Utility.Util;
import com.garlevel.ninjascroll.gTantra.GAnim;
import com.garlevel.ninjascroll.gTantra.GTantra;

public class EarthSlideScroll extends Bullet {

    /**
     * Filled by the tantra as x offset, y offset, width and height; the four getters below read
     * indices 0 to 3.
     */
    protected int[] collisionRectEarthslide = new int[4];

    int color;
    public int frameIndex;
    private GTantra bullettantra ;
    protected GAnim currentAnim ;
    /**
     * Last constructed instance; each new EarthSlideScroll replaces it.
     */
    private static EarthSlideScroll earthslidescroll;

    public EarthSlideScroll( GTantra bullettantra) {
  	
  	this.bullettantra =bullettantra;
  	earthslidescroll=this;
  	
  	currentAnim = GameEngine.getEngine().earthslideanim;
  	frameIndex = currentAnim.getCurrentFrame();
  	bullettantra.getCollisionRect(frameIndex, collisionRectEarthslide, 0);
  	// Starting x is the centre of the first collision rectangle, for example x 0 + offset 10 +
  	// (width 40 >> 1) gives 30; starting y is y plus the offset minus the rectangle's height.
  	currentX = getX()+collisionRectEarthslide[0] +(collisionRectEarthslide[2] >> 1);
  	currentY = getY()+collisionRectEarthslide[1] - collisionRectEarthslide[3] ;
	// Drawing starts at frame 7 whatever animation frame gave the starting rectangle; paint
	// advances it only once landed.
	frameIndex =7;
	
    }

    @Override
    public void initChild() {

    }

    public static EarthSlideScroll getEarthSlideScroll(){
    	
    	return earthslidescroll;
    	}
    
    @Override
    public int getWidth() {

  		return collisionRectEarthslide[2];

    }

    @Override
    public int getframeX() {

	  return collisionRectEarthslide[0];
    
    }

    @Override
    public int getframeY() {

	 return collisionRectEarthslide[1];
	
	}

    @Override
    public int getHeight() {

	  return collisionRectEarthslide[3];
	
    }

    @Override
    public void paint(Canvas g, Paint paintObject) {
      	
      	  if (!BoxUtil.isCollisionAtBottom(getX(), getY(),this, tileMapInfo)) {

      		  bullettantra.DrawFrame(g, frameIndex, getX()-Constants.CAMERA.getCamX(), getY()-Constants.CAMERA.getCamY(), 0);

      	  }
      	
      	  if (BoxUtil.isCollisionAtBottom(getX(), getY(),this, tileMapInfo)) {

      		  bullettantra.DrawFrame(g, frameIndex, getX()-Constants.CAMERA.getCamX(), getY()-Constants.CAMERA.getCamY(), 0);

      		  // Frames advance once per paint only while grounded, so starting at 7 the frames 7
      		  // to 11 are drawn over five paints before removal at 12.
      		  frameIndex++;
      		  
              // the slide is finished once the landing frames have played
              if(frameIndex==12){
      	
      	  Hero.getHero().guns_bullet.removeElement(this);}
      	  }

    }

    @Override
    public boolean applyPhysics() {
  	  
  	  // Reading the rectangle for the current frame keeps the hit box matching the frame being
  	  // drawn.
  	  bullettantra.getCollisionRect(frameIndex, collisionRectEarthslide, 0);
  	  
  	int	bulletwidth = getWidth();
  	int	bulletheight =getHeight();
  	// Both this box and each enemy box subtract the camera offset, so the shift cancels out in the
  	// overlap test.
  	int	bulletX = getX() + getframeX()-Constants.CAMERA.getCamX();
  	int	bulletY = getY() + getframeY()-Constants.CAMERA.getCamY();
 		
  	for (int i = 0; i < GameEngine.getEngine().enamies.size(); i++) {

  		// Enemy boxes are anchored at bottom-centre: x minus half the width, y minus the full
  		// height.
  		int	bugX = ((Bugs) GameEngine.getEngine().enamies.elementAt(i)).getX() - (((Bugs) GameEngine.getEngine().enamies.elementAt(i)).getWidth() >> 1)-Constants.CAMERA.getCamX();	
  		int	bugY = ((Bugs) GameEngine.getEngine().enamies.elementAt(i)).getY() - ((Bugs) GameEngine.getEngine().enamies.elementAt(i)).getHeight()-Constants.CAMERA.getCamY();
  		int	bugwidth = ((Bugs) GameEngine.getEngine().enamies.elementAt(i)).getWidth();
  		int	bugheight = ((Bugs) GameEngine.getEngine().enamies.elementAt(i)).getHeight();
  		
  		if (Util.isRectCollision (bulletX, bulletY, bulletwidth, bulletheight, bugX, bugY, bugwidth, bugheight)) {

  			// The first hit ends the step: the scroll removes itself and returns false, so one
  			// scroll hits at most one enemy.
  			if(!GameEngine.getEngine().enamies.isEmpty() && !Hero.getHero().guns_bullet.isEmpty()){
  				
  				((Bugs) GameEngine.getEngine().enamies.elementAt(i)).isEnemyDie =true;
  				
  				Hero.getHero().guns_bullet.removeElement(this);
  				((Bugs) GameEngine.getEngine().enamies.elementAt(i)).setCollisionWithBullet(true);
  				BoostMessages.getInstane().shootSuccess();
  				return false;
   			}
  			
  		}

  		}

  	  // fall until the ground is reached
  	  if (!BoxUtil.isCollisionAtBottom(getX(), getY(),this, tileMapInfo)) {
  		  
  		  currentY = getY()+speed;
  		  currentX = getX();

  	  }
  	  
  	else{
  		// Once grounded the position stays fixed while paint plays the landing frames.
  		currentY = getY();
		  currentX = getX();
	
}

        return false;
    }

	}
