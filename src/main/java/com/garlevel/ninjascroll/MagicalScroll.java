/*
 * Scroll pickup with a countdown: each paint draws a dark disc, then a coloured arc over it that
 * shrinks while the game is running, then the scroll image on top. Once the arc is gone, the
 * scroll takes itself out of the engine's coin list.
 */
package com.garlevel.ninjascroll;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.garlevel.ninjascroll.gTantra.GAnim;
import com.garlevel.ninjascroll.gTantra.GraphicsUtil;

public class MagicalScroll extends Coins {
	GAnim scrol=new GAnim(GameEngine.getEngine().hudGTantra, 0);
	int scrollDecrese;
	
	
	/**
	 * Size comes from the current frame of the hud animation, not from the image that is drawn.
	 */
	@Override
	public int getWidth() {
		return scrol.getCurrentFrameWidth();
	}

	@Override
	public int getHeight() {
		return scrol.getCurrentFrameHeight();
	}

	public MagicalScroll() {

	}

	@Override
	public void paint(Canvas g, Paint paintObject) {
		paintObject.setColor(0xff000000);
		GraphicsUtil.fillArc(g,   getX() + Constants.CHANGE_CIRCLE-Constants.CAMERA.getCamX(), getY() - Constants.IMAGE_MAGIACAL_POWER.getHeight()
					+ Constants.CHANGE_CIRCLE-Constants.CAMERA.getCamY(),
					Constants.IMAGE_MAGIACAL_POWER.getHeight() - (Constants.CHANGE_CIRCLE << 1), Constants.IMAGE_MAGIACAL_POWER.getHeight()
							- (Constants.CHANGE_CIRCLE << 1), 0, 360, paintObject);
		
		// The arc turns red for its last stretch; because the counter moves from 0 in steps of 2,
		// red first shows at 316, which leaves a 44-degree arc.
		if(scrollDecrese>=315)
		{
			paintObject.setColor(0xffff0000);	
		}
		else
		{
			paintObject.setColor(0xff00ff00);		
		}

		// Timer arc shrinks while playing; the scroll is removed after a full circle
		GraphicsUtil.fillArc(g,   getX() + Constants.CHANGE_CIRCLE-Constants.CAMERA.getCamX(), getY() - Constants.IMAGE_MAGIACAL_POWER.getHeight()
				+ Constants.CHANGE_CIRCLE-Constants.CAMERA.getCamY(),
				Constants.IMAGE_MAGIACAL_POWER.getHeight() - (Constants.CHANGE_CIRCLE << 1), Constants.IMAGE_MAGIACAL_POWER.getHeight()
						- (Constants.CHANGE_CIRCLE << 1), 0, 360-scrollDecrese, paintObject);
		
		if(BoxCanvas.getInstance().getCanvasGameState()==Constants.STATE_GAME_START)
		{
			// The counter advances only during play, so the timer stands still in other states;
			// 180 painted frames in play take it from 0 to 360.
			scrollDecrese+=2;
		}
		
		// Equality is enough here because even steps from 0 land exactly on 360.
		if(scrollDecrese==360){
			Hero.isMagiaclScrollGenrate=true;
			GameEngine.getEngine().coinvector.removeElement(this);
			scrollDecrese=0;
		}
		
		GraphicsUtil.drawBitmap(g, Constants.IMAGE_MAGIACAL_POWER.getImage(),getX() - Constants.CAMERA.getCamX(), getY() - Constants.IMAGE_MAGIACAL_POWER.getHeight()- Constants.CAMERA.getCamY(), 
                0,paintObject);
	}

	@Override
	public int getColor() {
		return Color.RED;
	}

}
