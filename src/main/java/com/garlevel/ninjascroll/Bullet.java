/*
 * Abstract base for projectiles the hero fires, holding world position, speed, direction, damage
 * and the animation used to draw and size it. Callers fill the state through init, which ends by
 * calling initChild so a subclass's setup runs only after the base fields are set. Each frame,
 * update hands control to the subclass's applyPhysics and returns its result, and paint draws the
 * bullet. getX and getY satisfy CameraLocable, so a bullet can be tracked by the Camera.
 */
package com.garlevel.ninjascroll;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.ninjascroll.gTantra.GAnim;
import com.garlevel.ninjascroll.gTantra.TileMapInfo;

public abstract class Bullet implements CameraLocable {

	protected int currentX;
	protected int currentY;
	protected int chainHeadX,chainHeadY;
	protected int speed;
	/**
	 * The subclasses shown move left when this is 0 and right when it is 1; any other value leaves
	 * X unchanged.
	 */
	protected int direction;
	protected boolean reverse = false;
	protected int leftStartX = 0;
	private int damage;
	TileMapInfo tileMapInfo;	
	int typeOfBullet,counterChain;
	int parts;
	LineWalker lineWalker;
	public int getLeftStartX() {
		return leftStartX;
	}
	public int getCounterChain() {
		return counterChain;
	}
	public void setCounterChain(int counterChain) {
		this.counterChain = counterChain;
	}
	public int getParts() {
		return parts;
	}
	public void setTypeOfBullet(int typeOfBullet) {
		this.typeOfBullet = typeOfBullet;
	}
	public int getTypeOfBullet() {
		return typeOfBullet;
	}
	LineWalker linewalker_left, linewalker_right;
	protected GAnim currentAnim;
	
	
	public int getSpeed() {
		return speed;
	}
	public void setChainHeadY(int chainHeadY) {
		this.chainHeadY = chainHeadY;
	}
	public void setChainHeadX(int chainHeadX) {
		this.chainHeadX = chainHeadX;
	}
	public int getChainHeadY() {
		return chainHeadY;
	}
	public int getChainHeadX() {
		return chainHeadX;
	}
	public void setSpeed(int speed) {
		this.speed = speed;
	}
	public void init(int x, int y, int speed, int direction,  TileMapInfo tileMapInfo,int damage, GAnim cuAnim) {
		currentX = x;
		currentY = y;
		this.speed = speed;
		this.damage = damage;
		this.direction = direction;
		this.tileMapInfo = tileMapInfo;
		// Each init replaces all three walkers with fresh ones, discarding any path set earlier
		// through the setters.
		linewalker_left = new LineWalker();
		linewalker_right = new LineWalker();
		lineWalker = new LineWalker();
		// Only the X of the chain head is reset; chainHeadY keeps whatever value it had before.
		chainHeadX =0;
		currentAnim =cuAnim;
		initChild();
	}
	
	public int getframeX(){
		return 0;
	}
	
	public int getframeY(){
		return 0;
	}
	
	/**
	 * Same field as getChainHeadX and setChainHeadX; both spellings read and write chainHeadX.
	 */
	public int getChainheadX() {
		return chainHeadX;
	}
	public void setChainheadX(int chainheadX) {
		this.chainHeadX = chainheadX;
	}
	public LineWalker getLinewalker_left() {
		return linewalker_left;
	}
	public LineWalker getLinewalker_right() {
		return linewalker_right;
	}
	public void setLinewalker_left(LineWalker linewalker_left) {
		this.linewalker_left = linewalker_left;
	}
	public void setLinewalker_right(LineWalker linewalker_right) {
		this.linewalker_right = linewalker_right;
	}
	public LineWalker getLinewalker() {
		return lineWalker;
	}
	public void setLinewalker(LineWalker linewalker) {
		this.lineWalker = linewalker;
	}
	/**
	 * Does no work of its own; the boolean comes straight from the subclass's applyPhysics.
	 */
	public boolean update() {
		return applyPhysics();
	}
	public abstract void paint( Canvas g, Paint paintObject);

	public abstract int getWidth();

	public abstract int getHeight();

	@Override
	public int getX() {
		return currentX;
	}

	@Override
	public int getY() {
		return currentY;
	}
	
	public int getDamage(){
		return damage;	
	}
	public abstract boolean applyPhysics();
	public abstract void initChild();	
}
