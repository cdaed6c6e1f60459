/*
 * Tile-map collision probes and random placement helpers for objects whose x is the horizontal
 * center and y is the bottom edge. Each isCollisionAt method tests a few points along one side of
 * the object against layer 1 of the tile map. It returns true when any probe hits the collision
 * tile or, for left, right and top, when that side leaves the map. Each one also writes a snap
 * position into the shared collisionPoint. The three getPoint methods retry random tiles until one
 * fits and return that same shared Point, so callers must read it before the next call overwrites
 * it.
 */
package com.garlevel.ninjascroll;

import com.garlevel.ninjascroll.Utility.Util;
import com.garlevel.ninjascroll.gTantra.TileMapInfo;

public class BoxUtil {
	/**
	 * Scratch copy of the left-edge probe position from the last isCollisionAtLeft call, shared by
	 * every caller like collisionPoint.
	 */
	public static int xx, yy;
	/**
	 * A single Point reused as the snap result of every probe and as the return value of every
	 * getPoint method; holding a returned reference and calling again changes it.
	 */
	public static Point collisionPoint = new Point();

	/**
	 * Probes the left edge (x minus half width) at the bottom, middle and top of the object; true
	 * if any of those layer-1 tiles is the collision tile or the left edge is before the map
	 * start.
	 */
	public static boolean isCollisionAtLeft(int x, int y, CameraLocable obj, TileMapInfo tileMapInfo) {
		boolean isCollision = true;
		xx = x - (obj.getWidth() >> 1);
		yy = y;
	
		// The snap X is set whether or not a hit is found. With tile width 32, width 20 and x 50:
		// xx is 40, giving 32 + 10 + 32 + 1 = 75.
		collisionPoint.setX(((xx / tileMapInfo.getTileWidth()) * tileMapInfo.getTileWidth())
				+ (obj.getWidth() >> 1) + tileMapInfo.getTileWidth() + 1);
		collisionPoint.setY(y);
	
		// Left edge before x 0 counts as a hit and snaps the center just inside the map: width 20
		// and x 5 give 11.
		if(x<(obj.getWidth() >> 1)) {
			collisionPoint.setX((obj.getWidth() >> 1) + 1);
		}else if (tileMapInfo.getTileIndex(xx / tileMapInfo.getTileWidth(), yy / tileMapInfo.getTileWidth(), 1)
				!= Constants.COLLISION_TILE_INDEX) {
			// Probes climb from the bottom up, and any hit leaves isCollision true and skips the
			// rest.
			int checkY = y - (obj.getHeight() >> 1);
			if (tileMapInfo.getTileIndex(xx / tileMapInfo.getTileWidth(), checkY / tileMapInfo.getTileWidth(), 1)
					!= Constants.COLLISION_TILE_INDEX) {
				checkY = y - obj.getHeight();
				if (tileMapInfo.getTileIndex(xx / tileMapInfo.getTileWidth(), checkY / tileMapInfo.getTileWidth(), 1)
						!= Constants.COLLISION_TILE_INDEX) {
					isCollision = false;
				}
			}
		}
	
		return isCollision;
	}

	/**
	 * Mirror of isCollisionAtLeft for the right edge (x plus half width), with the map's pixel
	 * width as the outer bound.
	 */
	public static boolean isCollisionAtRight(int x, int y, CameraLocable obj, TileMapInfo tileMapInfo) {
		boolean isCollision = true;
		int checkX = (x + (obj.getWidth() >> 1));
		int checkY = y;

		// With tile width 32, width 20 and x 50: checkX is 60, giving 32 - 10 - 1 = 21.
		collisionPoint.setX(((checkX / tileMapInfo.getTileWidth()) * tileMapInfo.getTileWidth()) - (obj.getWidth() >> 1) - 1);
		collisionPoint.setY(y);

		// Right edge past the map is a hit, snapped so the right edge sits one pixel inside: tile
		// width 32, 10 columns and width 20 give 320 - 1 - 10 = 309.
		if (((obj.getWidth() >> 1) + x) > tileMapInfo.getTileWidth() * tileMapInfo.getTotalColums()) {
			collisionPoint.setX((tileMapInfo.getTileWidth() * tileMapInfo.getTotalColums()) - 1 - (obj.getWidth() >> 1));
		} else if (tileMapInfo.getTileIndex(checkX / tileMapInfo.getTileWidth(),
				checkY / tileMapInfo.getTileWidth(), 1) != Constants.COLLISION_TILE_INDEX) {
			checkY = y - (obj.getHeight() >> 1);
			if (tileMapInfo.getTileIndex(checkX / tileMapInfo.getTileWidth(),
					checkY / tileMapInfo.getTileWidth(), 1) != Constants.COLLISION_TILE_INDEX) {
				checkY = y - obj.getHeight();
				if (tileMapInfo.getTileIndex(checkX / tileMapInfo.getTileWidth(),
						checkY / tileMapInfo.getTileWidth(), 1) != Constants.COLLISION_TILE_INDEX) {
					isCollision = false;
				}
			}
		}
		return isCollision;
	}

	/**
	 * Probes the top edge (y minus height) at the left, center and right, then the right side a
	 * quarter height lower; true on any collision tile or when the top is above the map.
	 */
	public static boolean isCollisionAtTop(int x, int y, CameraLocable obj, TileMapInfo tileMapInfo) {
		boolean isCollision = true;
		int checkX = x - (obj.getWidth() >> 1);
		int checkY = y - obj.getHeight();

		// Snap Y puts the top just below the blocking tile row: tile height 32, height 40 and y 70
		// give checkY 30, so 0 + 40 + 32 + 1 = 73.
		collisionPoint.setY(((checkY / tileMapInfo.getTileHeight()) * tileMapInfo.getTileHeight()) + obj.getHeight() + tileMapInfo.getTileHeight()+1);
		collisionPoint.setX(x);

		// Top above the map is a hit, with Y placed so the top lands on pixel 1.
		if (y < obj.getHeight()) {
			collisionPoint.setY(obj.getHeight() + 1);
		} else if (tileMapInfo.getTileIndex(checkX / tileMapInfo.getTileWidth(), checkY / tileMapInfo.getTileWidth(), 1) != Constants.COLLISION_TILE_INDEX) {
			checkX = x;
			if (tileMapInfo.getTileIndex(checkX / tileMapInfo.getTileWidth(), checkY / tileMapInfo.getTileWidth(), 1) != Constants.COLLISION_TILE_INDEX) {
				checkX = (x + (obj.getWidth() >> 1));
				if (tileMapInfo.getTileIndex(checkX / tileMapInfo.getTileWidth(), checkY / tileMapInfo.getTileWidth(), 1) != Constants.COLLISION_TILE_INDEX) {
					if (tileMapInfo.getTileIndex(checkX / tileMapInfo.getTileWidth(), (checkY + (obj.getHeight() >> 2)) / tileMapInfo.getTileWidth(), 1) != Constants.COLLISION_TILE_INDEX) {
						isCollision = false;
					}
				}
			}
		}

		return isCollision;
	}

	/**
	 * Probes the bottom edge at the left, center and right, then the right side half a height up;
	 * there is no map-bound check here.
	 */
	public static boolean isCollisionAtBottom(int x, int y, CameraLocable obj, TileMapInfo tileMapInfo) {
		boolean isCollision = true;
		int checkX = x - (obj.getWidth() >> 1);
		int checkY = y;

		// Snap Y is one pixel above the tile row containing y, so a falling object rests on the
		// tile: tile height 32 and y 70 give 64 - 1 = 63.
		collisionPoint.setY(((checkY / tileMapInfo.getTileHeight()) * tileMapInfo.getTileHeight()) -1);
		collisionPoint.setX(x);

		if (tileMapInfo.getTileIndex(checkX / tileMapInfo.getTileWidth(), checkY / tileMapInfo.getTileHeight(), 1) != Constants.COLLISION_TILE_INDEX) {
			checkX = (x);
			if (tileMapInfo.getTileIndex(checkX / tileMapInfo.getTileWidth(), checkY / tileMapInfo.getTileHeight(), 1) != Constants.COLLISION_TILE_INDEX) {
				checkX = (x + (obj.getWidth() >> 1));
				if (tileMapInfo.getTileIndex(checkX / tileMapInfo.getTileWidth(), checkY / tileMapInfo.getTileHeight(), 1) != Constants.COLLISION_TILE_INDEX) {
					if (tileMapInfo.getTileIndex(checkX / tileMapInfo.getTileWidth(), (checkY - (obj.getHeight() >> 1)) / tileMapInfo.getTileWidth(), 1) != Constants.COLLISION_TILE_INDEX) {
						isCollision = false;
					}
				}
			}
		}
		return isCollision;
	}

	/**
	 * Same as isCollisionAtBottom but with only the three bottom-edge probes, so a tile at
	 * mid-height on the right does not count as ground.
	 */
	public static boolean isCollisionAtBottomHero(int x, int y, CameraLocable obj, TileMapInfo tileMapInfo) {
		boolean isCollision = true;
		int checkX = x - (obj.getWidth() >> 1);
		int checkY = y;

		collisionPoint.setY(((checkY / tileMapInfo.getTileHeight()) * tileMapInfo.getTileHeight()) -1);
		collisionPoint.setX(x);

		if (tileMapInfo.getTileIndex(checkX / tileMapInfo.getTileWidth(), checkY / tileMapInfo.getTileWidth(), 1) != Constants.COLLISION_TILE_INDEX) {
			checkX = (x);
			if (tileMapInfo.getTileIndex(checkX / tileMapInfo.getTileWidth(), checkY / tileMapInfo.getTileWidth(), 1) != Constants.COLLISION_TILE_INDEX) {
				checkX = (x + (obj.getWidth() >> 1));
				
					if (tileMapInfo.getTileIndex(checkX / tileMapInfo.getTileWidth(), checkY / tileMapInfo.getTileWidth(), 1) != Constants.COLLISION_TILE_INDEX) {
						isCollision = false;
					}
				
			}
		}
		return isCollision;
	}

	/**
	 * Picks random layer-1 tiles until one is the collision tile with the invisible tile directly
	 * above it, then returns that tile's horizontal center and one pixel above its top. Rows stop
	 * two short of the map and columns start at 5. The loop does not return if no tile qualifies.
	 */
	public static Point getPointOnCollision(TileMapInfo tileMap) {
		int cols = tileMap.getTotalColums();
		int rows = tileMap.getTotalRows() - 2;
		boolean retray = true;
		while (retray) {
			int row = Util.getRandomNumber(0, rows);
			int col = Util.getRandomNumber(5, cols);

			// A rejected candidate still writes collisionPoint, but the accepted one overwrites it
			// last.
			if (tileMap.getTileIndex(col, row, 1) == Constants.COLLISION_TILE_INDEX) {
				collisionPoint.setX((col * tileMap.getTileWidth()) + (tileMap.getTileWidth() >> 1));
				collisionPoint.setY((row * tileMap.getTileHeight()) - 1);
				if (tileMap.getTileIndex(col, row - 1, 1) == Constants.INVISIBLE_TILE_INDEX) {
					retray = false;
				}

			}

		}
		return collisionPoint;
	}
	//Random point on a character spawn tile
	public static Point getAnyPoint(TileMapInfo tileMap) {
		int cols = tileMap.getTotalColums();
		int rows = tileMap.getTotalRows() - 1;
		boolean retray = true;
		while (retray) {
			int row = Util.getRandomNumber(0, rows);
			int col = Util.getRandomNumber(0, cols);
			try{
			if (tileMap.getTileIndex(col, row, 1) == Constants.CHARACTER_SPONE_TILE_INDEX) {
				collisionPoint.setX((col * tileMap.getTileWidth()) + (tileMap.getTileWidth() >> 1));
				collisionPoint.setY((row * tileMap.getTileHeight()) - 1+tileMap.getTileHeight());
				retray = false;
			}
			}catch(Exception e){
				e.printStackTrace();
			}

		}
		return collisionPoint;
	}
//Random point on top of a collision tile for placing a scroll
	public static Point getPointOnCollisionScroll(TileMapInfo tileMap, int scrollType) {
		int cols = tileMap.getTotalColums();
		int rows = tileMap.getTotalRows()  - 1;
		boolean retray = true;
		while (retray) {
			int row = Util.getRandomNumber(0, rows);
			int col = Util.getRandomNumber(0, cols);
			// Pulling back from the last column keeps the col + 1 lookup below inside the map.
			if(col==tileMap.getTotalColums()-1){
				col--;
			}

			if (tileMap.getTileIndex(col, row, 1) == Constants.COLLISION_TILE_INDEX) {
				// Type 0 uses the tile's left edge when layer 0 holds 1 to the right or 11 at this
				// tile, otherwise the tile's center; other types use the left edge.
				if(scrollType==0){
					if(tileMap.getTileIndex(col + 1, row, 0) == 1||tileMap.getTileIndex(col , row, 0) == 11) {
						collisionPoint.setX((col * tileMap.getTileWidth()));
					} else {
						collisionPoint.setX((col * tileMap.getTileWidth()) + (tileMap.getTileWidth() >> 1));
					}
				}else{
					collisionPoint.setX((col * tileMap.getTileWidth()));
				}
				
				collisionPoint.setY((row * tileMap.getTileHeight()) - 1);
				// Accepted only when the tile above is the invisible tile, so the scroll sits on
				// an open floor.
				if (tileMap.getTileIndex(col, row - 1, 1) == Constants.INVISIBLE_TILE_INDEX) {
					retray = false;
				}
			}

		}
		return collisionPoint;
	}

}
