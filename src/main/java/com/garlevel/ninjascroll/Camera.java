/*
 * Tracks a CameraLocable and holds the viewport's top-left corner in world pixels, which drawing
 * code subtracts from world positions. shiftCameraToObject jumps so the target sits mid-screen,
 * while update moves toward that spot by CAMERA_SPEED per axis on each call. Both clamp to the
 * map, so init must supply the TileMapInfo before either is used.
 */
package com.garlevel.ninjascroll;

import com.garlevel.ninjascroll.gTantra.TileMapInfo;

public class Camera {

	/**
	 * 20 pixels per axis per update.
	 */
	public static int CAMERA_SPEED = 10 * 2;
	
	int camX, camY;
	CameraLocable locable;
	
	TileMapInfo mapInfo;

	public void init(TileMapInfo mapInfo) {
		this.mapInfo = mapInfo;
	}

	public void setLocable(CameraLocable locable) {
		this.locable = locable;
	}

	/**
	 * @func called when we want to shift camera, no smooth animation
	 * @param locable
	 */
	public void shiftCameraToObject(CameraLocable locable) {
		camX = locable.getX() - (Constants.SCREEN_WIDTH >> 1);
		camY = locable.getY() - (Constants.SCREEN_HEIGHT >> 1);
		checkLimits();
	}

	/**
	 * moves the camera step by step toward the locable
	 */
	public void update() {
		if (locable != null) {
			int offsetX = locable.getX() - (Constants.SCREEN_WIDTH >> 1);
			int offsetY = locable.getY() - (Constants.SCREEN_HEIGHT >> 1);
			// Steps stop exactly on the target: camX 100 aiming at 130 goes to 120, then to 130
			// rather than 140.
			if (camX < offsetX) {
				camX += CAMERA_SPEED;
				if (camX > offsetX)
					camX = offsetX;
			} else if (camX > offsetX) {
				camX -= CAMERA_SPEED;
				if (camX < offsetX)
					camX = offsetX;
			}

			if (camY < offsetY) {
				camY += CAMERA_SPEED;
				if (camY > offsetY)
					camY = offsetY;
			} else if (camY > offsetY) {
				camY -= CAMERA_SPEED;
				if (camY < offsetY)
					camY = offsetY;
			}

			checkLimits();
		}
	}

	private void checkLimits() {
		// For example, 100 columns of 32 pixels on an 800-wide screen let camX reach 2400; camY
		// may go past the map bottom by CAMERA_Y_LIMIT.
		int mapWidth = (mapInfo.getTotalColums() * mapInfo.getTileWidth())
				- Constants.SCREEN_WIDTH;
		int mapHeight = (mapInfo.getTotalRows() * mapInfo.getTileHeight())
				- Constants.SCREEN_HEIGHT + Constants.CAMERA_Y_LIMIT;
		if (camX < 0) {
			camX = 0;
		}
		// If the map is narrower than the screen, this upper clamp runs last and leaves camX
		// negative.
		if (camX > mapWidth) {
			camX = mapWidth;
		}
		if (camY < 0) {
			camY = 0;
		}
		if (camY > mapHeight) {
			camY = mapHeight;
		}
	}
	public int getCamX() {
		return camX;
	}

	public int getCamY() {
		return camY;	
	}

	
}
