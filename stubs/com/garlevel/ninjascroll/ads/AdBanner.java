// Stand-in for the ad banner: shows nothing and only logs whether ads were asked to be on or off.
package com.garlevel.ninjascroll.ads;

import android.util.Log;

public class AdBanner {

	private static final String TAG = "AdBanner";

	public void show() {
		Log.i(TAG, "show banner");
	}

	public void hide() {
		Log.i(TAG, "hide banner");
	}
}
