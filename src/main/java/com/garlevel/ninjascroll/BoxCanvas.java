/*
 * BoxCanvas is a singleton canvas that drives the whole game as a state machine held in the static
 * canvasGameState. Each frame, paint runs updateGame and then paintGame, and both switch on that
 * state. Touch and key handlers send input to whichever container, menu or engine owns the current
 * state. Every transition goes through setGameState, which resets the staged loading counter,
 * switches ads, manages music, reads the rate-us settings and rebuilds the win screen. Menu
 * containers are built from .menuex data after images and fonts are placed in numbered
 * ResourceManager slots, and their event callbacks move the game to the next state.
 */
package com.garlevel.ninjascroll;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;

import com.garlevel.miniframework.Container;
import com.garlevel.miniframework.Event;
import com.garlevel.miniframework.EventManager;
import com.garlevel.miniframework.ResourceManager;
import com.garlevel.miniframework.Util;
import com.garlevel.miniframework.controls.DummyControl;
import com.garlevel.miniframework.controls.ImageControl;
import com.garlevel.miniframework.controls.ToggleIconControl;
import com.garlevel.ninjascroll.Utility.GameActivity;
import com.garlevel.ninjascroll.Utility.GameCanvas;
import com.garlevel.ninjascroll.Utility.GlobalStorage;
import com.garlevel.ninjascroll.Utility.Resources;
import com.garlevel.ninjascroll.Utility.Serilize;
import com.garlevel.ninjascroll.Utility.SoundManager;
import com.garlevel.ninjascroll.ads.Analytics;
import com.garlevel.ninjascroll.gTantra.GFont;
import com.garlevel.ninjascroll.gTantra.GTantra;
import com.garlevel.ninjascroll.gTantra.GraphicsUtil;
import com.garlevel.ninjascroll.ui.ChallengeWin;
import com.garlevel.ninjascroll.ui.ChallengesMenu;
import com.garlevel.ninjascroll.ui.GameOverClass;
import com.garlevel.ninjascroll.ui.LevelGenerator;
import com.facebook.Session;
import com.facebook.SessionLoginBehavior;
import com.facebook.widget.WebDialog;

import java.io.ByteArrayInputStream;
import java.util.Arrays;
import java.util.List;

@SuppressLint("WrongCall")
public class BoxCanvas extends GameCanvas {

	/**
	 * Percentage of screen height used for downPadding in the logo state; for example, a
	 * 320-pixel-high screen gives 320 * 15 / 100 = 48.
	 */
	public static final int DOWN_PERSET = 15;
	
	public  Container mainmenuContainer;
	
	/**
	 * Makes the rate-us settings load from GlobalStorage only on the first entry to the main menu
	 * in this process.
	 */
	private static boolean rateUsLoad = false;
	/**
	 * Single shared instance, created lazily by either getInstance overload.
	 */
	private static BoxCanvas boxcanvas;
	/**
	 * Becomes true on any pointer press and is passed to loadContainer when the win and game-over
	 * screens are built.
	 */
	public static boolean isTouchScreen = false;

	/**
	 * Size of the level loading bar drawn in STATE_GAME_LOADING; loadingComplete is passed as the
	 * bar's fill width.
	 */
	public static int lodingBarWidth = 240;
	public static int loadingBarHeight = 5;
	public static int loadingComplete = 0;
	public GTantra tiles;
	/**
	 * Set to -1 on every key release.
	 */
	public static int STORED_KEY_STROKE;
	/**
	 * Computed while the logo is painted, then reused by the main-menu loading screen to place its
	 * lines and text near the bottom.
	 */
	int downPadding;
	/**
	 * Counts splash frames and drives the blinking "Tap To Continue" text.
	 */
	int blinkCount;
	public GTantra winTatra;
	private static final String loadingStrips = "Loading...";
	/**
	 * The current screen state. Only setGameState assigns it, so the side effects of a transition
	 * always run.
	 */
	private static int canvasGameState = 0;
	public LevelGenerator levelGenerator;
	public static boolean keyRepetedValue = false;
	GameOverClass gameOver;
	String loadingText;
	public Container gameWinContainer;

	public GTantra gameLostTatra;
	/**
	 * The step reached by loadTillMenu; each call does one step, and setGameState resets it to 0.
	 */
	public static int loadingCounter = 0;
	public ChallengeWin challengeWin;
	public GameEngine engine;
	private Thread thread;
	/**
	 * Storage key names; starsPerEachLevel is the key that loadRms reads.
	 */
	public static String maxUnlockedChallenges = "maxUnlocked";
	public static String starsPerEachLevel = "stars";
	Bitmap portral_Img;
	/**
	 * Set when the gift/more-games button opens another screen; showNotify restarts the music when
	 * the game returns, then clears it.
	 */
	private static boolean soundoff = false;
	/**
	 * Persisted under "counter"; it decides which next-level presses show the rate-us dialog.
	 */
	public static int rateCounter;
	/**
	 * Persisted under "rate"; once true, the rate-us dialog is no longer shown.
	 */
	public static boolean rateNever = false;
	/**
	 * Persisted under "rateactivated"; it is set once the player advances to level id 5 or higher.
	 */
	public static boolean rateActivated = false;
	// dialog box to display before exiting application
	AlertDialog exitAlertDialog;

	private boolean isExitAlertShowing = false;

	private Container inGameContainer;
	public ChallengesMenu chalengsMenu;
	private Container gameoverContainer;

	/**
	 * Private so the only way to get an instance is through getInstance. It stores the view's
	 * current size in Constants, initializes Resources and loads the logo image, which the first
	 * state (the logo) needs before any staged loading runs.
	 */
	private BoxCanvas(Context con) {
		super(con);

		Constants.SCREEN_WIDTH = getWidth();
		Constants.SCREEN_HEIGHT = getHeight();

		System.out.println("  Constants.SCREEN_WIDTH :: "
				+ Constants.SCREEN_WIDTH);
		System.out.println("   Constants.SCREEN_HEIGHT :: "
				+ Constants.SCREEN_HEIGHT);
		Resources.init(con);
		Constants.IMAGE_APPONLOGO.loadImage();

	}
	
	
	

	
	/**
	 * Builds the level-complete screen. The images are placed in registry slots 0–3 and 5 before
	 * loadContainer so the menu data can pick them up. The registry is cleared at the end so the
	 * next container starts from empty slots. setGameState calls this on every win, so the
	 * container and its callback are rebuilt each time.
	 */
	public void loadGameWinContainer() {

		ResourceManager.getInstance().setImageResource(0,
				Constants.IMAGE_ACTIVE.getImage());
		ResourceManager.getInstance().setImageResource(1,
				Constants.IMAGE_IN_ACTIVE.getImage());
		ResourceManager.getInstance().setImageResource(2,
				Constants.IMAGE_HOME.getImage());
		ResourceManager.getInstance().setImageResource(3,
				Constants.IMAGE_NEXT_LEVEL.getImage());
		ResourceManager.getInstance().setImageResource(5,
				Constants.IMAGE_REPLAY.getImage());
		try {
			// The layout is authored for 480x320 and scaled to the actual screen size.
			gameWinContainer = Util.loadContainer(GTantra.getFileByteData(
					"/gameWin.menuex", NinjaScrollsActivity.getInstance()), 480,
					320, Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT,
					isTouchScreen);

			gameWinContainer.setEventManager(new EventManager() {

				@Override
				public void event(Event event) {

					// Event id 0 is the selection event. Controls 13, 14 and 15 are the home,
					// replay and next buttons, judging by the actions that follow.
					if (event.getEventId() == 0) {

						if (event.getSource().getId() == 13) {

							
							// Home unloads the engine as well as resetting it, because the main
							// menu does not keep level data loaded.
							GameEngine.getEngine().unload();
							Hero.getHero().resetHero();
							engine.resetEngine();
							if(SoundManager.getInstance().isPlaying(SoundManager.SOUND_GAME_WON))
								SoundManager.getInstance().stopSound(SoundManager.SOUND_GAME_WON);
							
							setGameState(Constants.STATE_MAIN_MENU_LOADING);
						}

						else if (event.getSource().getId() == 14) {

							
							Hero.getHero().resetHero();
							engine.resetEngine();
							// Replay keeps the current level id, restarts from wave 0 and puts the
							// engine back into its loading state so the level is rebuilt.
							Constants.USER_CURRENT_WAVE_ID = 0;
							Hero.getHero().loadMagicalScroll(Constants.USER_CURRENT_LEVEL_ID);
							GameEngine.setEngnieState(GameEngine.STATE_INGAME_LOADING);
							if(SoundManager.getInstance().isPlaying(SoundManager.SOUND_GAME_WON))
								SoundManager.getInstance().stopSound(SoundManager.SOUND_GAME_WON);
							
							setGameState(Constants.STATE_GAME_START);

							
							

						}

						else if (event.getSource().getId() == 15) {
						
							
							Hero.getHero().resetHero();
							engine.resetEngine();
							// levelGenerator.nextLevel runs whether or not the level id below can
							// still advance.
							getInstance().levelGenerator.nextLevel();
							Constants.USER_CURRENT_WAVE_ID = 0;
							// The id only advances while a higher level exists. On the last level
							// it stays put, so "next" replays that level, which matches the replay
							// icon set in setGameState.
							if (Constants.USER_CURRENT_LEVEL_ID + 1 < ChallengesMenu.TOTAL_LEVELS)
								Constants.USER_CURRENT_LEVEL_ID++;
							chalengsMenu.setSelectedIndex(Constants.USER_CURRENT_LEVEL_ID);
							if(SoundManager.getInstance().isPlaying(SoundManager.SOUND_GAME_WON))
								SoundManager.getInstance().stopSound(SoundManager.SOUND_GAME_WON);
						
							Hero.getHero().loadMagicalScroll(Constants.USER_CURRENT_LEVEL_ID);
							System.out.println("level is=== "+Constants.USER_CURRENT_LEVEL_ID);
							 // Rate prompts are activated once and for all when the player
							 // advances to level id 5 or higher.
							 if (!rateActivated && Constants.USER_CURRENT_LEVEL_ID >= 5) {
								
								rateActivated = true;
								GlobalStorage.getInstance().addValue("rateactivated",
										rateActivated);
							}
							 
							// The dialog shows when rateCounter is 0, 2, 4, 6 or 8, and the
							// counter goes up on every next-level press after activation. Trace: 0
							// shows and becomes 1; 1 skips and becomes 2; and so on. At 9 and
							// above no value matches, so there are at most five prompts.
							if (!rateNever && rateActivated
									 	&& (rateCounter== 0 || rateCounter==2 ||rateCounter==4 || rateCounter==6 || rateCounter==8 )) {
								
								// The dialog is posted to the activity handler instead of being
								// shown inside the container callback. When the dialog is shown,
								// the move to STATE_GAME_START is left to its buttons, which is
								// why this branch does not change state.
								GameActivity.handler.post(new Runnable() {
									public void run() {
										AlertDialog myrateusDialogBox = getInstance(NinjaScrollsActivity
													.getInstance())
													.onCreateDialog(0);
										myrateusDialogBox.show();
										System.out.println("in alert box===");
										}
											});

									rateCounter++;
									GlobalStorage.getInstance().addValue("counter", rateCounter);

							} else {
									// The counter advances on non-prompt presses too, so the
									// prompts fall on every other press.
									if (rateActivated && !rateNever) {
												rateCounter++;
												GlobalStorage.getInstance().addValue("counter",rateCounter);
												}
									
									GameEngine.setEngnieState(GameEngine.STATE_INGAME_LOADING);
									setGameState(Constants.STATE_GAME_START);
									

									}
							

						}

					}

				}
			});
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		
		// Clearing here frees the slots because the container has already taken what it needs from
		// them.
		ResourceManager.getInstance().clear();
		
	}
	

	/**
	 * Builds the game-over screen from a 240x320 layout, filling registry slots 2–5 with images
	 * looked up by key. It is built once during staged loading and reused on every loss.
	 */
	public void loadGameOverContainer() {

		ResourceManager.getInstance().setImageResource(2,loadImage("iconbg_inactive"));
		ResourceManager.getInstance().setImageResource(3,loadImage("iconbg_active"));
		ResourceManager.getInstance().setImageResource(4,loadImage("i_home"));
		ResourceManager.getInstance().setImageResource(5,loadImage("i_replay"));
		try {
			gameoverContainer = Util.loadContainer(GTantra.getFileByteData(
					"/gameover.menuex", NinjaScrollsActivity.getInstance()), 240,
					320, Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT,
					isTouchScreen);

			gameoverContainer.setEventManager(new EventManager() {

				@Override
				public void event(Event event) {

					if (event.getEventId() == 0) {

						switch (event.getSource().getId()) {
						// Home: unload level data, stop the lose jingle if it is still playing,
						// and go back to loading the main menu.
						case 6: {
							GameEngine.getEngine().unload();
							Hero.getHero().resetHero();
							engine.resetEngine();
							if(SoundManager.getInstance().isPlaying(SoundManager.SOUND_GAME_LOSE))
								SoundManager.getInstance().stopSound(SoundManager.SOUND_GAME_LOSE);
							
							setGameState(Constants.STATE_MAIN_MENU_LOADING);
							
							break;
						}

						// Retry: analytics gets the 1-based level number (id 0 is reported as 1).
						// The engine is set back to its loading state so the same level is rebuilt
						// from wave 0.
						case 7: {
							Analytics.retry(Constants.USER_CURRENT_LEVEL_ID+1);
							Hero.getHero().resetHero();
							engine.resetEngine();
							Constants.USER_CURRENT_WAVE_ID = 0;
							if(SoundManager.getInstance().isPlaying(SoundManager.SOUND_GAME_LOSE))
							SoundManager.getInstance().stopSound(SoundManager.SOUND_GAME_LOSE);
							GameEngine.setEngnieState(GameEngine.STATE_INGAME_LOADING);
							setGameState(Constants.STATE_GAME_START);
							break;
						}

						}
					}
				}
			});
		} catch (Exception ex) {
			ex.printStackTrace();
		}

	}
	public  Container getGameoverContainer(){
		return gameoverContainer;
	}
	

	
	/**
	 * Lazily creates the singleton from the activity instance. Both getInstance overloads share
	 * the same field.
	 */
	@SuppressLint({ "WrongCall", "WrongCall" })
	public static BoxCanvas getInstance() {
		if (boxcanvas == null) {
			boxcanvas = new BoxCanvas(NinjaScrollsActivity.getInstance());

		}
		return boxcanvas;
	}

	/**
	 * Spreads startup loading over several frames. updateGame calls it once per frame while in
	 * STATE_LOGO, and each call does one step and then advances loadingCounter, so the logo keeps
	 * being repainted between heavy steps. Steps 0, 4 and 6 only advance the counter.
	 */
	public void loadTillMenu() {

		switch (loadingCounter) {
		case 0: {
			loadingCounter++;
		}
			break;
		case 1: {
			Constants.IMAGE_GIFTBOX_OPEN.loadImage();
			Constants.IMAGE_GIFTBOX_CLOSE.loadImage();
			Constants.IMAGE_FACEBOOK_LIKE.loadImage();
			Constants.IMAGE_TWITTER.loadImage();
			loadingCounter++;
			
			
		}
			break;
		case 2:{
			tiles = new GTantra();
			// The map tiles are loaded before Constants.port, and before the fonts, which later
			// steps depend on.
			tiles.Load(GTantra.getFileByteData("/m3.GT",NinjaScrollsActivity.getInstance()), true);
			Constants.port();
			// The character string lists the glyphs in the order the font data stores them, so the
			// two must match.
			Constants.GFONT = new GFont(GTantra.getFileByteData(
					"/font_Shanghai.GT", NinjaScrollsActivity.getInstance()),
					"ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789!@#$%^&*()_+:-\\?,.~<>",
					true);
			
			Constants.SMALLFONT = new GFont(GTantra.getFileByteData(
					"/font_Shangha_b.GT", NinjaScrollsActivity.getInstance()),
					"ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789!@#$%^&*()_+:-\\?,.~<>",
					true);
			winTatra = new GTantra();
			winTatra.Load(GTantra.getFileByteData("/gamevin.GT",
					NinjaScrollsActivity.getInstance()), true);
			gameLostTatra = new GTantra();
			gameLostTatra.Load(GTantra.getFileByteData("/game_over.GT",
					NinjaScrollsActivity.getInstance()), true);

			// Saved star ratings are restored here, before ChallengesMenu is created in step 5.
			loadRms();
			
			Constants.IMAGE_SPLASH.loadImage();
			
			loadingCounter++;
			
		}
			break;
		case 3 :{
			// Soft-key positions use GFONT's height, so this step must come after the fonts load
			// in step 2.
			Constants.LSK_X = 1;
			Constants.RSK_X = Constants.SCREEN_WIDTH - 2;
			Constants.SOFT_KEY_Y = Constants.SCREEN_HEIGHT
					- (Constants.GFONT.getFontHeight() + 2);
			levelGenerator =  new LevelGenerator();
			Constants.IMAGE_ACTIVE.loadImage();
			Constants.IMAGE_IN_ACTIVE.loadImage();
			Constants.IMAGE_HOME.loadImage();
			Constants.IMAGE_REPLAY.loadImage();
			Constants.IMAGE_NEXT_LEVEL.loadImage();
			gameOver = new GameOverClass();
			// The game-over container is built once here and painted or fed input whenever the
			// state is STATE_GAME_OVER.
			loadGameOverContainer();

			loadingCounter++;
			
		}
			break;
		case 4 : {
			loadingCounter++;
		}
			break;
		case 5 :{
			chalengsMenu = new ChallengesMenu("Back",null, "Challenges");
			// engine is first assigned here. Until then, handlePointerPress guards against it
			// being null.
			engine = GameEngine.getEngine();
			challengeWin = new ChallengeWin(Constants.GFONT, "Home", "next",
					null);
			loadingCounter++;
		}
			break;
		case 6 :{
			
			loadingCounter++;
		}
			break;
		case 7:
		{
			try {
				// Holds the logo on screen for about 2.5 seconds. This blocks the thread that runs
				// paint.
				Thread.sleep(2500);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			loadingCounter=0;
			// The logo image is released only after the last step, because STATE_LOGO painting
			// needs it until the switch to the splash screen.
			Constants.IMAGE_APPONLOGO.clear();
			setGameState(Constants.STATE_SPLASH_SCREEN);
			
		
		}
			break;
		default:
			break;
		}

	}
	
	
	
	public Container getInGameContainer(){
		return inGameContainer;
	}
	
	/**
	 * Returns null, and prints the stack trace, if the key cannot be resolved.
	 */
	public Bitmap loadImage(String name) {

		Bitmap img = null;

		try {

			img = Resources.getInstance().getImageFromKey(name);

		} catch (Exception e) {
				e.printStackTrace();

		}
		return img;

	}
	
/**
 * Builds the pause menu shown over a frozen game. The small font goes in slot 0 and the frame and
 * selection images in slots 1 and 4. hideNotify calls this just before switching to
 * STATE_INGAME_MENU, and unloadIngameMenu frees these resources again.
 */
public  void loadIngameMenuContainer() {
	
	Constants.IMAGE_MENU_FRAME.loadImage();
	Constants.IMAGE_MENU_SELECTION.loadImage();
	
	
	
		ResourceManager.getInstance().setFontResource(0, Constants.SMALLFONT);
		ResourceManager.getInstance().setImageResource(1,Constants.IMAGE_MENU_FRAME.getImage());
		ResourceManager.getInstance().setImageResource(4,Constants.IMAGE_MENU_SELECTION.getImage());
		
		

		try {
			inGameContainer = Util.loadContainer(GTantra.getFileByteData(
					"/ingamemenu.menuex", NinjaScrollsActivity.getInstance()), 240,
					320, Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT,
					false);
			// Control 5 is a toggle whose selected state means sound is off, so it is set from the
			// sound manager to match the current setting.
			ToggleIconControl soundToggle = ((ToggleIconControl) Util.findControl(inGameContainer, 5));
			soundToggle.setToggleSelected(SoundManager.getInstance().isSoundOff());

			inGameContainer.setEventManager(new EventManager() {

				@Override
				public void event(Event event) {
					if (event.getEventId() == 0) {
						switch (event.getSource().getId()) {

						// Resume sets the state first and unloads afterwards, so a frame painted
						// in between never reaches the cleaned-up container in STATE_INGAME_MENU.
						// Music restarts only if sound is on and the level is already loaded.
						case 2:
						BoxCanvas.getInstance().setGameState(Constants.STATE_GAME_START);
						
						getInstance().unloadIngameMenu();
						
						if (!SoundManager.getInstance().isSoundOff() && GameEngine.getEngnieState() == GameEngine.STATE_GAMEINGLODED) 
						SoundManager.getInstance().playSound(SoundManager.SOUND_BGMUSIC,true);
						break;
						// Restart checks the engine state for music before setting it back to
						// loading. After that, the level reloads from wave 0.
						case 3:
						
						Hero.getHero().resetHero();
						GameEngine.getEngine().resetEngine();
						Constants.USER_CURRENT_WAVE_ID = 0;
						if (!SoundManager.getInstance().isSoundOff() 
								&& GameEngine.getEngnieState() == GameEngine.STATE_GAMEINGLODED)
							SoundManager.getInstance().playSound(SoundManager.SOUND_BGMUSIC,true);
						GameEngine.setEngnieState(GameEngine.STATE_INGAME_LOADING);
						BoxCanvas.getInstance().setGameState(Constants.STATE_GAME_START);
						getInstance().unloadIngameMenu();
						break;

						

						// Home resets and unloads the engine before the main menu is rebuilt
						// through STATE_MAIN_MENU_LOADING.
						case 4:
							Hero.getHero().resetHero();
							GameEngine.getEngine().resetEngine();
							GameEngine.getEngine().unload();
							BoxCanvas.getInstance().setGameState(Constants.STATE_MAIN_MENU_LOADING);
							getInstance().unloadIngameMenu();
						
						break;
					
						}
						}
					// Event id 2 comes from the sound toggle (control 5) and flips the sound
					// setting without leaving the menu.
					if (event.getEventId() == 2) {
						switch (event.getSource().getId()) {

						case 5:
						SoundManager.getInstance().soundSwitchToggle();
						break;

						default:

						break;

						}
					}
				}
			});
		} catch (Exception ex) {
			ex.printStackTrace();
		}

	}

	/**
	 * Called each frame while in STATE_MAIN_MENU_LOADING. It fills registry slots 0–10 with the
	 * menu's images and font, builds the 320x240 layout and ends by switching to STATE_MAIN_MENU,
	 * so the load runs only once per visit.
	 */
	public  void loadMaininMenu() {
		
		Constants.IMAGE_MENU_FRAME.loadImage();
		Constants.IMAGE_MENU_SELECTION.loadImage();
		Constants.IMAGE_PAUSE.loadImage();
		ResourceManager.getInstance().setFontResource(0, Constants.SMALLFONT);
		ResourceManager.getInstance().setImageResource(0,Constants.IMAGE_SPLASH.getImage());
		ResourceManager.getInstance().setImageResource(1,Constants.IMAGE_MENU_FRAME.getImage());
		ResourceManager.getInstance().setImageResource(4,Constants.IMAGE_MENU_SELECTION.getImage());
		ResourceManager.getInstance().setImageResource(5,Constants.IMAGE_GIFTBOX_CLOSE.getImage());
		ResourceManager.getInstance().setImageResource(6,Constants.IMAGE_GIFTBOX_OPEN.getImage());
		ResourceManager.getInstance().setImageResource(7,Constants.IMAGE_ACTIVE.getImage());
		ResourceManager.getInstance().setImageResource(8,Constants.IMAGE_IN_ACTIVE.getImage());
		ResourceManager.getInstance().setImageResource(7,loadImage("iconbg_active.png"));
		ResourceManager.getInstance().setImageResource(8,loadImage("iconbg_inactive.png"));
		ResourceManager.getInstance().setImageResource(9,Constants.IMAGE_FACEBOOK_LIKE.getImage());
		ResourceManager.getInstance().setImageResource(10,Constants.IMAGE_TWITTER.getImage());

		try {
			mainmenuContainer = Util.loadContainer(GTantra.getFileByteData(
					"/mainmenu.menuex", NinjaScrollsActivity.getInstance()), 320,
					240, Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT,
					false);
			// Syncs the sound toggle with the current sound-off setting, as the pause menu does.
			ToggleIconControl soundToggle = ((ToggleIconControl) Util.findControl(mainmenuContainer, 5));
			soundToggle.setToggleSelected(SoundManager.getInstance().isSoundOff());

			((ImageControl) Util.findControl(mainmenuContainer, 8)).setVisible(false);
			((ImageControl) Util.findControl(mainmenuContainer, 9)).setVisible(false);
			((DummyControl) Util.findControl(mainmenuContainer,6)).setVisible(false);

			mainmenuContainer.setEventManager(new EventManager() {

				@Override
				public void event(Event event) {
					if (event.getEventId() == 0) {
						switch (event.getSource().getId()) {



							
						// Control 2 opens the challenge screen through a one-frame loading state
						// in updateGame.
						case 2:
							setGameState(Constants.STATE_LOAD_CHALLENGE_SCREEN);
							break;
						// Opens an external profile page in the browser, then realigns the
						// container for when the view returns.
						case 9:
							Intent i = new Intent(Intent.ACTION_VIEW);
			                  i.setData(Uri.parse("https://mobile.twitter.com/examplestudio")); 
			                  GameActivity.getInstance().startActivity(i);
			                  
			                  
			                  Util.reallignContainer(mainmenuContainer);
			                  
			                 
							break;
						
						case 8:
				            Intent myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://m.facebook.com/examplestudio"));
							NinjaScrollsActivity.getInstance().startActivity(myIntent);
							Util.reallignContainer(mainmenuContainer);
							
							break;
							
						// Exit stops the music and posts the exit dialog to the activity handler.
						case 4:
						{
							
							SoundManager.getInstance().stopSound(SoundManager.SOUND_BGMUSIC);
							GameActivity.handler.post(new Runnable() {
								@Override
								public void run() {
									rateUsAndExit();
								}
							});
							break;
						}
						// soundoff is raised so that showNotify restarts the background music when
						// the game comes back to the foreground.
						case 6:
							soundoff = true;
							Util.reallignContainer(mainmenuContainer);
							NinjaScrollsActivity.getInstance().apponAds.openGiftApponMoreGames();
							break;

						}
						}
					if (event.getEventId() == 2) {
						switch (event.getSource().getId()) {

						// After toggling, music starts again only if sound is now on; turning
						// sound off leaves stopping it to the sound manager.
						case 5:
						SoundManager.getInstance().soundSwitchToggle();

						if (!SoundManager.getInstance().isSoundOff())
							SoundManager.getInstance().playSound(SoundManager.SOUND_BGMUSIC,true);

						break;

						default:

						break;

						}
					}
				}
			});
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		// Entering STATE_MAIN_MENU also realigns the container and, the first time, reads the
		// saved rate-us settings.
		setGameState(Constants.STATE_MAIN_MENU);

	}

	
	
	/**
	 * Per-frame logic for the states that load or run something; any other state does nothing
	 * here. The challenge-screen and main-menu loading states each switch away at once, so their
	 * loads run for a single frame.
	 */
	private void updateGame()
	{
		switch (canvasGameState)
		{

		case Constants.STATE_LOAD_CHALLENGE_SCREEN:
			chalengsMenu.init();
				chalengsMenu.loadchallagesScreen();
				setGameState(Constants.STATE_CHELLENGES_MENU);
			break;
		case Constants.STATE_GAME_LOADING:
			// engine.load runs every frame while in this state.
			engine.load();
			break;
		case Constants.STATE_MAIN_MENU_LOADING:
			
			loadMaininMenu();
			break;
		case Constants.STATE_GAME_START:
			
			engine.update();
			break;
		case Constants.STATE_LOGO:

			loadTillMenu();
			break;
		}
		}
	
	
	/**
	 * Draws the current state. Menu states delegate to their container, and the loading and logo
	 * screens are drawn directly. A state with no case here draws nothing.
	 */
	private void paintGame(Canvas g, Paint paintObject)
	{
		switch (canvasGameState)
		{
		case Constants.STATE_SOND_STATE:
			
			{
				
				paintObject.setColor(0xffe2b753);
				GraphicsUtil.fillRect(0, 0, this.getWidth(), this.getHeight(), g, paintObject);
				
				Constants.SMALLFONT.drawString(g, "Sound Enable?", ((Constants.SCREEN_WIDTH - Constants.GFONT.getStringWidth("Sound Enable?")) >> 1), (Constants.SCREEN_HEIGHT - Constants.GFONT.getFontHeight()) >> 1, 0,paintObject);
				
				Constants.SMALLFONT.drawString(g, "Yes", 1, (Constants.SCREEN_HEIGHT - Constants.GFONT.getFontHeight()), 0,paintObject);
				Constants.SMALLFONT.drawString(g, "No", Constants.SCREEN_WIDTH - (Constants.GFONT.getStringWidth("NO") + 2), (Constants.SCREEN_HEIGHT - Constants.GFONT.getFontHeight()), 0,paintObject);
				
			}
			break;
		case Constants.STATE_SPLASH_SCREEN:
		{
			blinkCount++;
			
			GraphicsUtil.drawBitmap(g,Constants.IMAGE_SPLASH.getImage(), 0, 0,0);
			
			 // The text shows for 11 frames out of every 17 (remainders 0–10), which makes it
			 // blink.
			 if ((blinkCount % 17) <= 10)
			{

					 Constants.GFONT.drawPage(g, "Tap To Continue", 0,(Constants.SCREEN_HEIGHT) - (Constants.GFONT.getFontHeight() << 1), Constants.SCREEN_WIDTH, Constants.GFONT.getFontHeight() << 1,20,paintObject);
			 }
		}
		break;
		case Constants.STATE_LOGO:
		{

			// Computed here because this is the first state painted, so the main-menu loading
			// screen can use the value later.
			downPadding = Constants.SCREEN_HEIGHT * DOWN_PERSET / 100;
			
				
				paintObject.setColor(0xffffffff);
				GraphicsUtil.fillRect(0, 0, Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT, g, paintObject);
				
				GraphicsUtil.drawBitmap(g, Constants.IMAGE_APPONLOGO.getImage(), 
										(Constants.SCREEN_WIDTH - Constants.IMAGE_APPONLOGO.getWidth()) >> 1, 
										(Constants.SCREEN_HEIGHT - Constants.IMAGE_APPONLOGO.getHeight()) >> 1, 
										5);
		
		}

		break;
		case Constants.STATE_MAIN_MENU_LOADING:

			paintObject.setColor(0xff0f0f0f);
			GraphicsUtil.fillRect(0, 0, Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT, g, paintObject);
			paintObject.setColor(0xffffff00);
			GraphicsUtil.drawLine(0, Constants.SCREEN_HEIGHT - downPadding, Constants.SCREEN_WIDTH, 5, g, paintObject);
			GraphicsUtil.drawLine(0, Constants.SCREEN_HEIGHT - downPadding + 2, Constants.SCREEN_WIDTH, 5, g, paintObject);
			Constants.GFONT.drawString(g, "Loading...", 2, Constants.SCREEN_HEIGHT - downPadding - 2, 9,paintObject);
			break;

		case Constants.STATE_MAIN_MENU:
			mainmenuContainer.paintUI(g, paintObject);
			
			break;

		case Constants.STATE_CHELLENGES_MENU:
			chalengsMenu.paintUi(g, paintObject);
			break;

		case Constants.STATE_GAME_START:
			engine.paint(g, paintObject);
			break;
		
		case Constants.STATE_CHELLENGES_WIN:
			if(gameWinContainer!=null){
				gameWinContainer.paintUI(g, paintObject);
			}
			break;
		
		case Constants.STATE_GAME_LOADING:
			
			// The bar is centred around mid-screen. With a 480x320 screen: x = 240 − 120 − 2 = 118
			// and y = 320 − (160 + 2) = 158.
			paintingLoadingBarScreen(g, lodingBarWidth, lodingBarWidth + 5,
					loadingBarHeight,
					(Constants.SCREEN_WIDTH >> 1) - (lodingBarWidth >> 1)
					- (loadingBarHeight >> 1),
					(Constants.SCREEN_HEIGHT) - ((Constants.SCREEN_HEIGHT >> 1) + (loadingBarHeight >> 1)),
					loadingComplete, 0xffffffff,paintObject);

			
			 break;
		case Constants.STATE_GAME_OVER:
			 gameoverContainer.paintUI(g, paintObject);
		 break;
		case Constants.STATE_INGAME_MENU:
			// Backdrop by level id: up to 5 uses BG_1, 6–10 uses BG, and above 10 uses BG_2. The
			// map, hero and enemies are then drawn at the current camera, so the paused scene
			// shows under the menu.
			if (Constants.USER_CURRENT_LEVEL_ID <= 5) {
				GraphicsUtil.drawBitmap(g, Constants.IMAGE_IN_GAME_BG_1.getImage(), 0,
						0, 0);
			} else if (Constants.USER_CURRENT_LEVEL_ID <= 10) {
				GraphicsUtil.drawBitmap(g,Constants.IMAGE_IN_GAME_BG.getImage(),
					0, 0, 0);
			} else {
				GraphicsUtil.drawBitmap(g, Constants.IMAGE_IN_GAME_BG_2.getImage(), 0,
						0, 0);
			}
			
			engine.background.drawMap(g, 0, 0,Constants.SCREEN_WIDTH,Constants.SCREEN_HEIGHT, Constants.CAMERA.getCamX(), Constants.CAMERA.getCamY(),paintObject);
			GameEngine.hero.paint(g, paintObject);
			for (int i = 0; i < engine.enamies.size(); i++) {
				((Bugs) engine.enamies.elementAt(i)).paint(g, paintObject);

			}
			inGameContainer.paintUI(g, paintObject);
			break;
		}

	}


	
	
	/**
	 * Paints the game fames
	 
	 */
	
	
	protected void paint(Canvas g, Paint p)
	{
		// Logic runs before drawing, so each frame shows any state change made during that update.
		// A failure in either step is printed and skips only the rest of that frame.
		try
		{
			
			updateGame();

			paintGame(g, p);
		} catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Every key code maps to game action 0.
	 */
	public int getGameAction(int keyCode)
	{
		return 0;
	}

	protected void keyPressed(int keyCode) {
	}
	private void callKeyPress(int keyCode, int gameAction)
	{
		gameKeyPress(keyCode, gameAction);
	}
	/**
	 * Clearing the stored key and the repeat flag comes first, so every release ends key repeat
	 * whatever the state.
	 */
	protected void keyReleased(int keyCode)
	{
		keyRepetedValue = false;
		STORED_KEY_STROKE = -1;

		switch (canvasGameState)
		{

			case Constants.STATE_GAME_START:
				engine.keyReleased(keyCode,getGameAction(keyCode));
				break;
			case Constants.STATE_MAIN_MENU:
				
				
				mainmenuContainer.keyReleased(keyCode,getGameAction(keyCode));
				break;
			case Constants.STATE_INGAME_MENU:
				inGameContainer.keyReleased(keyCode,getGameAction(keyCode));
				break;
			case Constants.STATE_CHELLENGES_WIN:
				// In the win state, a release is passed to the container's keyPressed instead of
				// keyReleased.
				gameWinContainer.keyPressed(keyCode,getGameAction(keyCode));
				break;
			case Constants.STATE_GAME_OVER:
				gameoverContainer.keyReleased(keyCode,getGameAction(keyCode));
				break;
			default :
				break;
		
		}

	}

	protected void gameKeyPress(int keycode, int gameKey)
	{
		
	
	}
	
	/**
	 * Routes a press to the owner of the current state. On the splash screen it only records touch
	 * input; the tap is acted on when the finger is released.
	 */
	public void handlePointerPress(int mx, int my) {
		switch (getCanvasGameState()) {
		case Constants.STATE_SPLASH_SCREEN:
			BoxCanvas.isTouchScreen = true;

			break;
		case Constants.STATE_GAME_START:
			// engine stays null until step 5 of loadTillMenu.
			if (engine != null) {
				engine.pointerPressed(mx, my);
			}
			break;
		case Constants.STATE_MAIN_MENU:
			mainmenuContainer.pointerPressed(mx, my);
			break;

		case Constants.STATE_CHELLENGES_MENU:
			chalengsMenu.handlePointerPressed(mx, my);
			break;
		case Constants.STATE_INGAME_MENU:
			inGameContainer.pointerPressed(mx, my);
			break;
		case Constants.STATE_CHELLENGES_WIN:
			if(gameWinContainer!=null){
				gameWinContainer.pointerPressed(mx, my);
			}
			break;
		case Constants.STATE_GAME_OVER:
			gameoverContainer.pointerPressed(mx, my);
			break;
		default:
			break;
		}

	}
	/**
	 * The touch flag is set before dispatching, so a press on any screen marks the device as
	 * touch-capable.
	 */
	@Override
	public void pointerPressed(int mx, int my){
		isTouchScreen = true;
		handlePointerPress(mx, my);
	}
	@Override
	public void pointerReleased(int mx, int my){
		
		switch (getCanvasGameState())
		{
		case Constants.STATE_GAME_START:
			engine.handlePointerRealeased(mx, my);
			break;
		case Constants.STATE_SPLASH_SCREEN:
			// Releasing on the splash screen starts main-menu loading.
			setGameState(Constants.STATE_MAIN_MENU_LOADING);

			break;
		case Constants.STATE_MAIN_MENU:
			mainmenuContainer.pointerReleased(mx, my);
			break;
		case Constants.STATE_CHELLENGES_MENU:
		 chalengsMenu.pointerReleased(mx, my);
			break;
		case Constants.STATE_INGAME_MENU:
			inGameContainer.pointerReleased(mx, my);
			break;
			
		case Constants.STATE_GAME_OVER:
			gameoverContainer.pointerReleased(mx, my);
			break;
		case Constants.STATE_CHELLENGES_WIN:
			if(gameWinContainer!=null){
				gameWinContainer.pointerReleased(mx, my);
			}
			break;
		default :
			break;
		
		}
	}
	
	@Override
	public void pointerDragged(int mx, int my){
		switch (getCanvasGameState())
		{
		
			case Constants.STATE_GAME_START:
				engine.pointerDragged(mx, my);
				break;
			case Constants.STATE_CHELLENGES_MENU:
				chalengsMenu.pointerDragged(mx, my);
				break;
			case Constants.STATE_MAIN_MENU:
				mainmenuContainer.pointerDragged(mx, my);
				break;
			case Constants.STATE_INGAME_MENU:
				inGameContainer.pointerDragged(mx, my);
				break;
			case Constants.STATE_CHELLENGES_WIN:
				if(gameWinContainer!=null){
					gameWinContainer.pointerDragged(mx, my);
				}
				break;
			case Constants.STATE_GAME_OVER:
				gameoverContainer.pointerDragged(mx, my);
				break;
			default :
				break;
		
		}
	}


	public ChallengesMenu getChalengsMenu(){
		return chalengsMenu;
	}
	
	/**
	 * The single state-transition point. It resets the staged loading counter, then runs the side
	 * effects for the new state: ads, music, analytics, rate-us settings and the win screen.
	 */
	public void setGameState(int s) 
	{
		
		loadingCounter = 0;
		canvasGameState = s;
		
		if(canvasGameState == Constants.STATE_SPLASH_SCREEN){
	 	
			GameActivity.enableAdvertise();
	   }
	    // Ads are on for menu, result and splash screens and off for everything else, including
	    // gameplay and loading.
	    if (canvasGameState == Constants.STATE_MAIN_MENU
				|| canvasGameState == Constants.STATE_CHELLENGES_MENU
				|| canvasGameState == Constants.STATE_GAME_OVER
				|| canvasGameState == Constants.STATE_INGAME_MENU
				|| canvasGameState == Constants.STATE_CHELLENGES_WIN
				|| canvasGameState == Constants.STATE_SPLASH_SCREEN){
	    	
			GameActivity.enableAdvertise();
		}
		
		else{
			GameActivity.disableAdvertise();
		}
	    
	    
		// Outside the two menus, all sound stops. Inside them, other sounds stop and the
		// background music starts only if sound is on and it is not already playing, so moving
		// between the menus does not restart it.
		if (canvasGameState != Constants.STATE_CHELLENGES_MENU
				&& canvasGameState != Constants.STATE_MAIN_MENU) {
			SoundManager.getInstance().stopSound(SoundManager.SOUND_BGMUSIC);

			SoundManager.getInstance().stopSound();
		} else {
			SoundManager.getInstance().stopSound();

			if (!SoundManager.getInstance().isSoundOff()
					&& !SoundManager.getInstance().isPlaying(SoundManager.SOUND_BGMUSIC))
				SoundManager.getInstance().playSound(SoundManager.SOUND_BGMUSIC,true);
		}
	    // A loss reports the 1-based level number and plays the lose jingle in place of the music
	    // when sound is on.
	    if(canvasGameState==Constants.STATE_GAME_OVER){
	    	Analytics.lost(Constants.USER_CURRENT_LEVEL_ID+1);
	    	if (!SoundManager.getInstance().isSoundOff()) {
				SoundManager.getInstance().stopSound(SoundManager.SOUND_BGMUSIC);
				SoundManager.getInstance().playSound(SoundManager.SOUND_GAME_LOSE);
			}
	    }
		
		if (canvasGameState == Constants.STATE_INGAME_MENU) {
			
			if (!SoundManager.getInstance().isSoundOff()) {
				SoundManager.getInstance().stopSound();	
			}
	}
		else if (canvasGameState == Constants.STATE_MAIN_MENU) {
			Util.reallignContainer(mainmenuContainer);
			if(!rateUsLoad){
				rateUsLoad = true;
			// Each stored value is read only if present, so on a first run the defaults stay:
			// counter 0, never false, activated false.
			if (GlobalStorage.getInstance().getValue("counter") != null) {
				Integer counter = (Integer) (GlobalStorage.getInstance()
						.getValue("counter"));
				rateCounter = counter.intValue();
			}

			if (GlobalStorage.getInstance().getValue("rate") != null) {
				Boolean rateus = (Boolean) (GlobalStorage.getInstance()
						.getValue("rate"));
				rateNever = rateus.booleanValue();
			}
			if (GlobalStorage.getInstance().getValue("rateactivated") != null) {
				Boolean rateus = (Boolean) (GlobalStorage.getInstance()
						.getValue("rateactivated"));
				rateActivated = rateus.booleanValue();
				
			}
		}
		
			
		}
		
		// A win reports the level, rebuilds the win container, clears the scroll-collected flags
		// and fills the star rating before the buttons are set up.
		if (canvasGameState == Constants.STATE_CHELLENGES_WIN) {
			Analytics.won(Constants.USER_CURRENT_LEVEL_ID+1);
			loadGameWinContainer();
			GameEngine.isMagicalCollectedScroll = false;
			GameEngine.isNormalCollectedScroll = false;
			if (!SoundManager.getInstance().isSoundOff()) {
				SoundManager.getInstance().stopSound(SoundManager.SOUND_BGMUSIC);
				SoundManager.getInstance().playSound(SoundManager.SOUND_GAME_WON);
			}
			GameEngine.getEngine().scrollCollected.fillRateStars();
			
			// On the last level (for example, id 14 when there are 15 levels), the next button
			// takes the replay icon and the separate replay button is hidden and disabled. Next
			// then replays this level, because the next handler cannot advance past the end.
			if (Constants.USER_CURRENT_LEVEL_ID + 1 >= ChallengesMenu.TOTAL_LEVELS) {
				Util.reallignContainer(gameWinContainer);
				ImageControl nextButton = (ImageControl) Util.findControl(gameWinContainer, 15);
				nextButton.setIcon(Constants.IMAGE_REPLAY.getImage());
				nextButton.setSelectable(true);
				
				

				ImageControl replayButton = (ImageControl) Util.findControl(gameWinContainer, 14);
				replayButton.setVisible(false);
				replayButton.setSelectable(false);
			} else {
				
			
				Util.reallignContainer(gameWinContainer);
				
				ImageControl nextButton = (ImageControl) Util.findControl(gameWinContainer, 15);
				
			
				nextButton.setSelectable(true);
				
			

			}
		
		}
		
		
		

	}

	public int getCanvasGameState()
	{
		return canvasGameState;
	}

	/**
	 * When the view is hidden, any exit dialog is dismissed and sound stops. A level in progress
	 * is paused into the pause menu, which is built before the state switch so it is never painted
	 * unbuilt.
	 */
	@Override
	public void hideNotify()
	{
		if(exitAlertDialog!=null && exitAlertDialog.isShowing()){
			exitAlertDialog.dismiss();
		}
		
		SoundManager.getInstance().stopSound();
		if (GameEngine.getEngnieState() == GameEngine.STATE_GAMEINGLODED
				&& getCanvasGameState() == Constants.STATE_GAME_START) {
			loadIngameMenuContainer();
			setGameState(Constants.STATE_INGAME_MENU);
		}
	}

	/**
	 * When the view is shown again, music resumes after a return from the gift screen, the main
	 * menu is realigned, and the background music starts in either menu if sound is on and it is
	 * not already playing.
	 */
	@Override
	public void showNotify()
	{
		if (soundoff
				&& !SoundManager.getInstance().isSoundOff()
				&& !SoundManager.getInstance().isPlaying(SoundManager.SOUND_BGMUSIC)) {
			SoundManager.getInstance().playSound(SoundManager.SOUND_BGMUSIC,
					true);
			soundoff = false;
		}

		if (mainmenuContainer != null

		&& getCanvasGameState() == Constants.STATE_MAIN_MENU) {
			Util.reallignContainer(mainmenuContainer);
		}

		if (getCanvasGameState() == Constants.STATE_CHELLENGES_MENU
				|| canvasGameState == Constants.STATE_MAIN_MENU) {
			if (!SoundManager.getInstance().isSoundOff()
					&& !SoundManager.getInstance().isPlaying(SoundManager.SOUND_BGMUSIC)) {
				SoundManager.getInstance().playSound(SoundManager.SOUND_BGMUSIC,
						true);

		
		
				
			}
		}
	}

	/**
	 * Frees the pause menu's container, registry slots and images. Callers switch the state away
	 * from STATE_INGAME_MENU first, because painting that state uses this container.
	 */
	public void unloadIngameMenu() {
		inGameContainer.cleanup();
		ResourceManager.getInstance().clear();
		
		Constants.IMAGE_MENU_FRAME.clear();
		Constants.IMAGE_MENU_SELECTION.clear();
	}

	public void unloadMainMenu() {
		mainmenuContainer.cleanup();
		ResourceManager.getInstance().clear();
		Constants.IMAGE_MENU_SELECTION.clear();
	}

	/**
	 * Restores star ratings per level from the stored bytes, which are expected to deserialize to
	 * an int[]. With no stored data, or if decoding fails, ChallengesMenu keeps its current array.
	 */
	private  void loadRms() {

		byte[] starB = com.garlevel.ninjascroll.Utility.Util.getRmsData(starsPerEachLevel);
		if(starB!=null){
			ByteArrayInputStream stream = new ByteArrayInputStream(starB);
			try {
				ChallengesMenu.STARS_PER_LEVELS = (int[]) Serilize.deserialize(stream,null);
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}

		
	}
	/**
	 * Fills the screen, writes a loading caption just above the bar, then draws the bar frame and
	 * a fill inset by 2 pixels. For example, barProgress 100 gives a 98-pixel-wide fill. The
	 * caption uses engine's counter, so engine must already exist.
	 */
	public void paintingLoadingBarScreen(Canvas g, int _barWidth, int _width, int _height,
			int _loadingX, int _loadingY, int barProgress, int currentLevel, Paint paintObject)
	{

		paintObject.setColor(0xff114842);
		GraphicsUtil.fillRect(0, 0, Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT, g, paintObject);
		
		if (getCanvasGameState() == Constants.STATE_GAME_START) {
			// The dots cycle with the engine counter modulo 3: remainder 0 gives ".", 1 gives ".."
			// and 2 gives "...". The level number is shown 1-based.
			if (engine.getCounter() % 3 == 0)
				loadingText = "Loading Level " + (Constants.USER_CURRENT_LEVEL_ID + 1)
						+ ".";
			if (engine.getCounter() % 3 == 1)
				loadingText = "Loading Level " + (Constants.USER_CURRENT_LEVEL_ID + 1)
						+ "..";
			if (engine.getCounter() % 3 == 2)
				loadingText = "Loading Level " + (Constants.USER_CURRENT_LEVEL_ID + 1)
						+ "...";
		} else if (getCanvasGameState() == Constants.STATE_GAME_LOADING) {
			if (engine.getCounter() % 3 == 0)
				loadingText = "Loading Level " + (Constants.USER_CURRENT_LEVEL_ID + 1)
						+ ".";
			if (engine.getCounter() % 3 == 1)
				loadingText = "Loading Level " + (Constants.USER_CURRENT_LEVEL_ID + 1)
						+ "..";
			if (engine.getCounter() % 3 == 2)
				loadingText = "Loading Level " + (Constants.USER_CURRENT_LEVEL_ID + 1)
						+ "...";
		} else {
			if (engine.getCounter() % 3 == 0)
				loadingText = "Loading.";
			if (engine.getCounter() % 3 == 1)
				loadingText = "Loading..";
			if (engine.getCounter() % 3 == 2)
				loadingText = "Loading...";
		}

		paintObject.setColor(0xffffffff);
		Constants.GFONT.drawString(g, loadingText, 1, _loadingY
				- (Constants.GFONT.getFontHeight() + 3), 0,paintObject);

		paintObject.setColor(0xff251b0f);
		GraphicsUtil.fillRect(_loadingX, _loadingY, _width, _height, g, paintObject);
		paintObject.setColor(0xff000000);

		GraphicsUtil.drawRect(_loadingX, _loadingY, _width, _height, g, paintObject);
		paintObject.setColor(0xffffe820);
		GraphicsUtil.fillRect(_loadingX + 2, _loadingY + 2, barProgress - 2,
				_height - 3, g, paintObject);
	}
    
	
	/**
	 * A new Paint is made for each frame and passed through every draw call.
	 */
	@Override
	public void paint(Canvas canvas) {
		paint(canvas, new Paint());
	}
	/**
	 * Intentionally empty: game logic runs from paint through updateGame.
	 */
	@Override
	public void update() {}
	@Override
	public int getSplashScreenId() {		
		return 0;
	}
	
	
	/**
	 * Returns the same singleton. The context is used only if the instance does not exist yet.
	 */
	public static BoxCanvas getInstance(Context context)
	{
		if (boxcanvas == null)
		{
			boxcanvas = new BoxCanvas(context);
		}
		return boxcanvas;
	}
	
	
	/**
	 * A new exit dialog is built on each call, and the field keeps the latest one so hideNotify
	 * can dismiss it.
	 */
	public void rateUsAndExit() {
		
		exitAlertDialog = exitShowDialogBox();
		exitAlertDialog.show();
	}
	
	/**
	 * The id argument is ignored; this always builds the rate-us dialog. Each way of closing it
	 * finishes the next-level move left pending by the win screen, by setting the engine to its
	 * loading state and switching to STATE_GAME_START.
	 */
	protected android.app.AlertDialog onCreateDialog(int id) {
	
		 
			AlertDialog myrateusDialogBox = new AlertDialog.Builder(
				NinjaScrollsActivity.getInstance())
				// set message, title, and icon
				.setIcon(R.drawable.icon)
				.setTitle("RATE US !")
				.setMessage("Please rate us to offer you better games.")
				
				.setOnCancelListener(new DialogInterface.OnCancelListener() {

					public void onCancel(DialogInterface d) {
							
					}
				})
				
				.setNeutralButton("Ok",new DialogInterface.OnClickListener() {

					public void onClick(
							DialogInterface dialog,
							int whichButton) {

						// Ok opens the app's store page and sets rateNever, so no more prompts are
						// shown, and saves both rate values.
						NinjaScrollsActivity
								.getInstance()
								.startActivity(
										new Intent(
												Intent.ACTION_VIEW,
												Uri.parse("https://play.google.com/store/apps/details?id=com.garlevel.ninjascroll")));
						rateNever = true;
						GlobalStorage.getInstance().addValue("rate",
								rateNever);
						
						GlobalStorage.getInstance().addValue("counter",
								rateCounter);
						dialog.dismiss();
						
						GameEngine.setEngnieState(GameEngine.STATE_INGAME_LOADING);
						setGameState(Constants.STATE_GAME_START);
					}
				})
				.setNegativeButton("Later",
						new DialogInterface.OnClickListener() {

							public void onClick(
									DialogInterface dialog,
									int whichButton) {

								// Later stops future prompts only once the counter has reached 8;
								// below that, the prompt comes back two next-level presses later.
								if (rateCounter >= 8) {
									rateNever = true;
									GlobalStorage.getInstance().addValue(
											"rate", rateNever);
									GlobalStorage.getInstance().addValue(
											"counter", rateCounter);
								}
								dialog.dismiss();
								
								GameEngine.setEngnieState(GameEngine.STATE_INGAME_LOADING);
								setGameState(Constants.STATE_GAME_START);
							}
						})

				.setOnKeyListener(new DialogInterface.OnKeyListener() {

					public boolean onKey(
							DialogInterface dialog,
							int keyCode, KeyEvent event) {
						if (keyCode == KeyEvent.KEYCODE_BACK) {
							if (rateCounter >= 8) {
								rateNever = true;
								GlobalStorage.getInstance().addValue(
										"rate", rateNever);
								GlobalStorage.getInstance().addValue(
										"counter", rateCounter);
							}
							dialog.dismiss();
							GameEngine.setEngnieState(GameEngine.STATE_INGAME_LOADING);
							setGameState(Constants.STATE_GAME_START);
							
						}

						// Returning false leaves the back key to the dialog's normal handling
						// after the custom steps.
						return false;
					}
				}).create();
		 
		 
		 
		 
		 return myrateusDialogBox;
	}


	/**
	 * Builds the exit confirmation. Cancel and "No" both resume the menu music if sound is on and
	 * realign the main menu. "Yes" saves the rate values before ending the app.
	 */
	public AlertDialog exitShowDialogBox() {
		AlertDialog myQuittingDialogBox = new AlertDialog.Builder(
				NinjaScrollsActivity.getInstance()).setTitle("Exit")
				.setMessage("Do you want to exit ?")
				
				.setOnCancelListener(
						new DialogInterface.OnCancelListener() {
		
							@Override
							public void onCancel(DialogInterface d) {
								if(!SoundManager.getInstance().isSoundOff()){
									SoundManager.getInstance().playSound(SoundManager.SOUND_BGMUSIC, true);
								}
								Util.reallignContainer(mainmenuContainer);
							}
						})

				.setNeutralButton("No", new DialogInterface.OnClickListener() {

					public void onClick(DialogInterface dialog,
							int whichButton) {
						isExitAlertShowing = false;
						if(!SoundManager.getInstance().isSoundOff()){
							SoundManager.getInstance().playSound(SoundManager.SOUND_BGMUSIC, true);
						}
						Util.reallignContainer(mainmenuContainer);
					}
				})
				.setNegativeButton("Yes",
						new DialogInterface.OnClickListener() {

							public void onClick(
									DialogInterface dialog, int whichButton) {
								isExitAlertShowing = false;
								
									GlobalStorage.getInstance().addValue(
											"rate", rateNever);
									GlobalStorage.getInstance().addValue(
											"counter", rateCounter);
								
										NinjaScrollsActivity.getInstance()
										.destroyApp(true);
							}
						})

				.setOnKeyListener(new DialogInterface.OnKeyListener() {

					public boolean onKey(DialogInterface dialog,
							int keyCode, KeyEvent event) {
						// The back key only clears the flag here. Because onKey returns false, the
						// dialog still cancels as usual, which runs the cancel listener.
						if (keyCode == KeyEvent.KEYCODE_BACK) {
							isExitAlertShowing = false;
							
						}

						return false;
					}
				}).create();

		return myQuittingDialogBox;
	}
	
	
	/**
	 * The publish permission requested when a Facebook session has to be opened for sharing.
	 */
	final List<String> PERMISSIONS = Arrays
			.asList("publish_actions");
	/**
	 * Shares a feed story through the Facebook SDK. If a session exists but is not open, it asks
	 * to open it for publishing, with single sign-on falling back to a dialog login. It then
	 * builds the feed fields and, if there is an active session, posts the feed dialog to the
	 * activity handler.
	 */
	public void shateType2() {

		Session session = Session.getActiveSession();
		
		if (session != null && !session.isOpened()) {
			Session.OpenRequest openRequest = new Session.OpenRequest(
					GameActivity.getInstance());
			openRequest.setPermissions(PERMISSIONS);
			openRequest.setLoginBehavior(SessionLoginBehavior.SSO_WITH_FALLBACK);
			session.openForPublish(openRequest);
		}
		
        final Bundle bundle = new Bundle();
        bundle.putString("caption", "Example Studio");
        bundle.putString("description","Download it from google play");
        bundle.putString("link",
                "https://play.google.com/store/apps/details?id=com.garlevel.ninjascroll");
        bundle.putString("name","Ninja Scrolls");
        bundle.putString("picture",
                "http://www.studio.example/images/ninjascroll.png");
        
        // The active session is read again after the open request, and the dialog is skipped when
        // there is none.
        final Session activeSession = Session.getActiveSession();
        System.out.println("activeSession: " +  (session != null && session.isOpened()));
        if (activeSession != null) {
        	GameActivity.getHandler().post(new Runnable() {
				
				@Override
				public void run() {
					new WebDialog.FeedDialogBuilder(GameActivity.getInstance(), activeSession, bundle)
	                .build().show();
					
				}
			});
        }
	}
	
}
