package com.garlevel.ninjascroll;

/**
 * Third boss, drawn from the boss sheet (/GG.GT); 200 health is given by init. It behaves like the
 * second boss; its animations are its own (LevelCreator gives them).
 */
public class BossThree extends BossTwo {

	public BossThree(int _bugsID) {
		super(_bugsID);
	}
}
