/*
 * Win screen for a challenge. paint fills black side bands and a centre band of a fixed colour,
 * then plays the winTatra logo animation at the screen centre. Once the logo animation ends, paint
 * places three heart animations at offsets read from collision rectangles 0 to 2 of the logo's
 * current frame. Each heart is drawn only after the earlier ones have finished, so they appear one
 * by one. init must run before paint, since it builds the heart array. The right soft key resets
 * hero and engine and moves on a level; the left one resets and returns to the main menu.
 */
package com.garlevel.ninjascroll.ui;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.garlevel.ninjascroll.BoxCanvas;
import com.garlevel.ninjascroll.Constants;
import com.garlevel.ninjascroll.GameEngine;
import com.garlevel.ninjascroll.Hero;
import com.garlevel.ninjascroll.adapter.GameEventListener;
import com.garlevel.ninjascroll.gTantra.GAnim;
import com.garlevel.ninjascroll.gTantra.GFont;
import com.garlevel.ninjascroll.gTantra.GraphicsUtil;

public class ChallengeWin extends CustomCanvas implements GameEventListener {

	private String title;
	private int[] winLogoCollision = new int[4];
	private int[] winLogoCollision1 = new int[4];
	private int[] winLogoCollision2 = new int[4];

	private GAnim[] collectHeartAnim;
	/**
	 * Static loop counter; init resets it to 0 and leaves it at 3.
	 */
	private static int totalhrt = 0;

	private GAnim winLogoAnim;

	public ChallengeWin(GFont gfont, String lsk, String rsk, String title) {
		super(gfont, lsk, rsk, title);
		this.title = title;
		this.winLogoAnim = new GAnim(BoxCanvas.getInstance().winTatra, 2);
		setListener(this);
	}

	public void init() {
		collectHeartAnim = new GAnim[3];

		totalhrt = 0;
		// collectheart Animation: full hearts for remaining lives, empty ones for the rest
		while (totalhrt < 3) {
			// Example: with Hero.noOfHeroLife 2, slots 0 and 1 get animation 0 and slot 2 gets
			// animation 1; a life count of 3 or more fills every slot with animation 0.
			if (totalhrt < Hero.noOfHeroLife) {

				collectHeartAnim[totalhrt] = new GAnim(BoxCanvas.getInstance().winTatra, 0);

				totalhrt++;
			} else {
				collectHeartAnim[totalhrt] = new GAnim(BoxCanvas.getInstance().winTatra, 1);

				totalhrt++;
			}
		}
		

	}

	@Override
	public void listenMenu(int menuIndex) {

	}

	public void itemClicked(int itemIndex) {
		switch (itemIndex) {
		case 0:
			BoxCanvas.getInstance().setGameState(Constants.STATE_MAIN_MENU_LOADING);

			break;

		default:
			break;
		}

	}

	public void listenSoftKeys(int key) {

		switch (key) {

		case Constants.RSK_VALUE: {
			
			Hero.getHero().resetHero();
			BoxCanvas.getInstance().engine.resetEngine();
			// The wave goes back to 0 and the level counter rises by one before the engine state
			// and the game state are changed.
			Constants.USER_CURRENT_WAVE_ID = 0;
			
				Constants.USER_CURRENT_LEVEL_ID++;
				
				GameEngine.setEngnieState(GameEngine.STATE_INGAME_LOADING);


			BoxCanvas.getInstance().setGameState(Constants.STATE_GAME_START);

			break;
		}

		case Constants.LSK_VALUE: {

			Hero.getHero().resetHero();
			BoxCanvas.getInstance().engine.resetEngine();
			BoxCanvas.getInstance().setGameState(Constants.STATE_MAIN_MENU_LOADING);

			break;
		}

		}
	}

	protected void paint(Canvas g, Paint paint) {

		
		
		paint.setColor(Color.BLACK);
		// Example: with SCREEN_WIDTH 480 the black bands cover x 0-120 and 360-480, and the
		// coloured band fills the 240 pixels between them.
		GraphicsUtil.fillRect(0, 0, (Constants.SCREEN_WIDTH >> 2), Constants.SCREEN_HEIGHT, g, paint);
		
		
		GraphicsUtil.fillRect((Constants.SCREEN_WIDTH >> 2) + (Constants.SCREEN_WIDTH >> 1), 0, (Constants.SCREEN_WIDTH >> 2), Constants.SCREEN_HEIGHT, g, paint);
		
		paint.setColor(0xff005d7f);
		GraphicsUtil.fillRect((Constants.SCREEN_WIDTH >> 2), 0, (Constants.SCREEN_WIDTH >> 1), Constants.SCREEN_HEIGHT, g, paint);
		
		
		winLogoAnim.render(g, (Constants.SCREEN_WIDTH >> 1), (Constants.SCREEN_HEIGHT >> 1), 0, false);
		
		
			if(winLogoAnim.isAnimationOver()){
			// Only the first two entries of each rectangle are used, as x and y offsets from the
			// screen centre.
			BoxCanvas.getInstance().winTatra.getCollisionRect(winLogoAnim.getCurrentFrame(), winLogoCollision, 0);
			BoxCanvas.getInstance().winTatra.getCollisionRect(winLogoAnim.getCurrentFrame(), winLogoCollision1, 1);
			BoxCanvas.getInstance().winTatra.getCollisionRect(winLogoAnim.getCurrentFrame(), winLogoCollision2, 2);

			
			collectHeartAnim[0].render(g, (Constants.SCREEN_WIDTH >> 1) + winLogoCollision[0], (Constants.SCREEN_HEIGHT >> 1) + winLogoCollision[1], 0, false);

			if(collectHeartAnim[0].isAnimationOver()){
				collectHeartAnim[1].render(g, (Constants.SCREEN_WIDTH >> 1) + winLogoCollision1[0], (Constants.SCREEN_HEIGHT >> 1) + winLogoCollision1[1], 0, false);
			}
			
			if(collectHeartAnim[0].isAnimationOver() && collectHeartAnim[1].isAnimationOver()){
				collectHeartAnim[2].render(g, (Constants.SCREEN_WIDTH >> 1) + winLogoCollision2[0], (Constants.SCREEN_HEIGHT >> 1) + winLogoCollision2[1], 0, false);
			}
			
		}
		

	}

	protected void keyPressed(int key, int type) {

	}


}
