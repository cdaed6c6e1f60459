package com.garlevel.ninjascroll.Utility;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.garlevel.ninjascroll.Constants;

/**
 * Phone-canvas style screen. Not a View itself: it owns one that shows the last frame and passes
 * touches and keys on. While started, every Constants.FPS_TIME ms on the main thread it calls
 * update(), then paint(Canvas) on a screen-sized back-buffer, then redraws the view.
 */
public abstract class GameCanvas {

	private final int width;
	private final int height;
	private final Bitmap frame;
	private final Canvas frameCanvas;
	private final GameView view;
	private final Handler loopHandler = new Handler(Looper.getMainLooper());
	private boolean running;

	private final Runnable frameTask = new Runnable() {
		@Override
		public void run() {
			loopHandler.postDelayed(this, Constants.FPS_TIME);
			update();
			paint(frameCanvas);
			view.invalidate();
		}
	};

	public GameCanvas(Context context) {
		DisplayMetrics metrics = context.getResources().getDisplayMetrics();
		width = metrics.widthPixels;
		height = metrics.heightPixels;
		frame = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		frameCanvas = new Canvas(frame);
		view = new GameView(context);
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}

	public View getView() {
		return view;
	}

	/** The back-buffer holding the last painted frame. */
	public Bitmap getFrame() {
		return frame;
	}

	/** Starts the frame loop; the first frame runs at once. */
	public void start() {
		if (!running) {
			running = true;
			loopHandler.post(frameTask);
		}
	}

	public void stop() {
		running = false;
		loopHandler.removeCallbacks(frameTask);
	}

	public abstract void paint(Canvas canvas);

	public abstract void update();

	public abstract int getSplashScreenId();

	public abstract void pointerPressed(int x, int y);

	public abstract void pointerReleased(int x, int y);

	public abstract void pointerDragged(int x, int y);

	public abstract void hideNotify();

	public abstract void showNotify();

	protected abstract void keyPressed(int keyCode);

	protected abstract void keyReleased(int keyCode);

	private class GameView extends View {

		GameView(Context context) {
			super(context);
			setFocusable(true);
			setFocusableInTouchMode(true);
		}

		@Override
		protected void onDraw(Canvas canvas) {
			canvas.drawBitmap(frame, 0, 0, null);
		}

		@Override
		public boolean onTouchEvent(MotionEvent event) {
			int x = (int) event.getX();
			int y = (int) event.getY();
			switch (event.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
				pointerPressed(x, y);
				break;
			case MotionEvent.ACTION_MOVE:
				pointerDragged(x, y);
				break;
			case MotionEvent.ACTION_UP:
				pointerReleased(x, y);
				break;
			default:
				break;
			}
			return true;
		}

		// Back is left to the activity (onBackPressed); other keys also go on to the system
		// (volume and the like) after the game has seen them.
		@Override
		public boolean onKeyDown(int keyCode, KeyEvent event) {
			if (keyCode != KeyEvent.KEYCODE_BACK) {
				keyPressed(keyCode);
			}
			return super.onKeyDown(keyCode, event);
		}

		@Override
		public boolean onKeyUp(int keyCode, KeyEvent event) {
			if (keyCode != KeyEvent.KEYCODE_BACK) {
				keyReleased(keyCode);
			}
			return super.onKeyUp(keyCode, event);
		}
	}
}
