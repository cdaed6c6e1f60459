package com.garlevel.ninjascroll;

/**
 * Walks a straight line from the initial to the final point in fixed-point steps. One unit of
 * speed advances one point along the longer axis.
 */
public class LineWalker {

	private static final int FP = 14; // Fixed point
	private int initialX;
	private int initialY;
	private int finalX;
	private int finalY;

	private int currentX; // current; fixed point
	private int currentY;
	private int xAdder; // number to be added each step
	private int yAdder;
	private int steps; // step till now
	private int totalPoints;

	public LineWalker() {
	}

	public void init(int intialX, int intialY, int finalX, int finalY) {
		this.initialX = intialX;
		this.initialY = intialY;
		this.finalX = finalX;
		this.finalY = finalY;

		init();
	}

	private void init() {
		steps = 0;
		currentX = 0;
		currentY = 0;
		int xDiff = Math.abs(initialX - finalX);
		int yDiff = Math.abs(initialY - finalY);

		// Total number of loops to go in this iteration
		totalPoints = Math.max(xDiff, yDiff);
		// Zero-length line: steps becomes 1, so isOver() is true at once and the adders are never
		// divided by zero.
		if (totalPoints == 0) {
			steps = totalPoints + 1; // We are at the required location
		} else {
			// the amount by which to increase x and y each time till totalPoints
			// steps have been made through update()
			xAdder = (xDiff << FP) / totalPoints;
			yAdder = (yDiff << FP) / totalPoints;

			if (finalX < initialX) {// We need to decrement x each time
				xAdder = -xAdder;
			}
			if (finalY < initialY) { // We need to decrement y each time
				yAdder = -yAdder;
			}
		}
	}

	/**
	 * Get the current x position
	 */
	public int getX() {
		return initialX + (currentX >> FP);
	}

	/**
	 * Get the current y position
	 */
	public int getY() {
		return initialY + (currentY >> FP);
	}

	/**
	 * Update the current position
	 */
	public void update(int speed) {
		currentX += xAdder * speed;
		currentY += yAdder * speed;
		steps+=speed;
	}

	public boolean isOver() {
		// With speed above 1, steps can pass totalPoints, so the check is >= rather than ==.
		return steps >= totalPoints;
	}
}
