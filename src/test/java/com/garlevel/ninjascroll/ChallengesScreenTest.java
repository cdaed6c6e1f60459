package com.garlevel.ninjascroll;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Play opens the 30 challenges in pages of 3x3; dots and swipes turn the pages; Back leaves. */
@RunWith(RobolectricTestRunner.class)
public class ChallengesScreenTest {

	/** The page whose dot is lit. */
	private static int page() {
		for (int i = 0; i < 4; i++) {
			if (Start.pixel(177 + 42 * i, 297) == Color.WHITE) {
				return i;
			}
		}
		return -1;
	}

	private static void swipe(int fromX, int toX) {
		View view = BoxCanvas.getInstance().getView();
		Start.touch(view, MotionEvent.ACTION_DOWN, fromX, 150);
		Start.touch(view, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, 150);
		Start.touch(view, MotionEvent.ACTION_MOVE, toX, 150);
		Start.touch(view, MotionEvent.ACTION_UP, toX, 150);
		Start.idle(1000);
	}

	@Test
	public void pagesOfLevelsWithOnlyTheFirstOpen() throws Exception {
		ActivityController<NinjaScrollsActivity> controller = Start.challenges(1);
		assertEquals(7, BoxCanvas.getInstance().getCanvasGameState());
		assertEquals(0, page());
		// level 1's box is drawn open, level 2's closed, and tapping level 2 does nothing
		assertNotEquals(Start.pixel(100, 60), Start.pixel(220, 60));
		assertEquals(Start.pixel(220, 60), Start.pixel(100, 135));
		Start.run(controller, "tap:240,75");
		Start.run(controller, "500");
		assertEquals(7, BoxCanvas.getInstance().getCanvasGameState());

		Start.run(controller, "tap:261,297");
		Start.run(controller, "100");
		assertEquals(2, page());
		swipe(100, 400);
		assertEquals(1, page());
		swipe(400, 100);
		swipe(400, 100);
		assertEquals(3, page());
		// the last page holds levels 28 to 30: one row of boxes; there is no page after it
		assertNotEquals(Start.pixel(100, 60), Start.pixel(100, 135));
		swipe(400, 100);
		assertEquals(3, page());

		Start.run(controller, "back");
		Start.run(controller, "1000");
		assertEquals(5, BoxCanvas.getInstance().getCanvasGameState());
	}
}
