// Stand-in for the analytics service: only logs the level events (level numbers are 1-based).
package com.garlevel.ninjascroll.ads;

import android.util.Log;

public class Analytics {

	private static final String TAG = "Analytics";

	public static void won(int level) {
		Log.i(TAG, "won level " + level);
	}

	public static void lost(int level) {
		Log.i(TAG, "lost level " + level);
	}

	public static void retry(int level) {
		Log.i(TAG, "retry level " + level);
	}
}
