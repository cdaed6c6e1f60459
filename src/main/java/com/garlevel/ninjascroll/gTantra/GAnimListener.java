package com.garlevel.ninjascroll.gTantra;

/** Told about a GAnim's frame changes and finished cycles. */
public interface GAnimListener {

	void animationOver(GAnim anim);

	void frameChanged(GAnim anim);
}
