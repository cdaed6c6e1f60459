package com.garlevel.ninjascroll;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.garlevel.ninjascroll.Utility.ArrayUtil;
import com.garlevel.ninjascroll.gTantra.GTantra;
import com.garlevel.ninjascroll.level.LevelCreator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Field;
import java.util.Arrays;

/** The waves of the level files: when they come, which enemies they bring, and where. */
@RunWith(RobolectricTestRunner.class)
public class LevelDataTest {

	private static final Class<?>[] KINDS = { PlainBug.class, BossOneEnemy.class, SpiderBugs.class, BossTwo.class, BossThree.class };

	@Test
	public void wavesBringTheirLevelsEnemies() throws Exception {
		Start.play(2);
		GameEngine engine = GameEngine.getEngine();
		// level 2's first wave comes after 3 seconds of play
		Start.idle(2500);
		assertTrue(engine.enamies.isEmpty());
		assertTrue(Start.until(() -> !engine.enamies.isEmpty(), 5000));
		engine.generateEnemy = false;

		LevelCreator creator = engine.getLevelCreator();
		Field jumps = LevelCreator.class.getDeclaredField("IS_JUMPABLE");
		jumps.setAccessible(true);
		int[] bosses = new int[5];
		for (int level = 0; level < 30; level++) {
			Constants.USER_CURRENT_LEVEL_ID = level;
			creator.loadLevel();
			// each kind jumps as its own entry of the jump data says: here none does
			jumps.set(creator, new int[5]);
			int[][] waves = ArrayUtil.readThreeDimentionArray(new ByteArrayInputStream(GTantra.getFileByteData("/l1.array", null)), level);
			for (int w = 0; w < waves.length; w++) {
				assertTrue(creator.loadWave(w, level));
				assertTrue(creator.getCurrentWaveIncomingTime() <= 58);
				int[] counts = new int[5];
				for (Object enemy : creator.getWave()) {
					counts[Arrays.asList(KINDS).indexOf(enemy.getClass())]++;
					assertFalse(((Bugs) enemy).isJumpable);
					int x = ((Bugs) enemy).getX();
					assertTrue(Arrays.stream(engine.sponeIndexesX).anyMatch(s -> s == x));
				}
				assertArrayEquals("level " + level + " wave " + w, Arrays.copyOf(waves[w], 5), counts);
				for (int k = 1; k < 5; k++) {
					bosses[k] += counts[k];
				}
			}
			// the row of times has one more entry, read when the last wave is done
			assertFalse(creator.loadWave(waves.length, level));
			if (level == 0) {
				assertTrue(waves[0][0] > 0);
			}
		}
		assertTrue(bosses[1] > 0 && bosses[3] > 0 && bosses[4] > 0);
	}

	@Test
	public void fourByteValuesKeepTheirHighBitsAndSign() throws Exception {
		byte[] values = { 0, 0, (byte) 0x80, 0, 5, 0, 0, (byte) 0x80 };
		ByteArrayInputStream in = new ByteArrayInputStream(values);
		assertEquals(1 << 23, ArrayUtil.readSignedInt(in, 4));
		assertEquals(-5, ArrayUtil.readSignedInt(in, 4));
	}
}
