/*
 * Loads a small text sheet into GTantra and checks GAnim playback, collision rectangles, a frame's
 * top edge, mirrored drawing onto a 10 by 10 bitmap, and TileMapInfo lookups. sheet() builds a
 * fresh GTantra on each call, so every GAnim here has its own sheet.
 */
package com.garlevel.ninjascroll.gTantra;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;

@RunWith(RobolectricTestRunner.class)
public class GTantraTest {

	private static final String SHEET = "# test sheet\n"
			+ "frame 0 #FF0000 -2 -4 4 4 1 -3 2 2 -1 -1 1 1\n"
			+ "frame 1 #00FF00 0 -4 3 4\n"
			+ "anim 0 0 1 0\n"
			+ "anim 1 1x\n";

	private static GTantra sheet() {
		GTantra t = new GTantra();
		t.Load(SHEET.getBytes(), true);
		return t;
	}

	@Test
	public void onceEndsOnItsLastFrameAndLoopGoesOn() {
		Canvas g = new Canvas(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888));
		GAnim once = new GAnim(sheet(), 0);
		GAnim loop = new GAnim(sheet(), 0);
		// After seven renders, the once animation reports over from the third render on. The
		// looping one has finished two cycles and is one step into the third, showing frame 1.
		for (int i = 0; i < 7; i++) {
			once.render(g, 5, 5, 0, false);
			loop.render(g, 5, 5, 0, true);
			assertEquals(i >= 2, once.isAnimationOver());
		}
		assertEquals(1, once.getAnimationCurrentCycle());
		assertEquals(0, once.getCurrentFrame());
		assertFalse(loop.isAnimationOver());
		assertEquals(2, loop.getAnimationCurrentCycle());
		assertEquals(1, loop.getCurrentFrame());
		loop.reset();
		assertEquals(0, loop.getAnimationCurrentCycle());
	}

	@Test
	public void collisionRectsAreRelativeToTheOrigin() {
		int[] r = new int[4];
		// Index 1 returns the last group of four numbers on frame 0's line, and the minimum Y is
		// the -4 of its first group.
		sheet().getCollisionRect(0, r, 1);
		assertArrayEquals(new int[] { -1, -1, 1, 1 }, r);
		assertEquals(-4, sheet().getFrameMinimumY(0));
	}

	@Test
	public void mirroredFramesAreDrawnFlipped() {
		Bitmap b = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
		GAnim a = new GAnim(sheet(), 1);
		assertTrue(a.isFramXFlip());
		a.render(new Canvas(b), 5, 5, 0, true);
		// Frame 1 spans x 0 to 3 and y -4 to 0 around the origin; mirrored and drawn at 5,5, it
		// covers pixel 3,2 but not 6,2.
		assertEquals(Color.GREEN, b.getPixel(3, 2));
		assertEquals(0, b.getPixel(6, 2));
	}

	@Test
	public void tileMapLoadsTheGivenMapAndAnswersMinusOneOutside() {
		String tl = "map 0 1 1 16 16\nlayer 0\n1\nlayer 1\n7\n"
				+ "map 1 3 2 32 32\nlayer 0\n0 1 2\n3 4 5\nlayer 1\n0 0 8\n7 7 7\n";
		TileMapInfo map = new TileMapInfo();
		map.loadTitleMap(new ByteArrayInputStream(tl.getBytes()), 1);
		assertEquals(3, map.getTotalColums());
		assertEquals(2, map.getTotalRows());
		assertEquals(32, map.getTileWidth());
		// Map 1 is loaded: column 2, row 1 of layer 0 holds 5. Position 70,31 falls in column 2,
		// row 0 of layer 1, which holds 8. Row -1, column 3 and y 64 (row 2) lie outside the map.
		assertEquals(5, map.getTileIndex(2, 1, 0));
		assertEquals(8, map.getTileIndexFromPosition(70, 31, 1));
		assertEquals(-1, map.getTileIndex(0, -1, 1));
		assertEquals(-1, map.getTileIndex(3, 0, 1));
		assertEquals(-1, map.getTileIndexFromPosition(10, 64, 1));
	}
}
