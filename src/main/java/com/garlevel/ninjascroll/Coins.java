/*
 * Pickup that rests on tiles and falls when nothing is beneath it. While resting, each update
 * tests for ground under its position; losing the ground switches it to falling without moving on
 * that update. While falling it drops by twice its speed per update and lands on the Y that
 * BoxUtil reports. update returns true only once the coin passes the map's bottom.
 */
package com.garlevel.ninjascroll;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.ninjascroll.gTantra.TileMapInfo;

public abstract class Coins implements CameraLocable {

	private int currentX;
	private int currentY;
	private int speed;
	private int scrollName;
	private int scrollType;

	private boolean isFalling = false;
	private TileMapInfo tileMapInfo;

	public void init(int x, int y, TileMapInfo tileMapInfo, int speed,int scrollName,
			int scrollType) {
		currentX = x;
		currentY = y;
		this.tileMapInfo = tileMapInfo;
		this.speed = speed;

		this.scrollName = scrollName;
		this.scrollType = scrollType;
	}

	public int getScrollType() {
		return scrollType;
	}

	public int getScrollName() {
		return scrollName;
	}

	public boolean update() {
		// check if we are on free space
		if (!isFalling) {
			if (BoxUtil.isCollisionAtBottom(currentX, currentY, this,
					tileMapInfo)) {

			} else {
				isFalling = true;
			}
		} else if (isFalling) {
			// For example, speed 3 drops the coin 6 pixels per update.
			int nextY = currentY + speed * 2;
			int nextX = currentX;
			// With 20 rows of 32 pixels, any nextY of 640 or more ends the coin.
			if (nextY >= (tileMapInfo.getTotalRows() * tileMapInfo
					.getTileHeight())) {
				// killed
				return true;
			} else {
				if (BoxUtil
						.isCollisionAtBottom(nextX, nextY, this, tileMapInfo)) {
					currentX = nextX;
					// Lands on the Y of BoxUtil.collisionPoint, read right after the check that
					// found ground.
					currentY = BoxUtil.collisionPoint.getY();
					isFalling = false;
				} else {
					currentX = nextX;
					currentY = nextY;
				}
			}
		}

		return false;
	}

	public abstract void paint(Canvas g, Paint paint);

	public abstract int getColor();

	@Override
	public int getX() {
		return currentX;
	}

	@Override
	public int getY() {
		return currentY;
	}

	@Override
	public abstract int getHeight();

	@Override
	public abstract int getWidth();

}
