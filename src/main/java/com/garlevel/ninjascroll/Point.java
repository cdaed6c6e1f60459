/*
 * Holds an x and y pair that starts at zero and changes only through its setters.
 */
package com.garlevel.ninjascroll;

/**
 * Mutable point in world pixels.
 */
public class Point {
	private int x, y;

	public Point() {
	}

	public int getX() {
		return x;
	}

	public int getY() {
		return y;
	}

	public void setX(int x) {
		this.x = x;
	}

	public void setY(int y) {
		this.y = y;
	}
}
