package com.garlevel.ninjascroll;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.garlevel.ninjascroll.Utility.Util;
import com.garlevel.ninjascroll.level.LevelCreator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Starts the game in its host and does the host's part only: it builds NinjaScrollsActivity as Android
 * would, tells Robolectric's MediaPlayer what a data source is, lets the game's own frame loop run and
 * delivers the user's input. Steps come from -Dsteps, separated by spaces: a number waits that many ms,
 * tap:x,y taps the screen, key:CODE presses a key (android.view.KeyEvent code), back presses Back,
 * pause and resume leave and return to the app. After each step the screen is written to
 * target/screen-N.png, and at the end to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void start() throws Exception {
		String steps = System.getProperty("steps", "5000");
		ActivityController<NinjaScrollsActivity> controller = launch();
		int n = 0;
		for (String step : steps.trim().split("\\s+")) {
			run(controller, step);
			save("target/screen-" + (++n) + ".png");
			System.out.println("step " + n + " " + step + ": canvas state "
					+ BoxCanvas.getInstance().getCanvasGameState());
		}
		save("target/screen.png");
	}

	static ActivityController<NinjaScrollsActivity> launch() {
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
		return Robolectric.buildActivity(NinjaScrollsActivity.class).setup();
	}

	static void run(ActivityController<NinjaScrollsActivity> controller, String step) {
		View view = BoxCanvas.getInstance().getView();
		if (step.startsWith("tap:")) {
			String[] xy = step.substring(4).split(",");
			touch(view, MotionEvent.ACTION_DOWN, Float.parseFloat(xy[0]), Float.parseFloat(xy[1]));
			touch(view, MotionEvent.ACTION_UP, Float.parseFloat(xy[0]), Float.parseFloat(xy[1]));
		} else if (step.startsWith("key:")) {
			int code = Integer.parseInt(step.substring(4));
			view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
			view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
		} else if (step.equals("back")) {
			controller.get().onBackPressed();
		} else if (step.equals("pause")) {
			controller.pause();
		} else if (step.equals("resume")) {
			controller.resume();
		} else {
			idle(Long.parseLong(step));
			return;
		}
		idle(0);
	}

	static void touch(View view, int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
		view.dispatchTouchEvent(event);
		event.recycle();
	}

	static void idle(long ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	static void save(String path) throws Exception {
		try (FileOutputStream out = new FileOutputStream(path)) {
			BoxCanvas.getInstance().getFrame().compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}

	/** Launch and wait for the splash (state 3). */
	static ActivityController<NinjaScrollsActivity> splash() {
		ActivityController<NinjaScrollsActivity> controller = launch();
		idle(3100);
		return controller;
	}

	/** Launch, tap the splash and wait for the main menu (state 5). */
	static ActivityController<NinjaScrollsActivity> menu() {
		ActivityController<NinjaScrollsActivity> controller = splash();
		run(controller, "tap:240,160");
		idle(300);
		return controller;
	}

	/** From the main menu: the levels up to index count as won before; Play, the level's box (and
	 * first its page dot), then the tap that starts play. */
	static void play(int index) throws Exception {
		Util.updateRecord(BoxCanvas.maxUnlockedChallenges, Integer.toString(index + 1).getBytes());
		run(null, "tap:240,122");
		idle(300);
		if (index >= 9) {
			run(null, "tap:" + (177 + 42 * (index / 9)) + ",296");
		}
		run(null, "tap:" + (120 + 120 * (index % 3)) + "," + (75 + 75 * (index % 9 / 3)));
		tapToPlay();
	}

	/** Waits for the level to load and taps to start play. */
	static void tapToPlay() {
		idle(1500);
		run(null, "tap:240,160");
	}

	/** Drops a scroll at the hero's feet, where the hero picks it up. */
	static void scroll() {
		NormalScroll scroll = new NormalScroll();
		scroll.init(Hero.getHero().getX(), Hero.getHero().getY(), GameEngine.getEngine().background, 5, 0, 0);
		GameEngine.getEngine().coinvector.addElement(scroll);
		idle(100);
	}

	/** The level's last scroll is picked up; waits for the win screen (state 8). */
	static void win() {
		GameEngine.normalCollectedScroll = LevelCreator.SCROLLS_TO_BE_COLLECTED[Constants.USER_CURRENT_LEVEL_ID] - 1;
		scroll();
		for (int i = 0; i < 100 && BoxCanvas.getInstance().getCanvasGameState() != 8; i++) {
			idle(Constants.FPS_TIME);
		}
	}

	/** Back pressed and released on a dialog. */
	static void back(Dialog dialog) {
		dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		idle(0);
	}
}
