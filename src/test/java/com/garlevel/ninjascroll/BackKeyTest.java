/*
 * Drives the running app with back presses. On the main menu, back opens an exit dialog and pauses
 * sound 0 until the dialog is dismissed. From the screen a menu tap opens, back returns to state
 * 5, and in play it moves to state 14. Answering Yes stores the rate counter and ends the process.
 */
package com.garlevel.ninjascroll;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.os.Process;

import com.garlevel.ninjascroll.Utility.GlobalStorage;
import com.garlevel.ninjascroll.Utility.SoundManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowProcess;

@RunWith(RobolectricTestRunner.class)
public class BackKeyTest {

	@Test
	public void exitDialogOnTheMenuChallengesToMenuPauseInPlay() throws Exception {
		ActivityController<NinjaScrollsActivity> app = Start.menu();
		BoxCanvas canvas = BoxCanvas.getInstance();
		SoundManager sound = SoundManager.getInstance();
		Start.run(app, "back");
		AlertDialog exit = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(exit.isShowing());
		assertFalse(sound.isPlaying(0));
		exit.getButton(AlertDialog.BUTTON_NEUTRAL).performClick(); // No
		Start.idle(0);
		assertTrue(sound.isPlaying(0));
		Start.run(app, "back");
		// Back pressed on the dialog itself closes it, and sound 0 keeps playing.
		Start.back(ShadowAlertDialog.getLatestAlertDialog());
		assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
		assertTrue(sound.isPlaying(0));

		Start.run(app, "tap:240,122");
		Start.idle(300);
		Start.run(app, "back");
		Start.idle(300);
		// State 5 is the main menu, the same state GameOverTest reaches through Home.
		assertEquals(5, canvas.getCanvasGameState());

		Start.playFromMenu(1);
		Start.run(app, "back");
		Start.idle(300);
		assertEquals(14, canvas.getCanvasGameState());
		Start.run(app, "tap:240,190");
		Start.idle(300);

		// Sets the counter that the Yes answer saves, so the stored 3 below can only come from
		// this value.
		BoxCanvas.rateCounter = 3;
		Start.run(app, "back");
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick(); // Yes
		Start.idle(0);
		assertEquals(3, GlobalStorage.getInstance().getValue("counter"));
		assertEquals(Boolean.FALSE, GlobalStorage.getInstance().getValue("rate"));
		assertTrue(app.get().isFinishing());
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}
}
