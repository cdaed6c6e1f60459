/*
 * Shows the scroll-collected bonus screen. init resets the state and loads the given text and type
 * into two controls inside the engine's scroll-collect container. Each paint then scrolls a path
 * image sideways and draws that container. In the game-start canvas state, paint waits for both
 * controls' start animations to finish, counts a few more frames, and then returns the engine to
 * the loaded-game state. fillRateStars saves the hero's remaining lives as the current level's
 * stars and persists the whole star table. init must run before paint, because paint reads ctrl
 * and textCtrl.
 */
package com.garlevel.ninjascroll;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.miniframework.Container;
import com.garlevel.miniframework.Util;
import com.garlevel.miniframework.controls.TextControl;
import com.garlevel.ninjascroll.Utility.Serilize;
import com.garlevel.ninjascroll.gTantra.GraphicsUtil;
import com.garlevel.ninjascroll.ui.ChallengesMenu;
import com.garlevel.ninjascroll.ui.ScrollCollectCustControl;

import java.io.ByteArrayOutputStream;

public class ScrollCollected {
	
	
	
	/**
	 * Pixels the path image moves per frame; it is static, so all instances share it.
	 */
	public static int PATH_UPDATE_SPEED = 80;
	String text;
	int type;
	TextControl textCtrl;
	Container ctrl;
	int path_x;
	int path_y;
	int next_x;
	private boolean isTextFill = false, isScrollFill = false;
	private long waitTime = 0;

	public void init(String text, int type) {

		this.path_x = 0;
		// Centres the path vertically using the magical image's height for both path images, e.g.
		// screen 480 and image 80 give (480 - 80) >> 1 = 200.
		this.path_y = ((Constants.SCREEN_HEIGHT - Constants.IMAGE_PATH_MAGICAL_SCROLL
				.getHeight()) >> 1);
		this.text = text;
		this.type = type;
		isTextFill = isScrollFill = false;
		waitTime = 0;
		// Controls with ids 2 and 3 are looked up in scrolCollectContainer, so that container must
		// already be built when init runs.
		ctrl = (Container) Util.findControl(GameEngine.getEngine().scrolCollectContainer, 2);
		((ScrollCollectCustControl) (ctrl.getChild(0))).init(this.type);
		textCtrl = (TextControl) Util.findControl(GameEngine.getEngine().scrolCollectContainer, 3);
		// Text is shown upper-cased; a null text throws here.
		textCtrl.setText(text.toUpperCase());
	
	}

	public void paint(Canvas g, Paint paintObject) {
		paintPath(g, paintObject);
		GameEngine.getEngine().scrolCollectContainer.paintUI(g, paintObject);
	    if(BoxCanvas.getInstance().getCanvasGameState() == Constants.STATE_GAME_START){
		    	// Both flags are set together once both start animations report over, and they
		    	// stay true until the next init.
		    	if(this.ctrl.getStartAnimation().isAnimationOver() && this.textCtrl.getStartAnimation().isAnimationOver()){
	    			isTextFill = isScrollFill = true;
	    		}
	    		if(isTextFill && isScrollFill){
	    			waitTime ++;
	    		}
	    		// once both animations are done and a few frames have passed, resume play
	    		if(waitTime >= 5){
	    			// Play resumes only while the engine is still in the scroll-collected bonus
	    			// state and the help count is not 10; clearing both scroll flags also stops
	    			// paintPath from drawing.
	    			if(isTextFill && isScrollFill && (GameEngine.getEngnieState() == GameEngine.STATE_SCROLL_COLLECTED_BONUS) && !(GameEngine.getHelpCount() == 10) && (GameEngine.getEngnieState() != GameEngine.STATE_GAME_TUTORIAL)){
		    				GameEngine.isMagicalCollectedScroll = false;
		    				GameEngine.isNormalCollectedScroll = false;
	    				GameEngine.setEngnieState(GameEngine.STATE_GAMEINGLODED);                
	    			}
	    		}
	    }
	}

	/**
	 * Keeps two copies one screen width apart so the path wraps, e.g. screen 800, image 800,
	 * path_x 80: 80 + 800 >= 800, so next_x = -720 and a second copy fills the left side.
	 */
	private void paintPath(Canvas g, Paint paintObject) {
		
		if (GameEngine.isMagicalCollectedScroll) {
			path_x += PATH_UPDATE_SPEED;
			GraphicsUtil.drawBitmap(g, Constants.IMAGE_PATH_MAGICAL_SCROLL.getImage(),  path_x, path_y,
					5);
			if (path_x + Constants.IMAGE_PATH_MAGICAL_SCROLL.getWidth() >= Constants.SCREEN_WIDTH) {
				next_x = path_x - Constants.SCREEN_WIDTH;
				GraphicsUtil.drawBitmap(g, Constants.IMAGE_PATH_MAGICAL_SCROLL.getImage(),  next_x,path_y,
						5);
			} else {
				next_x += PATH_UPDATE_SPEED;
				GraphicsUtil.drawBitmap(g, Constants.IMAGE_PATH_MAGICAL_SCROLL.getImage(), next_x,path_y,
						5);
			}
			// Once the second copy's right edge also reaches the screen edge, path_x jumps one
			// screen width behind it.
			if (next_x + Constants.IMAGE_PATH_MAGICAL_SCROLL.getWidth() >= Constants.SCREEN_WIDTH) {
				path_x = next_x - Constants.SCREEN_WIDTH;
			}			
		} else if(GameEngine.isNormalCollectedScroll) {
			path_x += PATH_UPDATE_SPEED;
			GraphicsUtil.drawBitmap(g, Constants.IMAGE_PATH.getImage(),  path_x, path_y,
					5);
			if (path_x + Constants.IMAGE_PATH.getWidth() >= Constants.SCREEN_WIDTH) {
				next_x = path_x - Constants.SCREEN_WIDTH;
				GraphicsUtil.drawBitmap(g, Constants.IMAGE_PATH.getImage(),  next_x,path_y,
						5);
			} else {
				next_x += PATH_UPDATE_SPEED;
				GraphicsUtil.drawBitmap(g, Constants.IMAGE_PATH.getImage(), next_x,path_y,
						5);
			}
			if (next_x + Constants.IMAGE_PATH.getWidth() >= Constants.SCREEN_WIDTH) {
				path_x = next_x - Constants.SCREEN_WIDTH;
			}						
		}
	}
	
	public void fillRateStars() {
		// The index is read before updateLevel, so the stars go to the level just finished;
		// swapping these steps would store them on the next level.
		ChallengesMenu.STARS_PER_LEVELS[BoxCanvas.getInstance().levelGenerator
				.getCurrentLevel()] = Hero.noOfHeroLife;

		BoxCanvas.getInstance().levelGenerator.updateLevel();

		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		try {
			Serilize
					.serialize(ChallengesMenu.STARS_PER_LEVELS,
							bos);
			byte[] data = bos.toByteArray();
			com.garlevel.ninjascroll.Utility.Util.updateRecord(BoxCanvas.starsPerEachLevel, data);
		} catch (Exception ex) {
			// A failed save is only printed; the in-memory star table keeps the new value.
			ex.printStackTrace();
		}

	}

}
