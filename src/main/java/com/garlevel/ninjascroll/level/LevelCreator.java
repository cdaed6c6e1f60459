/*
 * Builds and releases enemy waves for the current level. loadLevel reads the current level's
 * tables for wave make-up, wave timing, and per-type speed, dodge and jump settings. loadWave
 * turns one row of counts into initialised enemies held in a pending vector. getWaveCharacter is
 * polled to move one pending enemy at a time into the engine's enemy vector every DIST calls, and
 * to report a finished wave to the onLevelsListner. levelIncremental advances the shared wave
 * counter or reports a finished level. The call order matters: loadLevel comes before loadWave,
 * and loadWave comes before getWaveCharacter, since the tables and DIST are set there.
 */
package com.garlevel.ninjascroll.level;

import com.garlevel.ninjascroll.BossOneEnemy;
import com.garlevel.ninjascroll.BossThree;
import com.garlevel.ninjascroll.BossTwo;
import com.garlevel.ninjascroll.Constants;
import com.garlevel.ninjascroll.GameEngine;
import com.garlevel.ninjascroll.NinjaScrollsActivity;
import com.garlevel.ninjascroll.PlainBug;
import com.garlevel.ninjascroll.SpiderBugs;
import com.garlevel.ninjascroll.Utility.ArrayUtil;
import com.garlevel.ninjascroll.Utility.Util;
import com.garlevel.ninjascroll.gTantra.GAnim;
import com.garlevel.ninjascroll.gTantra.GTantra;

import java.io.ByteArrayInputStream;
import java.util.Vector;

public class LevelCreator {
	
	
	/**
	 * One row per wave of the current level; columns 0 to 4 hold the counts of plain, boss1,
	 * spider, boss2 and boss3 enemies, matching the type constants below.
	 */
	private int[][] levelsArray;
	
	private int currentWaveIncomingTime = 0;
	
	/**
	 * Incoming time per wave, indexed by wave ID; loadWave copies the current wave's entry into
	 * currentWaveIncomingTime.
	 */
	private int[] levelWaveIncomingTime;
	
	/**
	 * Receives completion callbacks; it must be set before getWaveCharacter sees an emptied wave,
	 * where it is used without a null check.
	 */
	private onLevelsListner levelsListner;
	
	/**
	 * Running enemy total across loaded waves; loadWave adds each wave's size and only
	 * loadLevel(int, int) zeroes it, so it keeps growing while waves load.
	 */
	public static int TOTAL_LEVEL_ENEMY = 0;
	
	
	
	/**
	 * Type indexes into BUGS_SPEED, IS_DODGEABLE and IS_JUMPABLE, in the same order as the columns
	 * of levelsArray.
	 */
	public static final int plain = 0;
	public static final int boss1 = 1;
	public static final int spider = 2;
	public static final int boss2 = 3;
	public static final int boss3 = 4;
	/**
	 * Spawn interval counted in getWaveCharacter calls, redrawn with Util.getRandomNumber(15, 25)
	 * on every loadWave; it is a modulo divisor, so loadWave must run before enemies are released.
	 */
	private int DIST;
	
	/**
	 * Thirty-one entries grouping runs of consecutive indexes under values 0 to 6; not read in
	 * this class.
	 */
	public static int[] maps = { 0, 0, 0, 0, 0, 1, 1, 1, 1, 1, 2, 2, 2, 2, 3, 3,
			3, 4, 4, 4, 4, 5, 5, 5, 5, 5, 6, 6, 6, 6, 6 };

	/**
	 * Thirty entries that never decrease, going from 0 up to 5; not read in this class.
	 */
	public static int[] MAGICAL_SCROLL_PER_LEVEL = { 0, 1, 1, 2, 2, 2, 3, 3,
			3, 3, 4, 4, 4, 4, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5 };

	
	
	/**
	 * Thirty entries: indexes 0 to 14 hold 5 and indexes 15 to 29 hold 10, so index 15 yields 10.
	 */
	public static int SCROLLS_TO_BE_COLLECTED[] =   {5,5,5,5,5,5,5,5,5,5,5,5,5,5,5,10,10,10,10,10,10,10,10,10,10,10,10,10,10,10};
	
	/**
	 * The argument is not read; the result is the wave count of the level loaded by loadLevel.
	 */
	public int numberOfWaves(int i){
	
		return levelsArray.length;
	}

	//Level Creator that will give us the level Data
	public void loadLevel(){
		
		// Each table is read with the current level ID, so Constants.USER_CURRENT_LEVEL_ID must be
		// set first; one stream variable is reused for each file in turn.
		try {
			ByteArrayInputStream inputStream = new ByteArrayInputStream(GTantra.getFileByteData("/l1.array", 
					NinjaScrollsActivity.getInstance()));
			levelsArray = ArrayUtil.readThreeDimentionArray(inputStream, Constants.USER_CURRENT_LEVEL_ID);
			
			inputStream = new ByteArrayInputStream(GTantra.getFileByteData("/waveIncomingTime.array", 
					NinjaScrollsActivity.getInstance()));
			levelWaveIncomingTime = ArrayUtil.readTwoDimentionArray(inputStream, Constants.USER_CURRENT_LEVEL_ID);
			
			inputStream = new ByteArrayInputStream(GTantra.getFileByteData("/dodgable.array",
					NinjaScrollsActivity.getInstance()));
			IS_DODGEABLE=ArrayUtil.readTwoDimentionArray(inputStream,Constants.USER_CURRENT_LEVEL_ID);
			
			inputStream = new ByteArrayInputStream(GTantra.getFileByteData("/enemyJump.array",
					NinjaScrollsActivity.getInstance()));
			IS_JUMPABLE=ArrayUtil.readTwoDimentionArray(inputStream,Constants.USER_CURRENT_LEVEL_ID);
			
			inputStream = new ByteArrayInputStream(GTantra.getFileByteData("/enemySpeed.array",
					NinjaScrollsActivity.getInstance()));
			BUGS_SPEED=ArrayUtil.readTwoDimentionArray(inputStream,Constants.USER_CURRENT_LEVEL_ID);
			
		} catch (Exception e) {
			// Failures are printed and swallowed; tables not reached keep their earlier values, or
			// stay null on a first load.
			e.printStackTrace();
		}
			
	}
	
	/**
	 * Empties the pending vector so enemies from an earlier wave are not carried into the next
	 * one.
	 */
	private void resetWave(){
		if(wave.size() != 0)
			wave.removeAllElements();
	}
	
	/**
	 * Per-type speed code indexed by the type constants; createWave maps 0, 1 and 2 to slow,
	 * medium and fast.
	 */
	private int[] BUGS_SPEED; 
	
	/**
	 * Per-type jump flag; only the value 1 enables jumping.
	 */
	private int[] IS_JUMPABLE;
	
	/**
	 * Per-type dodge flag; only the value 1 enables dodging.
	 */
	private int[] IS_DODGEABLE;
	
	/**
	 * Only zeroes TOTAL_LEVEL_ENEMY and always returns false; it reads no tables.
	 */
	public boolean loadLevel(int waveID, int levelID){
		TOTAL_LEVEL_ENEMY = 0;
		return false;
	}
	
	
	/**
	 * Returns true only when a wave was built, that is, levelID is below 30 and waveID indexes a
	 * row of levelsArray.
	 */
	public boolean loadWave(int waveID, int levelID){
		boolean loadedWave = false;
		resetWave();
		// Resetting the release count here makes the level-0 first-release rule in
		// getWaveCharacter apply again to each new wave.
		spawnedInWave = 0;
		counter = 0;
		DIST=Util.getRandomNumber(15, 25);
		// Starting at DIST gives the same delay as starting at 0: with DIST 20, counter first hits
		// a multiple of 20 at 40, on the 20th getWaveCharacter call.
		counter = DIST;
		// This lookup runs before the bounds checks below, so waveID must also be a valid index
		// into levelWaveIncomingTime.
		setCurrentWaveIncomingTime(levelWaveIncomingTime[waveID]);
		if(levelID < 30){
			if(waveID < levelsArray.length){
				// The row's columns are passed in type order: plain, boss1, spider, boss2, boss3.
				createWave(levelsArray[waveID][0], levelsArray[waveID][1], levelsArray[waveID][2], levelsArray[waveID][3], levelsArray[waveID][4]);
				
				// Adds the enemies just created to the level total.
				TOTAL_LEVEL_ENEMY += wave.size();
				setCurrentWaveIncomingTime(levelWaveIncomingTime[waveID]);
				loadedWave = true;
			}
		}
		return loadedWave;
	}
	
	public void setLevelsListner(onLevelsListner listner){
		this.levelsListner = listner;
	}
	
	/**
	 * Scratch values shared by all loops in createWave and overwritten for each enemy.
	 */
	int speed = 0 ;
	boolean isdodge , isjump ;
	/**
	 * Creates enemies type by type in a fixed order and appends them to wave, so pending enemies
	 * are grouped by type until getWaveCharacter picks among them at random.
	 */
	private void createWave(int plainBugs, int bossOneBugs, int spiderBugs,int bossTwoBugs,int bossThreeBugs){
		resetWave();
		
		for (int i = 0; i < plainBugs; i++) {
			PlainBug bugs = new PlainBug(Constants.UID_BUGS_PLAIN);
			// Eight new animations are made for every enemy and stored on the engine's fields
			// before being passed to init, so each init call gets newly created GAnim objects and
			// the engine fields end up holding those of the last enemy of this type.
			GameEngine.getEngine().plainBugLeft = new GAnim(GameEngine.getEngine().enemyTantra, 11);
			GameEngine.getEngine().plainBugRight = new GAnim(GameEngine.getEngine().enemyTantra, 2);
			GameEngine.getEngine().plainBugLeftDie = new GAnim(GameEngine.getEngine().enemyTantra, 29);
			GameEngine.getEngine().plainBugRightDie = new GAnim(GameEngine.getEngine().enemyTantra, 21);
			GameEngine.getEngine().plainBugLeftAction = new GAnim(GameEngine.getEngine().enemyTantra, 17);
			GameEngine.getEngine().plainBugRightAction = new GAnim(GameEngine.getEngine().enemyTantra, 8);
			GameEngine.getEngine().plainBugLeftChain = new GAnim(GameEngine.getEngine().enemyTantra, 26);
			GameEngine.getEngine().plainBugRightChain = new GAnim(GameEngine.getEngine().enemyTantra, 18);
			// For plain bugs a code other than 0, 1 or 2 matches no case and passes through as the
			// raw speed value.
			speed=BUGS_SPEED[plain];
			switch (speed) {
			case 0:
				speed=Constants.BUGS_SPEED_SLOW;
				break;
				
			case 1:
				speed=Constants.BUGS_SPEED_MEDIUM;
				break;
				
			case 2:
				speed=Constants.BUGS_SPEED_FAST;
				break;

			default:
				break;
			}
			// Only an exact 1 gives true; any other value, including 2, gives false.
			if(IS_DODGEABLE[plain] == 1){
				isdodge= true;
			}else{
				isdodge= false;
			}
			
			if(IS_JUMPABLE[plain] == 1){
				isjump= true;
			}else{
				isjump= false;
			}
			// The x and y spawn indexes come from separate random calls, so a spawn point can
			// combine coordinates from different entries.
			bugs.init(GameEngine.getEngine().sponeIndexesX[Util.getRandomNumber(0,
					GameEngine.getEngine().sponeIndexesX.length)], GameEngine.getEngine().sponeIndexesY[Util
					.getRandomNumber(0, GameEngine.getEngine().sponeIndexesX.length)],GameEngine.getEngine().background, speed , 
					GameEngine.getEngine().enemyTantra,
					GameEngine.getEngine().plainBugLeft,
					GameEngine.getEngine()  .plainBugRight,
					GameEngine.getEngine()  .plainBugRightDie,
					GameEngine.getEngine().plainBugLeftDie,
					GameEngine.getEngine().plainBugRightAction,
					GameEngine.getEngine().plainBugLeftAction, 0,
					GameEngine.getEngine().plainBugLeftChain,
					GameEngine.getEngine().plainBugRightChain, Constants.HEALTH_PLAIN_BUG,isdodge,isjump);
			// Queued only in wave; it reaches the engine later, in getWaveCharacter.
			fillPlainBugsParameter(bugs);
		}
		
		for (int i = 0; i < bossOneBugs; i++) {
		
			BossOneEnemy bugs = new BossOneEnemy(Constants.UID_BUGS_BOSS_ONE);
			
			GameEngine.getEngine().bossOneBugLeft = new GAnim(GameEngine.getEngine().enemyTantra, 9);
			GameEngine.getEngine().bossOneBugRight = new GAnim(GameEngine.getEngine().enemyTantra, 0);
			GameEngine.getEngine().bossOneBugLeftDie = new GAnim(GameEngine.getEngine().enemyTantra, 31);
			GameEngine.getEngine().bossOneBugRightDie = new GAnim(GameEngine.getEngine().enemyTantra, 23);
			GameEngine.getEngine().bossOneBugLeftAction = new GAnim(GameEngine.getEngine().enemyTantra, 15);
			GameEngine.getEngine().bossOneBugRightAction = new GAnim(GameEngine.getEngine().enemyTantra, 6);
			GameEngine.getEngine().bossOneBugLeftChain = new GAnim(GameEngine.getEngine().enemyTantra, 28);
			GameEngine.getEngine().bossOneBugRightChain = new GAnim(GameEngine.getEngine().enemyTantra, 20);
			speed=BUGS_SPEED[boss1];
			switch (speed) {
			case 0:
				speed=Constants.BUGS_SPEED_SLOW;
				break;
				
			case 1:
				speed=Constants.BUGS_SPEED_MEDIUM;
				break;
				
			case 2:
				speed=Constants.BUGS_SPEED_FAST;
				break;

			default:
				// For this type, and for spider, boss2 and boss3, a code outside 0 to 2 falls back
				// to the slow speed.
				speed=Constants.BUGS_SPEED_SLOW;
				break;
			}
			if ( IS_DODGEABLE[boss1] == 1 ) {
				isdodge= true ; 
			}else{
				isdodge = false;
			}
			
			if ( IS_JUMPABLE[boss1] == 1 ) {
				isjump= true ; 
			}else{
				isjump = false;
			}
			
			bugs.init(GameEngine.getEngine().sponeIndexesX[Util.getRandomNumber(0,
					GameEngine.getEngine().sponeIndexesX.length)], GameEngine.getEngine().sponeIndexesY[Util
					.getRandomNumber(0, GameEngine.getEngine().sponeIndexesX.length)],GameEngine.getEngine().background,speed,
					GameEngine.getEngine().enemyTantra,
					GameEngine.getEngine().bossOneBugLeft,
					GameEngine.getEngine()  .bossOneBugRight,
					GameEngine.getEngine()  .bossOneBugRightDie,
					GameEngine.getEngine().bossOneBugLeftDie,
					GameEngine.getEngine().bossOneBugRightAction,
					GameEngine.getEngine().bossOneBugLeftAction, 0,
					GameEngine.getEngine().bossOneBugLeftChain,
					GameEngine.getEngine().bossOneBugRightChain, Constants.HEALTH_BOSS_ONE,isdodge,isjump);
			fillBossOneBugsParameter(bugs);
		}
		
		for (int i = 0; i < spiderBugs; i++) {
			SpiderBugs bugs = new SpiderBugs(Constants.UID_BUGS_SPIDER);
			GameEngine.getEngine().spiderBugLeft = new GAnim(GameEngine.getEngine().enemyTantra, 10);
			GameEngine.getEngine().spiderBugRight = new GAnim(GameEngine.getEngine().enemyTantra, 1);
			GameEngine.getEngine().spiderBugRightDie = new GAnim(GameEngine.getEngine().enemyTantra, 22);
			GameEngine.getEngine().spiderBugLeftDie = new GAnim(GameEngine.getEngine().enemyTantra, 30);
			GameEngine.getEngine().spiderBugRightAction = new GAnim(GameEngine.getEngine().enemyTantra, 7);
			GameEngine.getEngine().spiderBugLeftAction = new GAnim(GameEngine.getEngine().enemyTantra, 16);
			GameEngine.getEngine().spiderBugRightChain = new GAnim(GameEngine.getEngine().enemyTantra, 19);
			GameEngine.getEngine().spiderBugLeftChain = new GAnim(GameEngine.getEngine().enemyTantra, 27);
			
			speed=BUGS_SPEED[spider];
			switch (speed) {
			case 0:
				speed=Constants.BUGS_SPEED_SLOW;
				break;
				
			case 1:
				speed=Constants.BUGS_SPEED_MEDIUM;
				break;
				
			case 2:
				speed=Constants.BUGS_SPEED_FAST;
				break;

			default:
				speed=Constants.BUGS_SPEED_SLOW;
				break;
			}
			if ( IS_DODGEABLE[spider] == 1  ) {
				isdodge= true ; 
			}else{
				isdodge = false;
			}
			
			if ( IS_JUMPABLE[spider] == 1  ) {
				isjump= true ; 
			}else{
				isjump = false;
			}
			
			bugs.init(GameEngine.getEngine().sponeIndexesX[Util.getRandomNumber(0,
					GameEngine.getEngine().sponeIndexesX.length)], GameEngine.getEngine().sponeIndexesY[Util
					.getRandomNumber(0, GameEngine.getEngine().sponeIndexesX.length)],GameEngine.getEngine().background,speed,
					GameEngine.getEngine().enemyTantra,
					GameEngine.getEngine().spiderBugLeft,
					GameEngine.getEngine()  .spiderBugRight,
					GameEngine.getEngine()  .spiderBugRightDie,
					GameEngine.getEngine().spiderBugLeftDie,
					GameEngine.getEngine().spiderBugRightAction,
					GameEngine.getEngine().spiderBugLeftAction, 0,
					GameEngine.getEngine().spiderBugLeftChain,
					GameEngine.getEngine().spiderBugRightChain, Constants.HEALTH_SPIDER_BUG,isdodge,isjump);
			fillSpiderBugsParameter(bugs);
		}
		

		
		for (int i = 0; i < bossTwoBugs; i++) {
							
			BossTwo bugs = new BossTwo(Constants.UID_BUGS_BOSS_TWO);
						
			// Boss two and boss three take their animations from enemyBossTantra instead of
			// enemyTantra, and pass that tantra to init as well.
			GameEngine.getEngine().bossTwoBugLeft = new GAnim(GameEngine.getEngine().enemyBossTantra, 12);
			GameEngine.getEngine().bossTwoBugRight = new GAnim(GameEngine.getEngine().enemyBossTantra, 0);
			GameEngine.getEngine().bossTwoBugRightDie = new GAnim(GameEngine.getEngine().enemyBossTantra, 8);
			GameEngine.getEngine().bossTwoBugLeftDie = new GAnim(GameEngine.getEngine().enemyBossTantra, 20);
			GameEngine.getEngine().bossTwoBugRightAction = new GAnim(GameEngine.getEngine().enemyBossTantra, 2);
			GameEngine.getEngine().bossTwoBugLeftAction = new GAnim(GameEngine.getEngine().enemyBossTantra, 14);
			GameEngine.getEngine().bossTwoBugRightChain = new GAnim(GameEngine.getEngine().enemyBossTantra, 6);
			GameEngine.getEngine().bossTwoBugLeftChain = new GAnim(GameEngine.getEngine().enemyBossTantra, 18);
			
			speed=BUGS_SPEED[boss2];
			switch (speed) {
			case 0:
				speed=Constants.BUGS_SPEED_SLOW;
				break;
				
			case 1:
				speed=Constants.BUGS_SPEED_MEDIUM;
				break;
				
			case 2:
				speed=Constants.BUGS_SPEED_FAST;
				break;

			default:
				speed=Constants.BUGS_SPEED_SLOW;
				break;
			}
			
			if ( IS_DODGEABLE[boss2] == 1  ) {
				isdodge= true ; 
			}else{
				isdodge = false;
			}
			
			if ( IS_JUMPABLE[boss2] == 1  ) {
				isjump= true ; 
			}else{
				isjump = false;
			}
			
			
			bugs.init(GameEngine.getEngine().sponeIndexesX[Util.getRandomNumber(0,
					GameEngine.getEngine().sponeIndexesX.length)], GameEngine.getEngine().sponeIndexesY[Util
					.getRandomNumber(0, GameEngine.getEngine().sponeIndexesX.length)],GameEngine.getEngine().background,speed,
					GameEngine.getEngine().enemyBossTantra,
					GameEngine.getEngine().bossTwoBugLeft,
					GameEngine.getEngine()  .bossTwoBugRight,
					GameEngine.getEngine()  .bossTwoBugRightDie,
					GameEngine.getEngine().bossTwoBugLeftDie,
					GameEngine.getEngine().bossTwoBugRightAction,
					GameEngine.getEngine().bossTwoBugLeftAction, 0,
					GameEngine.getEngine().bossTwoBugLeftChain,
					GameEngine.getEngine().bossTwoBugRightChain, Constants.HEALTH_BOSS_TWO,isdodge,isjump);
			fillBossTwoBugsParameter(bugs);
		}
		
		for (int i = 0; i < bossThreeBugs; i++) {
			
			BossThree bugs = new BossThree(Constants.UID_BUGS_BOSS_THREE);
			
			GameEngine.getEngine().bossThreeBugLeft = new GAnim(GameEngine.getEngine().enemyBossTantra, 13);
			GameEngine.getEngine().bossThreeBugRight = new GAnim(GameEngine.getEngine().enemyBossTantra, 1);
			GameEngine.getEngine().bossThreeBugRightDie = new GAnim(GameEngine.getEngine().enemyBossTantra, 9);
			GameEngine.getEngine().bossThreeBugLeftDie = new GAnim(GameEngine.getEngine().enemyBossTantra, 21);
			GameEngine.getEngine().bossThreeBugRightAction = new GAnim(GameEngine.getEngine().enemyBossTantra, 3);
			GameEngine.getEngine().bossThreeBugLeftAction = new GAnim(GameEngine.getEngine().enemyBossTantra, 15);
			GameEngine.getEngine().bossThreeBugRightChain = new GAnim(GameEngine.getEngine().enemyBossTantra, 7);
			GameEngine.getEngine().bossThreeBugLeftChain = new GAnim(GameEngine.getEngine().enemyBossTantra, 19);
			
			speed=BUGS_SPEED[boss3];
			switch (speed) {
			case 0:
				speed=Constants.BUGS_SPEED_SLOW;
				break;
				
			case 1:
				speed=Constants.BUGS_SPEED_MEDIUM;
				break;
				
			case 2:
				speed=Constants.BUGS_SPEED_FAST;
				break;

			default:
				speed=Constants.BUGS_SPEED_SLOW;
				break;
			}
			
			if ( IS_DODGEABLE[boss3] == 1  ) {
				isdodge= true ; 
			}else{
				isdodge = false;
			}
			
			if ( IS_JUMPABLE[boss3] == 1  ) {
				isjump= true ; 
			}else{
				isjump = false;
			}
			
			
			bugs.init(GameEngine.getEngine().sponeIndexesX[Util.getRandomNumber(0,
					GameEngine.getEngine().sponeIndexesX.length)], GameEngine.getEngine().sponeIndexesY[Util
					.getRandomNumber(0, GameEngine.getEngine().sponeIndexesX.length)],GameEngine.getEngine().background,speed,
					GameEngine.getEngine().enemyBossTantra,
					GameEngine.getEngine().bossThreeBugLeft,
					GameEngine.getEngine()  .bossThreeBugRight,
					GameEngine.getEngine()  .bossThreeBugRightDie,
					GameEngine.getEngine().bossThreeBugLeftDie,
					GameEngine.getEngine().bossThreeBugRightAction,
					GameEngine.getEngine().bossThreeBugLeftAction, 0,
					GameEngine.getEngine().bossThreeBugLeftChain,
					GameEngine.getEngine().bossThreeBugRightChain, Constants.HEALTH_BOSS_THREE,isdodge,isjump);
			fillBossThreeParameter(bugs);
		}
	

	}
	/**
	 * Enemies created for the current wave and not yet released to the engine.
	 */
	private  Vector wave  ;
	public LevelCreator() {
		wave	=	new Vector();
	}
	/**
	 * Returns the field itself, so changes a caller makes to it change what gets spawned.
	 */
	public Vector getWave(){
		return wave;
	}
	
	/**
	 * Each fill method only appends its enemy to wave.
	 */
	protected void fillSpiderBugsParameter(SpiderBugs spiderBugs) {
		wave.addElement(spiderBugs);
	}
	
	private void fillPlainBugsParameter(PlainBug plainBug){
		wave.addElement(plainBug);
	}
	
	private void fillBossOneBugsParameter(BossOneEnemy bossOneEnemy){
		wave.addElement(bossOneEnemy);
	}
	
	private void fillBossTwoBugsParameter(BossTwo bossTwo){
		wave.addElement(bossTwo);
	}
	
	private void fillBossThreeParameter(BossThree bossThree){
		wave.addElement(bossThree);
	}
	
	/**
	 * Returns false only after a completion callback fires. Otherwise it increments the wave ID,
	 * except when the last wave is done and no listener is set, where it returns true without
	 * incrementing. With three waves, ID 2 becomes 3 and returns true, and the next call sees 3 >=
	 * 3 and reports the level.
	 */
	public boolean levelIncremental() {
		boolean levelShouldBeLoaded = false;
		
		// This is to check that check all the wave of level has been completed
		if (Constants.USER_CURRENT_WAVE_ID != -1
				&& Constants.USER_CURRENT_WAVE_ID >= levelsArray.length) {

			// Now this is to check the level of the game thats completed
			if (Constants.USER_CURRENT_LEVEL_ID < 30) {
				if (levelsListner != null) {
					levelsListner.onSingleLevelComplete(
							Constants.USER_CURRENT_WAVE_ID,
							Constants.USER_CURRENT_LEVEL_ID);
					return levelShouldBeLoaded;
				}

			}

			// If we are at the last level than all the level complete
			// method will be called on listener class
			else {
				if (levelsListner != null) {
					levelsListner.onAllLevelComplete(Constants.USER_CURRENT_LEVEL_ID);
					return levelShouldBeLoaded;
				}
			}
		} else {
			// Also covers the starting value -1, which becomes wave 0.
			Constants.USER_CURRENT_WAVE_ID++;
		}
		return true;
	}
	
	/**
	 * counter counts getWaveCharacter calls since the last release; spawnedInWave is static, so
	 * all LevelCreator instances share it.
	 */
	private int counter = 0 ; 
	private static int spawnedInWave = 0 ;
	/**
	 * Meant to be polled repeatedly; each call with generateEnemy set advances the timer, and each
	 * DIST-th call moves one randomly chosen pending enemy into the engine's enemy vector.
	 */
	public void getWaveCharacter(){
		if(wave.size() != 0 && GameEngine.getEngine().generateEnemy){
			counter++;
			int ind = 0;
			// A lone pending enemy is taken at index 0 with no random draw; the pick is made on
			// every call but used only when the timer fires.
			if(wave.size() > 1)
			ind = Util.getRandomNumber(0, wave.size());
			Object toBeAdded = wave.elementAt(ind);
			if(counter%DIST == 0){
				spawnedInWave++;
				// On level 0 the first release of a wave clears generateEnemy unless
				// GameEngine.help5 is set, which stops further releases until generateEnemy is
				// true again.
				if(spawnedInWave <= 1 && Constants.USER_CURRENT_LEVEL_ID == 0 && !GameEngine.help5)
				GameEngine.getEngine().generateEnemy = false;
				
				// Restarting at 0 makes the next release wait another DIST calls.
				counter = 0;
				GameEngine.getEngine().getEnimeVector().addElement(toBeAdded);
				wave.removeElement(toBeAdded);
			}
		}
			
		// The callback fires on every call while this holds, so the listener gets repeated
		// onWaveComplete calls until a new wave is loaded or the engine holds three or more
		// enemies.
		if (GameEngine.getEngine().enamies.size() < 3 && wave.isEmpty()) {
			// wave have been complete . Now check if you should load a new wave or not .
		    levelsListner.onWaveComplete(Constants.USER_CURRENT_WAVE_ID,Constants.USER_CURRENT_LEVEL_ID);
			
		} else {
			// Reached while pending enemies remain or the engine holds three or more; it reports
			// completion only when both the pending vector and the engine's enemy vector are
			// empty.
			if(levelsListner != null && isWaveComplete()){
				levelsListner.onWaveComplete(Constants.USER_CURRENT_WAVE_ID, Constants.USER_CURRENT_LEVEL_ID);
			}
		}
		
	}
	
	/**
	 * True when nothing is pending and the engine's enemy vector is empty.
	 */
	public boolean isWaveComplete(){
		return wave.isEmpty() && GameEngine.getEngine().getEnimeVector().isEmpty();
	}

	public void setCurrentWaveIncomingTime(int currentWaveIncomingTime) {
		this.currentWaveIncomingTime = currentWaveIncomingTime;
	}

	public int getCurrentWaveIncomingTime() {
		return currentWaveIncomingTime;
	}
	
	
}
