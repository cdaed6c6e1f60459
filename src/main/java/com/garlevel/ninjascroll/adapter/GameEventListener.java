package com.garlevel.ninjascroll.adapter;

/**
 * Receives menu and soft-key events. Soft key 0 is the left key and 1 the right key
 * (Constants.LSK_VALUE / RSK_VALUE).
 */
public interface GameEventListener {

	void listenMenu(int menuIndex);

	void listenSoftKeys(int key);

	void itemClicked(int itemIndex);
}
