package com.garlevel.ninjascroll.Utility;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.garlevel.ninjascroll.BoxCanvas;
import com.garlevel.ninjascroll.ads.AdBanner;
import com.garlevel.ninjascroll.ads.MoreGames;

/**
 * Hosts the game canvas: shows its view and runs its frame loop while the activity is resumed.
 */
public abstract class GameActivity extends Activity {

	/** Main-thread Handler, set in onCreate. */
	public static Handler handler;

	private static GameActivity instance;
	private static final AdBanner adBanner = new AdBanner();

	/** The "more games" / gift page. */
	public MoreGames apponAds = new MoreGames();

	private GameCanvas canvas;

	public static GameActivity getInstance() {
		return instance;
	}

	public static Handler getHandler() {
		return handler;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		handler = new Handler(Looper.getMainLooper());
		instance = this;
		SoundManager.getInstance().initSounds(this);
		canvas = BoxCanvas.getInstance(this);
		View view = canvas.getView();
		// The canvas is a singleton: a recreated activity takes its view over from the old one.
		if (view.getParent() != null) {
			((ViewGroup) view.getParent()).removeView(view);
		}
		setContentView(view);
		view.requestFocus();
	}

	@Override
	protected void onPause() {
		super.onPause();
		canvas.hideNotify();
		canvas.stop();
	}

	@Override
	protected void onResume() {
		super.onResume();
		canvas.showNotify();
		canvas.start();
	}

	@Override
	protected void onDestroy() {
		canvas.stop();
		super.onDestroy();
	}

	/** MIDlet-style shutdown: closes the activity. */
	public void notifyDestroyed() {
		finish();
	}

	/** Called when in-app currency arrives; nothing to do by default. */
	public void currencyReceived(int worth) {
	}

	public static void enableAdvertise() {
		handler.post(new Runnable() {
			@Override
			public void run() {
				adBanner.show();
			}
		});
	}

	public static void disableAdvertise() {
		handler.post(new Runnable() {
			@Override
			public void run() {
				adBanner.hide();
			}
		});
	}
}
