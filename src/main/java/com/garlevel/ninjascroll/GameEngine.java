/*
 * Runs one play session as a lazily created singleton. load() is called repeatedly and does one
 * loading step per call. update() advances the hero, camera, enemy list, wave timer and scroll
 * spawning for the current engine state, and paint() draws the frame from that same state. The
 * engine state is a static int changed through setEngnieState, which also turns advertising off,
 * starts music or lays out a menu; the BoxCanvas state decides whether taps reach the pause
 * button. Input is stored or passed to the hero, and LevelCreator calls back through the listener
 * methods when a wave or level ends, which loads the next wave.
 */
package com.garlevel.ninjascroll;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.miniframework.Container;
import com.garlevel.miniframework.Event;
import com.garlevel.miniframework.EventManager;
import com.garlevel.miniframework.ResourceManager;
import com.garlevel.ninjascroll.Timer.GameTimerClass;
import com.garlevel.ninjascroll.Utility.GameActivity;
import com.garlevel.ninjascroll.Utility.SoundManager;
import com.garlevel.ninjascroll.Utility.Util;
import com.garlevel.ninjascroll.adapter.GameEventListener;
import com.garlevel.ninjascroll.gTantra.GAnim;
import com.garlevel.ninjascroll.gTantra.GFont;
import com.garlevel.ninjascroll.gTantra.GTantra;
import com.garlevel.ninjascroll.gTantra.GraphicsUtil;
import com.garlevel.ninjascroll.gTantra.TileMapInfo;
import com.garlevel.ninjascroll.level.LevelCreator;
import com.garlevel.ninjascroll.level.onLevelsListner;

import java.io.ByteArrayInputStream;
import java.util.Vector;

/**
 * Of the listener methods, only the wave and level completion callbacks do work; listenMenu,
 * itemClicked and onAllLevelComplete have empty bodies.
 */
public class GameEngine implements GameEventListener, onLevelsListner {

	/**
	 * Public animation slots for each enemy kind and facing. No method in this class assigns them,
	 * so they stay null unless other code sets them.
	 */
	public GAnim bossOneBugRight;
	public GAnim bossOneBugLeft;
	
	public GAnim bossTwoBugRight;
	public GAnim bossTwoBugLeft;
	
	public GAnim bossThreeBugLeft;
	public GAnim bossThreeBugRight;
	
	public GAnim plainBugLeft;
	public GAnim plainBugRight;
	public GAnim spiderBugLeft;
	public GAnim spiderBugRight;
	
	public GAnim bossOneBugLeftAction;
	public GAnim bossOneBugRightAction;
	public GAnim bossTwoBugLeftAction;
	public GAnim bossTwoBugRightAction;
	public GAnim plainBugLeftAction;
	public GAnim plainBugRightAction;
	public GAnim spiderBugLeftAction;
	public GAnim spiderBugRightAction;
	
	public GAnim bossOneBugLeftChain;
	public GAnim bossOneBugRightChain;
	public GAnim bossTwoBugLeftChain;
	public GAnim bossTwoBugRightChain;
	public GAnim plainBugLeftChain;
	public GAnim plainBugRightChain;
	public GAnim spiderBugLeftChain;
	public GAnim spiderBugRightChain;
	
	public GAnim bossOneBugLeftDie;
	public GAnim bossOneBugRightDie;
	public GAnim bossTwoBugLeftDie;
	public GAnim bossTwoBugRightDie;
	
	public GAnim plainBugLeftDie;
	public GAnim plainBugRightDie;
	public GAnim spiderBugLeftDie;
	public GAnim spiderBugRightDie;
	
	public GAnim bossThreeBugLeftAction;
	public GAnim bossThreeBugRightAction;

	public GAnim bossThreeBugLeftChain;
	public GAnim bossThreeBugRightChain;
	
	public GAnim bossThreeBugLeftDie;
	public GAnim bossThreeBugRightDie;

	/**
	 * The soft key labels. rsk must equal "Pause", ignoring case, for the pause button to be drawn
	 * and hit-tested; getEngine passes null for lsk.
	 */
	String lsk;
	String rsk;
	/**
	 * Single shared instance, created on the first getEngine call and never replaced.
	 */
	private static GameEngine engine;

	/**
	 * Hero action animations, built from gameTantra in load() step 4 and set back to null in
	 * unload().
	 */
	public GAnim leftFireActionAnim;
	public GAnim leftTornadoAction;
	public GAnim leftLightningAction;

	public GAnim rightFireActionAnim;
	public GAnim chainActionAnim;
	public GAnim rightTornadoAction;
	public GAnim rightLightningAction;
	
	/**
	 * Three red rectangles read these public statics on every non-loading frame: an outline from
	 * the first set and filled boxes from the other two. While a set is all zero, its rectangle
	 * has no size.
	 */
	public static int drawX;
	public static int drawY;
	public static int drawW;
	public static int drawH;
	
	public static int drawX1;
	public static int drawY1;
	public static int drawW1;
	public static int drawH1;
	
	public static int drawX2;
	public static int drawY2;
	public static int drawW2;
	public static int drawH2;
	
	protected GTantra gameTantra;
	/**
	 * Captured once when the class is initialised, so every method here works on the same Hero
	 * object that Hero.getHero() returns.
	 */
	public static Hero hero = Hero.getHero();
	/**
	 * Becomes true once the power-unlock help (help step 10) has been shown, so update() shows it
	 * only once; only a level 0 load sets it back to false.
	 */
	public static boolean isLightingPowerShow=false;
	/**
	 * Tutorial flags. A level 0 load sets all five false and any other level sets them true. help5
	 * decides whether the first tap in STATE_DEAD advances the tutorial, and whether insertCoin
	 * places the scroll next to the hero.
	 */
	public static boolean help1=false;
	public static boolean help2=false;
	public static boolean help3=false;
	public static boolean help4=false;
	public static boolean help5=false;
	/**
	 * Current tutorial step. Loads set it to -1, and a first tutorial run starts it at 0. Steps 0
	 * to 7 choose which control is highlighted and where the hand points; 10 is the power-unlock
	 * help, which draws no band.
	 */
	private static int helpCount;
	


	/**
	 * Frame counter for the "Tap to Continue." blink; it is reset only by the first-time level
	 * load.
	 */
	private static int continueBlinkCount;
	protected GTantra bulletTantra;
	protected GAnim lightningAnim;
	public static int FIRE_TILE_INDEX;
	protected GAnim rightDragonFire;
	protected GAnim leftDragonFire;
	protected GAnim leftLaserFire;
	protected GAnim rightLaserFire;
	/**
	 * Scroll counters compared against LevelCreator.SCROLLS_TO_BE_COLLECTED for the current level;
	 * resetEngine zeroes the normal and magical counts.
	 */
	public static int normalCollectedScroll;
	public static int magicalCollectedScroll; 
	public static boolean isMagicalCollectedScroll; 
	
	public static boolean isNormalCollectedScroll;

	/**
	 * Reset to 0 by resetEngine and decremented once for each scroll that update() asks for, so it
	 * drops below zero as scrolls are requested.
	 */
	public static int noOfScorlledToBeCollect;

	public static  int getHelpCount() {
		return helpCount;
	}

	public static void setHelpCount(int aHelpCount) {
		helpCount = aHelpCount;
	}

	protected GAnim dartAnim;
	
	protected GAnim shurekenAnim;
	GAnim GoldScrollInHandAnim;
	GAnim scrolCollectedAnim;
	protected GAnim fireBallRight;
	protected GAnim fireBallLeft;
	protected GAnim leftTornedo;
	protected GAnim rightTornedo;
	protected GAnim earthslideanim;
	protected GAnim leftSword;
	protected GAnim rightSword;
	protected GAnim blood;
	public GTantra enemyTantra;
	public GAnim lightningNormalDie;
	public GTantra enemyBossTantra;
	public GAnim lightningBossDie;
	private GAnim fireAnim;

	public GTantra hudGTantra;
	/**
	 * One tile map object, created in the constructor and reloaded in place by loadMap for each
	 * level.
	 */
	public TileMapInfo background;

	/**
	 * Built by loadScrollCollectMenu and realigned each time the state enters
	 * STATE_SCROLL_COLLECTED_BONUS; it stays null if loading the menu file throws.
	 */
	public Container scrolCollectContainer;
	
	


	ScrollCollected scrollCollected;
	/**
	 * Pixel positions of every spawn tile on layer 1, filled by a count-then-fill scan in load()
	 * and loadMap; index i in both arrays is the same tile.
	 */
	public int[] sponeIndexesY;
	public int[] sponeIndexesX;
	private LevelCreator levelCreator;
	public boolean generateScroll=false;
	public boolean generateEnemy=false;
	/**
	 * Active scrolls, enemies and slide spawns. paint uses only the first scroll for the
	 * off-screen arrow, and update() drops enemies whose update() returns true.
	 */
	public Vector coinvector;
	public Vector earthSlideSporn;
	public Vector enamies;
	
	/**
	 * Last point returned by BoxUtil.getPointOnCollisionScroll, kept between insertCoin calls.
	 */
	Point scrollPoint;

	/**
	 * Engine states. STATE_DEAD is also the "tap to continue" banner shown before play on levels
	 * other than 0. While the state is STATE_LOCAL_PAUSE, setEngnieState ignores every request
	 * except STATE_INGAME_LOADING.
	 */
	public static final int STATE_INGAME_LOADING = 0;
	public static final int STATE_GAMEINGLODED = 1;
	public static final int STATE_DEAD = 2;
	public static final int STATE_SCROLL_COLLECTED_BONUS = 3;
	public static final int STATE_GAME_TUTORIAL = 4;
	public static final int STATE_LOCAL_PAUSE = 5;

	/**
	 * @return the counter
	 */
	public int getCounter() {
		return counter;
	}

	/**
	 * Start at Integer.MAX_VALUE and are only ever lowered by loadMap, so after several maps they
	 * hold the smallest count found across all maps loaded so far.
	 */
	int lowestPlatformIndex=Integer.MAX_VALUE;
	int upperPlatformIndex=Integer.MAX_VALUE;

	/**
	 * Held-control flags set from outside. paint uses them to brighten the buttons, and update()
	 * uses left and right to replay the stored press each frame.
	 */
	boolean leftSelected=false;
	boolean rightSelected=false;
	boolean upSelected=false;
	
	/**
	 * @return the lowestPlatformIndex
	 */
	public int getLowestPlatformIndex() {
		return lowestPlatformIndex;
	}

	/**
	 * @return the upperPlatformIndex
	 */
	public int getUpperPlatformIndex() {
		return upperPlatformIndex;
	}

	/**
	 * @return the leftSelected
	 */
	public boolean isLeftSelected() {
		return leftSelected;
	}

	/**
	 * @return the rightSelected
	 */
	public boolean isRightSelected() {
		return rightSelected;
	}

	public boolean isUpSelected(){
		return upSelected;
	}
	public void setLeftSelected(boolean leftSelected) {
		this.leftSelected = leftSelected;
	}

	public void setRightSelected(boolean rightSelected) {
		this.rightSelected = rightSelected;
	}
	
	public void setUpSelected(boolean upSelected) {
		this.upSelected = upSelected;
	}
	/**
	 * The font and title arguments are not stored. The vectors, tile map and bonus screen are
	 * created once here and reused for every level.
	 */
	private GameEngine(GFont font, String lsk, String rsk, String title) {
		this.lsk = lsk;
		this.rsk = rsk;
		background = new TileMapInfo();
		coinvector = new Vector();
		earthSlideSporn = new Vector();
		enamies = new Vector();
		
		scrollCollected = new ScrollCollected();
		
	}

	/**
	 * @return the scrollCollected
	 */
	public ScrollCollected getScrollCollected() {
		return scrollCollected;
	}

	/**
	 * Creates the engine on the first call with rsk set to "Pause", which turns on the pause
	 * button, and returns the same instance after that.
	 */
	public static GameEngine getEngine() {
		if (engine == null) {
			engine = new GameEngine(Constants.GFONT, null, "Pause", null);
		}
		return engine;
	}

	public Vector getEnimeVector() {
		return enamies;
	}
	int stored_X;
	int stored_Y;
	private int collectPromptX;
	private int collectBandHeight;
	/**
	 * Start at Integer.MAX_VALUE so the first scroll can land on any row. insertCoin compares new
	 * points against prevScrollY.
	 */
	int prevScrollY = Integer.MAX_VALUE;
	int prevScrollX = Integer.MAX_VALUE;
	int newScrollY= Integer.MAX_VALUE;
	int newScrollX=Integer.MAX_VALUE;
	public void setStored_X(int stored_X) {
		this.stored_X = stored_X;
	}

	public void setStored_Y(int stored_Y) {
		this.stored_Y = stored_Y;
	}

	/**
	 * Paints one frame in a fixed order: backdrop or loading bar, then map, hero and enemies, then
	 * the pause button, red rectangles, touch controls, tutorial overlay, scroll arrow or banners,
	 * and the HUD last so it sits above everything. It also performs side effects: clearing
	 * isPausePress and switching the canvas to the in-game menu.
	 */
	public void paint(Canvas g, Paint paintObject) {

		GameTimerClass.getGameTimerClass().getTimer();
		// Counts painted frames; nothing in this class reads it.
		wait++;

		if (getEngnieState() == STATE_INGAME_LOADING) {
			// Centres the loading bar on screen; BoxCanvas.loadingComplete is the filled width,
			// which load() or loadingIngameLevel set before this frame.
			BoxCanvas.getInstance().paintingLoadingBarScreen(g, BoxCanvas.lodingBarWidth, BoxCanvas.lodingBarWidth+5,
					BoxCanvas.loadingBarHeight,
					(Constants.SCREEN_WIDTH >> 1) - (BoxCanvas.lodingBarWidth >> 1) - (BoxCanvas.loadingBarHeight >> 1),
					Constants.SCREEN_HEIGHT - (Constants.SCREEN_HEIGHT >> 1) - (BoxCanvas.loadingBarHeight >> 1),
					BoxCanvas.loadingComplete, -1, paintObject);
		} 
		else{
			// Level id ranges pick the backdrop: 0 to 5, 6 to 10, then above 10. loadMap loads the
			// matching image using the same ranges, so the image drawn here is the one in memory.
			if (Constants.USER_CURRENT_LEVEL_ID <= 5) {
				GraphicsUtil.drawBitmap(g, Constants.IMAGE_IN_GAME_BG_1.getImage(), 0, 0, 0);
			} else if (Constants.USER_CURRENT_LEVEL_ID <= 10) {
				GraphicsUtil.drawBitmap(g, Constants.IMAGE_IN_GAME_BG.getImage(), 0, 0, 0);
			} else {
				GraphicsUtil.drawBitmap(g, Constants.IMAGE_IN_GAME_BG_2.getImage(), 0, 0, 0);
			}
		}
		if (getEngnieState() != STATE_INGAME_LOADING) {
			// The map is drawn with the camera offset. Enemies are painted after the hero in
			// vector order, so later enemies appear on top.
			background.drawMap(g, 0, 0, Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT, Constants.CAMERA.getCamX(), Constants.CAMERA.getCamY(),
					paintObject);
			hero.paint(g, paintObject);
			for(int i=0; i< enamies.size();i++){
				((Bugs)enamies.elementAt(i)).paint(g,paintObject);
			}
			
			if (getEngnieState() != STATE_INGAME_LOADING && BoxCanvas.getInstance().getCanvasGameState() != Constants.STATE_INGAME_MENU && rsk!=null&&Util.equalsIgnoreCase(rsk,"Pause")){
				// Same lives rule used across this class: there are lives left and the hero is not
				// dying on the last one. For example, 1 life with the hero dying hides the button,
				// while 2 lives while dying still show it.
				if (Hero.noOfHeroLife != 0
						&& (Hero.noOfHeroLife > 1 || Hero.getHero().getStatus() != Hero.getHero().STATUS_HERO_DIE)){
					if(!isPausePress){

						if (BoxCanvas.isTouchScreen) {
							// Touch layouts put the button in the top-right corner, 2 pixels down;
							// key layouts put it in the bottom-right corner. The pause icon is
							// centred inside it: with a 60-pixel background and a 40-pixel icon it
							// sits (60 - 40) >> 1 = 10 pixels in.
							GraphicsUtil.drawBitmap(g, Constants.IMAGE_IN_ACTIVE.getImage(),
									Constants.SCREEN_WIDTH - Constants.IMAGE_IN_ACTIVE.getWidth(), 2, 0);
							GraphicsUtil.drawBitmap(g, Constants.IMAGE_PAUSE.getImage(),
									Constants.SCREEN_WIDTH - Constants.IMAGE_IN_ACTIVE.getWidth()
									+ (Constants.IMAGE_IN_ACTIVE.getWidth() - Constants.IMAGE_PAUSE.getWidth() >> 1),
									((Constants.IMAGE_IN_ACTIVE.getHeight() - Constants.IMAGE_PAUSE.getHeight()) >> 1) + 2, 0);
						} else {
							GraphicsUtil.drawBitmap(g, Constants.IMAGE_IN_ACTIVE.getImage(),
									Constants.SCREEN_WIDTH - Constants.IMAGE_IN_ACTIVE.getWidth(),
									Constants.SCREEN_HEIGHT - Constants.IMAGE_IN_ACTIVE.getHeight(), 0);
							GraphicsUtil.drawBitmap(g, Constants.IMAGE_PAUSE.getImage(), Constants.SCREEN_WIDTH
									- Constants.IMAGE_IN_ACTIVE.getWidth() + ((Constants.IMAGE_IN_ACTIVE.getWidth() - Constants.IMAGE_PAUSE.getWidth()) >> 1),
									(Constants.SCREEN_HEIGHT - Constants.IMAGE_IN_ACTIVE.getHeight()) + ((Constants.IMAGE_IN_ACTIVE.getHeight() - Constants.IMAGE_PAUSE.getHeight()) >> 1), 0);
						}
					}
					else{
						// A pending press is drawn with the active background for this single
						// frame. The flag is then cleared and the canvas moves to the in-game
						// menu, so the pressed look shows once before the menu opens.
						if(isPausePress){
							if (BoxCanvas.isTouchScreen) {
								GraphicsUtil.drawBitmap(g, Constants.IMAGE_ACTIVE.getImage(),
										Constants.SCREEN_WIDTH - Constants.IMAGE_IN_ACTIVE.getWidth(), 2, 0);
								GraphicsUtil.drawBitmap(g, Constants.IMAGE_PAUSE.getImage(),
										Constants.SCREEN_WIDTH - Constants.IMAGE_IN_ACTIVE.getWidth()
										+ (Constants.IMAGE_IN_ACTIVE.getWidth() - Constants.IMAGE_PAUSE.getWidth() >> 1),
										((Constants.IMAGE_IN_ACTIVE.getHeight() - Constants.IMAGE_PAUSE.getHeight()) >> 1) + 2, 0);
								isPausePress = false;
							} else {
								GraphicsUtil.drawBitmap(g, Constants.IMAGE_ACTIVE.getImage(),
										Constants.SCREEN_WIDTH - Constants.IMAGE_IN_ACTIVE.getWidth(),
										Constants.SCREEN_HEIGHT - Constants.IMAGE_IN_ACTIVE.getHeight(), 0);
								GraphicsUtil.drawBitmap(g, Constants.IMAGE_PAUSE.getImage(), Constants.SCREEN_WIDTH
										- Constants.IMAGE_IN_ACTIVE.getWidth() + ((Constants.IMAGE_IN_ACTIVE.getWidth() - Constants.IMAGE_PAUSE.getWidth()) >> 1),
										(Constants.SCREEN_HEIGHT - Constants.IMAGE_IN_ACTIVE.getHeight()) + ((Constants.IMAGE_IN_ACTIVE.getHeight() - Constants.IMAGE_PAUSE.getHeight()) >> 1), 0);
								isPausePress = false;
							}
						}
						BoxCanvas.getInstance().setGameState(Constants.STATE_INGAME_MENU);
					}
					
				}
			}
				// The three red rectangles come from the public static draw fields described
				// above.
				paintObject.setColor(0xffff0000);
			GraphicsUtil.drawRect(drawX, drawY, drawW, drawH, g, paintObject);
			paintObject.setColor(0xffff0000);
			GraphicsUtil.fillRect(drawX1, drawY1, drawW1, drawH1, g, paintObject);
			paintObject.setColor(0xffff0000);
			GraphicsUtil.fillRect(drawX2, drawY2, drawW2, drawH2, g, paintObject);
			
			if (BoxCanvas.isTouchScreen) {
				if (getEngnieState() == STATE_GAMEINGLODED || getEngnieState() == STATE_GAME_TUTORIAL) {
					// Every control is drawn at alpha 100 and raised to 255 while it is held, or
					// while it is the control the current tutorial step points at.
					paintObject.setAlpha(100);
					// Tutorial steps 0 and 1 highlight left, steps 2, 3, 5 and 7 highlight right,
					// 6 highlights fire and 4 highlights jump.
					if (isLeftSelected() || (getEngnieState() == STATE_GAME_TUTORIAL && (helpCount == 0 || helpCount == 1))) {
						paintObject.setAlpha(255);
					}
					// The control row sits at SCREEN_HEIGHT minus 1.25 left-button heights. With a
					// 64-pixel button that is SCREEN_HEIGHT - 80, and the right button starts at
					// twice the left button's width.
					g.drawBitmap(Constants.IMAGE_LEFT.getImage(), 1,
							Constants.SCREEN_HEIGHT - (Constants.IMAGE_LEFT.getHeight() + (Constants.IMAGE_LEFT.getHeight() >> 2)), paintObject);
					paintObject.setAlpha(100);
					if (isRightSelected() || (getEngnieState() == STATE_GAME_TUTORIAL && (helpCount == 2 || helpCount == 3 || helpCount == 5 || helpCount == 7))) {
						paintObject.setAlpha(255);
					}
					g.drawBitmap(Constants.IMAGE_RIGHT.getImage(), (Constants.IMAGE_LEFT.getWidth() << 1),
							Constants.SCREEN_HEIGHT - (Constants.IMAGE_LEFT.getHeight() + (Constants.IMAGE_LEFT.getHeight() >> 2)), paintObject);

					paintObject.setAlpha(100);
					if (isFired || (getEngnieState() == STATE_GAME_TUTORIAL && helpCount == 6)) {
						paintObject.setAlpha(255);
					}

					g.drawBitmap(Constants.IMAGE_FIRE.getImage(),
							Constants.SCREEN_WIDTH - (Constants.IMAGE_FIRE.getWidth() + (Constants.IMAGE_FIRE.getWidth() >> 2)),
							Constants.SCREEN_HEIGHT - (Constants.IMAGE_LEFT.getHeight() + (Constants.IMAGE_LEFT.getHeight() >> 2)), paintObject);
					paintObject.setAlpha(100);
					if(upSelected||(getEngnieState() == STATE_GAME_TUTORIAL && helpCount == 4)){
						paintObject.setAlpha(255);
					}
					// The jump button sits one row above the others. With 64-pixel buttons, y =
					// SCREEN_HEIGHT - (128 + 16) = SCREEN_HEIGHT - 144, which is 64 above the
					// control row.
					g.drawBitmap(Constants.IMAGE_JUMP.getImage(),Constants.IMAGE_JUMP.getWidth()+1 , Constants.SCREEN_HEIGHT -((Constants.IMAGE_JUMP.getHeight()<<1) +(Constants.IMAGE_LEFT.getHeight() >> 2)) , paintObject);
				}
			}
			if (getEngnieState() == STATE_GAME_TUTORIAL) {
				// The black text band ends exactly where the control row begins: its top is the
				// row top minus (two font heights plus the hand height), and its height is that
				// same amount. Step 4 moves the band above the jump button instead and adds 5
				// pixels; step 10 draws no band.
				if (helpCount != 10&&getHelpCount()!=4) {
					paintObject.setColor(0xff000000);
					GraphicsUtil.fillRect(0, Constants.SCREEN_HEIGHT - (Constants.IMAGE_LEFT.getHeight() + (Constants.IMAGE_LEFT.getHeight() >> 2)
							+ ((Constants.GFONT.getFontHeight() << 1) + Constants.IMG_HAND.getHeight())), Constants.SCREEN_WIDTH, (Constants.GFONT
							.getFontHeight() << 1)
							+ Constants.IMG_HAND.getHeight(), g, paintObject);
				}
				else
				if(getHelpCount()==4){
					paintObject.setColor(0xff000000);
					GraphicsUtil.fillRect(0, Constants.SCREEN_HEIGHT -
							((Constants.IMAGE_JUMP.getHeight()<<1)+(Constants.IMAGE_LEFT.getHeight() >> 2)
							+ ((Constants.GFONT.getFontHeight() << 1) + Constants.IMG_HAND.getHeight()))-5, Constants.SCREEN_WIDTH, (Constants.GFONT
							.getFontHeight() << 1)
							+ Constants.IMG_HAND.getHeight()+5, g, paintObject);
				}
				// Help text is drawn only on touch screens and only while the step is within
				// HELP_STR. Step 4 text goes into the raised band above the jump button.
				if(getHelpCount() < Constants.HELP_STR.length){
				if(BoxCanvas.isTouchScreen){
				if (getHelpCount() == 4) {
					Constants.GFONT.drawPage(g, Constants.HELP_STR[getHelpCount()], 0, Constants.SCREEN_HEIGHT
							- ((Constants.IMAGE_JUMP.getHeight()<<1)+(Constants.IMAGE_LEFT.getHeight() >> 2)
							+ ((Constants.GFONT.getFontHeight() << 1) + Constants.IMG_HAND.getHeight()))-5, Constants.SCREEN_WIDTH,
							((Constants.GFONT.getFontHeight() << 1) + Constants.IMG_HAND_UP.getHeight())-5, 272, paintObject);
				} else {
					Constants.GFONT.drawPage(g, Constants.HELP_STR[getHelpCount()], 0,
							Constants.SCREEN_HEIGHT - (Constants.IMAGE_LEFT.getHeight() + ((Constants.IMAGE_LEFT.getHeight() >> 2))
									+ ((Constants.GFONT.getFontHeight() << 1) + Constants.IMG_HAND.getHeight())),
									Constants.SCREEN_WIDTH, (Constants.GFONT.getFontHeight() << 1), 272, paintObject);
				}
				}
				}
				
				// The hand rises 2 pixels on every third frame, which makes it bob over the
				// control the step refers to.
				helpBlinkCount++;
				int handLift = 0;
				if (helpBlinkCount % 3 == 0) {
					handLift = 2;
				} else {
					handLift = 0;
				}
				if(BoxCanvas.isTouchScreen){
				// Each step places the hand at the top of the control row. Steps 0 and 1 point at
				// the left button, steps 2, 3 and 7 point at the right button, step 4 points at
				// jump and step 6 points at fire.
				if (getHelpCount() == 0) {
					GraphicsUtil.drawBitmap(g, Constants.IMG_HAND.getImage(), ((Constants.IMAGE_LEFT.getWidth() >> 1)
							+ (Constants.IMG_HAND.getWidth() >> 2)), Constants.SCREEN_HEIGHT - (Constants.IMAGE_LEFT.getHeight() + (Constants.IMAGE_LEFT.getHeight() >> 2))
							- handLift, 24);
				}
				if (getHelpCount() == 1) {
					GraphicsUtil.drawBitmap(g, Constants.IMG_HAND.getImage(), ((Constants.IMAGE_LEFT.getWidth() >> 1)
							+ (Constants.IMG_HAND.getWidth() >> 2)), Constants.SCREEN_HEIGHT - (Constants.IMAGE_LEFT.getHeight() + (Constants.IMAGE_LEFT.getHeight() >> 2))
							- handLift, 24);
				}
				if (getHelpCount() == 2) {
					GraphicsUtil.drawBitmap(g, Constants.IMG_HAND.getImage(), ((Constants.IMAGE_LEFT.getWidth() << 1) + (Constants.IMAGE_LEFT.getWidth() >> 1))
							+ (Constants.IMG_HAND.getWidth() >> 2), Constants.SCREEN_HEIGHT
							- (Constants.IMAGE_LEFT.getHeight() + (Constants.IMAGE_LEFT.getHeight() >> 2)) - handLift, 24);
				}
				if (getHelpCount() == 3) {
					GraphicsUtil.drawBitmap(g, Constants.IMG_HAND.getImage(), ((Constants.IMAGE_LEFT.getWidth() << 1) + (Constants.IMAGE_LEFT.getWidth() >> 1))
							+ (Constants.IMG_HAND.getWidth() >> 2), Constants.SCREEN_HEIGHT
							- (Constants.IMAGE_LEFT.getHeight() + (Constants.IMAGE_LEFT.getHeight() >> 2)) - handLift, 24);
				}
				if (getHelpCount() == 4) {
					GraphicsUtil.drawBitmap(g, Constants.IMG_HAND.getImage(), (Constants.IMAGE_JUMP.getWidth()+1+(Constants.IMAGE_LEFT.getWidth() >> 1))
							+ (Constants.IMG_HAND.getWidth() >> 2), Constants.SCREEN_HEIGHT
							- ((Constants.IMAGE_JUMP.getHeight()<<1) +(Constants.IMAGE_LEFT.getHeight() >> 2)) - handLift, 24);
				}
				// Step 5 points at whichever arrow matches the hero's current facing.
				if (getHelpCount() == 5) {
					if (hero.getDirection() == Hero.DIRECTION_LEFT) {
						GraphicsUtil.drawBitmap(g, Constants.IMG_HAND.getImage(), (((Constants.IMAGE_LEFT.getWidth() >> 1)) + (Constants.IMG_HAND.getWidth() >> 2)),
								Constants.SCREEN_HEIGHT - (Constants.IMAGE_LEFT.getHeight() + (Constants.IMAGE_LEFT.getHeight() >> 2)) - handLift, 24);
					} else {
						GraphicsUtil.drawBitmap(g, Constants.IMG_HAND.getImage(), ((Constants.IMAGE_LEFT.getWidth() << 1) + (Constants.IMAGE_LEFT.getWidth() >> 1))
								+ (Constants.IMG_HAND.getWidth() >> 2), Constants.SCREEN_HEIGHT
								- (Constants.IMAGE_LEFT.getHeight() + (Constants.IMAGE_LEFT.getHeight() >> 2)) - handLift, 24);
					}
				}
				if (getHelpCount() == 6) {
					GraphicsUtil.drawBitmap(g, Constants.IMG_HAND.getImage(), (Constants.SCREEN_WIDTH - Constants.IMAGE_FIRE.getWidth())
							+ (Constants.IMAGE_FIRE.getWidth() >> 1) + (Constants.IMG_HAND.getWidth() >> 2),
							Constants.SCREEN_HEIGHT - (Constants.IMAGE_LEFT.getHeight() + (Constants.IMAGE_LEFT.getHeight() >> 2)) - handLift, 24);
				}
				if (getHelpCount() == 7) {
					GraphicsUtil.drawBitmap(g, Constants.IMG_HAND.getImage(), ((Constants.IMAGE_LEFT.getWidth() << 1) + (Constants.IMAGE_LEFT.getWidth() >> 1))
							+ (Constants.IMG_HAND.getWidth() >> 2), Constants.SCREEN_HEIGHT
							- (Constants.IMAGE_LEFT.getHeight() + (Constants.IMAGE_LEFT.getHeight() >> 2)) - handLift, 24);
				}
				}
				
			}

			// SCROLL Collect
			if (getEngnieState() != STATE_GAME_TUTORIAL) {
				
				// Only the first scroll in the vector gets an arrow, and only while it lies
				// outside the open screen rectangle: a screen x or y of exactly 0 counts as
				// off-screen.
				if (!coinvector.isEmpty()) {
					Coins coin = (Coins) (coinvector.firstElement());

					int scrollScreenX = (coin.getX() - Constants.CAMERA.getCamX());
					int scrollScreenY = (coin.getY() - Constants.CAMERA.getCamY());
					int arrowY = (coin.getY() - Constants.CAMERA.getCamY());

					if (!(scrollScreenX > 0 && scrollScreenX < Constants.SCREEN_WIDTH && scrollScreenY > 0 && scrollScreenY < Constants.SCREEN_HEIGHT)) {
						// The arrow's y is clamped to stay below HUD frames 3 and 30 stacked
						// together, and to stay above the control row. For example, a scroll far
						// below the screen gets y = SCREEN_HEIGHT - (arrow height + left button
						// height + 5).
						if (arrowY <= getEngine().getHudGTantra().getFrameHeight(3) + getEngine().getHudGTantra().getFrameHeight(30)) {
							arrowY = getEngine().getHudGTantra().getFrameHeight(3) + getEngine().getHudGTantra().getFrameHeight(30);
						} else if (arrowY >= Constants.SCREEN_HEIGHT) {
							arrowY = (Constants.SCREEN_HEIGHT - (Constants.IMG_CHALLENGE_ARROW.getHeight() + Constants.IMAGE_LEFT.getHeight() + 5));
						}

						// The arrow is hidden once the hero can no longer play, by the lives rule
						// above, or once enough normal scrolls are collected for this level.
						if ((Hero.noOfHeroLife != 0
								&& (Hero.noOfHeroLife > 1 || Hero.getHero().getStatus() != Hero.getHero().STATUS_HERO_DIE) && (normalCollectedScroll < LevelCreator.SCROLLS_TO_BE_COLLECTED[Constants.USER_CURRENT_LEVEL_ID]))) {
							// Left and right edges take priority. An up or down arrow is used only
							// when the scroll is within the horizontal range but above or below
							// the screen.
							if (scrollScreenX <= 0) {
								GraphicsUtil.drawBitmap(g, Constants.IMG_CHALLENGE_ARROW_LEFT.getImage(), 0, arrowY, 0);

							} else if (scrollScreenX >= Constants.SCREEN_WIDTH) {
								GraphicsUtil.drawBitmap(g, Constants.IMG_CHALLENGE_ARROW.getImage(), (Constants.SCREEN_WIDTH - Constants.IMG_CHALLENGE_ARROW.getWidth()),
										arrowY, 0);
							} else {
								if (scrollScreenY <= 0) {
									GraphicsUtil.drawBitmap(g, Constants.IMG_CHALLENGE_ARROW_UP.getImage(), (scrollScreenX - Constants.IMG_CHALLENGE_ARROW.getWidth()),
											arrowY, 0);
								} else {
									GraphicsUtil.drawBitmap(g, Constants.IMG_CHALLENGE_ARROW_DOWN.getImage(), scrollScreenX, arrowY, 0);
								}
							}
						}
					}
				}
				// The banner state shows a centred "Collect N Scrolls" band with HUD frame 23 as
				// its icon, and a blinking tap prompt at the bottom.
				if (getEngnieState() == STATE_DEAD) {
					// Centres icon plus text together. For example, a 480 screen, a 30-pixel frame
					// and 150-pixel text give (480 - 180) >> 1 = 150.
					collectPromptX = (Constants.SCREEN_WIDTH - (hudGTantra.getFrameWidth(23) + Constants.GFONT.getStringWidth("Collect "
							+ LevelCreator.SCROLLS_TO_BE_COLLECTED[Constants.USER_CURRENT_LEVEL_ID] + " Scrolls"))) >> 1;
					paintObject.setColor(0xff002200);

					// The band is the taller of frame height plus 5 and two font heights. A
					// 40-pixel frame with a 16-pixel font gives 40 >= 32, so 45; a 20-pixel frame
					// gives 32.
					if (hudGTantra.getFrameHeight(23) >= Constants.GFONT.getFontHeight() << 1) {
						collectBandHeight = hudGTantra.getFrameHeight(23) + 5;
					} else {
						collectBandHeight = Constants.GFONT.getFontHeight() << 1;
					}
					continueBlinkCount++;
					// Remainders 0 to 10 of each 17 frames draw the prompt, so it shows for 11
					// frames and hides for 6.
					if (continueBlinkCount % 17 <= 10) {
						Constants.GFONT.drawString(g, "Tap to Continue.", (Constants.SCREEN_WIDTH - Constants.GFONT.getStringWidth("Tap to Continue.")) >> 1,
								(Constants.SCREEN_HEIGHT - (Constants.GFONT.getFontHeight())), 0, paintObject);
					}

					GraphicsUtil.fillRect(0, Constants.SCREEN_HEIGHT >> 1, Constants.SCREEN_WIDTH, collectBandHeight, g, paintObject);
					paintObject.setColor(0xffebe954);
					GraphicsUtil.drawLine(0, Constants.SCREEN_HEIGHT >> 1, Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT >> 1, g, paintObject);
					GraphicsUtil.drawLine(0, (Constants.SCREEN_HEIGHT >> 1) + collectBandHeight, Constants.SCREEN_WIDTH, (Constants.SCREEN_HEIGHT >> 1) + collectBandHeight,
							g, paintObject);
					// The icon and text are each centred vertically in the band; Math.abs keeps
					// the offset positive when the content is taller than the band.
					hudGTantra.DrawFrame(g, 23, collectPromptX,(Constants.SCREEN_HEIGHT >> 1) + Math.abs(((collectBandHeight - hudGTantra.getFrameHeight(23)) >> 1)) + (hudGTantra.getFrameHeight(23) >> 1), 0);
					Constants.GFONT.drawString(g, "Collect " + LevelCreator.SCROLLS_TO_BE_COLLECTED[Constants.USER_CURRENT_LEVEL_ID] + " Scrolls", collectPromptX
							+ hudGTantra.getFrameWidth(23),(Constants.SCREEN_HEIGHT >> 1) + (Math.abs((collectBandHeight - (Constants.GFONT.getFontHeight())) >> 1)), 0, paintObject);

				}

				if (getEngnieState() ==STATE_SCROLL_COLLECTED_BONUS) {
					scrollCollected.paint(g, paintObject);

				}
				
				
				
				
			}
		}
		
		// The HUD is drawn last on every non-loading frame, so no game layer covers it.
		if (getEngnieState() != STATE_INGAME_LOADING) {
			hero.fillHud(g, paintObject);
		}
		
	}

	private boolean isPausePress = false;

	private int loadingCounter = 0;
	/**
	 * Does in one call what loadingIngameLevel spreads over steps 0 to 7, except for choosing the
	 * engine state, which load() step 7 does. It also resets the banner blink counter.
	 */
	private void loadingIngameLevelForFirstTime(){
		continueBlinkCount = 0;
		setHelpCount(-1);
		levelCreator.loadLevel();
		// loadMap needs the level id already set and reads LevelCreator.maps for it. resetEngine
		// comes after, so scrolls and enemies are cleared before the hero is placed.
		loadMap(LevelCreator.maps[Constants.USER_CURRENT_LEVEL_ID]);
		resetEngine();
		// The hero is placed on the freshly loaded map. The camera is then bounded by that map,
		// locked to the hero and moved onto it, so the first frame already shows the hero.
		hero.initPosition(background, gameTantra);
		Constants.CAMERA.init(background);
		Constants.CAMERA.setLocable(hero);
		Constants.CAMERA.shiftCameraToObject(hero);
		Constants.USER_CURRENT_WAVE_ID = 0;
		// The timer restarts before wave 0 is loaded, so wave arrival times count from this
		// level's start.
		GameTimerClass.getGameTimerClass().resetTimerCounter();
		levelCreator.loadWave(Constants.USER_CURRENT_WAVE_ID, Constants.USER_CURRENT_LEVEL_ID);
		// On level 0, scrolls are held back and all tutorial flags are cleared. Other levels turn
		// scrolls on and mark every tutorial flag as done, so no tutorial hints trigger there.
		if (Constants.USER_CURRENT_LEVEL_ID == 0) {
				generateScroll = false;
				help1 = false;
				help2 = false;
				help3 = false;
				help4 = false;
				help5 = false;
				isLightingPowerShow = false;
		} else {
			generateScroll = true;
			help1 = true;
			help2 = true;
			help3 = true;
			help4 = true;
		    help5 = true;

		}
		generateEnemy = true;
		// The tutorial starts at step 0 only when the first challenge, the first generated level
		// and level id 0 all coincide.
		if (BoxCanvas.getInstance().chalengsMenu.getSelectedIndex() == 0 && BoxCanvas.getInstance().levelGenerator.getCurrentLevel() == 0 && Constants.USER_CURRENT_LEVEL_ID == 0) {

			setHelpCount(0);
			help1 = true;
		}
		if (BoxCanvas.getInstance().gameWinContainer != null) {
			BoxCanvas.getInstance().gameWinContainer.cleanup();
		}
	}
	
	/**
	 * The replay path run from update() while in STATE_INGAME_LOADING. It does one step per frame
	 * so the loading bar can repaint between steps, and step 7 picks the tutorial or banner state.
	 */
	private void loadingIngameLevel() {
		// Bar fill is loadingCounter * bar width / MAX_CASE in integer maths. With a 200-pixel bar
		// and MAX_CASE of 8, step 3 gives 600 / 8 = 75.
		BoxCanvas.loadingComplete = (loadingCounter * BoxCanvas.lodingBarWidth) / Constants.MAX_CASE;
		// Shares counter with load(); step 7 sets both counters back to 0.
		counter++;
		switch (loadingCounter) {
		case 0:
			setHelpCount(-1);
			levelCreator.loadLevel();
			loadMap(LevelCreator.maps[Constants.USER_CURRENT_LEVEL_ID]);
			resetEngine();
			hero.initPosition(background, gameTantra);
			Constants.CAMERA.init(background);
			Constants.CAMERA.setLocable(hero);
			Constants.CAMERA.shiftCameraToObject(hero);
			loadingCounter++;
			break;
		case 1:
			Constants.USER_CURRENT_WAVE_ID = 0;
			GameTimerClass.getGameTimerClass().resetTimerCounter();
			loadingCounter++;
			break;
		case 2:
			levelCreator.loadWave(Constants.USER_CURRENT_WAVE_ID,
					Constants.USER_CURRENT_LEVEL_ID);
			loadingCounter++;
			break;
		case 3:
			
			if (Constants.USER_CURRENT_LEVEL_ID == 0) {
				generateScroll = false;
				help1 = false;
				help2 = false;
				help3 = false;
				help4 = false;
				help5 = false;
				isLightingPowerShow = false;
				
			} else {
				generateScroll = true;
				help1 = true;
				help2 = true;
				help3 = true;
				help4 = true;
			    help5 = true;
			}
			loadingCounter++;
			break;
		// Steps 4 and 5 do no work and only move the bar forward.
		case 4:
			
			loadingCounter++;
			break;
		case 5:
			
			loadingCounter++;
			break;
		case 6:
			generateEnemy = true;
			loadingCounter++;
			break;
		case 7:
			loadingCounter = 0;
			counter = 0;
			if (BoxCanvas.getInstance().chalengsMenu.getSelectedIndex() == 0
					&& BoxCanvas.getInstance().levelGenerator
							.getCurrentLevel() == 0
					&& Constants.USER_CURRENT_LEVEL_ID == 0) {
				setHelpCount(0);
				help1 = true;
			}
			if (BoxCanvas.getInstance().gameWinContainer != null) {
				BoxCanvas.getInstance().gameWinContainer.cleanup();
			}
			// Level 0 starts in the tutorial; every other level starts on the tap-to-continue
			// banner.
			if (Constants.USER_CURRENT_LEVEL_ID == 0) {
				engnieState = STATE_GAME_TUTORIAL;
				setEngnieState(STATE_GAME_TUTORIAL);
			} else {
				engnieState = STATE_DEAD;
				setEngnieState(STATE_DEAD);
			}
			break;
		}

	}

	/**
	 * @param isFired
	 *            the isFired to set
	 */
	public void setIsFired(boolean isFired) {
		this.isFired = isFired;
	}

	/**
	 * @return the isFired
	 */
	public boolean isIsFired() {
		return isFired;
	}

	/**
	 * Advances one frame for the current state; states other than loading, playing and tutorial do
	 * nothing here.
	 */
	public void update() {

		switch (engnieState) {
		case STATE_INGAME_LOADING:
			loadingIngameLevel();
			break;
		case STATE_GAMEINGLODED:
			// The power-unlock help interrupts play once: when the unlock item is 1, the power is
			// unlocked and the hero is not dying, help step 10 is shown in tutorial state.
			if(Hero.powerUnlockItem==1&&(!isLightingPowerShow)&&hero.powerUnloacked&&hero.getStatus()!=hero.STATUS_HERO_DIE){
				setHelpCount(10);
				isLightingPowerShow = true;
				setEngnieState(STATE_GAME_TUTORIAL);
			}
			
			// When the elapsed seconds pass the current wave's arrival time, LevelCreator is asked
			// for the wave's characters.
			if((GameTimerClass.getGameTimerClass().getTimeInSec()) > levelCreator.getCurrentWaveIncomingTime()){
				levelCreator.getWaveCharacter();
			}
			hero.update();
			// While left or right is held, the last stored press is replayed each frame so the
			// hero keeps responding without new touch events.
			if (isLeftSelected() || isRightSelected()) {
				pointerPressed(stored_X,stored_Y);
			}
			// The camera is updated after the hero so it follows the position set this frame.
			Constants.CAMERA.update();
			
			for(int i=0;i<enamies.size();i++){
				if(((Bugs) enamies.elementAt(i)).update()){
					// Decrementing i after removal keeps the loop from skipping the enemy that
					// shifted into this slot.
					enamies.removeElementAt(i);
					i--;
				}
			}
			
			// A new normal scroll is requested only when none is on the map and the hero still
			// needs more. The loop runs once, so exactly one scroll is inserted each time.
			if(coinvector.isEmpty()&&hero.totalSrollCollected < LevelCreator.SCROLLS_TO_BE_COLLECTED[Constants.USER_CURRENT_LEVEL_ID]){
				int nummercoin=1;
				while(nummercoin!=0){
					insertCoin(Constants.SCROLL_NORMAL,-1);
					nummercoin--;
					noOfScorlledToBeCollect--;
				} 
			}

			
			break;
		case STATE_GAME_TUTORIAL:
			hero.update();
			if (isLeftSelected() || isRightSelected()) {
				pointerPressed(stored_X,stored_Y);
			}
			Constants.CAMERA.update();
			break;

		}
	}

	public void pointerDragged(int x, int y) {
	}

	/**
	 * Restores full lives and clears all scroll counters, scrolls and enemies. The caller must
	 * place the hero and camera afterwards.
	 */
	public void resetEngine() {
		Hero.setNoOfHeroLife(Constants.MAX_HERO_LIFES);
		noOfScorlledToBeCollect = 0;
		normalCollectedScroll = 0;
		magicalCollectedScroll=0;
		if(!coinvector.isEmpty()){
			coinvector.removeAllElements();
		}
		if(!enamies.isEmpty()){
			enamies.removeAllElements();
		}

	}

	/**
	 * Builds the bonus screen container from the menu file at the master resolution, scaled to the
	 * screen. Its event manager ignores every event, and exceptions are printed, leaving the
	 * container unchanged.
	 */
	public void loadScrollCollectMenu() {

		// The font and scroll image are put in ResourceManager slot 0 before the container is
		// built, so IMAGE_SCROLL must already be loaded, as load() step 0 does.
		ResourceManager.getInstance().setFontResource(0, Constants.GFONT);
		ResourceManager.getInstance().setImageResource(0, Constants.IMAGE_SCROLL.getImage());
		try {
			scrolCollectContainer = com.garlevel.miniframework.Util.loadContainer(GTantra.getFileByteData("/ScrollCollectMenu.menuex", NinjaScrollsActivity.getInstance()),
					Constants.MASTER_VERSION_WIDTH, Constants.MASTER_VERSION_HEIGHT, Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT,
					BoxCanvas.isTouchScreen);
			scrolCollectContainer.setEventManager(new EventManager() {
				@Override
				public void event(Event event) {

				}
			});
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Releases what load() created and reloads the splash image that step 0 cleared. It calls
	 * unload on the four tantras before nulling them, so it needs a completed load() and cannot
	 * run twice without loading again.
	 */
	public void unload() {
		Constants.IMAGE_MAGIACAL_POWER.clear();
		Constants.IMAGE_SPLASH.loadImage();
		Constants.IMG_HAND.clear();
		Constants.IMG_HAND_UP.clear();
		Constants.IMAGE_IN_GAME_BG.clear();
		Constants.IMAGE_IN_GAME_BG_1.clear();
		Constants.IMAGE_IN_GAME_BG_2.clear();
		Constants.IMAGE_SCROLL.clear();
		Constants.IMAGE_PATH.clear();
		coinvector.removeAllElements();
		
		
		hero.resetHero();
		Constants.IMG_CHALLENGE_ARROW.clear();
		Constants.IMG_CHALLENGE_ARROW_LEFT.clear();
		Constants.IMG_CHALLENGE_ARROW_UP.clear();
		Constants.IMG_CHALLENGE_ARROW_DOWN.clear();
		Constants.IMAGE_PATH_MAGICAL_SCROLL.clear();
		Constants.IMAGE_CHAIN_HEAD_LEFT.clear();
		Constants.IMAGE_CHAIN_HEAD_RIGHT.clear();
		Constants.IMAGE_CHAIN_BODY.clear();

		Constants.IMAGE_LEFT.clear();
		Constants.IMAGE_RIGHT.clear();
		Constants.IMAGE_FIRE.clear();
		Constants.IMAGE_JUMP.clear();
		

		scrolCollectedAnim = null;
		
		levelCreator = null;
		gameTantra.unload();
		bulletTantra.unload();
		enemyTantra.unload();
		enemyBossTantra.unload();

		gameTantra = null;
		fireAnim = null;
		bulletTantra = null;
		fireBallRight = null;
		fireBallLeft = null;
		leftTornedo = null;
		rightTornedo = null;
		earthslideanim = null;
		leftSword = null;
		lightningAnim = null;
		leftDragonFire = null;
		leftFireActionAnim = null;
		leftTornadoAction = null;
		leftLightningAction = null;

		rightFireActionAnim = null;
		chainActionAnim = null;
		rightTornadoAction = null;
		rightLightningAction = null;
		rightDragonFire = null;
		leftLaserFire = null;
		dartAnim = null;
		shurekenAnim = null;
		rightLaserFire = null;
		rightSword = null;
		blood = null;
		enemyTantra = null;
		lightningNormalDie = null;
		enemyBossTantra = null;
		lightningBossDie = null;
		hudGTantra.unload();
		hudGTantra = null;
		GoldScrollInHandAnim = null;
		enamies.removeAllElements();
		

	}

	/**
	 * Adds one scroll to coinvector if scrolls are enabled and the level target is not yet
	 * reached. Normal scrolls get a random type; magical ones are named by scrollName.
	 */
	protected void insertCoin(int scrollType, int scrollName) {
		if (scrollType == Constants.SCROLL_NORMAL) {
			// The random type comes from Util.getRandomNumber(0, 5) and is passed to init as the
			// scroll's name.
			int randomType = Util.getRandomNumber(0, 5);
			NormalScroll coin = new NormalScroll();
			boolean generate = true;
			// normalCollectedScroll <= target - 1 is the same as fewer than the target, matching
			// the magical branch below.
			if (generateScroll &&(normalCollectedScroll <= LevelCreator.SCROLLS_TO_BE_COLLECTED[Constants.USER_CURRENT_LEVEL_ID] - 1)) { 
				// In tutorial step 7 on level 0, once help5 is set, the scroll is not placed at a
				// random point but five tiles to the right of the hero, level with him.
				if(!(Constants.USER_CURRENT_LEVEL_ID==0 && help5==true && helpCount == 7)){
					// Keeps asking BoxUtil for a point until its y differs from both the previous
					// scroll's y and the hero's y. For example, a point on the previous scroll's
					// row is rejected and another is requested.
					while (generate) {
						scrollPoint = BoxUtil.getPointOnCollisionScroll(background,scrollType);
						if (prevScrollY != scrollPoint.getY() && hero.getY()!=scrollPoint.getY()) {
							generate = false;
						}

					}
					coin.init(scrollPoint.getX(), scrollPoint.getY(), background, 5, randomType,scrollType);
					prevScrollY=scrollPoint.getY();
					prevScrollX=scrollPoint.getX();
					coinvector.addElement(coin);
				}else{
					coin.init(hero.currentX+background.getTileWidth()*5, hero.currentY, background, 5, randomType,scrollType);
					prevScrollY=hero.currentY;
					prevScrollX=hero.currentX+background.getTileWidth()*5;
					coinvector.addElement(coin);
					// Placing the tutorial scroll puts the engine back in tutorial state.
					setEngnieState(STATE_GAME_TUTORIAL);
				}
			}
		}else if(scrollType ==Constants.SCROLL_MAGICAL){
			MagicalScroll coin=new MagicalScroll();

			boolean generate = true;

			if (generateScroll &&(normalCollectedScroll < LevelCreator.SCROLLS_TO_BE_COLLECTED[Constants.USER_CURRENT_LEVEL_ID])) { 

				// Same retry rule as the normal scroll. The scrollName argument (a power from
				// Constants.SCROLL_POWER) is passed through as the scroll's name.
				while (generate) {
					scrollPoint = BoxUtil.getPointOnCollisionScroll(background,scrollType);
					if (prevScrollY != scrollPoint.getY()&& hero.getY()!=scrollPoint.getY()) {
						generate = false;
					}
				}
				coin.init(scrollPoint.getX(), scrollPoint.getY(), background, 5, scrollName,scrollType);
				prevScrollY=scrollPoint.getY();
				prevScrollX=scrollPoint.getX();
				coinvector.addElement(coin);
			}
		}
	}

	/**
	 * helpBlinkCount drives the hand bob, and counter is the load step shared by load() and
	 * loadingIngameLevel.
	 */
	int wait;
	boolean isFired;
	int helpBlinkCount;
	int counter;
	/**
	 * @return the hudGTantra
	 */
	public GTantra getHudGTantra() {
		return hudGTantra;
	}

	/**
	 * Call once per frame while loading: each call runs the step named by counter and then
	 * increments it. Steps depend on earlier ones, so the order must hold: images in 0, sheets in
	 * 1 and 2, animations in 3 and 4, map in 5, spawn points and first level in 6, state change in
	 * 7.
	 */
	public void load() {
		// The canvas bar reads this counter, so progress is shown before the current step runs.
		BoxCanvas.loadingCounter = counter; 
		BoxCanvas.loadingComplete =  ( BoxCanvas.loadingCounter * BoxCanvas.lodingBarWidth) / Constants.MAX_CASE; 
		switch (counter) {
		// Loads in-game images, drops the splash, and creates the LevelCreator with this engine as
		// its listener so wave callbacks arrive here.
		case 0:
			Constants.IMAGE_MAGIACAL_POWER.loadImage();
			Constants.IMAGE_SPLASH.clear();
			
			Constants.IMG_HAND.loadImage();
			Constants.IMG_HAND_UP.loadImage();
			Constants.IMG_CHALLENGE_ARROW_UP.loadImage();
			Constants.IMG_CHALLENGE_ARROW_DOWN.loadImage();
			Constants.IMG_CHALLENGE_ARROW.loadImage();
			Constants.IMG_CHALLENGE_ARROW_LEFT.loadImage();
			Constants.IMAGE_PATH.loadImage();
			Constants.IMAGE_PATH_MAGICAL_SCROLL.loadImage();
			Constants.IMAGE_SCROLL.loadImage();
			Constants.IMAGE_CHAIN_HEAD_LEFT.loadImage();
			Constants.IMAGE_CHAIN_HEAD_RIGHT.loadImage();
			Constants.IMAGE_CHAIN_BODY.loadImage();
			Constants.IMAGE_LEFT.loadImage();
			Constants.IMAGE_RIGHT.loadImage();
			Constants.IMAGE_FIRE.loadImage();
			Constants.IMAGE_JUMP.loadImage();
			Constants.IMAGE_REPLAY.loadImage();
			Constants.IMAGE_NEXT_LEVEL.loadImage();
			
			levelCreator = new LevelCreator();
			levelCreator.setLevelsListner(this);
			counter++;
			break;
		case 1:
			hudGTantra = new GTantra();
			hudGTantra.Load(GTantra.getFileByteData("/hud.GT", NinjaScrollsActivity.getInstance()), true);
			gameTantra = new GTantra();
			gameTantra.Load(GTantra.getFileByteData("/ninja.GT", NinjaScrollsActivity.getInstance()), true);
			fireAnim = new GAnim(gameTantra, 4);
			// bulletTantra is only constructed here; its sheet is read in step 2.
			// loadScrollCollectMenu needs the font and scroll image loaded in step 0.
			bulletTantra = new GTantra();
			loadScrollCollectMenu();
			counter++;
			break;
		case 2:
			bulletTantra.Load(GTantra.getFileByteData("/FX.GT", NinjaScrollsActivity.getInstance()), true);
			fireBallRight = new GAnim(bulletTantra, 6);
			fireBallLeft = new GAnim(bulletTantra, 4);
			counter++;
			break;
		case 3:
			leftTornedo = new GAnim(bulletTantra, 0);

			rightTornedo = new GAnim(bulletTantra, 7);
			earthslideanim = new GAnim(bulletTantra, 2);
			leftSword = new GAnim(bulletTantra, 8);

			lightningAnim = new GAnim(bulletTantra, 10);
			leftDragonFire = new GAnim(bulletTantra, 12);
			rightDragonFire = new GAnim(bulletTantra, 11);

			rightLaserFire = new GAnim(bulletTantra, 13);
			leftLaserFire = new GAnim(bulletTantra, 15);
			dartAnim = new GAnim(bulletTantra, 17);
			shurekenAnim = new GAnim(bulletTantra, 16);
			rightSword = new GAnim(bulletTantra, 5);
			blood = new GAnim(bulletTantra, 3);
			// Step 3 needs bulletTantra loaded in step 2 and hudGTantra loaded in step 1.
			scrolCollectedAnim = new GAnim(hudGTantra, 2);
			counter++;
			break;
		case 4:
			// If reading the enemy sheet throws, the exception is dropped and the step continues
			// with enemyTantra as constructed.
			try {
				enemyTantra = new GTantra();
				enemyTantra.Load(GTantra.getFileByteData("/enemies.GT",NinjaScrollsActivity.getInstance()), true);
			} catch (Exception e) {
			}
			
			
			leftFireActionAnim = new GAnim(gameTantra, 15);
			leftTornadoAction = new GAnim(gameTantra, 17);
			leftLightningAction = new GAnim(gameTantra, 20);
			rightFireActionAnim = new GAnim(gameTantra, 14);
			rightTornadoAction = new GAnim(gameTantra, 16);
			rightLightningAction = new GAnim(gameTantra, 19);
			lightningNormalDie = new GAnim(enemyTantra, 24);

			GoldScrollInHandAnim = new GAnim(gameTantra, 21);
			chainActionAnim = new GAnim(gameTantra, 18);
			
			enemyBossTantra = new GTantra();
			enemyBossTantra.Load(GTantra.getFileByteData("/GG.GT",NinjaScrollsActivity.getInstance()), true);
			lightningBossDie = new GAnim(enemyBossTantra, 10);
			// The tile sheet comes from the canvas and is set again in step 5 after the map loads.
			background.setMapTantra(BoxCanvas.getInstance().tiles);
			
			counter++;
			break;
		case 5:

			try {
				// Loads layer data for Constants.MAP_INDEX from the same map file that loadMap
				// uses; a read failure is printed and the step continues.
				background.loadTitleMap(new ByteArrayInputStream(GTantra.getFileByteData("/m3.tl",
						NinjaScrollsActivity.getInstance())), Constants.MAP_INDEX);
			} catch (Exception e) {
				e.printStackTrace();
			}
			background.setMapTantra(BoxCanvas.getInstance().tiles);
			background.getLayer(1).setMarker(true);
			background.setInvisibleTileIndex(Constants.INVISIBLE_TILE_INDEX); 
			counter++;
			break;
		case 6:
			
			// get all spoen points here

			int size = 0;
			// The first pass counts spawn tiles on layer 1 to size the arrays exactly; the second
			// pass fills them in the same column-then-row order.
			for (int i = 0; i < background.getTotalColums(); i++) {
				for (int j = 0; j < background.getTotalRows(); j++) {

					if (background.getTileIndex(i, j, 1) == Constants.SPONE_TILE_INDEX) {

						size++;
					}
				}
			}

			sponeIndexesX = new int[size];
			sponeIndexesY = new int[size];
			int index = 0;
			for (int i = 0; i < background.getTotalColums(); i++) {
				for (int j = 0; j < background.getTotalRows(); j++) {

					if (background.getTileIndex(i, j, 1) == Constants.SPONE_TILE_INDEX) {
						// x is the tile's horizontal centre and y its top edge. With 32-pixel
						// tiles, column 3 and row 5 give x = 96 + 16 = 112 and y = 160.
						sponeIndexesX[index] = background.getTileWidth()* i+(background.getTileWidth()>>1);
						sponeIndexesY[index] = (background.getTileHeight())* j;
						index++;
					}
				}
			}

			
			// Any exception from the first level load is printed and the counter still advances,
			// so step 7 runs on the next call.
			try {
				loadingIngameLevelForFirstTime();
				
			} catch (Exception e) {
				e.printStackTrace();
			}
			
			
			
			
			counter++;
			break;

		// Hands the canvas over to play and picks the start state. engnieState is written directly
		// first, so the local-pause guard in setEngnieState cannot block it; the setter then runs
		// its side effects.
		case 7:
			BoxCanvas.loadingCounter = 0;
			BoxCanvas.getInstance().setGameState(Constants.STATE_GAME_START);
			if (Constants.USER_CURRENT_LEVEL_ID == 0) {
				engnieState = STATE_GAME_TUTORIAL;
				setEngnieState(STATE_GAME_TUTORIAL);
			} else {
				engnieState = STATE_DEAD;
				setEngnieState(STATE_DEAD);
			}
			counter = 0;
			break;
		}
		
	}


	@Override
	public void listenMenu(int eventType) {

	}

	@Override
	public void listenSoftKeys(int keyType) {
		// Key 1 opens the in-game menu under the same lives rule as the pause button: the next
		// paint shows the pressed button and moves to state 14. Key 0 sets canvas state 4.
		if (keyType == Constants.RSK_VALUE) {
			if (Hero.noOfHeroLife != 0
					&& (Hero.noOfHeroLife > 1 || Hero.getHero().getStatus() != Hero.getHero().STATUS_HERO_DIE)) {
				isPausePress = true;
				BoxCanvas.getInstance().loadIngameMenuContainer();
			}
		}
		if (keyType == Constants.LSK_VALUE) {
			BoxCanvas.getInstance().setGameState(Constants.STATE_MAIN_MENU_LOADING);
		}

	}



	@Override
	public void itemClicked(int itemIndex) {

	}

	/**
	 * A tap first checks for the pause button, but only in canvas game-start state and outside the
	 * tutorial. When no pause is pending, the tap is then handled according to the engine state.
	 */
	public void pointerPressed(int x, int y) {
		if((BoxCanvas.getInstance().getCanvasGameState()==Constants.STATE_GAME_START)&&getEngnieState() !=STATE_GAME_TUTORIAL){
			if (BoxCanvas.isTouchScreen) {
				if (Util.equalsIgnoreCase(rsk,"Pause")) {
					// The touch hit box is in the top-right corner: twice the width of the rsk
					// text, and 1.5 times the button image height. For example, a 40-pixel "Pause"
					// label gives an 80-pixel box starting at SCREEN_WIDTH - 80.
					if (rsk!=null&&Util.isInRect(Constants.SCREEN_WIDTH - (Constants.GFONT.getStringWidth(rsk)<<1), 0, (Constants.GFONT.getStringWidth(rsk) <<1), Constants.IMAGE_IN_ACTIVE
							.getImage().getHeight() + (Constants.IMAGE_IN_ACTIVE.getImage().getHeight() >> 1), x, y)) {
						isPausePress=true;
						listenSoftKeys(Constants.RSK_VALUE);
					}
				}
			} else {
				if (Util.equalsIgnoreCase(rsk,"Pause")) {
					// Key layouts test a box one label wide in the bottom-right corner, with the
					// same 1.5-times-button height.
					if (rsk!=null&&Util.isInRect(Constants.SCREEN_WIDTH - Constants.GFONT.getStringWidth(rsk),
							Constants.SCREEN_HEIGHT - (Constants.IMAGE_IN_ACTIVE.getImage().getHeight() + (Constants.IMAGE_IN_ACTIVE.getImage().getHeight() >> 1)),
							(Constants.GFONT.getStringWidth(rsk)), Constants.IMAGE_IN_ACTIVE.getImage().getHeight()
							+ (Constants.IMAGE_IN_ACTIVE.getImage().getHeight() >> 1), x, y)) {
						isPausePress=true;
						listenSoftKeys(Constants.RSK_VALUE);
					}
				}
			}
		}
					
		if(!isPausePress){
			if (getEngnieState() == STATE_DEAD) {
				// On level 0, the first banner tap sets help5, moves to the next tutorial step and
				// turns scrolls on, while staying in this state. Any later tap, or any tap on
				// another level, starts play.
				if (Constants.USER_CURRENT_LEVEL_ID == 0 && help5==false) {
					help5 = true;
					setHelpCount(getHelpCount() + 1);
					generateScroll = true;
				} else {
					setEngnieState(STATE_GAMEINGLODED);
				}
			} else if (getEngnieState() == STATE_GAME_TUTORIAL) {
				hero.pointerPressed(x, y);
				// Coordinates are stored in every case, so update() can replay the press while
				// left or right stays held.
				if (isLeftSelected()||isRightSelected()||isUpSelected()) {
					setStored_X(x);
					setStored_Y(y);
				}else if(isLeftSelected()&&isRightSelected()&&isUpSelected()){}
				else{
					setStored_X(x);
					setStored_Y(y);
				}
				
			} else if (getEngnieState() == STATE_SCROLL_COLLECTED_BONUS) {

			} else if (getEngnieState() == STATE_GAMEINGLODED) {
				hero.pointerPressed(x, y);
				setStored_X(x);
				setStored_Y(y);


			}
		}
	}

	/**
	 * Releases reach the hero except on the banner, while loading, or while a pause press is
	 * waiting for paint to open the menu.
	 */
	public void handlePointerRealeased(int x, int y) {
		if (getEngnieState() != STATE_DEAD && getEngnieState() != STATE_INGAME_LOADING&&!isPausePress) {
			hero.pointerRelaeased(x, y);
		} 

	}

	protected void keyPressed(int keyCode, int gameKey) {
	}

	/**
	 * The same state rule as pointer releases, but key releases are not blocked by a pending
	 * pause.
	 */
	protected void keyReleased(int keyCode, int gameKey) {

		if (getEngnieState() != STATE_DEAD && getEngnieState() != STATE_INGAME_LOADING) {
			hero.keyReleased(keyCode, gameKey);
		} 
	}

	/**
	 * @return the levelCreator
	 */
	public LevelCreator getLevelCreator() {
		return levelCreator;
	}

	/**
	 * The wave and level parameters are not used. The next wave, for the current Constants ids, is
	 * loaded only when levelIncremental() returns true.
	 */
	@Override
	public void onWaveComplete(int wave,int levelID) {
		if(getLevelCreator().levelIncremental()){
			
			levelCreator.loadWave(Constants.USER_CURRENT_WAVE_ID,
					Constants.USER_CURRENT_LEVEL_ID);
		}
	}

	@Override
	public void onSingleLevelComplete(int wave, int levelID) {
		
		 // Picks a wave index with Util.getRandomNumber between 0 and the wave count of the
		 // selected challenge, then makes that challenge the current level before loading the
		 // wave.
		 Constants.USER_CURRENT_WAVE_ID = Util.getRandomNumber(0,
				levelCreator
				.numberOfWaves(BoxCanvas.getInstance().chalengsMenu.getSelectedIndex()));
		 Constants.USER_CURRENT_LEVEL_ID = BoxCanvas.getInstance().chalengsMenu.getSelectedIndex();
		 levelCreator.loadWave(Constants.USER_CURRENT_WAVE_ID,
					Constants.USER_CURRENT_LEVEL_ID);
		
		
	}
	
	@Override
	public void onAllLevelComplete(int competedLevel) {

	}

	/**
	 * Static so any caller can change state without the instance. While in STATE_LOCAL_PAUSE, only
	 * a switch to loading is accepted, and other requests are dropped with no side effects.
	 */
	public static void setEngnieState(int engnieState) {
		if (GameEngine.engnieState != STATE_LOCAL_PAUSE || engnieState == STATE_INGAME_LOADING) {
			GameEngine.engnieState = engnieState;

			// Advertising is turned off whenever the state changes while the canvas is in
			// game-start state.
			if (BoxCanvas.getInstance().getCanvasGameState() == Constants.STATE_GAME_START) {
				GameActivity.disableAdvertise();
			}
			// Entering play starts looping background music, unless sound is off or the music is
			// already playing.
			if (GameEngine.engnieState == STATE_GAMEINGLODED && BoxCanvas.getInstance().getCanvasGameState() == Constants.STATE_GAME_START) {
				if (!SoundManager.getInstance().isSoundOff() && !SoundManager.getInstance().isPlaying(SoundManager.SOUND_BGMUSIC)) {
					SoundManager.getInstance().playSound(SoundManager.SOUND_BGMUSIC, true);
				}
			} else if (GameEngine.engnieState == STATE_SCROLL_COLLECTED_BONUS) {

				// The bonus container is realigned every time this state is entered, so
				// scrolCollectContainer must already be built by load() step 1.
				com.garlevel.miniframework.Util.reallignContainer(getEngine().scrolCollectContainer);

			}
		}
	}

	public static int getEngnieState() {
		return engnieState;
	}

	/**
	 * Starts in loading state, so the first update() runs loadingIngameLevel unless a load sets
	 * another state first.
	 */
	private static int engnieState = STATE_INGAME_LOADING;

	/**
	 * Maps a menu index to a map layer index: 0 to 0, 1 and 2 to 2, 3 and 4 to 1, 5 to 2, 6 to 3.
	 * Any other value leaves MAP_INDEX unchanged.
	 */
	public void setMapIndex(int mapIndex) {
		switch (mapIndex) {
		case 0:

			Constants.MAP_INDEX = 0;

			break;
		case 1:
		case 2:
			Constants.MAP_INDEX = 2;

			break;
		case 3:
		case 4:
			Constants.MAP_INDEX = 1;
			break;

		case 5:

			Constants.MAP_INDEX =2;

			break;
		case 6:
			Constants.MAP_INDEX =3;

			break;
		}
	}
	
	/**
	 * Loads one level's map and backdrop, then rescans spawn points and platform depths from layer
	 * 1. This runs after load() has set the tile sheet on background.
	 */
	private void loadMap(int mapIndex){
		Constants.MAP_INDEX = mapIndex;
		Constants.IMAGE_IN_GAME_BG.clear();
		Constants.IMAGE_IN_GAME_BG_1.clear();
		Constants.IMAGE_IN_GAME_BG_2.clear();
		// Only the backdrop for the current level range stays loaded; the other two were cleared
		// just above.
		if (Constants.USER_CURRENT_LEVEL_ID <= 5) {
			Constants.IMAGE_IN_GAME_BG_1.loadImage();
		} else if (Constants.USER_CURRENT_LEVEL_ID <= 10) {
			Constants.IMAGE_IN_GAME_BG.loadImage();
		} else {
			Constants.IMAGE_IN_GAME_BG_2.loadImage();
		}
		background.loadTitleMap(new ByteArrayInputStream(GTantra.getFileByteData(
				"/m3.tl", NinjaScrollsActivity.getInstance())), Constants.MAP_INDEX);
		background.getLayer(1).setMarker(true);
		background.setInvisibleTileIndex(Constants.INVISIBLE_TILE_INDEX);

		
		// get all spoen points here

		int size = 0;
		for (int i = 0; i < background.getTotalColums(); i++) {
			for (int j = 0; j < background.getTotalRows(); j++) {

				if (background.getTileIndex(i, j, 1) == Constants.SPONE_TILE_INDEX) {

					size++;
				}
			}
		}

		// Rebuilds the spawn arrays for the new map with the same two-pass count-then-fill scan
		// used in load() step 6.
		sponeIndexesX = new int[size];
		sponeIndexesY = new int[size];
		int index = 0;
		for (int i = 0; i < background.getTotalColums(); i++) {
			for (int j = 0; j < background.getTotalRows(); j++) {

				if (background.getTileIndex(i, j, 1) == Constants.SPONE_TILE_INDEX) {
					sponeIndexesX[index] = background.getTileWidth()* i+(background.getTileWidth()>>1);
					sponeIndexesY[index] = (background.getTileHeight())* j;
					index++;
				}
			}
		}
		

		// lowest platform index.
		
		for (int i = 0; i < background.getTotalColums(); i++) {
			 // For each column, scanning up from the bottom row counts collision tiles until an
			 // invisible tile stops it. Row 0 is never checked. For example, collision, collision,
			 // then invisible from the bottom gives 2; other tile values are skipped without
			 // stopping.
			 int tempLowestPlatformIndex = 0;
			for (int j =  background.getTotalRows()-1; j > 0; j--) {
				if (background.getTileIndex(i, j, 1) == Constants.COLLISION_TILE_INDEX) {

					tempLowestPlatformIndex++;
				}else if (background.getTileIndex(i, j, 1) == Constants.INVISIBLE_TILE_INDEX) {
					
					break;
				}
			}
			
			// Keeps the smallest column count.
			if(lowestPlatformIndex>tempLowestPlatformIndex){
				lowestPlatformIndex = tempLowestPlatformIndex;
			}
		}
		
	// upper Platform Index
		
		for (int i = 0; i < background.getTotalColums(); i++) {
			 // For each column, scanning down from the top counts invisible tiles until the first
			 // collision tile. For example, three invisible tiles above a collision tile give 3,
			 // and the smallest count over all columns is kept.
			 int tempUpperPlatformIndex = 0;
			for (int j =  0; j < background.getTotalRows(); j++) {
				if (background.getTileIndex(i, j, 1) == Constants.INVISIBLE_TILE_INDEX) {

					tempUpperPlatformIndex++;
				}else if (background.getTileIndex(i, j, 1) == Constants.COLLISION_TILE_INDEX) {
					
					break;
				}
			}
			
			if(tempUpperPlatformIndex<upperPlatformIndex){
				upperPlatformIndex = tempUpperPlatformIndex;
			}
		}
		
	}

}
