package com.garlevel.ninjascroll;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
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
import java.util.function.BooleanSupplier;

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
		// A day long, so the looping music never reaches its end in a run: Robolectric's looping
		// MediaPlayer doubles its queued playback events on every loop.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(86_400_000, 0));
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

	/**
	 * Launches the game and taps through the splash and Play to the challenges screen. Levels 1 to
	 * unlocked are open, as the record that won levels leave says.
	 */
	static ActivityController<NinjaScrollsActivity> challenges(int unlocked) throws Exception {
		ActivityController<NinjaScrollsActivity> controller = launch();
		if (unlocked > 1) {
			Util.updateRecord(BoxCanvas.maxUnlockedChallenges, ("" + unlocked).getBytes());
		}
		for (String step : "3000 tap:240,160 500 tap:240,122 1000".split(" ")) {
			run(controller, step);
		}
		return controller;
	}

	/** On the challenges screen: taps the dot of the level's page, then the level's box (level from 1). */
	static void tapLevel(ActivityController<NinjaScrollsActivity> controller, int level) {
		int page = (level - 1) / 9, box = (level - 1) % 9;
		run(controller, "tap:" + (177 + 42 * page) + ",297");
		run(controller, "tap:" + (120 + 120 * (box % 3)) + "," + (75 + 75 * (box / 3)));
	}

	/** Starts a level from 2 on: its box, the loading, then the tap on "Collect N Scrolls". */
	static ActivityController<NinjaScrollsActivity> play(int level) throws Exception {
		ActivityController<NinjaScrollsActivity> controller = challenges(level);
		tapLevel(controller, level);
		until(() -> GameEngine.getEngnieState() == 2, 5000);
		run(controller, "tap:240,160");
		return controller;
	}

	/** Lets frames run until the condition holds or ms have passed; returns the condition. */
	static boolean until(BooleanSupplier condition, long ms) {
		for (long t = 0; t < ms && !condition.getAsBoolean(); t += Constants.FPS_TIME) {
			idle(Constants.FPS_TIME);
		}
		return condition.getAsBoolean();
	}

	/** Lays the scroll on the floor just ahead of the hero and walks him onto it. */
	static void pickUp(ActivityController<NinjaScrollsActivity> controller, Coins scroll) {
		Hero hero = Hero.getHero();
		scroll.init(hero.getX() + 60, hero.getY(), GameEngine.getEngine().background, 5, scroll.getScrollName(),
				scroll.getScrollType());
		for (int i = 0; i < 4 && GameEngine.getEngnieState() == 1; i++) {
			run(controller, "tap:139,277");
			run(controller, "300");
		}
	}

	/** Whether the last frame shows the hero: his blue at his chest. */
	static boolean heroShown() {
		Hero hero = Hero.getHero();
		int c = pixel(hero.getX() - Constants.CAMERA.getCamX(), hero.getY() - Constants.CAMERA.getCamY() - 28);
		return Color.blue(c) > 150 && Color.blue(c) > Color.red(c) + 60 && Color.blue(c) > Color.green(c) + 30;
	}

	/** Colour of a pixel of the last frame. */
	static int pixel(int x, int y) {
		return BoxCanvas.getInstance().getFrame().getPixel(x, y);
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

	/** From the main menu: the levels up to index count as won before; Play, the level's box, then
	 * the tap that starts play. */
	static void playFromMenu(int index) throws Exception {
		Util.updateRecord(BoxCanvas.maxUnlockedChallenges, Integer.toString(index + 1).getBytes());
		run(null, "tap:240,122");
		idle(300);
		tapLevel(null, index + 1);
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
