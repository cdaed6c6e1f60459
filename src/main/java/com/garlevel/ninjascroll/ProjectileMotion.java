package com.garlevel.ninjascroll;

/**
 * Vertical jump arc under Constants.GRAVITY (px per time unit squared, y grows downward), plus
 * fixed-point trigonometry. Time advances by the update speed each update(); TICKS of it make one
 * time unit, so at speed 60 a JUMP_HEIGHT arc at mres gravity (30) rises for about 12 updates.
 * Below the launch y the fall keeps accelerating.
 */
public class ProjectileMotion {
	/** Fixed-point shift of sin and cos: 1.0 is 1 << 14. */
	private static final int SHIFT = 14;
	private static final int TICKS = 250;

	private int startY;
	private int maxHeight;
	private int gravity;
	/** Launch speed in px per time unit, times TICKS. */
	private long velocity;
	private long time;
	private int updateSpeed = Constants.UPDATE_SPEED;
	private boolean onHalf;

	/** sin of an angle in degrees, times 16384. */
	public static int sin(int deg) {
		return (int) Math.round(Math.sin(Math.toRadians(deg)) * (1 << SHIFT));
	}

	/** cos of an angle in degrees, times 16384; cos(0) and cos(180) are exactly +-16384. */
	public static int cos(int deg) {
		return (int) Math.round(Math.cos(Math.toRadians(deg)) * (1 << SHIFT));
	}

	/**
	 * Starts an arc at (x, y) whose apex is height px above y; height 0 starts a fall from rest.
	 * The apex height alone sets the vertical speed (callers only pass 90 degrees and move x
	 * themselves).
	 */
	public void initFromHeight(int x, int y, int height, int angleDeg) {
		startY = y;
		maxHeight = height;
		gravity = Constants.GRAVITY;
		velocity = Math.round(Math.sqrt(2.0 * gravity * height) * TICKS);
		time = 0;
		onHalf = false;
	}

	public void setUpdateSpeed(int speed) {
		updateSpeed = speed;
	}

	/** Advances one step; the descending half starts by itself once the apex is reached. */
	public void update() {
		time += updateSpeed;
		if (isReachedTop()) {
			onHalf = true;
		}
	}

	/** Height above the launch y; negative below it. */
	public int getCurrentHeight() {
		return (int) ((2 * velocity * time - gravity * time * time) / (2L * TICKS * TICKS));
	}

	public int getY() {
		return startY - getCurrentHeight();
	}

	public int getMaxHeight() {
		return maxHeight;
	}

	public boolean isReachedTop() {
		return gravity * time >= velocity;
	}

	public void setOnHalf(boolean onHalf) {
		this.onHalf = onHalf;
	}

	public boolean isOnHalf() {
		return onHalf;
	}
}
