/*
 * Checks the rate prompt that can follow a win and the Next tap at (320,218). With rating on and
 * the counter at 0, it shows on the first, third and fifth Next and not in between. Later and Back
 * both let play go on to the next level. Ok starts a view intent for the store page and stores
 * "rate" as true.
 */
package com.garlevel.ninjascroll;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Intent;

import com.garlevel.ninjascroll.Utility.GlobalStorage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class RateUsTest {

	/** Wins the current level and taps Next; returns the rate prompt if one shows. */
	static AlertDialog next() {
		Start.win();
		Start.run(null, "tap:320,218");
		// The latest dialog may be an earlier one already closed, so only a showing one counts.
		// Null means no prompt after this Next.
		AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
		return prompt != null && prompt.isShowing() ? prompt : null;
	}

	@Test
	public void promptOnEveryOtherNextTapLaterAndBackGoOnOkOpensTheStoreAndEndsIt() throws Exception {
		NinjaScrollsActivity activity = Start.splash().get();
		// Left by an earlier run: rating switched on (at level 6), the counter at 0.
		GlobalStorage.getInstance().addValue("rateactivated", true);
		GlobalStorage.getInstance().addValue("counter", 0);
		Start.run(null, "tap:240,160");
		Start.idle(300);
		BoxCanvas canvas = BoxCanvas.getInstance();
		Start.playFromMenu(1);

		AlertDialog prompt = next();
		assertEquals(8, canvas.getCanvasGameState());
		prompt.getButton(AlertDialog.BUTTON_NEGATIVE).performClick(); // Later
		Start.idle(0);
		assertEquals(10, canvas.getCanvasGameState());
		// Later still lets the win screen's Next go ahead, from level 1 to 2.
		assertEquals(2, Constants.USER_CURRENT_LEVEL_ID);

		Start.tapToPlay();
		// The second Next shows no prompt, which is what gives the every-other pattern.
		assertNull(next());
		assertEquals(10, canvas.getCanvasGameState());
		Start.tapToPlay();
		Start.back(next());
		assertEquals(10, canvas.getCanvasGameState());
		assertEquals(4, Constants.USER_CURRENT_LEVEL_ID);

		Start.tapToPlay();
		assertNull(next());
		Start.tapToPlay();
		next().getButton(AlertDialog.BUTTON_NEUTRAL).performClick(); // Ok
		Start.idle(0);
		// Robolectric records the intent passed to startActivity; getNextStartedActivity returns
		// it.
		Intent store = Shadows.shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertTrue(store.getDataString().contains("id=com.garlevel.ninjascroll"));
		assertEquals(Boolean.TRUE, GlobalStorage.getInstance().getValue("rate"));
		assertEquals(10, canvas.getCanvasGameState());
	}
}
