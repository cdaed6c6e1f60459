package com.garlevel.ninjascroll.Utility;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Persistent key/value store for Integer and Boolean values, kept in SharedPreferences.
 */
public class GlobalStorage {

	private static final String PREFS_NAME = "GlobalStorage";
	private static GlobalStorage instance;

	public static GlobalStorage getInstance() {
		if (instance == null) {
			instance = new GlobalStorage();
		}
		return instance;
	}

	/** Stores an Integer or a Boolean; written at once, as the process may be killed right after. */
	public void addValue(String key, Object value) {
		SharedPreferences.Editor editor = prefs().edit();
		if (value instanceof Boolean) {
			editor.putBoolean(key, (Boolean) value);
		} else {
			editor.putInt(key, (Integer) value);
		}
		editor.commit();
	}

	/** The Integer or Boolean stored under key, or null. */
	public Object getValue(String key) {
		return prefs().getAll().get(key);
	}

	private SharedPreferences prefs() {
		return GameActivity.getInstance().getSharedPreferences(PREFS_NAME,
				Context.MODE_PRIVATE);
	}
}
