// Stand-in for the "more games" / gift offer page: opens nothing and only logs the request.
package com.garlevel.ninjascroll.ads;

import android.util.Log;

public class MoreGames {

	private static final String TAG = "MoreGames";

	public void openGiftApponMoreGames() {
		Log.i(TAG, "open more games");
	}
}
