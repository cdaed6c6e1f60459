package com.garlevel.ninjascroll;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.garlevel.ninjascroll.Utility.Resources;
import com.garlevel.ninjascroll.gTantra.GTantra;
import com.garlevel.ninjascroll.gTantra.TileMapInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;

/** What the hero and the bugs stand on, bump into and are kept in by, on each of the 7 maps. */
@RunWith(RobolectricTestRunner.class)
public class MapCollisionTest {

	/** A body of the hero's size (body rect 20 wide, standing frame 40 tall). */
	private static final CameraLocable BODY = new CameraLocable() {
		public int getX() { return 0; }
		public int getY() { return 0; }
		public int getWidth() { return 20; }
		public int getHeight() { return 40; }
	};

	private static TileMapInfo map(int index) {
		Resources.init(RuntimeEnvironment.getApplication());
		TileMapInfo map = new TileMapInfo();
		map.loadTitleMap(new ByteArrayInputStream(GTantra.getFileByteData("/m3.tl", null)), index);
		return map;
	}

	@Test
	public void heroSpawnsOnTheFloorBetweenTheMapsWalls() {
		for (int m = 0; m < 7; m++) {
			TileMapInfo map = map(m);
			int right = map.getTotalColums() * map.getTileWidth();
			Point spawn = BoxUtil.getAnyPoint(map);
			int x = spawn.getX(), y = spawn.getY();
			assertTrue("map " + m, BoxUtil.isCollisionAtBottom(x, y + 1, BODY, map));
			assertFalse("map " + m, BoxUtil.isCollisionAtBottom(x, y, BODY, map));
			assertFalse("map " + m, BoxUtil.isCollisionAtLeft(x, y, BODY, map));
			assertFalse("map " + m, BoxUtil.isCollisionAtRight(x, y, BODY, map));
			assertTrue("map " + m, BoxUtil.isCollisionAtLeft(5, y, BODY, map));
			assertTrue("map " + m, BoxUtil.isCollisionAtRight(right - 5, y, BODY, map));
			assertTrue("map " + m, right >= 480 && map.getTotalRows() * map.getTileHeight() >= 320 - Constants.CAMERA_Y_LIMIT);
		}
	}

	@Test
	public void aFallLandsOnTheTopOfTheTileBelow() {
		for (int m = 0; m < 7; m++) {
			TileMapInfo map = map(m);
			int tile = map.getTileHeight(), bottom = (map.getTotalRows() - 1) * tile;
			// every column has floor: a body dropping anywhere comes to rest on a tile top
			for (int x = BODY.getWidth(); x < map.getTotalColums() * map.getTileWidth() - BODY.getWidth(); x += tile) {
				int y = 0;
				while (y < bottom && !BoxUtil.isCollisionAtBottom(x, y, BODY, map)) {
					y += 5;
				}
				assertTrue("map " + m + " x " + x, y < bottom);
				assertEquals((y / tile) * tile - 1, BoxUtil.collisionPoint.getY());
			}
		}
	}

	@Test
	public void scrollsLieOnFloorsWithRoomAbove() {
		for (int m = 0; m < 7; m++) {
			TileMapInfo map = map(m);
			for (int i = 0; i < 20; i++) {
				Point p = BoxUtil.getPointOnCollisionScroll(map, 0);
				int col = p.getX() / map.getTileWidth(), row = (p.getY() + 1) / map.getTileHeight();
				assertEquals(Constants.COLLISION_TILE_INDEX, map.getTileIndex(col, row, 1));
				assertEquals(Constants.INVISIBLE_TILE_INDEX, map.getTileIndex(col, row - 1, 1));
			}
		}
	}

	@Test
	public void aWallStopsTheBodyFlushAgainstIt() {
		TileMapInfo map = map(0);
		// the platform's right side (column 35 ends at x 1151), walking left into it
		assertTrue(BoxUtil.isCollisionAtLeft(1160, 220, BODY, map));
		int x = BoxUtil.collisionPoint.getX();
		assertFalse(BoxUtil.isCollisionAtLeft(x, 220, BODY, map));
		assertTrue(BoxUtil.isCollisionAtLeft(x - 2, 220, BODY, map));
		// its left side (column 31 starts at x 992), walking right into it
		assertTrue(BoxUtil.isCollisionAtRight(985, 220, BODY, map));
		x = BoxUtil.collisionPoint.getX();
		assertFalse(BoxUtil.isCollisionAtRight(x, 220, BODY, map));
		assertTrue(BoxUtil.isCollisionAtRight(x + 1, 220, BODY, map));
	}

	@Test
	public void aJumpUnderAPlatformBumpsTheHead() {
		TileMapInfo map = map(0);
		// map 0's stone platform, row 6 (y 192 to 223) over columns 31 to 35
		assertTrue(BoxUtil.isCollisionAtTop(1056, 250, BODY, map));
		assertEquals(224 + BODY.getHeight() + 1, BoxUtil.collisionPoint.getY());
		assertFalse(BoxUtil.isCollisionAtTop(1056, 270, BODY, map));
	}
}
