package com.garlevel.ninjascroll.Utility;

import android.app.Activity;
import android.os.Bundle;

/**
 * Activity that finishes itself during onCreate and shows no UI.
 */
public class FinActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		finish(); // Stop the activity & destroy the activity object
	}
}
