package com.garlevel.ninjascroll;

import com.garlevel.ninjascroll.gTantra.GAnim;

/**
 * Second boss, drawn from the boss sheet (/GG.GT); 200 health is given by init. It behaves like the
 * first boss but dies to lightning with the boss sheet's animation.
 */
public class BossTwo extends BossOneEnemy {

	public BossTwo(int _bugsID) {
		super(_bugsID);
	}

	@Override
	protected GAnim getLightningDie() {
		return GameEngine.getEngine().lightningBossDie;
	}
}
