/*
 * Holds the game's shared static state: fixed ids for game states, weapons, bugs and menus, image
 * descriptors, and a set of mutable tuning values sized for a 240x320 master screen with 32x32
 * tiles. port() loads the /m3.tl tile map to read the real tile size. It then works out percentage
 * differences from the master tile size and from a screen size picked by the resource directory
 * name, and rescales the tuning fields in place through Util.getScaleValue. Other classes read
 * these fields directly, so any read made before port() runs sees the unscaled defaults.
 */
package com.garlevel.ninjascroll;

import com.garlevel.ninjascroll.Utility.ImageLoadInfo;
import com.garlevel.ninjascroll.Utility.Resources;
import com.garlevel.ninjascroll.Utility.Util;
import com.garlevel.ninjascroll.gTantra.GFont;
import com.garlevel.ninjascroll.gTantra.GTantra;
import com.garlevel.ninjascroll.gTantra.TileMapInfo;

import java.io.ByteArrayInputStream;

public class Constants {

	/**
	 * Both fonts start null, and nothing in this class assigns them.
	 */
	public static GFont GFONT;
	public static GFont SMALLFONT;

	public static final int DAMAGE_SHARIKEN = 100;
	public static final int DAMAGE_POISION_DART = 100;
	public static final int DAMAGE_POWER = 100;

	/**
	 * Game state ids run from 0 to 15 with no gaps or repeats.
	 */
	public static final int STATE_LOGO = 0;
	public static final int STATE_SOND_STATE = 1;
	public static final int STATE_SPLASH_LOADING = 2;
	public static final int STATE_SPLASH_SCREEN = 3;
	public static final int STATE_MAIN_MENU_LOADING = 4;
	public static final int STATE_MAIN_MENU = 5;
	public static final int STATE_CREDITS = 6;
	public static final int STATE_CHELLENGES_MENU = 7;
	public static final int STATE_CHELLENGES_WIN = 8;
	public static final int STATE_GAME_LOADING = 9;
	public static final int STATE_GAME_START = 10;
	public static final int STATE_FACEBOOK_LOADING = 11;
	public static final int STATE_FACEBOOK = 12;
	public static final int STATE_GAME_OVER = 13;
	public static final int STATE_INGAME_MENU = 14;
	public static final int STATE_LOAD_CHALLENGE_SCREEN = 15;
	
	/**
	 * Weapon ids run from 0 to 12 as one sequence; WINDFANG and LIGHTNING are part of it even
	 * though they lack the GUN_TYPE_ prefix.
	 */
	public static final int GUN_TYPE_SHARIKEN_ONE = 0;
	public static final int GUN_TYPE_SHARIKEN_THREE = 1;
	public static final int GUN_TYPE_SHARIKEN_SIX = 2;
	public static final int GUN_TYPE_SWORD = 3;
	public static final int GUN_TYPE_POISIONDART = 4;
	public static final int GUN_TYPE_FIREBALL = 5;
	public static final int GUN_TYPE_EARTHSLIDESCROLL = 6;
	public static final int WINDFANG = 7;
	public static final int GUN_TYPE_CHAIN = 8;
	public static final int GUN_TYPE_DRAGON_FIRE = 9;
	public static final int GUN_TYPE_SHADDOW_CLONE = 10;
	public static final int GUN_TYPE_LASER = 11;
	public static final int LIGHTNING = 12;
	 

	/**
	 * Bug type ids start at 1, unlike the other id groups here, which start at 0.
	 */
	public static final int BUG_TYPE_PLAIN = 1;
	public static final int BUG_TYPE_SPIDER = 2;
	public static final int BUG_TYPE_LARGE = 3;

	public static final int MENU_CHALENGS = 0;
	public static final int MENU_SOUND = 1;
	public static final int MENU_HELP = 2;
	public static final int MENU_EXIT = 3;

	public static final int RSK_VALUE = 1;
	public static final int LSK_VALUE = 0;

	public static int TILE_INDEX_ARRAY[] = {1, 2, 8, 10, 11};
	/**
	 * These tuning values are non-final because port() overwrites them with scaled versions; the
	 * literals are the figures for the master resolution.
	 */
	public static int JUMP_HEIGHT = 128;
	public static int HORIZONTAL_MOVEMENT_STEPS = 32;
	public static int HORIZONTAL_WALKING_SPEED = 10;
	public static int UPDATE_SPEED = 60;
	public static int GRAVITY = 15;
	public static int CHANGE_CIRCLE = 2;

	/**
	 * 83 is 1000 / 12 rounded down, which is the frame time in milliseconds for FPS frames per
	 * second.
	 */
	public static final int FPS_TIME = 83;
	public static final int FPS = 12;
	public static final int MAX_EXTRA_POWER_FPS = 200;

	public static int USER_CURRENT_WAVE_ID = 0;
	public static int USER_CURRENT_LEVEL_ID = 0;
	public static final int TOTAL_LEVELS = 30;

	public static final int SCROLL_NORMAL = 0;
	public static final int SCROLL_MAGICAL = 1;
	public static final int MAGICAL_SCROLL_GENERATE_TIME = 150;

	public static final int HEALTH_BOSS_THREE = 200;
	public static final int HEALTH_PLAIN_BUG = 100;
	public static final int HEALTH_SPIDER_BUG = 100;
	public static final int HEALTH_BOSS_ONE = 200;
	public static final int HEALTH_BOSS_TWO = 200;
	public static final int MAX_HERO_LIFES = 3;

	public static final int UID_BUGS_PLAIN = 791;
	public static final int UID_BUGS_SPIDER = 792;
	public static final int UID_BUGS_BOSS_ONE = 793;
	public static final int UID_BUGS_BOSS_TWO = 794;
	public static final int UID_BUGS_BOSS_THREE = 795;

	public static final int INGAME_MENU_RESUME = 0;
	public static final int INGAME_MENU_RESTART = 1;
	public static final int INGAME_MENU_SOUND = 2;
	public static final int INGAME_MENU_MAIN_MENU = 3;

	/**
	 * One Camera is shared by every user of Constants; DragonFire subtracts its offsets to turn
	 * world positions into screen positions.
	 */
	public final static Camera CAMERA = new Camera();

	public static int MAP_INDEX = 0;
	public static int COLLISION_TILE_INDEX = 7;
	public static int INVISIBLE_TILE_INDEX = 0;
	public static int SPONE_TILE_INDEX = 6;
	public static int CHARACTER_SPONE_TILE_INDEX = 8;

	/**
	 * These start at 0 until they are assigned elsewhere. port() reads SCREEN_WIDTH and
	 * SCREEN_HEIGHT to scale the loading bar and the scroll path speed, so both need their real
	 * values before it runs.
	 */
	public static int SCREEN_WIDTH;
	public static int SCREEN_HEIGHT;
	public static int SOFT_KEY_Y;

	public static int RSK_X;
	public static int LSK_X= 1;
	 
	public static int SHARIKEN_SMALL_BULLET_RADIUS = 120;
	public static int SHARIKEN_BIG_BULLET_RADIUS = 240;

	/**
	 * Both help arrays hold eight entries in the same order, one worded for touch and one for
	 * keys, so one index picks the matching hint in either array.
	 */
	public static final String[] HELP_STR = { "Tap to turn Left.", "Tap to move Left.", "Tap to turn Right.", "Tap to move Right.", " Tap on screen to jump.", "Tap to move ahead",
		"Tap to use weapons.", "Tap to move to collect scroll." };

	public static final String[] HELP_STR_NONTOUCH = { "Press left key to turn Left.", "Press left key to move Left.", "Press right key to turn Right.", "Press right key to move Right.",
		" Press up key to jump.", "Press right key to move ahead.", "Press fire key to use weapons.", "Press right key to move to collect scroll." };

	public static int BULLET_SPEED = 15;
	public static int BUGS_SPEED_SLOW=3;
	public static int BUGS_SPEED_MEDIUM=5;
	public static int BUGS_SPEED_FAST=5;

	public static int EXTRA_POWER_X= 120;
	public static int EXTRA_POWER_Y= 10;
	public static int BUGS_JUMP_SPEED_FAST = 5;
	
	
	//constants use smooth camera movement
	public static  int CAMERA_Y_LIMIT = 40;
	
	public static final int MAX_BULLET = 10;
	
	public static final int MAX_SHOTS  = 10;	
	
	public static final int MOVING_ANCHOR_BOLT_RADIOUS = 50;
	
	
	public static int MAX_CASE = 7;
	
	/**
	 * Percentage offsets of the chosen screen size from the master size, set in port(). They stay
	 * 0 if the resource directory matches none of the four names.
	 */
	public static int  xScale;
	public static int  yScale;
	
	/**
	 * Percentage offsets of the loaded map's tile size from TILESIZEX and TILESIZEY, set in
	 * port().
	 */
	public static int  xTileScale;
	public static int  yTileScale;

	
	/**
	 * Baseline screen that every scale is measured against; a device exactly this size gives
	 * scales of 0.
	 */
	public static int MASTER_VERSION_WIDTH = 240;
	public static int MASTER_VERSION_HEIGHT = 320;
	
	
	public static ImageLoadInfo IMAGE_ROCK = new ImageLoadInfo("rocksd.png" , (byte) 0);
	
	
	
	public static ImageLoadInfo IMAGE_APPONLOGO = new ImageLoadInfo("appon_logo.png", (byte) 0);

	
	/* Splash*/
	public final static ImageLoadInfo IMAGE_SPLASH = new ImageLoadInfo("splash.jpg" ,(byte) 0);
	
	
	/* Star_collect*/
	public final static ImageLoadInfo IMAGE_STAR_COLLECT = new ImageLoadInfo("c_star_1.png" , (byte) 0);
	public final static ImageLoadInfo IMAGE_STAR_NONCOLLECT = new ImageLoadInfo("c_star_0.png", (byte) 0);
	
	
	/* Menu*/
	public final static ImageLoadInfo IMAGE_MENU_FRAME = new ImageLoadInfo("menu.png", (byte) 3);
	public final static ImageLoadInfo IMAGE_MENU_SELECTION = new ImageLoadInfo("menu_window.png", (byte) 3);
	
	
	/* In Game */
	
	public final static ImageLoadInfo IMAGE_IN_GAME_BG = new ImageLoadInfo("temple_02.jpg" ,(byte) 3);
	public final static ImageLoadInfo IMAGE_IN_GAME_BG_1 = new ImageLoadInfo("Forest.jpg" , (byte) 3);
	public final static ImageLoadInfo IMAGE_IN_GAME_BG_2 = new ImageLoadInfo("Village.jpg", (byte) 3);
	
	public final static ImageLoadInfo IMAGE_PAUSE = new ImageLoadInfo("pause_button.png" , (byte) 0); 
	
	
	
	/*CHALEENGE_SCREEN*/
	public final static ImageLoadInfo IMG_CHALLENGE_BOX = new ImageLoadInfo("ch_wood.png" , (byte) 0);
	public final static ImageLoadInfo IMG_CHALLENGE_OPENED = new ImageLoadInfo("open_scrol_1.png" ,(byte) 0);
	public final static ImageLoadInfo IMG_CHALLENGE_OPENED_SELECTION = new ImageLoadInfo("open_scrol_glow.png" , (byte) 0);
	public final static ImageLoadInfo IMG_CHALLENGE_ARROW = new ImageLoadInfo("arrow_right.png" , (byte) 0);
	public final static ImageLoadInfo IMG_CHALLENGE_ARROW_LEFT = new ImageLoadInfo("arrow_left.png" , (byte) 0);
	public final static ImageLoadInfo IMG_CHALLENGE_ARROW_DOWN = new ImageLoadInfo("arrow_down.png" , (byte) 0);
	public final static ImageLoadInfo IMG_CHALLENGE_ARROW_UP = new ImageLoadInfo("arrow_up.png" , (byte) 0);
	
	
	public final static ImageLoadInfo IMG_LEVEL_SELECTED = new ImageLoadInfo("selection.png" , (byte) 0);
	
	public final static ImageLoadInfo IMG_HAND = new ImageLoadInfo("Untitled_1.png" , (byte) 0);
	public final static ImageLoadInfo IMG_HAND_UP = new ImageLoadInfo("hand_up.png" , (byte) 0);
	public final static ImageLoadInfo IMAGE_LIGHTNING = new ImageLoadInfo("lightinig.png" , (byte) 0);
	public final static ImageLoadInfo IMAGE_CHAIN_HEAD_LEFT = new ImageLoadInfo("chain-head-left.png" , (byte) 0);
	public final static ImageLoadInfo IMAGE_CHAIN_HEAD_RIGHT = new ImageLoadInfo("chain-head-right.png" , (byte) 0);
	public final static ImageLoadInfo IMAGE_CHAIN_BODY = new ImageLoadInfo("chain-body.png" , (byte) 0);

	
	public final static ImageLoadInfo IMG_SELECTED_DOT = new ImageLoadInfo("selecteddot.png", (byte) 0);
	public final static ImageLoadInfo IMG_UNSELECTED_DOT = new ImageLoadInfo("unselecteddot.png", (byte) 0);
	
	public final static ImageLoadInfo IMAGE_PATH = new ImageLoadInfo("path-n.png" , (byte) 3);
	public final static ImageLoadInfo IMAGE_PATH_MAGICAL_SCROLL = new ImageLoadInfo("path-ny.png" , (byte) 3);
	
	
	
	public final static ImageLoadInfo IMAGE_SCROLL = new ImageLoadInfo("scroll.png" , (byte) 0);
	public final static ImageLoadInfo IMAGE_ACTIVE = new ImageLoadInfo("iconbg_active.png" , (byte) 0);
	public final static ImageLoadInfo IMAGE_IN_ACTIVE = new ImageLoadInfo("iconbg_inactive.png" , (byte) 0);
	
	
	public final static ImageLoadInfo IMAGE_NEXT_LEVEL = new ImageLoadInfo("i_next.png" ,(byte) 0);
	public final static ImageLoadInfo IMAGE_HOME = new ImageLoadInfo("i_home.png" ,(byte) 0);
	public final static ImageLoadInfo IMAGE_REPLAY = new ImageLoadInfo("i_replay.png" , (byte) 0);
	public static ImageLoadInfo IMAGE_LEFT = new ImageLoadInfo("left.png" ,(byte) 0);
	public static ImageLoadInfo IMAGE_RIGHT = new ImageLoadInfo("right.png" , (byte) 0);
	public static ImageLoadInfo IMAGE_FIRE = new ImageLoadInfo("attack.png" ,(byte) 0);
	public static ImageLoadInfo IMAGE_JUMP = new ImageLoadInfo("jump.png",(byte) 0);
	public static ImageLoadInfo IMAGE_MAGIACAL_POWER = new ImageLoadInfo("power_s1.png",(byte) 0);
	public static ImageLoadInfo IMAGE_GIFTBOX_OPEN = new ImageLoadInfo("giftbox2.png",(byte) 0);
	public static ImageLoadInfo IMAGE_GIFTBOX_CLOSE = new ImageLoadInfo("giftbox1.png",(byte) 0);

	public static ImageLoadInfo IMAGE_FACEBOOK_LIKE = new ImageLoadInfo("facebook_icon.png", (byte) 0);
	public static ImageLoadInfo IMAGE_TWITTER = new ImageLoadInfo("twitter_icon.png", (byte) 0);

	
	public static int SCROLL_POWER[]	= { 10, 8, 7, 9, 6 };

	
	/**
	 * Tile size the tuning values were made for; a loaded tile width of 48 gives an xTileScale of
	 * (48 - 32) * 100 / 32 = 50.
	 */
	private static int TILESIZEX = 32;
	private static int TILESIZEY = 32;

	/**
	 * Needs SCREEN_WIDTH and SCREEN_HEIGHT set and BoxCanvas holding its tiles before it runs,
	 * because it loads the map through them. Each call rescales the fields from their current
	 * values, so a second call applies the scaling again on top of the first.
	 */
	public static void port() {
		System.out.println("PORT CALLED==========");
		System.out.println("Resource Directory ::  " + Resources.getResDirectory() );
		
		
		
		// The map is loaded only to read its tile dimensions; the tilemap object is local and is
		// dropped when port() returns.
		TileMapInfo tilemap = new TileMapInfo();		 
		tilemap.setMapTantra(BoxCanvas.getInstance().tiles);
		tilemap.loadTitleMap(new ByteArrayInputStream(GTantra.getFileByteData("/m3.tl", NinjaScrollsActivity.getInstance())), MAP_INDEX);
		tilemap.setMapTantra(BoxCanvas.getInstance().tiles);
		
		System.out.println("TileWidth() "+tilemap.getTileWidth());
		System.out.println("TileHeight() "+tilemap.getTileHeight());
		
		// scale percentages of the loaded tile size and resolution against the master version
		xTileScale = (( tilemap.getTileWidth()) - TILESIZEX)*100/TILESIZEX;
		// Integer division truncates toward zero, so a 40-pixel tile gives (40 - 32) * 100 / 32 =
		// 25 and a 24-pixel tile gives -25.
		yTileScale = ((tilemap.getTileHeight()) - TILESIZEY)*100/TILESIZEY;
		
		
		
		// Each branch pairs a directory name with a fixed screen size. lres at 320x240 gives
		// xScale 8000 / 240 = 33 and yScale -8000 / 320 = -25; mres at 480x320 gives 100 and 0;
		// hres at 800x480 gives 233 and 50; xres at 1280x800 gives 433 and 150. The checks are
		// independent ifs, and when none matches, the scales keep their earlier values.
		if( Util.equalsIgnoreCase("lres", Resources.getResDirectory()) ){
			xScale = (320- MASTER_VERSION_WIDTH)*100/MASTER_VERSION_WIDTH;
			yScale = ( 240- MASTER_VERSION_HEIGHT)*100/MASTER_VERSION_HEIGHT;
		} 		
		if(Util.equalsIgnoreCase("mres", Resources.getResDirectory())){			
			xScale = (480- MASTER_VERSION_WIDTH)*100/MASTER_VERSION_WIDTH;
			yScale = ( 320- MASTER_VERSION_HEIGHT)*100/MASTER_VERSION_HEIGHT;
		}	
		if(Util.equalsIgnoreCase("hres", Resources.getResDirectory())){			
			xScale = (800- MASTER_VERSION_WIDTH)*100/MASTER_VERSION_WIDTH;
			yScale = ( 480- MASTER_VERSION_HEIGHT)*100/MASTER_VERSION_HEIGHT;			
		}
		if(Util.equalsIgnoreCase("xres", Resources.getResDirectory())){			
			xScale = (1280 - MASTER_VERSION_WIDTH)*100/MASTER_VERSION_WIDTH;
			yScale = ( 800- MASTER_VERSION_HEIGHT)*100/MASTER_VERSION_HEIGHT;			
		}


		// From here each field is replaced by Util.getScaleValue of its current value and one of
		// the four percentages, chosen field by field: some fields use a screen scale and others
		// use a tile scale.
		Camera.CAMERA_SPEED= Util.getScaleValue(Camera.CAMERA_SPEED, yScale);
		
		
		CAMERA_Y_LIMIT = Util.getScaleValue(CAMERA_Y_LIMIT, yScale );
		
		
		JUMP_HEIGHT =Util.getScaleValue(JUMP_HEIGHT, yTileScale);
		BULLET_SPEED =Util.getScaleValue(BULLET_SPEED, yTileScale);
		
		BUGS_SPEED_FAST = Util.getScaleValue(BUGS_SPEED_FAST, xTileScale);		
		
		SHARIKEN_SMALL_BULLET_RADIUS =  Util.getScaleValue(SHARIKEN_SMALL_BULLET_RADIUS, xScale);

		
		HORIZONTAL_MOVEMENT_STEPS= Util.getScaleValue(HORIZONTAL_MOVEMENT_STEPS, xTileScale);
		HORIZONTAL_WALKING_SPEED =Util.getScaleValue(HORIZONTAL_WALKING_SPEED, yTileScale);
		
		GRAVITY =Util.getScaleValue(GRAVITY, xScale);
		
		CHANGE_CIRCLE =Util.getScaleValue(CHANGE_CIRCLE, yScale);
		
		BUGS_SPEED_SLOW = Util.getScaleValue(BUGS_SPEED_SLOW, xTileScale);
		BUGS_SPEED_MEDIUM = Util.getScaleValue(BUGS_SPEED_MEDIUM, yTileScale);
		
		
		
		
		// The loading bar and the scroll path speed use the real SCREEN_WIDTH and SCREEN_HEIGHT
		// rather than the directory's size; a screen 480 pixels wide gives (480 - 240) * 100 / 240
		// = 100.
		BoxCanvas.lodingBarWidth = Util.getScaleValue(BoxCanvas.lodingBarWidth,(SCREEN_WIDTH - MASTER_VERSION_WIDTH)*100/MASTER_VERSION_WIDTH);
		BoxCanvas.loadingBarHeight = Util.getScaleValue(BoxCanvas.loadingBarHeight, (SCREEN_HEIGHT - MASTER_VERSION_HEIGHT)*100/MASTER_VERSION_HEIGHT);
		
		
		
		SHARIKEN_BIG_BULLET_RADIUS = Util.getScaleValue(SHARIKEN_BIG_BULLET_RADIUS, xScale);
		
		
		
		ScrollCollected.PATH_UPDATE_SPEED = Util.getScaleValue(ScrollCollected.PATH_UPDATE_SPEED, (SCREEN_WIDTH - MASTER_VERSION_WIDTH)*100/MASTER_VERSION_WIDTH);
		
		
		// These overrides run after the scaling. On hres the scaled HORIZONTAL_MOVEMENT_STEPS is
		// replaced by 64, and on xres UPDATE_SPEED becomes 70, a value that was never scaled.
		if(Util.equalsIgnoreCase("hres", Resources.getResDirectory())){
			HORIZONTAL_MOVEMENT_STEPS = 64;
			BUGS_JUMP_SPEED_FAST=12;
		}
		if(Util.equalsIgnoreCase("xres", Resources.getResDirectory())){
			UPDATE_SPEED = 70;
			BUGS_JUMP_SPEED_FAST=20;
		}
		
		System.out.println("BUGS_JUMP_SPEED_FAST  :: " + BUGS_JUMP_SPEED_FAST);

	}
	 

	
}
