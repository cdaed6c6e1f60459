/*
 * Abstract enemy whose per-frame update runs a small state machine over the tile map. Its states
 * are jumping along a ProjectileMotion arc, deciding whether to climb with a jump, hopping to
 * dodge the hero's bullets, falling, and walking until a wall turns it around. Position is a
 * horizontal center and a bottom edge, the convention BoxUtil's probes expect. Every BoxUtil snap
 * is read from BoxUtil.collisionPoint right after the probe that set it. init must run before
 * update because it supplies the tile map, animations, speed and flags, while subclasses supply
 * drawing and size.
 */
package com.garlevel.ninjascroll;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.ninjascroll.Utility.Util;
import com.garlevel.ninjascroll.gTantra.GAnim;
import com.garlevel.ninjascroll.gTantra.GTantra;
import com.garlevel.ninjascroll.gTantra.TileMapInfo;

public abstract class Bugs implements CameraLocable {

	public static boolean animplay = false;
	/**
	 * Dodge frames allowed before the bug is made to fall: jumpCount reaches 3 on the third
	 * dodging frame, so a dodge rises at most two body heights.
	 */
	final private int maxJumpCount = 2;
	GAnim leftWalk;
	GAnim rightWalk;
	GAnim currentAnim;
	GAnim rightChain;
	GAnim leftChain;
	GAnim enemyLeftDie,enemyRightDie,enemyLeftAction,enemyRightAction,BloodAnim;
	/**
	 * true means facing and moving left (currentX decreases), false means right.
	 */
	protected boolean direction;
	int frameIndex;
	private int speed;
	public int[] collisionRectAnim = new int[4];
	protected int[] collisionRectBugs = new int[4];
	public int currentX, currentY;
	
	public int helth;
	public boolean isEnemyDie;
	public boolean isEnemyAction;
	public boolean isEnemyLightiningDie;
	private boolean isJumping;
	/**
	 * Set when a dodge starts and never cleared in this class, so once a dodge begins the bug
	 * never dodges again.
	 */
	private boolean isDodged;
	public boolean isDodging  = false;
	/**
	 * Peak height of the current jump, copied from motion; the jump turns into a fall once
	 * motion's current height passes it.
	 */
	int mazHeight;
	TileMapInfo tileMapInfo;
	boolean isJumpable = false, isDodgeable = false;
	GTantra tantra;

	private int jumpCount;
	public boolean isFalling = false;
	public boolean isCollisionWithChain;

	/**
	 * Bottom Y when the last jump started; landing back at the same Y reverses direction.
	 */
	int previous_y;
	ProjectileMotion motion = new ProjectileMotion();
	/**
	 * Raised when the bug stands on the lowest platform's floor and cleared on the upper
	 * platform's floor, so it gates climbing jumps.
	 */
	boolean jumpUp;

	public boolean getIsJumping() {
		return isJumping;
	}

	public void setChainCollisionAnim() {
		if (direction) {
			currentAnim = leftChain;
		} else {
			currentAnim = rightChain;
		}

	}

	public void setIsCollisionWithChain(boolean _isCollisionWithChain) {
		this.isCollisionWithChain = _isCollisionWithChain;
	}

	public void setAction() {
		if (!direction) {
			currentAnim = enemyRightAction;
		} else {
			currentAnim = enemyLeftAction;
		}
	}

	public void setIsJumping(boolean isJumping) {
		this.isJumping = isJumping;
	}

	Bullet bullet;

	public void setBullet(Bullet _bullet) {
		this.bullet = _bullet;
	}

	public Bullet getBullet() {
		return bullet;
	}

	boolean collisionWithBullet;

	public void setCollisionWithBullet(boolean _collisionWithBullet) {
		this.collisionWithBullet = _collisionWithBullet;
	}

	/**
	 * _bugsID is not stored; all setup happens in init.
	 */
	public Bugs(int _bugsID) {

	}
	/**
	 * Counts init calls across all bugs so their starting direction alternates: odd counts start
	 * left, even counts start right.
	 */
	public static int directionCount=0;
	public void init(int _x, int _y, TileMapInfo _tileMapInfo, int _speed, GTantra _tantra, GAnim leftwalk, GAnim rightwalk, GAnim enemyrightdie,GAnim enemyleftdie, GAnim enemyrightaction, GAnim enemyleftaction, int noofenemyaction, GAnim leftchain, GAnim rightchain, int _helth, boolean _isdodgeable, boolean _isjump) {
		
		directionCount++;
		jumpCount = 0;
		this.currentX = _x;
		this.currentY = _y;
		this.tileMapInfo = _tileMapInfo;
		this.speed = _speed;
		this.helth = _helth;
		tantra = _tantra;
		leftWalk = leftwalk;
		rightWalk = rightwalk;
		rightChain = rightchain;
		leftChain = leftchain;
		enemyLeftDie=enemyleftdie;
		enemyRightDie=enemyrightdie;
		enemyRightAction=enemyrightaction;
		enemyLeftAction=enemyleftaction;
		if(directionCount%2==0){
			direction = false;
		}else{
			direction = true;
		}
		BloodAnim=GameEngine.getEngine().blood;
		// The walking animation is replaced on the first walking step to match direction.
		currentAnim = rightWalk;
		isEnemyDie=false;
		isEnemyAction=false;
		isEnemyLightiningDie=false;
		this.isDodgeable = _isdodgeable;
		this.isJumpable = _isjump;
	}

	public void setCurrentX(int currentX) {
		this.currentX = currentX;
	}

	public void setCurrentY(int currentY) {
		this.currentY = currentY;
	}

	/**
	 * Advances the bug one frame and returns true only when it falls below the map's bottom; while
	 * it is caught on a chain it does nothing.
	 */
	public boolean update() {
		// A bottom one pixel above tile row upperPlatformIndex + 1 means the bug stands on the
		// upper platform, so climbing stops.
		if (currentY + 1 == (GameEngine.getEngine().getUpperPlatformIndex() + 1) * tileMapInfo.getTileHeight()) {
			jumpUp = false;
		}

		if (isCollisionWithChain) {
			return false;
		}
		// Frame and collision-rectangle lookups swallow any exception, leaving the previous values
		// in place.
		try{
			frameIndex = currentAnim.getCurrentFrame();
			tantra.getCollisionRect(frameIndex, collisionRectBugs, 0);
		}catch(Exception e){
			
		}
		// Mid-jump, the bug follows the arc vertically while sliding horizontally at the fast jump
		// speed.
		if (isJumping) {
			motion.update();
			if (direction) {
				currentX = currentX - Constants.BUGS_JUMP_SPEED_FAST;
			} else {
				currentX = currentX + Constants.BUGS_JUMP_SPEED_FAST;
			}
			int newX = currentX;
			int newY = motion.getY();
			// Past the peak the jump becomes a fall, and this frame ends with the X step applied
			// but not the arc's Y.
			if (motion.getCurrentHeight() > mazHeight) {
				isFalling = true;
				isJumping = false;
				return false;
			}

			// A ceiling hit snaps the bug below the blocking tile and starts the fall.
			if (BoxUtil.isCollisionAtTop(newX, newY, this, tileMapInfo)) {
				currentX = newX;
				currentY = BoxUtil.collisionPoint.getY();
				isFalling = true;
				isJumping = false;

			} else {
				currentX = newX;
				currentY = newY;
			}

		}
		if (!isFalling && !isDodging && !isJumping && isJumpable) {
			// Standing on the lowest platform's floor at a different Y from the hero starts a
			// climb.
			if (currentY + 1 == (tileMapInfo.getTotalRows() - GameEngine.getEngine().getLowestPlatformIndex()) * tileMapInfo.getTileHeight()) {
				if (!(getY() == Hero.getHero().getY())) {
					jumpUp = true;
				}
			}

			// Probe height for the jump: JUMP_HEIGHT minus two tiles above the current bottom.
			int newy = currentY - (Constants.JUMP_HEIGHT - (tileMapInfo.getTileHeight() << 1));
			int newx = 0;
			if (direction) {
				newx = currentX - Constants.HORIZONTAL_MOVEMENT_STEPS;
			} else {
				newx = currentX + Constants.HORIZONTAL_MOVEMENT_STEPS;
			}

			// Applies only when the next step stays more than one step from both map edges and the
			// probe height is inside the map; while climbing, a wall ahead at the current height
			// or at the probe height starts a jump.
			if (newx > Constants.HORIZONTAL_MOVEMENT_STEPS && newx < (tileMapInfo.getTileWidth() * tileMapInfo.getTotalColums()) - Constants.HORIZONTAL_MOVEMENT_STEPS && newy > 0) {

				if (BoxUtil.isCollisionAtLeft(newx, currentY, this, tileMapInfo) && jumpUp) {
					isJumping = true;
				} else if (BoxUtil.isCollisionAtRight(newx, currentY, this, tileMapInfo) && jumpUp) {
					isJumping = true;
				} else if (BoxUtil.isCollisionAtLeft(newx, newy, this, tileMapInfo) && jumpUp) {
					isJumping = true;
				} else if (BoxUtil.isCollisionAtRight(newx, newy, this, tileMapInfo) && jumpUp) {
					isJumping = true;
				}

				// A collision tile two rows above the bug's bottom cancels a jump that was just
				// chosen.
				if (tileMapInfo.getTileIndexFromPosition(currentX, currentY - (tileMapInfo.getTileHeight() << 1), 1) == Constants.COLLISION_TILE_INDEX) {
					isJumping = false;
				}
			}
			
			// The arc starts from the current position, and previous_y records the take-off level
			// for the landing check.
			if (isJumping) {
				previous_y = currentY;
				motion.initFromHeight(this.currentX, this.currentY, Constants.JUMP_HEIGHT, 90);
				motion.setUpdateSpeed(Constants.UPDATE_SPEED);
			}
			// Recomputed every time this branch runs, even when no new jump starts.
			mazHeight = motion.getMaxHeight();
		}

		// Dodge an incoming hero bullet on the same level
		if (!isFalling && !isDodging && !isDodged && !isEnemyDie && isJumpable && isDodgeable) {
			// Compared in screen space: bug and hero X minus the camera X, with the bullet at its
			// left edge.
			int bugX = getX() - Constants.CAMERA.getCamX();
			int heroX = Hero.getHero().getX() - Constants.CAMERA.getCamX();
			for (int i = 0; i < Hero.getHero().guns_bullet.size(); i++) {
				int bulletX = ((Bullet) Hero.getHero().guns_bullet.elementAt(i)).getX() - (((Bullet) Hero.getHero().guns_bullet.elementAt(i)).getWidth() >> 1) - Constants.CAMERA.getCamX();
				int bullet_speed = ((Bullet) Hero.getHero().guns_bullet.elementAt(i)).getSpeed();

				// Needs the hero facing 1, the bug facing left, a gap wider than both widths and
				// the same screen Y. (getHeight() << 1) / getHeight() is 2 for any positive
				// height, so the bullet must be far enough for the integer division to exceed 2:
				// speed 10 needs a distance of 60 or more.
				if (Hero.getHero().direction == 1 && direction == true
						&& Math.abs(bugX - heroX) > (Hero.getHero().getWidth() + getWidth())
						&& (getY() - Constants.CAMERA.camY) == (Hero.getHero().getY() - Constants.CAMERA.getCamY())
						&& (Math.abs((bugX - bulletX)) / (bullet_speed << 1) > (getHeight() << 1) / getHeight())) {
					// Dodges unless the random draw is 1; a later bullet in the loop can overwrite
					// the outcome.
					isDodging = Util.getRandomNumber(0, 5) != 1;
					isDodged = isDodging;
				} else if (Hero.getHero().direction == 0 && direction == false
						&& Math.abs(heroX - bugX) > (Hero.getHero().getWidth() + getWidth())
						&& (getY() - Constants.CAMERA.camY) == (Hero.getHero().getY() - Constants.CAMERA.getCamY())
						&& (Math.abs((bulletX - bugX)) / (bullet_speed << 1) > (getHeight() << 1) / getHeight())) {
					isDodging = Util.getRandomNumber(0, 5) != 1;
					isDodged = isDodging;
				}
			}

		}

		// No floor one pixel below starts a fall, unless the bug is already dodging or falling.
		if (!isDodging && !isFalling && !(BoxUtil.isCollisionAtBottom(currentX, currentY + 1, this, tileMapInfo))) {
			isFalling = true;
		}

		else if (isDodging) {
			// Dodging rises one body height per frame until a ceiling or the jumpCount limit turns
			// it into a fall; jumpCount resets only on the limit.
			int height = getHeight();
			int newX = currentX;
			int newY = currentY - height;
			jumpCount++;
			if ((BoxUtil.isCollisionAtTop(newX, newY, this, tileMapInfo))) {
				currentX = newX;
				currentY = BoxUtil.collisionPoint.getY();
				isFalling = true;
				isDodging = false;
			} else if (jumpCount > maxJumpCount) {
				isFalling = true;
				isDodging = false;
				jumpCount = 0;
			} else {
				currentX = newX;
				currentY = newY;
				isFalling = false;
			}

		}

		else if (isFalling) {

			int newX = currentX;
			// Falls two speed units per frame and returns true once the new bottom reaches the
			// map's pixel height.
			int newY = currentY + (speed << 1);

			if (newY >= tileMapInfo.getTotalRows() * tileMapInfo.getTileHeight()) {
				return true;
			}

			if (BoxUtil.isCollisionAtBottom(newX, newY, this, tileMapInfo)) {
				// If the tile above the landing tile is also solid, snap one more tile up onto the
				// stack: tile 32 and newY 100 give 95, then 63.
				if (tileMapInfo.getTileIndex(newX / tileMapInfo.getTileWidth(), (newY / tileMapInfo.getTileWidth()) - 1, 1) == Constants.COLLISION_TILE_INDEX) {
					BoxUtil.collisionPoint.setY(BoxUtil.collisionPoint.getY() - tileMapInfo.getTileWidth());
				}
				currentX = newX;
				currentY = BoxUtil.collisionPoint.getY();
				isFalling = false;
				isDodging = false;
				isJumping = false;
				
				if(previous_y == currentY) {
					direction = !direction;
				}
				// Landing on the hero's screen level turns the bug toward the hero.
				if (getY() - Constants.CAMERA.getCamY() == Hero.getHero().drawingY - 1) {
					if (Hero.getHero().drawingX > getX() - Constants.CAMERA.getCamX()) {
						direction = false;
						
					} else if (Hero.getHero().drawingX < getX() - Constants.CAMERA.getCamX()) {
						direction = true;
					}
				}
			} else {
				currentX = newX;
				currentY = newY;
			}
		} else {

			// A dying bug neither walks nor checks walls; an acting bug keeps its place but still
			// checks walls.
			if (isEnemyDie) {

				return false;
			}
			if (isEnemyAction) {
			}else {
					if (direction) {
				currentAnim = leftWalk;
				currentX = currentX - speed;
					} else {
				currentAnim = rightWalk;
				currentX = currentX + speed;
					}
			
		}

			// A wall snaps the center beside it and reverses direction; the animation set here is
			// replaced on the next walking step.
			if (BoxUtil.isCollisionAtLeft(currentX, currentY, this, tileMapInfo)) {
				currentAnim = rightWalk;
				currentX = BoxUtil.collisionPoint.getX();
				direction = !direction;
			} else if (BoxUtil.isCollisionAtRight(currentX, currentY, this, tileMapInfo)) {
				currentAnim = leftWalk;
				currentX = BoxUtil.collisionPoint.getX();
				direction = !direction;
			}
		}

		return false;
	}

	@Override
	public int getX() {
		return currentX;
	}

	@Override
	public int getY() {
		return currentY;
	}

	public abstract void paint(Canvas canvas, Paint paint);

	public abstract int getHeight();

	public abstract int getWidth();

	public int getHelth() {
		return helth;
	}

	public void setHelth(int helth) {
		this.helth = helth;
	}

}
