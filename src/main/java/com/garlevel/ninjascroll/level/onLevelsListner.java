/*
 * Callbacks LevelCreator fires on wave, single-level and final-level completion.
 */
package com.garlevel.ninjascroll.level;

public interface onLevelsListner {
	public void onWaveComplete(int wave,int levelID);
	public void onSingleLevelComplete(int wave,int id);
	public void onAllLevelComplete(int id);
}
