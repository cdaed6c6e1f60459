/*
 * Follows which SoundManager channels play through a session. Channel 0 plays in the menu, the
 * challenges screen and play. Channel 3 plays on a scroll pick-up, 1 on a win with 0 stopped, and
 * 2 once lives reach 0. After Sound is turned off in the main menu, neither 0 nor 3 plays. Turning
 * it on in the pause menu brings 0 back after Resume.
 */
package com.garlevel.ninjascroll;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.garlevel.ninjascroll.Utility.SoundManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SoundTest {

	@Test
	public void musicAndSoundsPlayTheTogglesSilenceThemAndBringTheMusicBack() throws Exception {
		ActivityController<NinjaScrollsActivity> app = Start.menu();
		SoundManager sound = SoundManager.getInstance();
		assertTrue(sound.isPlaying(0));
		Start.run(app, "tap:240,122");
		Start.idle(300);
		assertTrue(sound.isPlaying(0)); // challenges
		Start.run(app, "back");
		Start.idle(300);
		Start.playFromMenu(1);
		assertTrue(sound.isPlaying(0));
		Start.scroll();
		assertTrue(sound.isPlaying(3));
		Start.win();
		assertTrue(sound.isPlaying(1));
		assertFalse(sound.isPlaying(0));
		Start.run(app, "tap:240,218"); // Replay
		Start.tapToPlay();
		// Lives are set to 0 directly instead of being lost in play. After 100 ms of frames,
		// channel 2 is playing.
		Hero.noOfHeroLife = 0;
		Start.idle(100);
		assertTrue(sound.isPlaying(2));
		Start.run(app, "tap:192,192"); // Home
		Start.idle(300);

		Start.run(app, "tap:240,183"); // Sound off in the main menu
		assertFalse(sound.isPlaying(0));
		Start.playFromMenu(1);
		assertFalse(sound.isPlaying(0));
		Start.scroll();
		// With sound off, even the pick-up channel stays silent, not only channel 0.
		assertFalse(sound.isPlaying(3));
		Start.run(app, "tap:455,20");
		Start.idle(300);
		Start.run(app, "tap:240,240"); // Sound on in the pause menu
		Start.run(app, "tap:240,90");
		assertTrue(sound.isPlaying(0));
	}
}
