package com.garlevel.ninjascroll;

public final class BuildConfig {

	public static final boolean DEBUG = false;
}
