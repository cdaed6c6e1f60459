/*
 * Short sword swing fired by the hero that lasts a fixed number of updates rather than a distance.
 * The constructor picks the engine's left or right sword animation and records the newest instance
 * in a static. paint draws one of four frames from the GTantra sheet, chosen by frameno, and
 * stores that frame's index. applyPhysics then reads that frame's collision rectangle, which
 * supplies getWidth and getHeight for the hit test. Each update moves the sword by speed and
 * advances frameno, and when frameno reaches 5 the sword removes itself from the hero's bullet
 * list.
 */
package com.garlevel.ninjascroll;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.ninjascroll.Utility.BoostMessages;
import com.garlevel.ninjascroll.Utility.Util;
import com.garlevel.ninjascroll.gTantra.GTantra;

public class BulletSwordGun extends Bullet{
	
	int wait;
	private boolean lock = false;
	public int collisionRectSword[] = new int[4];
	protected int frameno=0;
	int frameIndex;
	private int sworddirection;
	private GTantra bullettantra;
	private static BulletSwordGun bulletswordGun;
	public static boolean test;
	public BulletSwordGun(GTantra bullettantra, int sworddirection) {
		// The static always points at the most recently constructed sword, and getBulletSwordGun
		// returns that one.
		bulletswordGun=this;
		if(sworddirection==1){
		currentAnim= GameEngine.getEngine().rightSword;
		// frameIndex starts at the chosen animation's current frame until paint replaces it with a
		// sheet frame.
		frameIndex=currentAnim.getCurrentFrame(); 
		this.sworddirection=sworddirection;
	} 
	else if(sworddirection==0) {
		currentAnim= GameEngine.getEngine().leftSword;
		frameIndex=currentAnim.getCurrentFrame();   
		this.sworddirection=sworddirection;
	}
		this.bullettantra=bullettantra;
		// Start time that waitTime measures from.
		holdTime=System.currentTimeMillis();
	}
	
	public static BulletSwordGun getBulletSwordGun(){
		return bulletswordGun;
	}

	public int getWidth() {
		// Width and height are the third and fourth entries filled by getCollisionRect; they are 0
		// until the first fill.
		return collisionRectSword[2];
	}  
	public int getHeight() {
		return collisionRectSword[3];
	}

	public void paint(Canvas g,Paint paintObject) {


	  wait++;
	 if(sworddirection==0)
	 {
		// frameno values 1 to 4 select frames 29 to 32 for the left swing; frameno 0 draws
		// nothing.
		if(frameno==1)
		{
		bullettantra.DrawFrame(g, 29, (getX()-Constants.CAMERA.getCamX()),(getY()- Constants.CAMERA.getCamY()), 0);
		frameIndex=29;
		}
		else if(frameno==2)
		{
		bullettantra.DrawFrame(g, 30,(getX()-Constants.CAMERA.getCamX()), (getY()- Constants.CAMERA.getCamY()), 0);
		frameIndex=30;
		}
		else if(frameno==3)
		{
		bullettantra.DrawFrame(g, 31, (getX()-Constants.CAMERA.getCamX()), (getY()- Constants.CAMERA.getCamY()), 0);
		frameIndex=31;
		}
		else if(frameno==4)
		{
		bullettantra.DrawFrame(g, 32, (getX()-Constants.CAMERA.getCamX()), (getY()- Constants.CAMERA.getCamY()), 0);
		frameIndex=32;
		}
	 }
	 else if(sworddirection==1)
	 {
		 // The right swing uses frames 13 to 16 in the same way.
		 if(frameno==1)
			{
			bullettantra.DrawFrame(g, 13, (getX()-Constants.CAMERA.getCamX()),(getY()- Constants.CAMERA.getCamY()), 0);
			frameIndex=13;
			}
			else if(frameno==2)
			{
			bullettantra.DrawFrame(g, 14,(getX()-Constants.CAMERA.getCamX()), (getY()- Constants.CAMERA.getCamY()), 0);
			frameIndex=14;
			}
			else if(frameno==3)
			{
			bullettantra.DrawFrame(g, 15, (getX()-Constants.CAMERA.getCamX()), (getY()- Constants.CAMERA.getCamY()), 0);
			frameIndex=15;
			}
			else if(frameno==4)
			{
			bullettantra.DrawFrame(g, 16, (getX()-Constants.CAMERA.getCamX()), (getY()- Constants.CAMERA.getCamY()), 0);
			frameIndex=16;
			}
	 }
	 
			
			

	}
	long holdTime;

	/**
	 * True once more than time milliseconds have passed since construction; with 300 it is false
	 * at 250 ms and true at 301 ms.
	 */
	public boolean waitTime( int time) {
		long timeDiffrence = System.currentTimeMillis() - holdTime;

		if (timeDiffrence > time) {
			return true;
		}  
		return false;
	}

	
	public void initChild() {
		
	}

	public boolean applyPhysics() 
	{
		
	try {

		
		
		  int bulletwidth = getWidth();
		  int bulletheight = getHeight();
	      // The sword's box is centred on its position, unlike the boxes of the thrown weapons.
	      int bulletX = getX() - (bulletwidth >> 1)-Constants.CAMERA.getCamX();
	      int bulletY =getY() - (bulletheight >> 1)-Constants.CAMERA.getCamY();

		for (int j = 0; j < GameEngine.getEngine().enamies.size(); j++) {

			int bugX = (((Bugs) GameEngine.getEngine().enamies.elementAt(j))
					.getX() - ((((Bugs) GameEngine.getEngine().enamies
					.elementAt(j)).getWidth()) >> 1))
					- Constants.CAMERA.getCamX();
			int bugY = (((Bugs) GameEngine.getEngine().enamies.elementAt(j))
					.getY() - ((Bugs) GameEngine.getEngine().enamies
					.elementAt(j)).getHeight())
					- Constants.CAMERA.getCamY();

			int enemy_witdth = ((Bugs) GameEngine.getEngine().enamies
					.elementAt(j)).getWidth();
			int enemy_height = ((Bugs) GameEngine.getEngine().enamies
					.elementAt(j)).getHeight();

			if (Util.isRectCollision(bulletX, bulletY, bulletwidth,bulletheight, bugX, bugY,enemy_witdth, enemy_height) && !GameEngine.getEngine().enamies.isEmpty() && !Hero.getHero().guns_bullet.isEmpty()) 
			{

				((Bugs) GameEngine.getEngine().enamies.elementAt(j))
						.setHelth(((Bugs) GameEngine.getEngine().enamies
								.elementAt(j)).getHelth() - getDamage());
				if (((Bugs) GameEngine.getEngine().enamies.elementAt(j))
						.getHelth() < 1) {

					((Bugs) GameEngine.getEngine().enamies.elementAt(j)).isEnemyDie = true;
				}
				
				Hero.getHero().guns_bullet.removeElement(this);

				((Bugs) GameEngine.getEngine().enamies.elementAt(j))
						.setCollisionWithBullet(true);

				BoostMessages.getInstane().shootSuccess();
				return false;
			}
		}
	
		// Reads the rectangle of the frame last painted, so the size used in the next hit test
		// matches what was drawn.
		bullettantra.getCollisionRect(frameIndex, collisionRectSword, 0);
		
	
	} catch (Exception e) {
		}
	
	 // Movement still runs if the hit test threw, because the catch above swallows any exception.
	 if (direction == 1)
		{
			currentX += speed;	
			frameno++;
		}
	 else  if(direction == 0) 
		{
			currentX -= speed;
			frameno++;
		}
	    	
		// frameno starts at 0 and each left or right move adds one, so it reaches 5 on the fifth
		// moving update; the sword is then removed and returns false.
		if(frameno==5)
		{
			    frameno=0;
		 		frameIndex=-1;
		 		GameEngine.hero.getGuns_bullet().removeElement(this);
			return false;
		}
		

		// A margin of two widths applies past both ends: width 20 on a 3200-pixel map keeps X
		// valid from -40 to 3240.
		return (currentX < -getWidth()<<1)||(currentX > (((GameEngine.getEngine().background.getTileWidth()*GameEngine.getEngine().background.getTotalColums()))+(getWidth()<<1)));

}

}
