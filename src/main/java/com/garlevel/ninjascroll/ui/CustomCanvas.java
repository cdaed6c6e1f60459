/*
 * Base class for the game's screens: subclasses supply paint and keyPressed, and paintUi draws the
 * subclass content first and the soft keys over it. init writes soft key positions into static
 * fields of Constants, so the screen that ran init last sets them for every screen.
 * handlePointerPressed hit-tests the left and right soft key zones and reports LSK_VALUE or
 * RSK_VALUE to the listener. A press that no key consumes goes to pointerPressed. isPausePress is
 * set by a press on a "Back" or "Pause" key and cleared while painting, so the pressed image lasts
 * about one frame.
 */
package com.garlevel.ninjascroll.ui;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.ninjascroll.BoxCanvas;
import com.garlevel.ninjascroll.Constants;
import com.garlevel.ninjascroll.Hero;
import com.garlevel.ninjascroll.Utility.Util;
import com.garlevel.ninjascroll.adapter.GameEventListener;
import com.garlevel.ninjascroll.gTantra.GFont;
import com.garlevel.ninjascroll.gTantra.GraphicsUtil;

public abstract class CustomCanvas {

	public String lsk;
	public String rsk;
	public int gameState;
	public GameEventListener listener;
	private boolean isPausePress = false;
	public GFont gfont;

	public String title;

	public static int rskWidth = 0;

	public static int rskHeight = 0;

	public CustomCanvas(GFont gfont, String lsk, String rsk, String title) {

		this.gfont = gfont;
		this.lsk = lsk;
		this.title = title;
		this.rsk = rsk;

		

	}

	public void init() {
		isPausePress = false;
		Constants.LSK_X = 1;

		// Without a right label, RSK_X keeps whatever value an earlier screen left in it.
		if (rsk != null) {
			Constants.RSK_X = Constants.SCREEN_WIDTH
					- Constants.GFONT.getStringWidth(rsk);
		}
		// Example: SCREEN_HEIGHT 800 and font height 20 give SOFT_KEY_Y 778; getSoftKeyHeight
		// returns the same value.
		Constants.SOFT_KEY_Y = Constants.SCREEN_HEIGHT
				- (Constants.GFONT.getFontHeight() + 2);

	}

	protected abstract void paint(Canvas g, Paint paint);

	public final void paintUi( Canvas g, Paint paint) {

		paint(g, paint);

		paintSoftKey(g, paint);

	}

	public void unload() {

	}

	public void paintSoftKey(Canvas g, Paint paint) {
		if (lsk != null) {
			// A "Back" left key is drawn as a button image, the active one while pressed, with the
			// home icon centred on it; any other label is drawn as text.
			if (Util.equalsIgnoreCase(lsk, "Back")) {
				if (isPausePress) {
					GraphicsUtil.drawBitmap(g, Constants.IMAGE_ACTIVE
							.getImage(), 2, Constants.SCREEN_HEIGHT
							- Constants.IMAGE_ACTIVE.getHeight(),
							0);
				} else {
					GraphicsUtil.drawBitmap(g, Constants.IMAGE_IN_ACTIVE
							.getImage(), 2, Constants.SCREEN_HEIGHT
							- Constants.IMAGE_ACTIVE.getHeight(),
							0);
				}

				// Subtraction binds before >>, so the offset is half the size difference; a
				// 60-wide button and a 40-wide icon give x = 2 + 10.
				GraphicsUtil.drawBitmap(g, Constants.IMAGE_HOME
						.getImage(), 2
						+ (Constants.IMAGE_IN_ACTIVE.getWidth() - Constants.IMAGE_HOME.getWidth()  >> 1),

						Constants.SCREEN_HEIGHT
								- Constants.IMAGE_ACTIVE.getHeight()
								+ (Constants.IMAGE_IN_ACTIVE.getHeight() - Constants.IMAGE_HOME.getHeight()  >> 1),

						0);

			} else {
				Constants.GFONT.drawString(g, lsk, Constants.LSK_X,
						Constants.SOFT_KEY_Y, 5, paint);

			}
			// Cleared after any left key is drawn, ahead of the pause key check below.
			isPausePress = false;
		}
		// Right labels other than "Pause" are drawn as text at SCREEN_WIDTH - 2; a null rsk draws
		// nothing here.
		if (rsk != null && !Util.equalsIgnoreCase(rsk, "Pause")) {
			if (rsk != null) {
				Constants.GFONT.drawString(g, rsk,
						Constants.SCREEN_WIDTH - 2,
						Constants.SOFT_KEY_Y, 6, paint);
			}
		}
		// The pause button shows only while the hero has lives: always with more than one life,
		// and with exactly one only until the hero's status becomes STATUS_HERO_DIE.
		if (rsk != null && Util.equalsIgnoreCase(rsk, "Pause") && Hero.noOfHeroLife !=0) {
		if(Hero.noOfHeroLife >1 || Hero.getHero().getStatus()!=Hero.getHero().STATUS_HERO_DIE){
			if (!isPausePress) {
				// Touch screens get the button in the top-right corner at y 2, matching the
				// top-of-screen hit zone in handlePointerPressed; other devices get it in the
				// bottom-right corner.
				if (BoxCanvas.isTouchScreen) {
									GraphicsUtil.drawBitmap(g, Constants.IMAGE_IN_ACTIVE
									.getImage(), Constants.SCREEN_WIDTH
									- Constants.IMAGE_IN_ACTIVE
											.getWidth(),2,
									0);
	
							GraphicsUtil.drawBitmap(g, Constants.IMAGE_PAUSE
									.getImage(), Constants.SCREEN_WIDTH
									- Constants.IMAGE_IN_ACTIVE
											.getWidth()
									+ (Constants.IMAGE_IN_ACTIVE
											.getWidth() - Constants.IMAGE_PAUSE
											.getWidth()  >> 1),
	
	
								 (Constants.IMAGE_IN_ACTIVE.getHeight() - Constants.IMAGE_PAUSE
											.getHeight()  >> 1)+2,
	
									0);
				} else {
	
					GraphicsUtil.drawBitmap(g, Constants.IMAGE_IN_ACTIVE
							.getImage(), Constants.SCREEN_WIDTH
							- Constants.IMAGE_IN_ACTIVE
									.getWidth(), Constants.SCREEN_HEIGHT
							- Constants.IMAGE_IN_ACTIVE
									.getHeight(),
							0);
	
					GraphicsUtil.drawBitmap(g, Constants.IMAGE_PAUSE
							.getImage(), Constants.SCREEN_WIDTH
							- Constants.IMAGE_IN_ACTIVE
									.getWidth()
							+ (Constants.IMAGE_IN_ACTIVE
									.getWidth() - Constants.IMAGE_PAUSE
									.getWidth()  >> 1),
	
	
							Constants.SCREEN_HEIGHT
									- Constants.IMAGE_IN_ACTIVE
											.getHeight()
									+ (Constants.IMAGE_IN_ACTIVE
											.getHeight() - Constants.IMAGE_PAUSE
											.getHeight()  >> 1),
	
							0);
	
			} 
			} else {
				// In the pressed state the button keeps the same placement with the active image,
				// and then the flag is cleared.
				if (BoxCanvas.isTouchScreen) {
					GraphicsUtil.drawBitmap(g, Constants.IMAGE_ACTIVE
									.getImage(), Constants.SCREEN_WIDTH
									- Constants.IMAGE_IN_ACTIVE
											.getWidth(),2,
									0);
	
							GraphicsUtil.drawBitmap(g, Constants.IMAGE_PAUSE
									.getImage(), Constants.SCREEN_WIDTH
									- Constants.IMAGE_IN_ACTIVE
											.getWidth()
									+ (Constants.IMAGE_IN_ACTIVE
											.getWidth() - Constants.IMAGE_PAUSE
											.getWidth()  >> 1),
	
	
								 (Constants.IMAGE_IN_ACTIVE.getHeight() - Constants.IMAGE_PAUSE
											.getHeight()  >> 1)+2,
	
									0);
				} else {
					GraphicsUtil.drawBitmap(g, Constants.IMAGE_ACTIVE
							.getImage(), Constants.SCREEN_WIDTH
							- Constants.IMAGE_IN_ACTIVE.getWidth(),
							Constants.SCREEN_HEIGHT
									- Constants.IMAGE_IN_ACTIVE
											.getHeight(),
							0);
	
					GraphicsUtil.drawBitmap(g, Constants.IMAGE_PAUSE
							.getImage(), Constants.SCREEN_WIDTH
							- Constants.IMAGE_IN_ACTIVE
									.getWidth()
							+ (Constants.IMAGE_IN_ACTIVE
									.getWidth() - Constants.IMAGE_PAUSE
									.getWidth()  >> 1),
							Constants.SCREEN_HEIGHT
									- Constants.IMAGE_IN_ACTIVE
											.getHeight()
									+ (Constants.IMAGE_IN_ACTIVE
											.getHeight() - Constants.IMAGE_PAUSE
											.getHeight()  >> 1),
	
							0);
				}
				isPausePress = false;
			}
		}
		}
	}
	public int getSoftKeyHeight() {
		return Constants.SCREEN_HEIGHT - (Constants.GFONT.getFontHeight() + 2);
	}

	public void callKeyPress(int key, int type) {
	}

	protected abstract void keyPressed(int key, int type);

	public int getWidth() {

		return BoxCanvas.getInstance().getWidth();
	}

	public int getHeight() {

		return BoxCanvas.getInstance().getHeight();
	}

	public void setListener(GameEventListener gameEventListener) {
		this.listener = gameEventListener;

	}

	/**
	 * Returns true only when a soft key zone was hit and a listener received the key; with no
	 * listener, a hit falls through to the later checks.
	 */
	public boolean handlePointerPressed(int x, int y) {
		// Soft key zone.
		int softKeyZoneX;
		int softKeyZoneWidth;
		int softKeyZoneY;
		int softKeyZoneHeight;

		if (lsk != null) {
			// left soft key zone.
			softKeyZoneX = Constants.LSK_X;
			// The left zone is twice the pause image height tall at the screen bottom. Its width
			// is LSK_X plus the label width, so with LSK_X 1 and a 50-wide label it spans 51
			// pixels.
			softKeyZoneY = Constants.SCREEN_HEIGHT - (Constants.IMAGE_PAUSE.getImage().getHeight() << 1);
			softKeyZoneWidth = softKeyZoneX + Constants.GFONT.getStringWidth(lsk);
			softKeyZoneHeight = Constants.IMAGE_PAUSE.getImage().getHeight() << 1;

			if (Util.isInRect(softKeyZoneX, softKeyZoneY, softKeyZoneWidth,
					softKeyZoneHeight, x, y)) {

				if (Util.equalsIgnoreCase(lsk, "Back")) {
					isPausePress = true;

				}
				if (listener != null) {
					listener.listenSoftKeys(Constants.LSK_VALUE);
					return true;
				}

			}
			
		}
		if(BoxCanvas.isTouchScreen){
			// During STATE_GAME_START on touch screens the right zone sits at the top, where the
			// pause button is drawn, and pressing "Pause" marks it pressed.
			if(BoxCanvas.getInstance().getCanvasGameState() == Constants.STATE_GAME_START){
				if (rsk != null) {
					// right soft key zone.
					softKeyZoneX = Constants.SCREEN_WIDTH - Constants.GFONT.getStringWidth(rsk);
					softKeyZoneY = 0;
					softKeyZoneWidth = Constants.GFONT.getStringWidth(rsk);
					softKeyZoneHeight = Constants.IMAGE_PAUSE.getImage().getHeight() << 1;

					if (Util.isInRect(softKeyZoneX, softKeyZoneY,
							softKeyZoneWidth, softKeyZoneHeight, x, y)) {
						
						if (Util.equalsIgnoreCase(rsk, "Pause")) {
							isPausePress = true;
						}
						if (listener != null) {
							listener.listenSoftKeys(Constants.RSK_VALUE);
							return true;
						}
					}
				}
			}else{
				if (rsk != null) {
					// right soft key zone.
					softKeyZoneX = Constants.SCREEN_WIDTH - Constants.GFONT.getStringWidth(rsk);
					// Outside gameplay, and on non-touch devices below, the zone starts one pause
					// image height above the bottom yet is two heights tall, so half of it lies
					// below the screen.
					softKeyZoneY = Constants.SCREEN_HEIGHT
							- Constants.IMAGE_PAUSE.getImage().getHeight();
					softKeyZoneWidth = Constants.GFONT.getStringWidth(rsk);
					softKeyZoneHeight = Constants.IMAGE_PAUSE.getImage().getHeight() << 1;

					if (Util.isInRect(softKeyZoneX, softKeyZoneY,
							softKeyZoneWidth, softKeyZoneHeight, x, y)) {
						if (listener != null) {
							listener.listenSoftKeys(Constants.RSK_VALUE);
							return true;
						}
					}
				}
			}
		}else{
			if (rsk != null) {
				// right soft key zone.
				softKeyZoneX = Constants.SCREEN_WIDTH - Constants.GFONT.getStringWidth(rsk);
				softKeyZoneY = Constants.SCREEN_HEIGHT
						- Constants.IMAGE_PAUSE.getImage().getHeight();
				softKeyZoneWidth = Constants.GFONT.getStringWidth(rsk);
				softKeyZoneHeight = Constants.IMAGE_PAUSE.getImage().getHeight() << 1;

				if (Util.isInRect(softKeyZoneX, softKeyZoneY,
						softKeyZoneWidth, softKeyZoneHeight, x, y)) {
					if (listener != null) {
						listener.listenSoftKeys(Constants.RSK_VALUE);
						return true;
					}
				}
			}
		}
		
		// Reached only when no soft key consumed the press.
		pointerPressed(x, y);
		return false;
	}

	public void pointerPressed(int x, int y) {
		
	}

	public void handlePointerRealeased(int x, int y) {
		
	}

	public void handlePointerDragged(int x, int y) {
		
	}

	public void handleKeyReleased(int x, int y) {
		
	}

	public void hideNotify() {
		
	}
}
