/*
 * Opens the in-game menu two ways: by tapping the pause icon at (455,20), and by pausing then
 * resuming the activity. It then checks each button. Sound toggles channel 0, seen once Resume
 * returns to state 10. Resume keeps the lives. Restart reloads the level with engine state 0 and
 * three lives. Main menu reaches state 5.
 */
package com.garlevel.ninjascroll;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.garlevel.ninjascroll.Utility.SoundManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class PauseMenuTest {

	@Test
	public void pauseButtonAndLeavingOpenTheMenuWhoseButtonsWork() throws Exception {
		ActivityController<NinjaScrollsActivity> app = Start.menu();
		BoxCanvas canvas = BoxCanvas.getInstance();
		SoundManager sound = SoundManager.getInstance();
		Start.playFromMenu(1);
		// Lives are set to 2 so that Resume keeping them and Restart resetting them to 3 can be
		// told apart.
		Hero.noOfHeroLife = 2;

		Start.run(app, "tap:455,20");
		Start.idle(100);
		assertEquals(14, canvas.getCanvasGameState());
		Start.run(app, "tap:240,240"); // Sound: off
		Start.run(app, "tap:240,90"); // Resume
		assertEquals(10, canvas.getCanvasGameState());
		assertEquals(2, Hero.noOfHeroLife);
		assertFalse(sound.isPlaying(0));

		// Pause and resume go through the ActivityController, as leaving the app would. After 300
		// ms of frames the same state 14 is expected.
		Start.run(app, "pause");
		Start.run(app, "resume");
		Start.idle(300);
		assertEquals(14, canvas.getCanvasGameState());
		Start.run(app, "tap:240,240"); // Sound: on
		Start.run(app, "tap:240,90");
		assertTrue(sound.isPlaying(0));

		Start.run(app, "tap:455,20");
		Start.idle(300);
		Start.run(app, "tap:240,140"); // Restart: the level loads again with three lives
		assertEquals(10, canvas.getCanvasGameState());
		assertEquals(0, GameEngine.getEngnieState());
		assertEquals(3, Hero.noOfHeroLife);

		// After Restart, tapToPlay waits 1500 ms and taps to start play before the pause icon is
		// tapped again.
		Start.tapToPlay();
		Start.run(app, "tap:455,20");
		Start.idle(300);
		Start.run(app, "tap:240,190"); // Main menu
		Start.idle(300);
		assertEquals(5, canvas.getCanvasGameState());
	}
}
