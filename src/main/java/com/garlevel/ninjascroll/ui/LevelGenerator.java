/*
 * Holds the index of the current challenge level and whether level mode is active, and keeps the
 * index below ChallengesMenu.TOTAL_LEVELS. updateLevel asks the challenges menu, reached through
 * the BoxCanvas singleton, to update the entry after the current one.
 */
package com.garlevel.ninjascroll.ui;

import com.garlevel.ninjascroll.BoxCanvas;

public class LevelGenerator {

	private int currentLevel;
	private boolean inLevelMode = false;
	private boolean levelCompleted = false;
	public LevelGenerator() {
	}

	/**
	 * Only the mode flag is cleared; the current level index is kept.
	 */
	public void reset() {
		inLevelMode = false;
		
	}

	public void updateLevel() 
	{
		// On the last level this is false and the menu is left untouched.
		if (currentLevel + 1 < ChallengesMenu.TOTAL_LEVELS)
		{
		BoxCanvas.getInstance().getChalengsMenu().updateChallange(currentLevel + 1);
		}
	}

	public boolean isNextLevelThere() 
	{
		return currentLevel + 1 < ChallengesMenu.TOTAL_LEVELS ;
	}
	public void nextLevel(){
		// Repeated calls on the last level leave the index at TOTAL_LEVELS - 1.
		if (currentLevel + 1 < ChallengesMenu.TOTAL_LEVELS) 
		{
			currentLevel++;
		}
	}

	public boolean isInLevelMode() {
		return inLevelMode;
	}

	public void setInLevelMode(boolean inLevelMode) {
		this.inLevelMode = inLevelMode;
	}

	public void setLevelCompleted(boolean levelCompleted) {
		this.levelCompleted = levelCompleted;
	}

	public void setCurrentLevel(int currentLevel) {
		this.currentLevel = currentLevel;
	}

	public int getCurrentLevel() {
		return currentLevel;
	}

}
