/*
 * Challenge selection screen that hands drawing and pointer input to a GallaryScreen.
 * loadchallagesScreen reads the unlocked-challenge count from the stored record, or uses 1 when
 * there is none. It then copies that count into GallaryScreen and selects the last unlocked entry
 * before loading images. updateChallange raises the count and saves it as a decimal string. The
 * left soft key unloads the gallery and returns to the main menu with level mode switched off.
 */
package com.garlevel.ninjascroll.ui;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.ninjascroll.BoxCanvas;
import com.garlevel.ninjascroll.Constants;
import com.garlevel.ninjascroll.Utility.GameActivity;
import com.garlevel.ninjascroll.Utility.Util;
import com.garlevel.ninjascroll.adapter.GameEventListener;
import com.garlevel.ninjascroll.gTantra.GFont;

public class ChallengesMenu extends  CustomCanvas implements GameEventListener {
	
	
	private static int MAX_UNLOCKED_LEVELS = 1;
	public GallaryScreen gallaryScreen;
	public static int TOTAL_LEVELS = 30;
	/**
	 * Sized once from TOTAL_LEVELS when the class loads; later changes to TOTAL_LEVELS do not
	 * resize it.
	 */
	public static int[] STARS_PER_LEVELS = new int[TOTAL_LEVELS];
	private int selectedIndex;
	
	public ChallengesMenu( String lsk, String rsk, String title) {

		super(Constants.GFONT, lsk, rsk, title );
		this.title = title;
		gallaryScreen = new GallaryScreen(GameActivity.getInstance(), Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT);
		setListener(this);
	}
		
	public void reset(){
		gallaryScreen.reset();
	}
	
	public void updateChallange(int count){
		
		// Only a count equal to the current maximum unlocks the next challenge: with a maximum of
		// 3, count 3 stores "4", while count 2 changes nothing. A failed write is only printed;
		// the in-memory value stays raised.
		if(count == MAX_UNLOCKED_LEVELS) {			
			MAX_UNLOCKED_LEVELS = count + 1 ;
			
			try {
			String unlockLeve = Integer.toString(MAX_UNLOCKED_LEVELS);
			Util.updateRecord(BoxCanvas.maxUnlockedChallenges, unlockLeve.getBytes());
			
			
			
			} catch (Exception e) {
				e.printStackTrace();
			}
				
		}
	}
	
	public void setGMenufont(GFont gfont) {
		this.gfont = gfont;
	}
	
	public void loadchallagesScreen(){

		byte[] rms = Util.getRmsData(BoxCanvas.maxUnlockedChallenges);
		if (rms != null){
			
			String unlockLevel = new String(rms);
			MAX_UNLOCKED_LEVELS = Integer.parseInt(unlockLevel);
			
		} else {
			
			MAX_UNLOCKED_LEVELS = 1;

		}
		GallaryScreen.MAX_UNLOCAKED_CHALLANGES = MAX_UNLOCKED_LEVELS;
		// The index is zero-based, so 4 unlocked challenges select index 3.
		gallaryScreen.selectedIndex = GallaryScreen.MAX_UNLOCAKED_CHALLANGES-1;
		
		gallaryScreen.loadRequiredImages();
		
	}
	
	
	
	@Override
	public void listenMenu(int menuIndex) {
		
	}
	
	@Override
	public void listenSoftKeys(int key) {
switch (key) {
		
		
		
		case Constants.LSK_VALUE:{
			unload();
			BoxCanvas.getInstance().levelGenerator.setInLevelMode(false);
			BoxCanvas.getInstance().setGameState(Constants.STATE_MAIN_MENU_LOADING);
			break;
		}

		}
	}
	
	public void unload(){
		gallaryScreen.unload();
	}
	
	@Override
	protected void paint(Canvas g, Paint paint) {
		gallaryScreen.paint(g, paint);
	
	
	}	
	
	@Override
	protected void keyPressed(int key, int type) {
		
	}
	
	public void levelSelected(){
		
	}

	@Override
	public boolean handlePointerPressed(int x, int y) {
	// The gallery sees only a press that no soft key consumed; the method returns true in that
	// case and false when a soft key took the press.
	if (!super.handlePointerPressed(x, y)) {
			gallaryScreen.pointerPressed(x, y);
			return true;
		}
		return false;
	}
		
	public void pointerDragged(int x, int y) {	
		gallaryScreen.pointerDragged(x, y);
	}
	public void pointerReleased(int x, int y) {
		gallaryScreen.pointerReleased(x, y);
	}

	@Override
	public void itemClicked(int index) {
		
	}

	public int getSelectedIndex() {
		return selectedIndex;
	}

	public void setSelectedIndex(int selectedIndex) {
		this.selectedIndex = selectedIndex;
	}
	
	
	
}
