/*
 * Runs the player character of a side-scrolling tile game. It is a lazily created singleton that
 * holds the position, a numeric status state machine, the animations, the current weapon and the
 * hero's live projectiles. update moves the hero against the tile map (LineWalker on the ground,
 * ProjectileMotion in the air), checks contact with enemies and scroll pickups, and advances
 * projectiles. paint draws the frame that the status selects, and its per-frame counters can move
 * the status on. Touch input in pointerPressed starts walks, jumps and attacks, gated by tutorial
 * flags and the step counter in GameEngine. Much of the state is static and shared with
 * GameEngine, LevelCreator and BoxCanvas; initPosition and resetHero are what put it back to its
 * starting values.
 */
package com.garlevel.ninjascroll;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.garlevel.ninjascroll.Utility.BoostMessages;
import com.garlevel.ninjascroll.Utility.SoundManager;
import com.garlevel.ninjascroll.Utility.Util;
import com.garlevel.ninjascroll.gTantra.GAnim;
import com.garlevel.ninjascroll.gTantra.GAnimListener;
import com.garlevel.ninjascroll.gTantra.GTantra;
import com.garlevel.ninjascroll.gTantra.GraphicsUtil;
import com.garlevel.ninjascroll.gTantra.TileMapInfo;
import com.garlevel.ninjascroll.level.LevelCreator;

import java.util.Vector;

/**
 * The hero exposes its position and size through the CameraLocable getters, and it receives
 * animationOver callbacks from the animations that initPosition registers it on: the two shoot
 * animations and the two jump-init animations.
 */
public class Hero implements CameraLocable, GAnimListener {
	public static final int DIRECTION_LEFT = 0;
	public static final int DIRECTION_RIGHT = 1;
	private boolean blinkExtraPower;
	/**
	 * Static life count. When a death animation ends, paint decrements it. gameOver switches to
	 * the game-over screen when it reaches 0, and fillHud draws a life frame only for counts 0 to
	 * 3.
	 */
	public static int noOfHeroLife;
	/**
	 * Step counter shared by the jump-start and landing frame sequences in paint; each paint call
	 * draws one frame and advances it, and the sequence resets it to 0 when it finishes.
	 * pointerPressed and resetHero also clear it.
	 */
	public static int init_jump;
	/**
	 * Height from motionClass at the last update; update compares it with prevHeight to decide
	 * isFalling.
	 */
	public static int currentHeight;
	/**
	 * The single instance returned by getHero; update also reads it directly when it builds the
	 * hero's collision box.
	 */
	private static Hero hero;
	/**
	 * Counts pickups of scroll codes 0 to 4 only, and only when no other pickup is pending; update
	 * stops spawning magical scrolls once it reaches the level's scroll target. initPosition
	 * resets it.
	 */
	public int totalSrollCollected = 0;
	// Animation
	protected GAnim rightStandAnim;
	protected GAnim leftStandAnim;
	protected GAnim leftHeroDie;
	protected GAnim rightHeroDie;
	protected GAnim leftJumpInit;
	protected GAnim rightJumpInit;
	protected GAnim rightShootAction;
	protected GAnim leftShootAction;
	protected GAnim currentAnim;
	protected GAnim rightWalk;
	protected GAnim leftWalk;
	
	private int noOfBullet = 10;
	protected GTantra tantra;
	LineWalker lineWalker;
	/**
	 * Status codes 0 to 8 held in plain instance ints and compared by value; paint, update and
	 * setStatus branch on them. The standing and dying codes are public so that other classes can
	 * compare against them.
	 */
	private int STATUS_WALKING = 0;
	public int STATUS_STANDING = 1;
	private int STATUS_INIT_JUMP = 2;
	private int STATUS_JUMPING = 3;
	private int STATUS_JUMP_RESTORE = 4;
	private int STATUS_ACTION = 5;
	public int STATUS_HERO_DIE = 6;
	private int STATUS_ALL_SCROL_CLECT = 7;
	private int STATUS_ACTION_LIGHTENING = 8;

	/**
	 * Live projectiles, each a Bullet subclass. paint draws all of them, update drops those whose
	 * update returns true, and several one-shot weapons in actionCompleted fire only while this is
	 * empty.
	 */
	protected Vector guns_bullet = new Vector();
	/**
	 * Display name of the last picked-up weapon, passed to the scroll-collected screen when the
	 * pickup animation ends; resetHero clears it.
	 */
	public static String weaponsName = "";
	/**
	 * Vertical motion for jumps and falls. initFromHeight starts a path, update advances it, and
	 * getY and getCurrentHeight read it back.
	 */
	ProjectileMotion motionClass;
	protected TileMapInfo tileMapInfo;
	protected int currentX;
	protected int currentY;
	public int direction;
	/**
	 * True while the hero follows motionClass instead of walking. Scroll pickups are ignored while
	 * it is set, and the chain and shadow-clone weapons do not fire.
	 */
	public boolean isInAir = false;
	public boolean isFalling = false;
	/**
	 * Tutorial progress flags: pointerPressed sets them when the player turns or moves, and
	 * pointerRelaeased reads them to advance GameEngine's help step. initPosition clears them.
	 */
	private static boolean moveright;
	private static boolean moveleft;
	private static  boolean jumpup;
	private static boolean turnright;
	private static boolean turnleft= false;
	/**
	 * Blink timer after losing a life while more lives remain. setStatus sets heroKill; paint then
	 * skips the hero on even counter values and clears heroKill after the counter passes 20.
	 * update skips enemy contact while it is set.
	 */
	private static int heroKillCounter = 0;
	private boolean heroKill = false;
	private static int gunTypeRandom;
	/**
	 * Current weapon, static so that the pickup, firing and HUD code share it. One-shot weapons
	 * and an empty ammo count put it back to the sword.
	 */
	protected static int gunTypeState = Constants.GUN_TYPE_SWORD;
	protected static int previousGunType = Constants.GUN_TYPE_SWORD;
	protected int bulletStartX;
	protected int bulletStartY;
	protected int heroChainStartX;
	protected GAnim previousAnim;
	private static int spawnMagicalScroll;
	private static int totalMagicScroll;
	private int generatedValue;
	/**
	 * Incremented by fillHud each time the lightning power unlocks; paint shows the usage hint
	 * only while it equals 1.
	 */
	public static int powerUnlockItem = 0;
	public static int onetimefire = 0;
	/**
	 * Set when the lightning power is fired and cleared when its animation ends in paint; while
	 * set, pointerPressed ignores the lightning and fire buttons.
	 */
	private static boolean firelight = false;
	protected static int bombFinal_X;
	protected static int bombFinal_Y;
	boolean CheckCollision;
	/**
	 * True once the fillHud cooldown meter fills. The lightning button needs it, pressing that
	 * button clears it, and setStatus and resetHero clear it on death.
	 */
	public boolean powerUnloacked;
	private static boolean scrollStringAnim = false;
	private GAnim gameWinAnim;
	/**
	 * Magical scrolls spawned in this level. When it equals 1 on certain levels, update uses a
	 * fixed power slot; initPosition resets it.
	 */
	private static int magicalScroll_Collected = 0;
	/**
	 * Current status code. Assignments go through setStatus, except where update and resetHero
	 * write it directly.
	 */
	private int status;
	
		
	/**
	 * Returns the engine's normal-scroll counter, not totalSrollCollected; fillHud uses it to pick
	 * the scroll counter frame.
	 */
	public int getTotalSCrollsCollected() {
		return GameEngine.normalCollectedScroll;
	}

	public static void setNoOfHeroLife(int noOfLife) {
		noOfHeroLife = noOfLife;
	}

	/**
	 * Creates the instance on first call without locking, so the first call has to happen on one
	 * thread.
	 */
	public static Hero getHero() {
		if (hero == null) {
			hero = new Hero();
		}
		return hero;
	}

	/**
	 * Screen position computed in paint. update reads it for scroll pickups and the chain start
	 * point, so those use the camera offset from the last paint.
	 */
	int drawingX;
	int drawingY;
	/**
	 * Last frame index read from currentAnim. paint, update and getHeight refresh it, and
	 * setBulletXY and the collision boxes read whatever value it holds.
	 */
	int frameIndex;

	/**
	 * Draws one frame of the hero and the things tied to it: the lightning hint, the pickup
	 * animation, projectiles, scrolls, the status-specific hero frame, the carried-scroll overlay
	 * and boost messages. Several branches also advance status, so paint is part of the state
	 * machine, not just rendering.
	 */
	public void paint(Canvas g, Paint paintObject) {
		// The hint strip under the power icon appears only for the first unlock and only while the
		// power is ready.
		if (powerUnlockItem == 1) {
			if (powerUnloacked == true) {
				helpBlinkCount++;
				int handBobOffset = 0;
				// helpBlinkCount rises by one per painted frame. On multiples of 3 the hand image
				// is drawn 2 px higher, which makes it bob: for counts 3, 6 and 9 the offset is 2,
				// and for the rest it is 0.
				if (helpBlinkCount % 3 == 0) {
					handBobOffset = 2;
				}
				paintObject.setColor(Color.BLACK);
				GraphicsUtil.fillRect(0,
						Constants.EXTRA_POWER_Y+GameEngine.getEngine().getHudGTantra().getFrameHeight(29),
						Constants.SCREEN_WIDTH,
						Constants.GFONT.getFontHeight() << 1, g, paintObject);
				GraphicsUtil.drawBitmap(g, Constants.IMG_HAND_UP.getImage(),	
						Constants.EXTRA_POWER_X
						+ (GameEngine.getEngine().getHudGTantra().getFrameWidth(29) >> 1),
						Constants.EXTRA_POWER_Y
						+GameEngine.getEngine().getHudGTantra().getFrameHeight(29) -handBobOffset, 0, paintObject);
				// The hint text depends on input mode: touch devices are told to tap the icon,
				// others to press the 0 key.
				if (BoxCanvas.isTouchScreen) {
					Constants.GFONT.drawPage(
							g,
							"Tap to use lightning power.",
							Constants.EXTRA_POWER_X
									+ GameEngine.getEngine().getHudGTantra().getFrameHeight(30),
							Constants.EXTRA_POWER_Y
									+ GameEngine.getEngine().getHudGTantra().getFrameHeight(29),
							Constants.SCREEN_WIDTH - GameEngine.getEngine().getHudGTantra().getFrameHeight(30),
							Constants.GFONT.getFontHeight() << 1, 272, paintObject);

				} else {
					Constants.GFONT.drawPage(
							g,
							"Press 0 to use lightning power.",
							Constants.EXTRA_POWER_X
									+ GameEngine.getEngine().getHudGTantra().getFrameHeight(30),
							Constants.EXTRA_POWER_Y
									+ GameEngine.getEngine().getHudGTantra().getFrameHeight(29),
							Constants.SCREEN_WIDTH - GameEngine.getEngine().getHudGTantra().getFrameHeight(30),
							Constants.GFONT.getFontHeight() << 1, 272, paintObject);

				}
			}

		}

		// The pickup animation is drawn at drawingX and drawingY before they are recomputed below,
		// so it uses the previous frame's hero position.
		if (isScrolCollected) {
			GameEngine.getEngine().scrolCollectedAnim.render(g, drawingX,
					drawingY, 0, false);
		}
		// World to screen: subtract the camera. The extra 1 px on y lowers the sprite by one
		// pixel.
		drawingX = currentX - Constants.CAMERA.getCamX();
		drawingY = currentY - Constants.CAMERA.getCamY() + 1;
		int i = 0;
		// The blink timer advances only during normal play and not while dying, so pausing or
		// entering a menu freezes the blink. The 21st counted frame ends it.
		if (BoxCanvas.getInstance().getCanvasGameState() == Constants.STATE_GAME_START
				&& GameEngine.getEngnieState() == GameEngine.STATE_GAMEINGLODED && heroKill
				&& status != STATUS_HERO_DIE) {
			heroKillCounter++;
			if (heroKillCounter > 20) {
				heroKill = false;
				heroKillCounter = 0;
			}
		}

		// Projectiles are drawn before the hero, so the hero sprite covers them where they
		// overlap.
		for (i = 0; i < guns_bullet.size(); i++) {
			((Bullet) guns_bullet.elementAt(i)).paint(g, paintObject);
		}

		// Scrolls on the ground are drawn only until the level's target is reached; after that the
		// win animation takes over.
		if (GameEngine.normalCollectedScroll < LevelCreator.SCROLLS_TO_BE_COLLECTED[Constants.USER_CURRENT_LEVEL_ID]) {
			for (i = 0; i < GameEngine.getEngine().coinvector.size(); i++) {
				((Coins) GameEngine.getEngine().coinvector.elementAt(i)).paint(
						g, paintObject);
			}
		}
	
		// Jump start plays fixed tantra frames, one per paint call: 39, 40 and 41 when facing
		// left, or 0, 14, 0 and 15 when facing right. The last frame sets isInAir and switches to
		// jumping, which lets update start moving the hero along motionClass.
		if (getStatus() == STATUS_INIT_JUMP) {
			// On blink frames nothing is drawn and init_jump is not advanced, so the jump-start
			// sequence stretches while the hero blinks.
			if (heroKill && heroKillCounter % 2 == 0) {

			} else {
				if (direction == DIRECTION_LEFT) {
					currentAnim = leftStandAnim;
					previousAnim = currentAnim;
					if (init_jump == 0) {
						tantra.DrawFrame(g, 39, drawingX, drawingY, 0);
						init_jump++;
					} else if (init_jump == 1) {
						tantra.DrawFrame(g, 40, drawingX, drawingY, 0);
						init_jump++;

					} else if (init_jump == 2) {
						tantra.DrawFrame(g, 41, drawingX, drawingY, 0);
						init_jump++;
						currentAnim = leftStandAnim;
						isInAir = true;
						// setStatus would accept the jump even during death, so this guard stops a
						// jump that ends on the same frame as a death from overwriting the dying
						// status.
						if (getStatus() != STATUS_HERO_DIE) {
							setStatus(STATUS_JUMPING);
						}
						init_jump = 0;

					}
				} else {
					currentAnim = rightStandAnim;
					previousAnim = currentAnim;
					if (init_jump == 0) {
						tantra.DrawFrame(g, 0, drawingX, drawingY, 0);
						init_jump++;
					} else if (init_jump == 1) {
						tantra.DrawFrame(g, 14, drawingX, drawingY, 0);
						init_jump++;

					} else if (init_jump == 2) {
						tantra.DrawFrame(g, 0, drawingX, drawingY, 0);
						init_jump++;
					} else if (init_jump == 3) {
						tantra.DrawFrame(g, 15, drawingX, drawingY, 0);
						init_jump++;
						currentAnim = rightStandAnim;
						isInAir = true;
						if (getStatus() != STATUS_HERO_DIE) {
							setStatus(STATUS_JUMPING);
						}
						init_jump = 0;
					}
				}
			}

		} else if (getStatus() == STATUS_JUMP_RESTORE) {
			// Landing plays three frames (44, 45, 46 when facing left; 18, 14, 0 when facing
			// right) and then returns to standing. The last branch covers any init_jump value of 2
			// or more.
			if (heroKill && heroKillCounter % 2 == 0) {

			} else {

				if (direction == DIRECTION_LEFT) {
					currentAnim = leftStandAnim;
					previousAnim = currentAnim;
					if (init_jump == 0) {
						tantra.DrawFrame(g, 44, drawingX, drawingY, 0);
						init_jump++;
					} else if (init_jump == 1) {
						tantra.DrawFrame(g, 45, drawingX, drawingY, 0);
						init_jump++;

					} else {
						tantra.DrawFrame(g, 46, drawingX, drawingY, 0);
						init_jump++;
						currentAnim = leftStandAnim;
						setStatus(STATUS_STANDING);
						init_jump = 0;

					}
				} else {
					currentAnim = rightStandAnim;
					previousAnim = currentAnim;
					if (init_jump == 0) {
						tantra.DrawFrame(g, 18, drawingX, drawingY, 0);
						init_jump++;
					} else if (init_jump == 1) {
						tantra.DrawFrame(g, 14, drawingX, drawingY, 0);
						init_jump++;

					} else {
						tantra.DrawFrame(g, 0, drawingX, drawingY, 0);
						init_jump++;
						currentAnim = rightStandAnim;
						setStatus(STATUS_STANDING);
						init_jump = 0;
					}
				}
			}

		} else if (direction == DIRECTION_LEFT && getStatus() == STATUS_ACTION) {
			if (heroKill && heroKillCounter % 2 == 0) {

			} else {

				// currentAnim here is the attack animation chosen by generateBullet. Only when it
				// ends does actionCompleted create the projectiles, so shots leave at the end of
				// the swing, not on the press. previousAnim is then restored.
				currentAnim.renderAnim(g, drawingX, drawingY, 0, false,
						paintObject);
				if (currentAnim.isAnimationOver()) {
					actionCompleted();
					// Rewinding now makes the next attack with the same animation start from its
					// first frame, not in its finished state.
					currentAnim.reset();
					currentAnim = previousAnim;
					setStatus(STATUS_STANDING);
				}
			}

		} else if (direction == DIRECTION_RIGHT && getStatus() == STATUS_ACTION) {
			// Same handling as facing left; the attack animation was already picked for the
			// direction when it started.
			if (heroKill && heroKillCounter % 2 == 0) {

			} else {

				
				currentAnim.renderAnim(g, drawingX, drawingY, 0, false,
						paintObject);
				if (currentAnim.isAnimationOver()) {
					actionCompleted();
					currentAnim.reset();
					currentAnim = previousAnim;
					setStatus(STATUS_STANDING);
				}
			}
		} else if (getStatus() == STATUS_ACTION_LIGHTENING) {
			if (direction == DIRECTION_LEFT) {
				if (heroKill && heroKillCounter % 2 == 0) {

				} else {

					currentAnim.renderAnim(g, drawingX, drawingY, 0, false,
							paintObject);
					if (currentAnim.isAnimationOver()) {
						firelight = false;
						actionCompleted();
						currentAnim.reset();
						currentAnim = previousAnim;
						setStatus(STATUS_STANDING);
					}
				}

			} else if (direction == DIRECTION_RIGHT) {
				
				if (heroKill && heroKillCounter % 2 == 0) {

				} else {

					currentAnim.renderAnim(g, drawingX, drawingY, 0, false,
							paintObject);
					if (currentAnim.isAnimationOver()) {
						firelight = false;
						actionCompleted();
						currentAnim.reset();
						currentAnim = previousAnim;
						setStatus(STATUS_STANDING);
					}
				}
			}

		} else if (getStatus() == STATUS_WALKING) {
			if (heroKill && heroKillCounter % 2 == 0) {

			} else {

				// The walk animations loop while update moves the hero toward the LineWalker
				// target.
				if (direction == DIRECTION_LEFT) {
					currentAnim = leftWalk;
					leftWalk.render(g, drawingX, drawingY, 0, true);
				} else {
					currentAnim = rightWalk;
					rightWalk.render(g, drawingX, drawingY, 0, true);
				}
			}
		}
		else if (getStatus() == STATUS_HERO_DIE) {

			// On the last life, rectCount grows a black wipe around the hero. On count 1 it draws
			// a square of half the screen width, centred on the hero. On count 2 it draws a
			// full-width square and removes all enemies. From count 3 on it draws a rectangle
			// twice the screen size, which covers the view. With a width of 480, count 1 gives a
			// 240 px square starting 120 px left of and above the hero.
			if (direction == DIRECTION_RIGHT) {
				if (noOfHeroLife == 1) {
					// The wipe does not advance while the in-game menu is open, so it holds its
					// current size.
					if (BoxCanvas.getInstance().getCanvasGameState() != Constants.STATE_INGAME_MENU) {
						rectCount++;
					}
					paintObject.setColor(Color.BLACK);
					if (rectCount == 1) {
						GraphicsUtil
								.fillRect(
										currentX
												- Constants.CAMERA.getCamX()
												- (Constants.SCREEN_WIDTH >> 2),
										currentY
												- Constants.CAMERA.getCamY()
												- (Constants.SCREEN_WIDTH >> 2),
										Constants.SCREEN_WIDTH >> 1,
										Constants.SCREEN_WIDTH >> 1, g,
										paintObject);
					} else if (rectCount == 2) {
						GameEngine.getEngine().enamies.removeAllElements();
						GraphicsUtil
								.fillRect(
										currentX
												- Constants.CAMERA.getCamX()
												- (Constants.SCREEN_WIDTH >> 1),
										currentY
												- Constants.CAMERA.getCamY()
												- (Constants.SCREEN_WIDTH >> 1),
										Constants.SCREEN_WIDTH,
										Constants.SCREEN_WIDTH, g, paintObject);

					} else {
						GraphicsUtil
								.fillRect(
										currentX
												- Constants.CAMERA.getCamX()
												- Constants.SCREEN_WIDTH,
										currentY
												- Constants.CAMERA.getCamY()
												- Constants.SCREEN_HEIGHT,
										Constants.SCREEN_WIDTH << 1,
										Constants.SCREEN_HEIGHT << 1, g,
										paintObject);
					}
				}

				// Once the death animation ends, one life is removed and the hero's weapon and
				// physics are reset. The return then skips the overlay, the boost messages and the
				// win check for this frame.
				if (currentAnim.isAnimationOver()) {
					System.out
							.println(" Animation is over ===============================");
					noOfHeroLife--;
					currentAnim.reset();
					resetHero();
					return;
				} else {
					currentAnim = rightHeroDie;
					// The death animation is placed at the hero's world position minus the camera,
					// without the extra pixel that drawingY adds.
					currentAnim.render(g, this.getX()
							- Constants.CAMERA.getCamX(), this.getY()
							- Constants.CAMERA.getCamY(), 0, false);
				}

			} else {
				
				// Facing left uses the same wipe and life handling as facing right, with the left
				// death animation.
				if (noOfHeroLife == 1) {
					if (BoxCanvas.getInstance().getCanvasGameState() != Constants.STATE_INGAME_MENU) {
						rectCount++;
					}
					paintObject.setColor(Color.BLACK);
					if (rectCount == 1) {
						GraphicsUtil
								.fillRect(
										currentX
												- Constants.CAMERA.getCamX()
												- (Constants.SCREEN_WIDTH >> 2),
										currentY
												- Constants.CAMERA.getCamY()
												- (Constants.SCREEN_WIDTH >> 2),
										Constants.SCREEN_WIDTH >> 1,
										Constants.SCREEN_WIDTH >> 1, g,
										paintObject);
					} else if (rectCount == 2) {
						GameEngine.getEngine().enamies.removeAllElements();
						GraphicsUtil
								.fillRect(
										currentX
												- Constants.CAMERA.getCamX()
												- (Constants.SCREEN_WIDTH >> 1),
										currentY
												- Constants.CAMERA.getCamY()
												- (Constants.SCREEN_WIDTH >> 1),
										Constants.SCREEN_WIDTH,
										Constants.SCREEN_WIDTH, g, paintObject);

					} else {
						GraphicsUtil
								.fillRect(
										currentX
												- Constants.CAMERA.getCamX()
												- Constants.SCREEN_WIDTH,
										currentY
												- Constants.CAMERA.getCamY()
												- Constants.SCREEN_HEIGHT,
										Constants.SCREEN_WIDTH << 1,
										Constants.SCREEN_HEIGHT << 1, g,
										paintObject);
					}
				}

				if (currentAnim.isAnimationOver()) {
					noOfHeroLife--;
					currentAnim.reset();
					resetHero();
					return;
				} else {
					currentAnim = leftHeroDie;
					currentAnim.render(g, this.getX()
							- Constants.CAMERA.getCamX(), this.getY()
							- Constants.CAMERA.getCamY(), 0, false);
				}
			}

		}
		else if (getStatus() == STATUS_JUMPING) {
			if (heroKill && heroKillCounter % 2 == 0) {

			} else {
				// In the air a single held frame is shown, chosen by direction and by isFalling
				// from update: 42 or 43 facing left, 16 or 17 facing right.
				if (direction == DIRECTION_LEFT) {
					if (isFalling) {
						currentAnim = leftStandAnim;
						tantra.DrawFrame(g, 43, drawingX, drawingY, 0);
					} else {
						currentAnim = leftStandAnim;
						tantra.DrawFrame(g, 42, drawingX, drawingY, 0);
					}
				} else {
					if (isFalling) {
						currentAnim = rightStandAnim;
						tantra.DrawFrame(g, 17, drawingX, drawingY, 0);
					} else {
						currentAnim = rightStandAnim;
						tantra.DrawFrame(g, 16, drawingX, drawingY, 0);
					}
				}

			}
		}

		else if (status == STATUS_ALL_SCROL_CLECT) {

			// The win animation is shifted by half of winTatra frame 14's width when the hero is
			// that close to a screen edge, so it stays on screen. For example, with a half-width
			// of 40 and drawingX 20, it is drawn at x 60.
			if (drawingX - (BoxCanvas.getInstance().winTatra.getFrameWidth(14) >> 1) < 0) {
				gameWinAnim.render(
						g,
						drawingX
								+ (BoxCanvas.getInstance().winTatra
										.getFrameWidth(14) >> 1), drawingY, 0,
						false);
			} else if (drawingX
					+ (BoxCanvas.getInstance().winTatra.getFrameWidth(14) >> 1) > Constants.SCREEN_WIDTH) {
				gameWinAnim
						.render(g,
								drawingX
										- (BoxCanvas.getInstance().winTatra
												.getFrameWidth(14) >> 1),
								drawingY, 0, false);
			} else {
				gameWinAnim.render(g, drawingX, drawingY, 0, false);
			}
			// When the win animation finishes its first cycle, it is rewound and the canvas
			// switches to the challenge-win screen.
			if (gameWinAnim.getAnimationCurrentCycle() == 1) {
				System.out.println("game win 2");
				gameWinAnim.reset();
				BoxCanvas.getInstance().setGameState(Constants.STATE_CHELLENGES_WIN);
				
			}
		} else {
			// Default case, for standing and any unmatched status: a looping stand animation,
			// hidden on blink frames.
			if (heroKill && heroKillCounter % 2 == 0) {

			} else {

				if (direction == DIRECTION_LEFT) {
					currentAnim = leftStandAnim;
					leftStandAnim.render(g, drawingX, drawingY, 0, true);
				} else {
					currentAnim = rightStandAnim;
					rightStandAnim.render(g, drawingX, drawingY, 0, true);
				}
			}
		}

		// The carried-scroll overlay is drawn only for weapons outside this list, which are the
		// ones picked up as magical scrolls, and never while dying.
		if (gunTypeState == Constants.GUN_TYPE_FIREBALL || gunTypeState == Constants.GUN_TYPE_POISIONDART || gunTypeState == Constants.GUN_TYPE_SHARIKEN_ONE
				|| gunTypeState == Constants.GUN_TYPE_SHARIKEN_SIX || gunTypeState == Constants.GUN_TYPE_SHARIKEN_THREE || gunTypeState == Constants.GUN_TYPE_SWORD
				|| status == STATUS_HERO_DIE) {

		} else {
			frameIndex = currentAnim.getCurrentFrame();
			int y = drawingY;
			// The overlay's y starts at the top of the current frame's content and is pushed down
			// by the absolute height difference between overlay and hero. A 40 px hero and a 30 px
			// overlay give a 10 px shift.
			y = y + tantra.getFrameMinimumY(frameIndex);
			GameEngine
					.getEngine()
					.GoldScrollInHandAnim
					.render(g,
							drawingX,
							y + Math.abs(GameEngine.getEngine().GoldScrollInHandAnim.getCurrentFrameHeight() - this.getHeight()),
							0, true);
		}
		BoostMessages.getInstane().paint(g, paintObject);
		// The win condition is checked on every paint as well as after each pickup in update.
		checkGameWin();
	}

	/**
	 * The target is indexed by the challenge menu's selected index, which the win screen's Next
	 * keeps equal to the USER_CURRENT_LEVEL_ID that paint and update use.
	 */
	public void checkGameWin() {

		// Reaching the target locks the hero into the all-collected status, which setStatus never
		// leaves, and pauses the engine locally so that the win animation in paint can play.
		if (GameEngine.normalCollectedScroll >= LevelCreator.SCROLLS_TO_BE_COLLECTED[BoxCanvas
				.getInstance().chalengsMenu.getSelectedIndex()]) {
			setStatus(STATUS_ALL_SCROL_CLECT);
			GameEngine.setEngnieState(GameEngine.STATE_LOCAL_PAUSE);
		}
	}

	/**
	 * Sets the projectile origin from collision rectangle slot 0 of frameIndex: x at the
	 * rectangle's left edge, y at its vertical middle. With rect {10, 20, 30, 40} and the hero at
	 * (100, 200), the origin is (110, 240).
	 */
	public void setBulletXY() {
		tantra.getCollisionRect(frameIndex, this.collisionRect, 0);

		bulletStartX = currentX + collisionRect[0];
		bulletStartY = (collisionRect[1] + (collisionRect[3] >> 1)
				+ currentY);
	}

	/**
	 * Per-frame game logic, in this order: the tutorial end check, pickup completion, the tutorial
	 * jump step, the game-over check, magical scroll spawning, collision rectangles, fall
	 * detection, enemy contact, scroll pickup, projectile updates, and movement.
	 */
	public synchronized void update() {
		// On level 0, after tutorial step 4 and before step 5, the engine is moved to its dead
		// state once no scrolls are being generated and no enemies remain.
		if (Constants.USER_CURRENT_LEVEL_ID == 0 && GameEngine.help4
				&& !GameEngine.help5
				&& GameEngine.getEngnieState() == GameEngine.STATE_GAMEINGLODED
				&& !GameEngine.getEngine().generateScroll
				&& GameEngine.getEngine().enamies.isEmpty()) {
			GameEngine.setEngnieState(GameEngine.STATE_DEAD);

		}
		// A pickup is completed only after the collect animation has finished. The collected
		// screen is shown with the new weapon, and the scroll is counted as magical or normal by
		// weapon type.
		if (isScrolCollected && GameEngine.getEngine().scrolCollectedAnim.isAnimationOver()) {
			GameEngine.getEngine().scrolCollectedAnim.reset();
			GameEngine.getEngine().getScrollCollected().init(weaponsName, gunTypeState);

			// These five weapons are the magical ones. Collecting one sets isMagiaclScrollGenrate,
			// which restarts the counter that leads to the next magical spawn.
			if (gunTypeState == Constants.WINDFANG || gunTypeState == Constants.GUN_TYPE_SHADDOW_CLONE || gunTypeState == Constants.GUN_TYPE_DRAGON_FIRE || gunTypeState == Constants.GUN_TYPE_EARTHSLIDESCROLL || gunTypeState == Constants.GUN_TYPE_CHAIN) {
				isMagiaclScrollGenrate = true;
				GameEngine.isMagicalCollectedScroll = true;
				GameEngine.magicalCollectedScroll++;
			} else {

				GameEngine.isNormalCollectedScroll = true;
				GameEngine.normalCollectedScroll++;

				// In tutorial step 7 on level 0, collecting a normal scroll ends the tutorial and
				// turns on enemy generation.
				if (Constants.USER_CURRENT_LEVEL_ID == 0&& GameEngine.getEngnieState() == GameEngine.STATE_GAME_TUTORIAL && GameEngine.getHelpCount() == 7) {
					GameEngine.getEngine().generateEnemy = true;
					GameEngine.setHelpCount(-1);
					GameEngine.setEngnieState(GameEngine.STATE_GAMEINGLODED);
				}
			}

			// Reaching the target wins the level, as in checkGameWin. Otherwise the bonus state is
			// entered only from normal play and only when the hero is not dying or already won.
			if (GameEngine.normalCollectedScroll >= LevelCreator.SCROLLS_TO_BE_COLLECTED[BoxCanvas.getInstance().chalengsMenu.getSelectedIndex()]) {
				setStatus(STATUS_ALL_SCROL_CLECT);
				GameEngine.setEngnieState(GameEngine.STATE_LOCAL_PAUSE);
			} else if (GameEngine.getEngnieState() == GameEngine.STATE_GAMEINGLODED
					&& getStatus() != STATUS_HERO_DIE && getStatus() !=STATUS_ALL_SCROL_CLECT) {
				GameEngine.setEngnieState(GameEngine.STATE_SCROLL_COLLECTED_BONUS);
			}
			isScrolCollected = false;

		}

		// Tutorial step 4 advances to step 5 and pauses the game at the top of the jump, so the
		// player can be shown how to steer in the air.
		if (Constants.USER_CURRENT_LEVEL_ID == 0
				&& GameEngine.getHelpCount() == 4
				&& GameEngine.help3 && status == STATUS_JUMPING
				&& motionClass.isReachedTop()) {
			GameEngine.setHelpCount(GameEngine.getHelpCount() + 1);
			GameEngine.setEngnieState(GameEngine.STATE_GAME_TUTORIAL);
		}

		// Checked every update, so losing the last life switches screens on the next update after
		// paint decrements the lives.
		gameOver();
		int count = 0;
		// Magical scrolls on the ground are counted, and the spawn timer advanced, only while
		// isMagiaclScrollGenrate is set. When it is clear, count stays 0 and the timer stands
		// still except for pickups.
		if (isMagiaclScrollGenrate) {
			magicSCrollGenerateCount++;
			for (int i = 0; i < GameEngine.getEngine().coinvector.size(); i++) {

				Coins magical = (Coins) GameEngine.getEngine().coinvector.elementAt(i);
				if (magical.getScrollType() == Constants.SCROLL_MAGICAL) {
					count++;
				}
			}
		}
		// Spawn a magical scroll once the delay has passed and none is on screen
		if (powerUnloacked == false
				&& totalSrollCollected < LevelCreator.SCROLLS_TO_BE_COLLECTED[Constants.USER_CURRENT_LEVEL_ID]
				&& LevelCreator.MAGICAL_SCROLL_PER_LEVEL[Constants.USER_CURRENT_LEVEL_ID] > 0
				&& !magicalScrollPowers.isEmpty()
				&& magicSCrollGenerateCount > Constants.MAGICAL_SCROLL_GENERATE_TIME && count == 0) {
			// Spawning clears the flag and the timer, so the next spawn waits until a magical
			// scroll has been collected and the delay has passed again.
			isMagiaclScrollGenrate = false;
			magicSCrollGenerateCount = 0;
			// Incremented before the check below, so its first value here is 1 and the fixed-slot
			// case applies only to the level's first spawn.
			magicalScroll_Collected++;
			// The first magical scroll on levels 1, 3, 6, 10 and 14 uses fixed magicalScrollPowers
			// slots 0 to 4. magicalScrollPowers must therefore hold at least index+1 entries for
			// that level, or elementAt throws.
			if (magicalScroll_Collected == 1
					&& (Constants.USER_CURRENT_LEVEL_ID == 1
							|| Constants.USER_CURRENT_LEVEL_ID == 3
							|| Constants.USER_CURRENT_LEVEL_ID == 6
							|| Constants.USER_CURRENT_LEVEL_ID == 10 || Constants.USER_CURRENT_LEVEL_ID == 14)) {

				// Levels 1, 3, 6, 10 and 14 map to slots 0 to 4 in that order.
				switch (Constants.USER_CURRENT_LEVEL_ID) {
				case 1:
					GameEngine.getEngine().insertCoin(Constants.SCROLL_MAGICAL,(Integer) magicalScrollPowers.elementAt(0));
					break;
				case 3:
					GameEngine.getEngine().insertCoin(Constants.SCROLL_MAGICAL,(Integer) magicalScrollPowers.elementAt(1));
					break;
				case 6:
					GameEngine.getEngine().insertCoin(Constants.SCROLL_MAGICAL,(Integer) magicalScrollPowers.elementAt(2));
					break;
				case 10:
					GameEngine.getEngine().insertCoin(Constants.SCROLL_MAGICAL,(Integer) magicalScrollPowers.elementAt(3));
					break;
				case 14:
					GameEngine.getEngine().insertCoin(Constants.SCROLL_MAGICAL,(Integer) magicalScrollPowers.elementAt(4));
					break;
				}
			} else {

				// magicalScrollPowers is non-empty here, which is checked above. generatedValue keeps
				// the chosen slot.
				int slot = Util.getRandomNumber(0, magicalScrollPowers.size() - 1);
				// Util.getRandomNumber(0, size - 1) picks one of the loaded power codes to spawn.
				generatedValue = slot;
				GameEngine.getEngine().insertCoin(Constants.SCROLL_MAGICAL, (Integer) magicalScrollPowers.elementAt(slot));
			}
		}

		// World x of the hero's front edge: half the frame width ahead of drawingX in the facing
		// direction, with the camera added back. If the camera has not moved since paint, this
		// equals currentX plus or minus half the width.
		if (direction == DIRECTION_RIGHT) {
			heroChainStartX = (drawingX + (tantra.getFrameWidth(frameIndex) >> 1))
					+ Constants.CAMERA.getCamX();
		} else {
			heroChainStartX = drawingX
					- (tantra.getFrameWidth(frameIndex) >> 1)
					+ Constants.CAMERA.getCamX();
		}
		// Body rectangle slot 5 of the current frame gives getWidth its value. If the lookup
		// throws, the previous values stay in place.
		try {
			tantra.getCollisionRect(currentAnim.getCurrentFrame(),
					collisionRectHeroBody, 5);
		} catch (Exception e) {

		}
		// currentHeight is static. isFalling is true whenever the height did not rise since the last
		// update, including when standing still.
		prevHeight = currentHeight;
		// motionClass keeps its last height after a jump ends, so while standing prevHeight equals
		// currentHeight and isFalling stays true.
		currentHeight = motionClass.getCurrentHeight();
		if (prevHeight < currentHeight) {
			isFalling = false;
		} else {
			isFalling = true;
		}
		// Enemy contact is checked only in normal play while the hero is alive and not blinking
		// after a death.
		if (status != STATUS_HERO_DIE && GameEngine.getEngnieState() == GameEngine.STATE_GAMEINGLODED && heroKill == false) {

			// Before tutorial step 4 on level 0, a standing hero that gets close to an enemy
			// triggers the fire-button step once the help counter is 6.
			if (GameEngine.help4 == false
					&& Constants.USER_CURRENT_LEVEL_ID == 0
					&& status == STATUS_STANDING) {
				for (int i = 0; i < GameEngine.getEngine().enamies.size(); i++) {
					int x = ((Bugs) GameEngine.getEngine().enamies.elementAt(i)).getX()
							- (((Bugs) GameEngine.getEngine().enamies.elementAt(i)).getWidth() >> 1)
							- Constants.CAMERA.getCamX();
					int y = ((Bugs) GameEngine.getEngine().enamies.elementAt(i)).getY()
							- Constants.CAMERA.getCamY();
					// Horizontal closeness compares the hero's left edge (x minus half the frame
					// width) with the enemy's. Within 4 times the walking speed counts: a speed of
					// 4 allows 16 px. The vertical test allows less than 10 px.
					int diff = Math.abs(getX() - Constants.CAMERA.camX
							- (tantra.getFrameWidth(frameIndex) / 2) - x);

					if (diff <= (Constants.HORIZONTAL_WALKING_SPEED << 2)) {
						if (Math.abs(getY() - Constants.CAMERA.camY - y) < 10) {

							if (GameEngine.getHelpCount() == 6) {
								GameEngine.setEngnieState(GameEngine.STATE_GAME_TUTORIAL);
								GameEngine.help4 = true;
							}

						}
					}
				}

			}
			// After each hit, collisionCnt restarts at 0, and contact is ignored until it passes
			// 10. That gives 10 hit-free updates before the next contact can register.
			collisionCnt++;
			if (collisionCnt > 10) {
				CheckCollision = true;
			}

			// Contact is also off during the bonus screen, after the win, and once the level's
			// scroll target is reached.
			if (CheckCollision == true
					&& GameEngine.getEngnieState() != GameEngine.STATE_SCROLL_COLLECTED_BONUS
					&& status != STATUS_ALL_SCROL_CLECT
					&& GameEngine.normalCollectedScroll < LevelCreator.SCROLLS_TO_BE_COLLECTED[Constants.USER_CURRENT_LEVEL_ID]) {
				for (int k = 0; k < GameEngine.getEngine().enamies.size(); k++) {
					int x = (((Bugs) GameEngine.getEngine().enamies
							.elementAt(k)).getX() - (((Bugs) GameEngine
							.getEngine().enamies.elementAt(k)).getWidth() >> 1))
							- Constants.CAMERA.getCamX();
					int y = (((Bugs) GameEngine.getEngine().enamies
							.elementAt(k)).getY() - ((Bugs) GameEngine
							.getEngine().enamies.elementAt(k)).getHeight())
							- Constants.CAMERA.getCamY();
					int width = ((Bugs) GameEngine.getEngine().enamies
							.elementAt(k)).getWidth();
					int height = ((Bugs) GameEngine.getEngine().enamies
							.elementAt(k)).getHeight();

					// Both boxes are built in screen space with their top-left at (x - width/2, y
					// - height), which treats getX and getY as the bottom-centre of each sprite.
					// Edges that touch count as a hit.
					if (isRectCollision(getX() - Constants.CAMERA.camX
							- (tantra.getFrameWidth(frameIndex) / 2), getY()
							- Constants.CAMERA.camY - hero.getHeight(),
							tantra.getFrameWidth(frameIndex),
							tantra.getFrameHeight(frameIndex), x, y, width,
							height)) {

						// Hitting an enemy while airborne ends the jump at once: the hero drops
						// out of the air and plays the landing frames.
						if (getStatus() == STATUS_JUMPING) {
							isFalling = true;
							isInAir = false;
							status = STATUS_JUMP_RESTORE;
						}
						// If the hero is jumping or landing and the enemy is neither falling nor
						// jumping, the enemy is stomped. If the enemy is falling and the hero is
						// not, nothing happens and the cooldown is not reset.
						if (((Bugs) GameEngine.getEngine().enamies
								.elementAt(k)).isFalling == true
								|| getStatus() == STATUS_JUMPING
								|| getStatus() == STATUS_JUMP_RESTORE) {

							if (((Bugs) GameEngine.getEngine().enamies
									.elementAt(k)).isFalling == false
									&& ((Bugs) GameEngine.getEngine().enamies
											.elementAt(k)).jumpUp == false
									&& (getStatus() == STATUS_JUMPING || getStatus() == STATUS_JUMP_RESTORE)) {
								CheckCollision = false;
								collisionCnt = 0;
								((Bugs) GameEngine.getEngine().enamies
										.elementAt(k)).isEnemyDie = true;

							}

						} else {
							// A ground contact makes the enemy attack, unless the hero is
							// mid-attack with lightning selected.
							if (!(gunTypeState == Constants.LIGHTNING && getStatus() == STATUS_ACTION)) {
								((Bugs) GameEngine.getEngine().enamies
										.elementAt(k)).isEnemyAction = true;
								((Bugs) GameEngine.getEngine().enamies
										.elementAt(k)).setAction();
								CheckCollision = false;
								collisionCnt = 0;
							}

						}
					}
				}
			}
		}
		// Scroll pickup runs in normal play and in the tutorial, but not while dying.
		if (status != STATUS_HERO_DIE
				&& (GameEngine.getEngnieState() == GameEngine.STATE_GAMEINGLODED || GameEngine.getEngnieState() == GameEngine.STATE_GAME_TUTORIAL)) {

			for (int l = 0; l < GameEngine.getEngine().coinvector.size(); l++) {
				int gunType = ((Coins) GameEngine.getEngine().coinvector.elementAt(l)).getScrollName();
				// The hero box starts at drawingX and drawingY from the last paint, with getWidth
				// and getHeight. The scroll box is its world position minus the camera, so both
				// are in screen space.
				if (isRectCollision(drawingX, drawingY, getWidth(),	getHeight(),
						(((Coins) GameEngine.getEngine().coinvector.elementAt(l)).getX() - Constants.CAMERA.getCamX()),
						(((Coins) GameEngine.getEngine().coinvector.elementAt(l)).getY() - Constants.CAMERA.getCamY()),
						((Coins) GameEngine.getEngine().coinvector.elementAt(l)).getWidth(),
						((Coins) GameEngine.getEngine().coinvector.elementAt(l)).getHeight())) {
					// Scrolls can be picked up only on the ground; touching one mid-jump leaves it
					// in place.
					if (!isInAir) {
						// totalSrollCollected grows only for codes 0 to 4, and only when no pickup
						// is already waiting for its animation.
						if (!isScrolCollected) {

							if (gunType == 0
									|| gunType == 2
									|| gunType == 1
									|| gunType == 4
									|| gunType == 3) {

								totalSrollCollected += 1;
								System.out.println(" totalSrollCollected :  " + totalSrollCollected);
							}

						}
						isScrolCollected = true;
						SoundManager.getInstance().playSound(SoundManager.SOUND_SCROLL_COLLECT);
						// The scroll code selects the weapon, its display name and its shot count:
						// 10 for shurikens, dart and fireball, 1 for the rest. Codes 0 and 3 both
						// give the single shuriken. An unlisted code keeps the current weapon but
						// still plays the sound and starts the pickup animation.
						gunTypeRandom = gunType;

						if (gunTypeRandom == 11) {
							magicSCrollGenerateCount++;
							gunTypeRandom = 11;
							gunTypeState = Constants.GUN_TYPE_LASER;
							weaponsName = "Laser";
							numberOfShots = 1;
						} else if (gunTypeRandom == 10) {
							magicSCrollGenerateCount++;
							gunTypeRandom = 10;

							gunTypeState = Constants.GUN_TYPE_SHADDOW_CLONE;
							weaponsName = "Shadow Clone";
							numberOfShots = 1;

						} else if (gunTypeRandom == 8) {
							magicSCrollGenerateCount++;
							gunTypeRandom = 8;
							gunTypeState = Constants.GUN_TYPE_CHAIN;
							weaponsName = "Hook";
							numberOfShots = 1;

						} else if (gunTypeRandom == 9) {
							magicSCrollGenerateCount++;
							gunTypeRandom = 9;
							gunTypeState = Constants.GUN_TYPE_DRAGON_FIRE;
							weaponsName = "Dragon Fire";
							numberOfShots = 1;

						} else if (gunTypeRandom == 3) {
							magicSCrollGenerateCount++;
							gunTypeRandom = 0;

							gunTypeState = Constants.GUN_TYPE_SHARIKEN_ONE;
							weaponsName = "Shuriken One";
							numberOfShots = 10;

						} else if (gunTypeRandom == 1) {
							magicSCrollGenerateCount++;
							gunTypeRandom = 1;

							gunTypeState = Constants.GUN_TYPE_SHARIKEN_THREE;
							weaponsName = "Shuriken Three";
							numberOfShots = 10;

						} else if (gunTypeRandom == 0) {
							magicSCrollGenerateCount++;
							gunTypeRandom = 0;

							gunTypeState = Constants.GUN_TYPE_SHARIKEN_ONE;
							weaponsName = "Shuriken One";
							numberOfShots = 10;

						} else if (gunTypeRandom == 4) {
							magicSCrollGenerateCount++;
							gunTypeRandom = 4;
							gunTypeState = Constants.GUN_TYPE_POISIONDART;
							weaponsName = "Poison Dart";
							numberOfShots = 10;

						} else if (gunTypeRandom == 2) {
							magicSCrollGenerateCount++;
							gunTypeState = Constants.GUN_TYPE_SHARIKEN_SIX;

							gunTypeRandom = 2;
							weaponsName = "Shuriken Six";
							numberOfShots = 10;

						} else if (gunTypeRandom == 6) {
							gunTypeState = Constants.GUN_TYPE_EARTHSLIDESCROLL;
							gunTypeRandom = 6;
							weaponsName = "Earth Slide";
							numberOfShots = 1;

						} else if (gunTypeRandom == 5) {
							gunTypeState = Constants.GUN_TYPE_FIREBALL;
							gunTypeRandom = 5;
							weaponsName = "Fire Ball";
							numberOfShots = 10;

						}

						else if (gunTypeRandom == 12) {

							gunTypeState = Constants.LIGHTNING;
							gunTypeRandom = 12;
							weaponsName = "Lightning";
							numberOfShots = 1;

						}

						else if (gunTypeRandom == 7) {
							gunTypeState = Constants.WINDFANG;
							gunTypeRandom = 7;
							weaponsName = "WindFang";
							numberOfShots = 1;

						}
						// Passes the weapon that was just chosen back through setGunType.
						setGunType(gunTypeState);
						// The scroll is removed only when its update returns false. The index then
						// steps back one so the element that shifted into slot l is not skipped.
						if (!(((Coins) GameEngine.getEngine().coinvector
								.elementAt(l)).update())) {
							GameEngine.getEngine().coinvector.removeElementAt(l);
							l--;
						}
					}
				}
			}
		}

		// A projectile whose update returns true is removed and recorded as a miss through
		// BoostMessages. Stepping i back keeps the loop on the element that moved into its slot.
		if (!guns_bullet.isEmpty()) {
			if (!guns_bullet.isEmpty()) {
				for (int i = 0; i < guns_bullet.size(); i++) {
					if (((Bullet) guns_bullet.elementAt(i)).update()) {
						try {
							BoostMessages.getInstane().shootMiss();
							guns_bullet.removeElementAt(i);
							i--;
						} catch (Exception e) {
							e.printStackTrace();
						}
					}


				}
			}

		}

		// Movement and rect refresh are skipped during the jump start, so the hero stays in place
		// until paint has played the start frames.
		if (getStatus() != STATUS_INIT_JUMP) {

			try {
				// Bottom rectangle slot 1 and top rectangle slot 2 of the current frame are
				// refreshed here, presumably for BoxUtil's tile tests below.
				if (getStatus() != STATUS_HERO_DIE) {
					frameIndex = currentAnim.getCurrentFrame();
					tantra.getCollisionRect(frameIndex, collisionRectBottomHero, 1);
					tantra.getCollisionRect(frameIndex, collisionRectUpHero, 2);


				}

			} catch (Exception e) {

			}

			// Probing one pixel below finds no floor when the hero has walked off a ledge. The
			// fall then starts as a zero-height drop on its descending half, with isInAir set so
			// the next branch takes over.
			if (isInAir == false && !BoxUtil.isCollisionAtBottom(currentX, currentY + 1, Hero.this, tileMapInfo)) {
				motionClass.initFromHeight(currentX, currentY, 0 , 90);
				motionClass.setOnHalf(true);
				motionClass.setUpdateSpeed(60);
				setStatus(STATUS_STANDING);
				isInAir = true;
			} else if (isInAir) {

				// In tutorial step 5 the jump motion is frozen until the player steers in the air,
				// which pointerPressed turns into step 6.
				if (GameEngine.getEngnieState() != GameEngine.STATE_GAME_TUTORIAL||GameEngine.getHelpCount() != 5){
					motionClass.update();
				}
				int newX = currentX;
				int newY = motionClass.getY();

				// A floor only counts on the descending half of the path, so the hero can rise
				// through floor tiles during a jump without snapping onto them.
				if (BoxUtil.isCollisionAtBottom(newX, newY, Hero.this, tileMapInfo) && motionClass.isOnHalf()) {

					// The row above the landing point is found by dividing y by the tile width.
					// With 32 px tiles and newY 320, that is row 9. If that tile is a collision
					// tile, the landing point is raised one tile.
					int tileIndex = tileMapInfo.getTileIndex(newX/ tileMapInfo.getTileWidth(),
							(newY / tileMapInfo.getTileWidth()) - 1, 1);
					if (tileIndex == Constants.COLLISION_TILE_INDEX) {
						BoxUtil.collisionPoint.setY(BoxUtil.collisionPoint.getY()
								- tileMapInfo.getTileWidth());
					}
					currentX = newX;
					currentY = BoxUtil.collisionPoint.getY();
					isInAir = false;
					if (getStatus() != STATUS_HERO_DIE) {
						setStatus(STATUS_JUMP_RESTORE);
					}

				} else {
					// Hitting a ceiling restarts the motion as a fall from zero height at the
					// contact point, which cuts the rest of the rise.
					if (BoxUtil.isCollisionAtTop(newX, newY, Hero.this, tileMapInfo)) {
						currentX = newX;
						currentY = BoxUtil.collisionPoint.getY();
						motionClass.initFromHeight(currentX, currentY,0 , 90);
						motionClass.setOnHalf(true);
						motionClass.setUpdateSpeed(60);
					} else {
						currentX = newX;
						currentY = motionClass.getY();
					}

				}

			} else {
				if (getStatus() == STATUS_WALKING) {
					// LineWalker advances toward the target set in pointerPressed. A wall stops
					// the hero at the contact point, and reaching the target also returns him to
					// standing.
					lineWalker.update(Constants.HORIZONTAL_WALKING_SPEED);
					int newY = currentY;
					int newX = lineWalker.getX();
					if (getDirection() == DIRECTION_LEFT) {

						if (BoxUtil.isCollisionAtLeft(newX, newY, Hero.this, tileMapInfo)) {
							newX = BoxUtil.collisionPoint.getX();
							currentX = newX;
							setStatus(STATUS_STANDING);
						}

						else {
							if (!lineWalker.isOver()) {
								currentX = newX;
							} else {
								currentX = newX;
								setStatus(STATUS_STANDING);
							}
						}
					} else {

						if (BoxUtil.isCollisionAtRight(newX, newY, Hero.this, tileMapInfo)) {
							newX = BoxUtil.collisionPoint.getX();
							currentX = newX;
							setStatus(STATUS_STANDING);
						} else {
							if (!lineWalker.isOver()) {
								currentX = newX;
							} else {
								currentX = newX;
								setStatus(STATUS_STANDING);
							}
						}
					}
				}
			}

		} 
	}		

	/**
	 * Switches to the game-over screen when no lives remain. rectCount is cleared so the death
	 * wipe starts from its first size next time.
	 */
	public void gameOver() {

		if (noOfHeroLife == 0) {
			rectCount = 0;
			com.garlevel.miniframework.Util.reallignContainer(BoxCanvas.getInstance().getGameoverContainer());
			System.out.println(" Game Over ============================================");
			BoxCanvas.getInstance().setGameState(Constants.STATE_GAME_OVER);
			
		}
	}

	public Vector getGuns_bullet() {
		return guns_bullet;
	}

	/**
	 * Starts an attack: the current animation is saved in previousAnim, and the attack animation
	 * for the weapon and direction replaces it. The status change makes paint play it, and paint
	 * calls actionCompleted when it ends.
	 */
	protected void generateBullet() {
		if (gunTypeState == Constants.GUN_TYPE_SWORD || gunTypeState == Constants.GUN_TYPE_POISIONDART || gunTypeState == Constants.GUN_TYPE_SHARIKEN_ONE
				|| gunTypeState == Constants.GUN_TYPE_SHARIKEN_SIX || gunTypeState == Constants.GUN_TYPE_SHARIKEN_THREE || gunTypeState == Constants.GUN_TYPE_EARTHSLIDESCROLL|| gunTypeState == Constants.GUN_TYPE_LASER) {

			if (direction == DIRECTION_LEFT) {
				previousAnim = currentAnim;
				currentAnim = leftShootAction;
			} else if (direction == DIRECTION_RIGHT) {
				previousAnim = currentAnim;
				currentAnim = rightShootAction;
			}
		} else if (gunTypeState == Constants.GUN_TYPE_DRAGON_FIRE || gunTypeState == Constants.GUN_TYPE_FIREBALL) {

			// Dragon fire and fireball share the fire attack animation.
			if (direction == DIRECTION_LEFT) {
				previousAnim = currentAnim;
				currentAnim = GameEngine.getEngine().leftFireActionAnim;
			} else if (direction == DIRECTION_RIGHT) {
				previousAnim = currentAnim;
				currentAnim = GameEngine.getEngine().rightFireActionAnim;
			}

		} else if (gunTypeState == Constants.WINDFANG) {
			if (direction == DIRECTION_LEFT) {
				previousAnim = currentAnim;
				currentAnim = GameEngine.getEngine().leftTornadoAction;
			} else if (direction == DIRECTION_RIGHT) {
				
				previousAnim = currentAnim;
				currentAnim = GameEngine.getEngine().rightTornadoAction;
			}
		} else if (gunTypeState == Constants.LIGHTNING) {

			if (direction == DIRECTION_LEFT) {
				previousAnim = currentAnim;
				// The lightning animation is rewound before use, because paint checks
				// isAnimationOver on it to end the attack.
				GameEngine.getEngine().leftLightningAction.reset();
				currentAnim = GameEngine.getEngine().leftLightningAction;
			} else if (direction == DIRECTION_RIGHT) {
				previousAnim = currentAnim;
				GameEngine.getEngine().rightLightningAction.reset();
				currentAnim = GameEngine.getEngine().rightLightningAction;
			}
		}

		else if (gunTypeState == Constants.GUN_TYPE_CHAIN || gunTypeState == Constants.GUN_TYPE_SHADDOW_CLONE) {

			// Chain and shadow clone use one animation for both directions.
			previousAnim = currentAnim;
			currentAnim = GameEngine.getEngine().chainActionAnim;
		}
		prevStatus = getStatus();
		// The first lightning press fires the Lightning projectile immediately through
		// actionCompleted, which also restores the sword. When the animation ends, paint calls
		// actionCompleted again with whatever weapon is selected then.
		if (gunTypeState == Constants.LIGHTNING && getStatus() != STATUS_ACTION_LIGHTENING) {
			actionCompleted();
			setStatus(STATUS_ACTION_LIGHTENING);
		} else {
			setStatus(STATUS_ACTION);
		}

	}

	/**
	 * Creates the projectiles for the current weapon and adds them to guns_bullet. One-shot
	 * weapons need an empty projectile list and return to the sword afterwards. Ammo weapons fire
	 * only while numberOfShots is at least 1 and use one shot per call.
	 */
	public void actionCompleted() {

		// Shadow clone fires two clones from the same origin, one with direction 0 and one with
		// direction 1, so one travels each way. It needs the hero on the ground.
		if (gunTypeState == Constants.GUN_TYPE_SHADDOW_CLONE && guns_bullet.size() == 0 && !isInAir) {

			setBulletXY();
			ShadowClone bullet = new ShadowClone();
			bullet.init(bulletStartX, bulletStartY, Constants.BULLET_SPEED,
					0, tileMapInfo, 100, null);
			bullet.setTypeOfBullet(gunTypeState);
			guns_bullet.addElement(bullet);

			setBulletXY();
			ShadowClone bullet1 = new ShadowClone();
			bullet1.setTypeOfBullet(gunTypeState);

			bullet1.init(bulletStartX, bulletStartY, Constants.BULLET_SPEED,
					1, tileMapInfo, 100, null);
			guns_bullet.addElement(bullet1);
			setGunType(Constants.GUN_TYPE_SWORD);
		} else if (gunTypeState == Constants.GUN_TYPE_DRAGON_FIRE && guns_bullet.size() == 0) {

			// Dragon fire, laser, sword and single shuriken each pick a left or right animation
			// from GameEngine to match the facing direction.
			if (direction == DIRECTION_RIGHT) {
				setBulletXY();
				DragonFire bullet = new DragonFire();
				bullet.setTypeOfBullet(gunTypeState);
				bullet.init(bulletStartX, bulletStartY, Constants.BULLET_SPEED,
						direction, tileMapInfo, 100,
						GameEngine.getEngine().rightDragonFire);
				guns_bullet.addElement(bullet);

			} else if (direction == DIRECTION_LEFT

			) {
				setBulletXY();
				DragonFire bullet = new DragonFire();
				bullet.setTypeOfBullet(gunTypeState);

				bullet.init(bulletStartX, bulletStartY, Constants.BULLET_SPEED,
						direction, tileMapInfo, 100,
						GameEngine.getEngine().leftDragonFire);
				guns_bullet.addElement(bullet);

			}
			setGunType(Constants.GUN_TYPE_SWORD);
		}

		else if (gunTypeState == Constants.GUN_TYPE_LASER && guns_bullet.size() == 0) {

			if (direction == DIRECTION_LEFT) {

				setBulletXY();
				Laser bullet = new Laser();
				bullet.setTypeOfBullet(gunTypeState);
				bullet.init(bulletStartX, bulletStartY, Constants.BULLET_SPEED,
						direction, tileMapInfo, 100,
						GameEngine.getEngine().leftLaserFire);
				guns_bullet.addElement(bullet);

			} else {
				setBulletXY();

				Laser bullet = new Laser();
				bullet.setTypeOfBullet(gunTypeState);

				bullet.init(bulletStartX, bulletStartY, Constants.BULLET_SPEED,
						direction, tileMapInfo, 100,
						GameEngine.getEngine().rightLaserFire);
				guns_bullet.addElement(bullet);

			}
			setGunType(Constants.GUN_TYPE_SWORD);
		}

		else if (gunTypeState == Constants.GUN_TYPE_CHAIN && guns_bullet.size() == 0 && !isInAir) {

			// Chain fires two hooks from the same origin, one in each direction, and only from the
			// ground.
			gunTypeState = Constants.GUN_TYPE_CHAIN;
			previousGunType = Constants.GUN_TYPE_SWORD;
			setBulletXY();
			HookChain bullet = new HookChain();
			bullet.setTypeOfBullet(gunTypeState);
			bullet.init(bulletStartX, bulletStartY, Constants.BULLET_SPEED, 0,
					tileMapInfo, 100, null);
			guns_bullet.addElement(bullet);

			setBulletXY();
			HookChain bullet1 = new HookChain();
			bullet1.setTypeOfBullet(gunTypeState);

			bullet1.init(bulletStartX, bulletStartY, Constants.BULLET_SPEED, 1,
					tileMapInfo, 100, null);
			guns_bullet.addElement(bullet1);
			setGunType(Constants.GUN_TYPE_SWORD);
		} else if (gunTypeState == Constants.GUN_TYPE_SHARIKEN_THREE ) {

			// Shuriken three fires two large shurikens at angles 10 degrees either side of the
			// facing direction (170 and 190 facing left, 350 and 10 facing right) and one small
			// one straight ahead (180 or 0).
			if (numberOfShots >= 1) {
				numberOfShots--;
				previousGunType = Constants.GUN_TYPE_SWORD;
				int[] arr_right = new int[2];
				arr_right[0] = 350;
				arr_right[1] = 10;

				int[] arr_left = new int[2];
				arr_left[0] = 190;
				arr_left[1] = 170;

				setBulletXY();

				if (direction == DIRECTION_LEFT) {
					for (int i = 0; i < arr_left.length; i++) {

						// The sine and cosine results are multiplied by the radius and shifted
						// right by 14, so they are fixed-point values with 14 fractional bits. A
						// value of 8192 with a radius of 24 gives an offset of 12 px.
						int arrow_X = bulletStartX
								+ (Constants.SHARIKEN_BIG_BULLET_RADIUS * ProjectileMotion
										.cos(Math.abs(arr_left[i])) >> 14);
						int arrow_Y = bulletStartY
								+ (Constants.SHARIKEN_BIG_BULLET_RADIUS * ProjectileMotion
										.sin(Math.abs(arr_left[i])) >> 14);
						BulletSharikenThreeGun bullet = new BulletSharikenThreeGun(
								bulletStartX, bulletStartY, arrow_X, arrow_Y);
						bullet.setTypeOfBullet(gunTypeState);
						bullet.init(bulletStartX, bulletStartY,
								Constants.BULLET_SPEED, direction, tileMapInfo, 100,
								GameEngine.getEngine().shurekenAnim);
						guns_bullet.addElement(bullet);
					}
					int arrow_X = bulletStartX + (Constants.SHARIKEN_SMALL_BULLET_RADIUS * ProjectileMotion.cos(Math.abs(180)) >> 14);
					int arrow_Y = bulletStartY + (Constants.SHARIKEN_SMALL_BULLET_RADIUS * ProjectileMotion.sin(Math.abs(180)) >> 14);
					BulletSharikenThreeGun bullet = new BulletSharikenThreeGun(
							bulletStartX, bulletStartY, arrow_X, arrow_Y);
					bullet.setTypeOfBullet(gunTypeState);
					bullet.init(bulletStartX, bulletStartY, Constants.BULLET_SPEED,
							direction, tileMapInfo, 100,
							GameEngine.getEngine().shurekenAnim);
					guns_bullet.addElement(bullet);
				} else if (direction == DIRECTION_RIGHT) {
					for (int i = 0; i < arr_right.length; i++) {

						int arrow_XX = bulletStartX + (Constants.SHARIKEN_BIG_BULLET_RADIUS * ProjectileMotion.cos(Math.abs(arr_right[i])) >> 14);
						int arrow_YY = bulletStartY + (Constants.SHARIKEN_BIG_BULLET_RADIUS * ProjectileMotion.sin(Math.abs(arr_right[i])) >> 14);
						BulletSharikenThreeGun bullet = new BulletSharikenThreeGun(
								bulletStartX, bulletStartY, arrow_XX, arrow_YY);
						bullet.setTypeOfBullet(gunTypeState);
						bullet.init(bulletStartX, bulletStartY,
								Constants.BULLET_SPEED, direction, tileMapInfo, 100,
								GameEngine.getEngine().shurekenAnim);
						guns_bullet.addElement(bullet);
					}

					int arrow_XX = bulletStartX + (Constants.SHARIKEN_SMALL_BULLET_RADIUS * ProjectileMotion.cos(Math.abs(0)) >> 14);
					int arrow_YY = bulletStartY + (Constants.SHARIKEN_SMALL_BULLET_RADIUS * ProjectileMotion.sin(Math.abs(0)) >> 14);
					BulletSharikenThreeGun bullet = new BulletSharikenThreeGun(
							bulletStartX, bulletStartY, arrow_XX, arrow_YY);
					bullet.setTypeOfBullet(gunTypeState);
					bullet.init(bulletStartX, bulletStartY,
							Constants.BULLET_SPEED, direction, tileMapInfo, 100,
							GameEngine.getEngine().shurekenAnim);
					guns_bullet.addElement(bullet);
				}
			}
		} else if (gunTypeState == Constants.GUN_TYPE_SWORD) {

			// The sword never uses up numberOfShots, so it can be used without limit.
			previousGunType = Constants.GUN_TYPE_SWORD;

			if (direction == DIRECTION_RIGHT) {
				setBulletXY();
				BulletSwordGun bullet = new BulletSwordGun(
						GameEngine.getEngine().bulletTantra, 1);
				bullet.setTypeOfBullet(gunTypeState);
				bullet.init(bulletStartX, bulletStartY, Constants.BULLET_SPEED,
						direction, tileMapInfo, 100,
						GameEngine.getEngine().rightSword);
				guns_bullet.addElement(bullet);

			} else if (direction == DIRECTION_LEFT

			) {
				setBulletXY();
				BulletSwordGun bullet = new BulletSwordGun(
						GameEngine.getEngine().bulletTantra, 0);
				bullet.setTypeOfBullet(gunTypeState);
				bullet.init(bulletStartX, bulletStartY, Constants.BULLET_SPEED,
						direction, tileMapInfo, 100,
						GameEngine.getEngine().leftSword);
				guns_bullet.addElement(bullet);
			}

		} else if (gunTypeState == Constants.GUN_TYPE_POISIONDART) {


			if (numberOfShots >= 1) {
				numberOfShots--;
				previousGunType = Constants.GUN_TYPE_SWORD;
				setBulletXY();
				BulletPoisionDartGun bullet = new BulletPoisionDartGun();
				bullet.setTypeOfBullet(gunTypeState);
				bullet.init(bulletStartX, bulletStartY, Constants.BULLET_SPEED,
						direction, tileMapInfo, 100,
						GameEngine.getEngine().dartAnim);
				guns_bullet.addElement(bullet);
			}
		} else if (gunTypeState == Constants.GUN_TYPE_SHARIKEN_ONE)
		{


			if (numberOfShots >= 1) {
				numberOfShots--;
				previousGunType = Constants.GUN_TYPE_SWORD;

				if (direction == DIRECTION_RIGHT) {
					setBulletXY();
					BulletSharikenOneGun bullet = new BulletSharikenOneGun();
					bullet.setTypeOfBullet(gunTypeState);
					bullet.init(bulletStartX, bulletStartY,
							Constants.BULLET_SPEED, direction, tileMapInfo, 100,
							GameEngine.getEngine().shurekenAnim);
					guns_bullet.addElement(bullet);

				} else if (direction == DIRECTION_LEFT

				) {
					setBulletXY();
					BulletSharikenOneGun bullet = new BulletSharikenOneGun();
					bullet.setTypeOfBullet(gunTypeState);
					bullet.init(bulletStartX, bulletStartY,
							Constants.BULLET_SPEED, direction, tileMapInfo, 100,
							GameEngine.getEngine().shurekenAnim);
					guns_bullet.addElement(bullet);
				}
			}
		} else if (guns_bullet.size() == 0 && gunTypeState == Constants.WINDFANG) {

			previousGunType = Constants.GUN_TYPE_SWORD;

			if (direction == DIRECTION_RIGHT) {
				setBulletXY();
				Windfang bullet = new Windfang(
						GameEngine.getEngine().bulletTantra, 1);
				bullet.setTypeOfBullet(gunTypeState);
				// Windfang starts at the hero's y position rather than at the origin's mid-height.
				bullet.init(bulletStartX, getHero().getY(), Constants.BULLET_SPEED,
						direction, tileMapInfo, 100,
						GameEngine.getEngine().rightTornedo);
				guns_bullet.addElement(bullet);

			} else {
				setBulletXY();
				Windfang bullet = new Windfang(
						GameEngine.getEngine().bulletTantra, 0);
				bullet.setTypeOfBullet(gunTypeState);
				bullet.init(bulletStartX, getHero().getY(), Constants.BULLET_SPEED,
						direction, tileMapInfo, 100,
						GameEngine.getEngine().leftTornedo);
				guns_bullet.addElement(bullet);
			}

			setGunType(Constants.GUN_TYPE_SWORD);
		}

		else if (gunTypeState == Constants.LIGHTNING) {

			previousGunType = Constants.GUN_TYPE_SWORD;

			// Lightning starts at the hero's position, with speed and direction both passed as -1.
			Lightning bullet = new Lightning();
			bullet.setTypeOfBullet(gunTypeState);
			bullet.init(getHero().getX(), hero.getY(), -1,
					-1, tileMapInfo, 100,
					GameEngine.getEngine().lightningAnim);
			guns_bullet.addElement(bullet);
			setGunType(Constants.GUN_TYPE_SWORD);
		}

		else if (gunTypeState == Constants.GUN_TYPE_EARTHSLIDESCROLL && guns_bullet.size() == 0) {

			// Earth slide drops its one shot to 0, so the shot check at the end of actionCompleted
			// also restores the sword.
			numberOfShots--;
			gunTypeState = Constants.GUN_TYPE_SWORD;
			// Between 9 and 13 rocks, from Util.getRandomNumber(9, 13), each placed on a random
			// tile whose layer-1 index is the invisible tile.
			int noofrocks = Util.getRandomNumber(9, 13);
			int row = 0, col = 0;

			for (int k = 0; k < noofrocks; k++) {

				// pick a random empty tile for each rock
				boolean searchingTile = true;
				// The search retries random tiles until it finds one that matches. The map needs
				// at least one invisible tile on layer 1, or the loop never ends.
				while (searchingTile) {
					row = Util.getRandomNumber(0, tileMapInfo.getTotalRows()-1);
					col = Util.getRandomNumber(0,tileMapInfo.getTotalColums()-1);
					if (tileMapInfo.getTileIndex(col, row, 1)==Constants.INVISIBLE_TILE_INDEX) {
						searchingTile = false;
					}
				}

				// A rock's world position is the top-left corner of its tile: column times tile
				// width, row times tile height.
				int earthslideX = (col * tileMapInfo.getTileWidth());
				int earthslideY = (row * tileMapInfo.getTileHeight());

				EarthSlideScroll earthSlide = new EarthSlideScroll(
						GameEngine.getEngine().bulletTantra);
				earthSlide.setTypeOfBullet(Constants.GUN_TYPE_EARTHSLIDESCROLL);
				earthSlide.init(earthslideX, earthslideY, Constants.BULLET_SPEED,
						direction, tileMapInfo, 100, null);
				guns_bullet.addElement(earthSlide);
			}
			setGunType(Constants.GUN_TYPE_SWORD);

		} else if (gunTypeState == Constants.GUN_TYPE_SHARIKEN_SIX) {


			// Shuriken six fires the four large shurikens of the three-way pattern for both
			// directions at once, plus two small ones.
			if (numberOfShots >= 1) {
				numberOfShots--;
				previousGunType = Constants.GUN_TYPE_SWORD;
				int[] arr_right = new int[2];
				arr_right[0] = 350;
				arr_right[1] = 10;

				int[] arr_left = new int[2];
				arr_left[0] = 190;
				arr_left[1] = 170;

				// arr_middel[0] is left at 0 and arr_middel[1] is 180, so the small shurikens fly
				// at 0 and 180 degrees, straight right and straight left.
				int[] arr_middel = new int[2];

				arr_middel[1] = 180;

				setBulletXY();
				int arrow_X, arrow_Y;
				int arrow_XX, arrow_YY;

				for (int i = 0; i < arr_left.length; i++) {

					arrow_X = bulletStartX + (Constants.SHARIKEN_BIG_BULLET_RADIUS * ProjectileMotion.cos(Math.abs(arr_left[i])) >> 14);
					arrow_Y = bulletStartY + (Constants.SHARIKEN_BIG_BULLET_RADIUS * ProjectileMotion.sin(Math.abs(arr_left[i])) >> 14);
					BulletSharikenThreeGun bullet = new BulletSharikenThreeGun(
							bulletStartX, bulletStartY, arrow_X, arrow_Y);
					bullet.setTypeOfBullet(gunTypeState);
					bullet.init(bulletStartX, bulletStartY, Constants.BULLET_SPEED,
							direction, tileMapInfo, 100,
							GameEngine.getEngine().shurekenAnim);
					guns_bullet.addElement(bullet);
				}

				for (int i = 0; i < arr_middel.length; i++) {
					arrow_X = bulletStartX + (Constants.SHARIKEN_SMALL_BULLET_RADIUS * ProjectileMotion.cos(Math.abs(arr_middel[i])) >> 14);
					arrow_Y = bulletStartY + (Constants.SHARIKEN_SMALL_BULLET_RADIUS * ProjectileMotion.sin(Math.abs(arr_middel[i])) >> 14);
					BulletSharikenThreeGun bullet = new BulletSharikenThreeGun(
							bulletStartX, bulletStartY, arrow_X, arrow_Y);
					bullet.setTypeOfBullet(gunTypeState);
					bullet.init(bulletStartX, bulletStartY, Constants.BULLET_SPEED,
							direction, tileMapInfo, 100,
							GameEngine.getEngine().shurekenAnim);
					guns_bullet.addElement(bullet);
				}

				for (int i = 0; i < arr_right.length; i++) {

					arrow_XX = bulletStartX + (Constants.SHARIKEN_BIG_BULLET_RADIUS * ProjectileMotion.cos(Math.abs(arr_right[i])) >> 14);
					arrow_YY = bulletStartY + (Constants.SHARIKEN_BIG_BULLET_RADIUS * ProjectileMotion.sin(Math.abs(arr_right[i])) >> 14);
					BulletSharikenThreeGun bullet = new BulletSharikenThreeGun(
							bulletStartX, bulletStartY, arrow_XX, arrow_YY);
					bullet.setTypeOfBullet(gunTypeState);
					bullet.init(bulletStartX, bulletStartY,	Constants.BULLET_SPEED,
							direction, tileMapInfo, 100,
							GameEngine.getEngine().shurekenAnim);
					guns_bullet.addElement(bullet);
				}
			}
		} else if (gunTypeState == Constants.GUN_TYPE_FIREBALL ) {
			if (numberOfShots >= 1) {
				numberOfShots--;
				previousGunType = Constants.GUN_TYPE_SWORD;
				setBulletXY();
				FireBall bullet = new FireBall(
						GameEngine.getEngine().bulletTantra);
				bullet.setTypeOfBullet(gunTypeState);

				if (getDirection() == DIRECTION_LEFT) {
					bullet.init(bulletStartX, bulletStartY,
							Constants.BULLET_SPEED, direction, tileMapInfo, 100,
							GameEngine.getEngine().fireBallRight);
				} else {
					bullet.init(bulletStartX, bulletStartY,
							Constants.BULLET_SPEED, direction, tileMapInfo, 100,
							GameEngine.getEngine().fireBallLeft);
				}

				guns_bullet.addElement(bullet);	
			}
		}

		// When the shots run out, the sword comes back and the boost messages are reset.
		if (numberOfShots < 1) {
			gunTypeState = Constants.GUN_TYPE_SWORD;
			BoostMessages.getInstane().init();
		}
	}

	/**
	 * Power codes that magical scrolls may spawn with on the current level; loadMagicalScroll
	 * fills it and update picks from it.
	 */
	private Vector magicalScrollPowers = new Vector();

	/**
	 * magicalScrollPowers gets the first MAGICAL_SCROLL_PER_LEVEL[levelNo] entries of
	 * SCROLL_POWER, so SCROLL_POWER must be at least that long. A count of 0 leaves
	 * magicalScrollPowers empty, which disables magical spawns in update.
	 */
	public void loadMagicalScroll(int levelNo) {
		if (!magicalScrollPowers.isEmpty()) {
			magicalScrollPowers.removeAllElements();
		}

		for (int i = 0; i < LevelCreator.MAGICAL_SCROLL_PER_LEVEL[levelNo]; i++) {
			magicalScrollPowers.addElement(new Integer(Constants.SCROLL_POWER[i]));
		}
		// Clears the spawn bookkeeping for the new level.
		generatedValue = 0;
		totalMagicScroll = magicalScrollPowers.size();
		spawnMagicalScroll = 0;
	}

	/**
	 * Scratch buffer that setBulletXY fills from collision slot 0.
	 */
	public int collisionRect[] = new int[4];
	/**
	 * Updates since the last enemy hit; CheckCollision turns on once it passes 10.
	 */
	int collisionCnt;
	/**
	 * Static flag that enables the magical spawn timer. initPosition and magical pickups set it,
	 * and a spawn clears it.
	 */
	public static boolean  isMagiaclScrollGenrate = true;

	/**
	 * Collision rectangles from tantra slots 5 (body), 1 (bottom) and 2 (top). They are zero until
	 * update first fills them, so getWidth returns 0 before then.
	 */
	public int collisionRectHeroBody[] = new int[4];
	public int collisionRectBottomHero[] = new int[4];
	public int collisionRectUpHero[] = new int[4];

	/**
	 * Updates counted toward the next magical scroll spawn. Some pickups also advance it, and
	 * resetHero and spawns clear it.
	 */
	int magicSCrollGenerateCount;
	/**
	 * Step of the last-life death wipe in paint; gameOver resets it.
	 */
	int rectCount;

	/**
	 * Prepares the hero for a level: it clears per-level flags and counters, builds the animations
	 * from the given tantra, and places the hero at a point from BoxUtil.getAnyPoint. update,
	 * paint and input all use tantra, motionClass, lineWalker and these animations, so this has to
	 * run before any of them.
	 */
	public void initPosition(TileMapInfo tileMap, GTantra tantra) {
		fpsCount = 0;
		blinkExtraPower=false;
		turnleft=false;
		turnright=false;
		moveleft=false;
		moveright=false;
		jumpup=false;
		totalSrollCollected = 0;
		isMagiaclScrollGenrate = true;
		gameWinAnim = null;
		// The win animation comes from the canvas's win tantra, not the hero's own.
		gameWinAnim = new GAnim(BoxCanvas.getInstance().winTatra, 2);
		heroKill = false;
		heroKillCounter = 0;
		helpBlinkCount = 0;
		status = STATUS_STANDING;
		magicalScroll_Collected = 0;
		lineWalker = new LineWalker();
		this.tantra = tantra;
		
		motionClass = new ProjectileMotion();

		// Each GAnim is built from an animation index in the tantra: 0 and 6 stand, 1 and 7 walk,
		// 2 and 8 shoot, 3 and 9 jump start, 10 and 12 die.
		rightStandAnim = new GAnim(tantra, 0);
		leftStandAnim = new GAnim(tantra, 6);
		
		leftHeroDie=new GAnim(tantra, 12);
		rightHeroDie=new GAnim(tantra, 10);
		
		leftJumpInit=new GAnim(tantra, 9);
		rightJumpInit = new GAnim(tantra, 3);
		
		rightShootAction = new GAnim(tantra, 2);
		leftShootAction = new GAnim(tantra, 8);

		// Only the shoot and jump-start animations report back through animationOver.
		rightShootAction.setAnimListener(this);
		leftShootAction.setAnimListener(this);
		leftJumpInit.setAnimListener(this);
		rightJumpInit.setAnimListener(this);
		leftWalk = new GAnim(tantra, 7);
		rightWalk = new GAnim(tantra, 1);
		direction = DIRECTION_RIGHT;
		preDir = direction;
		currentAnim = rightStandAnim;

		tileMapInfo = tileMap;
		// The spawn point is chosen by BoxUtil from the tile map.
		Point p = BoxUtil.getAnyPoint(tileMap);
		currentX = p.getX();
		currentY = p.getY();
	}

	@Override
	public int getX() {
		return currentX;
	}

	@Override
	public int getY() {
		return currentY;
	}

	/**
	 * Width of the body rectangle from the last update, so it lags one update behind animation
	 * changes.
	 */
	@Override
	public int getWidth() {
		return collisionRectHeroBody[2];
	}

	/**
	 * Height of the current animation frame. As a side effect it refreshes frameIndex; if the
	 * lookup throws, the previous frame index is used.
	 */
	@Override
	public int getHeight() {
		try {
			frameIndex = currentAnim.getCurrentFrame();
		} catch (Exception e) {

		}

		return tantra.getFrameHeight(frameIndex);
	}

	/**
	 * Called by the animations registered in initPosition when they finish. At the end of a jump
	 * start the hero goes airborne, and any other finish returns him to standing.
	 */
	@Override
	public void animationOver(GAnim anim) {
		if (getStatus() == STATUS_INIT_JUMP) {

			isInAir = true;
			if (getStatus() != STATUS_HERO_DIE) {
				setStatus(STATUS_JUMPING);
			}
		} else {
			setStatus(STATUS_STANDING);
		}

	}

	@Override
	public void frameChanged(GAnim anim) {
	}

	public void setDirection(int direction) {
		this.direction = direction;
	}

	public int getDirection() {
		return direction;
	}

	/**
	 * Axis-aligned overlap with inclusive edges, so touching boxes count as a hit. A box at x 0
	 * with width 10 and a box at x 10 overlap, because 0 + 10 >= 10.
	 */
	public static boolean isRectCollision(int xPos1, int ypos1, int width1,
			int height1, int xPos2, int ypos2, int width2, int height2) {
		return (xPos1 <= xPos2 + width2 && xPos1 + width1 >= xPos2
				&& ypos1 <= ypos2 + height2 && ypos1 + height1 >= ypos2);
	}

	/**
	 * Point-in-rectangle test with inclusive edges on all four sides.
	 */
	public static boolean isInRect(int xPos, int yPos, int width, int height,
			int x, int y) {
		return (x >= xPos && x <= xPos + width && y >= yPos && y <= yPos
				+ height);
	}

	/**
	 * Direction before the last left or right press; if the press changes direction, it only turns
	 * the hero.
	 */
	int preDir;
	/**
	 * Remaining shots of the current weapon. The pickup code sets it, each ammo shot decrements
	 * it, and fillHud displays it.
	 */
	int numberOfShots = 10;

	/**
	 * Handles a touch at screen point (x, y). The zones are tested in order: lightning icon, left,
	 * right, fire, jump. Only the first match acts.
	 */
	public void pointerPressed( int x, int y) {
		// Touches are ignored while dying or after the level is won.
		if (status == STATUS_HERO_DIE || status == STATUS_ALL_SCROL_CLECT) {
			return;
		}
	
		// A lightning attack in progress, or a chain still out, blocks every button.
		if (status == STATUS_ACTION_LIGHTENING && firelight) {
			return;
		} else if (gunTypeState == Constants.GUN_TYPE_CHAIN && !guns_bullet.isEmpty()) {
			return;
		}
		// Lightning needs the power to be shown and unlocked, and the touch has to land on the
		// power icon.
		if (GameEngine.isLightingPowerShow && Util.isInRect(Constants.EXTRA_POWER_X,
				Constants.EXTRA_POWER_Y, Constants.IMAGE_ACTIVE.getWidth(),
				Constants.IMAGE_ACTIVE.getHeight(), x, y) && powerUnloacked) {
			
				firelight = true;
				if (GameEngine.getEngnieState() == GameEngine.STATE_GAME_TUTORIAL) {
					// In the tutorial, firing lightning either wins at once, when the scroll
					// target is already met, or ends the tutorial and resumes normal play.
					if (getHero().getTotalSCrollsCollected() >= LevelCreator.SCROLLS_TO_BE_COLLECTED[BoxCanvas
							.getInstance().chalengsMenu.getSelectedIndex()])
					{
						System.out.println("game win 1");
						GameEngine.isMagicalCollectedScroll = false;
						GameEngine.isNormalCollectedScroll = false;
						BoxCanvas.getInstance().setGameState(Constants.STATE_CHELLENGES_WIN);
					}

					else {
						GameEngine.setHelpCount(-1);
						GameEngine.setEngnieState(GameEngine.STATE_GAMEINGLODED);
					}
				}
				// Using the power clears it, resets the meter count, and selects lightning before
				// starting the attack.
				powerUnloacked = false;
				
				gunTypeState = Constants.LIGHTNING;
				generateBullet();
				fpsCount = 0;
				blinkExtraPower = false;
			
		} else if ( (GameEngine.help1 || (status == STATUS_JUMPING && GameEngine.help3 && direction == Hero.DIRECTION_LEFT && GameEngine.getHelpCount() == 5))
				&& Util.isInRect(0, Constants.SCREEN_HEIGHT
						- (Constants.IMAGE_LEFT.getHeight() + (Constants.IMAGE_LEFT
								.getHeight() >> 2)),
						Constants.IMAGE_LEFT.getWidth()
								+ (Constants.IMAGE_LEFT.getWidth() >> 1),
						Constants.IMAGE_LEFT.getHeight()
								+ (Constants.IMAGE_LEFT.getHeight() >> 2), x, y)) {
			// left button
			if ((GameEngine.getEngnieState() != GameEngine.STATE_GAME_TUTORIAL &&
					(GameEngine.getEngnieState() != GameEngine.STATE_GAMEINGLODED || Constants.USER_CURRENT_LEVEL_ID != 0 || GameEngine.help4)) ||
					GameEngine.getHelpCount() != 2 &&
					GameEngine.getHelpCount() != 3 &&
					GameEngine.getHelpCount() != 4 &&
					GameEngine.getHelpCount() != 7 &&
					(GameEngine.getHelpCount() != 5 || direction != DIRECTION_RIGHT) &&
					GameEngine.getHelpCount() != 6 &&
					(!GameEngine.isLightingPowerShow ||GameEngine.getHelpCount()!=10)) {

				// The press counts outside the tutorial, or inside it when the current help step
				// does not lock the left button. Steps 2, 3, 4, 6 and 7 lock it, as does step 5
				// while facing right and step 10 while lightning is shown.
				preDir = getDirection();
				setDirection(DIRECTION_LEFT);

				// A press that changes direction only turns the hero and marks the turn for the
				// tutorial; moving takes a second press.
				if (direction != preDir) {
					turnleft=true;
				} else {	
					if (isInAir) {

						int newX;
						// During tutorial step 5 the air nudge is three times the walking speed
						// and resumes play. Otherwise it is two thirds of the walking speed in
						// integer maths: a speed of 6 gives 4 px.
						if (status == STATUS_JUMPING && GameEngine.help3 && direction == Hero.DIRECTION_LEFT && GameEngine.getHelpCount() == 5) {
							GameEngine.setHelpCount(GameEngine.getHelpCount() + 1);
							GameEngine.setEngnieState(GameEngine.STATE_GAMEINGLODED);
							newX = currentX - ((Constants.HORIZONTAL_WALKING_SPEED << 1) + Constants.HORIZONTAL_WALKING_SPEED);
						}else{
							newX = currentX - ((Constants.HORIZONTAL_WALKING_SPEED << 1) / 3) ;
						}
						// If a wall lies within the nudge, the hero stops at the contact point.
						if (BoxUtil.isCollisionAtLeft(newX, currentY, Hero.this, tileMapInfo)) {
							currentX = BoxUtil.collisionPoint.getX();
						} else {
							currentX = newX;
						}
					} else {
						// On the ground, the target is HORIZONTAL_MOVEMENT_STEPS away, cut short
						// at any wall; update then walks toward it with lineWalker.
						int newX = currentX - Constants.HORIZONTAL_MOVEMENT_STEPS;
						if (BoxUtil.isCollisionAtLeft(newX, currentY, Hero.this, tileMapInfo)) {
							newX = BoxUtil.collisionPoint.getX();
						}
						lineWalker.init(currentX, currentY, newX, currentY);
						if (getStatus() != STATUS_HERO_DIE) {
							setStatus(STATUS_WALKING);
						}
					}

					// In tutorial step 1 on level 0 the move is recorded for pointerRelaeased and
					// the button is not highlighted; otherwise the left button highlight is turned
					// on.
					if(Constants.USER_CURRENT_LEVEL_ID == 0 && GameEngine.getHelpCount()==1){
						moveleft = true;
						GameEngine.getEngine().setLeftSelected(false);
					}else{
						GameEngine.getEngine().setLeftSelected(true);
					}

				}

			}

		} else if ( ( GameEngine.help2 || (status == STATUS_JUMPING && GameEngine.help3 && direction == Hero.DIRECTION_RIGHT && GameEngine.getHelpCount() == 5) ) 
				&& Util.isInRect((Constants.IMAGE_LEFT.getWidth() << 1)
						- (Constants.IMAGE_JUMP.getWidth() >> 1),
						Constants.SCREEN_HEIGHT
								- (Constants.IMAGE_LEFT.getHeight() + (Constants.IMAGE_LEFT
										.getHeight() >> 2)),
						Constants.IMAGE_LEFT.getWidth()
								+ (Constants.IMAGE_LEFT.getWidth() >> 1),
						Constants.IMAGE_LEFT.getHeight()
								+ (Constants.IMAGE_LEFT.getHeight() >> 2), x, y)) {
			// right button
			if ((GameEngine.getEngnieState() != GameEngine.STATE_GAME_TUTORIAL
					&& (GameEngine.getEngnieState() != GameEngine.STATE_GAMEINGLODED || Constants.USER_CURRENT_LEVEL_ID != 0
							|| GameEngine.help4))
					|| GameEngine.getHelpCount() != 0
					&& GameEngine.getHelpCount() != 1
					&& GameEngine.getHelpCount() != 4
					&& (GameEngine.getHelpCount() != 5 || direction != DIRECTION_LEFT)
					&& GameEngine.getHelpCount() != 6
					&& (!GameEngine.isLightingPowerShow ||GameEngine.getHelpCount()!=10)) {

				// The right button mirrors the left. It is locked in tutorial steps 0, 1, 4 and 6,
				// in step 5 while facing left, and in step 10 while lightning is shown.
				preDir = getDirection();
				setDirection(DIRECTION_RIGHT);

				if (direction != preDir) {

				      turnright = true;
			

				} else {

					if (isInAir) {

						int newX;
						if (status == STATUS_JUMPING && GameEngine.help3 && direction == Hero.DIRECTION_RIGHT
								&& GameEngine.getHelpCount() == 5) {
							GameEngine.setHelpCount(GameEngine.getHelpCount() + 1);
							GameEngine.setEngnieState(GameEngine.STATE_GAMEINGLODED);
							// During tutorial step 5 the air nudge to the right is four times the
							// walking speed, while the left nudge is three times.
							newX = currentX + ((Constants.HORIZONTAL_WALKING_SPEED << 2)) ;
						}else{
							newX = currentX + ((Constants.HORIZONTAL_WALKING_SPEED << 1) / 3) ;
						}
						if (BoxUtil.isCollisionAtRight(newX, currentY, Hero.this, tileMapInfo)) {
							currentX = BoxUtil.collisionPoint.getX();
						} else {
							currentX = newX;
						}
					} else {
						int newX = currentX + Constants.HORIZONTAL_MOVEMENT_STEPS;
						if (BoxUtil.isCollisionAtRight(newX, currentY, Hero.this, tileMapInfo)) {
							newX = BoxUtil.collisionPoint.getX();
						}
						lineWalker.init(currentX, currentY, newX, currentY);
						if (getStatus() != STATUS_HERO_DIE) {
							setStatus(STATUS_WALKING);
						}
					}

					// In tutorial step 3 on level 0 the move is recorded for pointerRelaeased
					// instead of highlighting the button.
					if(Constants.USER_CURRENT_LEVEL_ID == 0 && GameEngine.getHelpCount() == 3){
						moveright = true;
						GameEngine.getEngine().setRightSelected(false);
					}else{
						GameEngine.getEngine().setRightSelected(true);
					}
					
				}

			}

		} else if (!firelight && GameEngine.help4
				&& Util.isInRect(Constants.SCREEN_WIDTH
						- (Constants.IMAGE_FIRE.getWidth() + (Constants.IMAGE_FIRE.getWidth() >> 1)),
						Constants.SCREEN_HEIGHT
						- (Constants.IMAGE_FIRE.getHeight() + (Constants.IMAGE_FIRE.getHeight() >> 1)),
						Constants.IMAGE_FIRE.getWidth() + (Constants.IMAGE_FIRE.getWidth() >> 1),
						Constants.IMAGE_FIRE.getHeight() + (Constants.IMAGE_FIRE.getHeight() >> 1), x, y)
				&& getStatus() != STATUS_HERO_DIE) {
			// fire button
			if ((!GameEngine.isLightingPowerShow || GameEngine.getHelpCount() != 10)
					&& (GameEngine.getEngnieState() != GameEngine.STATE_GAME_TUTORIAL || GameEngine.getHelpCount() != 4)
					&& getStatus() != STATUS_HERO_DIE) {
				// Starts the attack animation. The projectiles come later, from actionCompleted
				// when paint finishes the animation.
				generateBullet();
				GameEngine.getEngine().setIsFired(true);
			}
		} else if (GameEngine.help3
				&& Util.isInRect(Constants.IMAGE_JUMP.getWidth()
						+ 1
						- (Constants.IMAGE_JUMP.getWidth() >> 2),
						Constants.SCREEN_HEIGHT
								- ((Constants.IMAGE_JUMP.getHeight() << 1) + (Constants.IMAGE_LEFT
										.getHeight() >> 1)),
						Constants.IMAGE_LEFT.getWidth()
								+ (Constants.IMAGE_LEFT.getWidth() >> 1),
						Constants.IMAGE_LEFT.getHeight()
								+ (Constants.IMAGE_LEFT.getHeight() >> 2), x, y)
				&& (GameEngine.getEngnieState() != GameEngine.STATE_GAME_TUTORIAL
						|| GameEngine.getHelpCount() != 0
						&& GameEngine.getHelpCount() != 1
						&& GameEngine.getHelpCount() != 2
						&& GameEngine.getHelpCount() != 3
						&& GameEngine.getHelpCount() != 7
						&& (GameEngine.getHelpCount() != 5 || direction != DIRECTION_LEFT && direction != DIRECTION_RIGHT)
						&& GameEngine.getHelpCount() != 6)
				&& (!GameEngine.isLightingPowerShow || GameEngine.getHelpCount() != 10)
				&& GameEngine.getHelpCount() != 6)
		{
			// jump button
			if (!isInAir && getStatus() != STATUS_INIT_JUMP
					&& getStatus() != STATUS_JUMPING && getStatus() != STATUS_JUMP_RESTORE) {
				// A jump starts only from the ground and outside the jump phases. It aims straight
				// up (90) with JUMP_HEIGHT, and paint plays the start frames before update moves
				// the hero.
				motionClass.initFromHeight(currentX, currentY, Constants.JUMP_HEIGHT , 90);
				motionClass.setUpdateSpeed(60);
				if (getStatus() != STATUS_HERO_DIE) {
					setStatus(STATUS_INIT_JUMP);
				}
				init_jump = 0;
			}
			// Records that jump was pressed, which pointerRelaeased needs to finish tutorial step
			// 4.
			if (jumpup == false){
				jumpup = true;		
            }
			
			// Highlights the jump button until pointerRelaeased clears it.
			GameEngine.getEngine().setUpSelected(true);
		}
	}

	/**
	 * Key input is not handled; touch goes through pointerPressed.
	 */
	public synchronized void handleKeys(int keyCode, int gameKey) {

	}

	/**
	 * Height from the previous update, compared with currentHeight to set isFalling.
	 */
	public int prevHeight;
	int prevStatus;
	/**
	 * Frame counter that fills the lightning meter in fillHud; it is reset when the power unlocks
	 * or is used.
	 */
	int fpsCount;
	/**
	 * Set when a scroll is touched. update completes the pickup once the collect animation ends,
	 * and paint draws that animation while the flag is set.
	 */
	boolean isScrolCollected;

	/**
	 * Central status setter. Once the all-collected status is reached, no later change is
	 * accepted. A death that still leaves lives starts the blink and resets tutorial and power
	 * state.
	 */
	public void setStatus(int status) {
		if (powerUnloacked) {
			System.out.println("status :  " + status);
		}
		if (this.status == STATUS_ALL_SCROL_CLECT) {
			return;
		} else if (status == STATUS_HERO_DIE
				&& this.status == STATUS_ALL_SCROL_CLECT) {
			return;
		}else if (status == STATUS_ALL_SCROL_CLECT	&& this.status == STATUS_HERO_DIE) {
			// A win that arrives while the hero is dying leaves the status on dying and only
			// returns the engine to normal play.
			GameEngine.setEngnieState(GameEngine.STATE_GAMEINGLODED);
		} else {

			
			this.status = status;

			if (this.status == STATUS_HERO_DIE) {

				// Only a death with more than one life left starts the blink; the last life plays
				// the wipe in paint instead.
				if (noOfHeroLife > 1) {
					// If the tutorial is running, it ends here, and the lightning meter is
					// cleared.
					if (GameEngine.getHelpCount() != -1) {
						
						if (GameEngine.getEngnieState() == GameEngine.STATE_GAME_TUTORIAL) {
							GameEngine.setEngnieState(GameEngine.STATE_GAMEINGLODED);
						}
						powerUnloacked = false;
						fpsCount = 0;
						blinkExtraPower = false;
						GameEngine.setHelpCount(-1);
						powerUnloacked = false;
					}
					heroKill = true;

				}
			}

			// Starting a jump or a landing rewinds the shoot and jump-start animations, so an
			// attack cut short by the jump does not resume halfway.
			if (status == STATUS_INIT_JUMP || status == STATUS_JUMP_RESTORE) {
				leftShootAction.reset();
				rightShootAction.reset();
				leftJumpInit.reset();
				rightJumpInit.reset();			

			}
		}
	}

	public void keyReleased( int keyCode, int gameKey) {
	}

	/**
	 * Finishes a touch. In the tutorial it advances the help step when the flags set during the
	 * press show the step was done. It always clears the on-screen button highlights.
	 */
	public void pointerRelaeased(int x, int y) {
		if (GameEngine.getEngnieState() == GameEngine.STATE_GAME_TUTORIAL) {
			// Steps 0 to 3 advance after turning left, moving left (which unlocks the right
			// button), turning right, and moving right (which unlocks jump).
			if (direction == DIRECTION_LEFT && GameEngine.getHelpCount() == 0 && GameEngine.help1 && turnleft) {
				GameEngine.setHelpCount(GameEngine.getHelpCount() + 1);
			} else if (direction == DIRECTION_LEFT && GameEngine.getHelpCount() == 1 && moveleft) {
				GameEngine.help2 = true;
				GameEngine.setHelpCount(GameEngine.getHelpCount() + 1);
			} else if (direction == DIRECTION_RIGHT && GameEngine.getHelpCount() == 2 && GameEngine.help2 && turnright) {
				GameEngine.setHelpCount(GameEngine.getHelpCount() + 1);
			} else if (GameEngine.getHelpCount() == 3 && GameEngine.help2 && moveright) {
				GameEngine.help3 = true;
				GameEngine.setHelpCount(GameEngine.getHelpCount() + 1);
			} else if (GameEngine.getHelpCount() == 4 && GameEngine.help3 && jumpup
					&& Util.isInRect((Constants.IMAGE_LEFT.getWidth() << 1)
							- (Constants.IMAGE_JUMP.getWidth() >> 2),
							Constants.SCREEN_HEIGHT
									- (Constants.IMAGE_LEFT.getHeight() + (Constants.IMAGE_LEFT.getHeight() >> 2)),
							Constants.IMAGE_LEFT.getWidth() + (Constants.IMAGE_LEFT.getWidth() >> 1),
							Constants.IMAGE_LEFT.getHeight() + (Constants.IMAGE_LEFT.getHeight() >> 2), x, y)) {
				// Step 4 resumes play when the jump was pressed and the release lands on the
				// rectangle given here.
				GameEngine.setEngnieState(GameEngine.STATE_GAMEINGLODED);
			} else if (GameEngine.getHelpCount() == 6 && GameEngine.help4
					&& Util.isInRect(Constants.SCREEN_WIDTH
							- (Constants.IMAGE_FIRE.getWidth() + (Constants.IMAGE_FIRE.getWidth() >> 1)),
							Constants.SCREEN_HEIGHT
									- (Constants.IMAGE_FIRE.getHeight() + (Constants.IMAGE_FIRE.getHeight() >> 1)),
							Constants.IMAGE_FIRE.getWidth() + (Constants.IMAGE_FIRE.getWidth() >> 1),
							Constants.IMAGE_FIRE.getHeight() + (Constants.IMAGE_FIRE.getHeight() >> 1), x, y)) {
				// Step 6 resumes play when the release lands on the fire button.
				GameEngine.setEngnieState(GameEngine.STATE_GAMEINGLODED);
			}
		}
		GameEngine.getEngine().setLeftSelected(false);
		GameEngine.getEngine().setRightSelected(false);
		GameEngine.getEngine().setUpSelected(false);
		GameEngine.getEngine().setIsFired(false);
	}

	/**
	 * Sets the shared weapon; no ammo is reset here, so callers set numberOfShots themselves.
	 */
	public   void setGunType(int guntype) {
		gunTypeState = guntype;
	}

	/**
	 * Clears weapon, projectile, physics and pickup state after a life is lost, leaving position
	 * and lives unchanged. It also sets the engine's wave id to 0.
	 */
	public void resetHero() {

		powerUnloacked = false;
		collisionCnt = 0;
		CheckCollision = false;
		isScrolCollected = false;
		magicSCrollGenerateCount = 0;
		Constants.USER_CURRENT_WAVE_ID = 0;
		weaponsName = "";
		if (!guns_bullet.isEmpty()) {
			guns_bullet.removeAllElements();
		}

		gunTypeState = Constants.GUN_TYPE_SWORD;
		gunTypeRandom=0;
		isInAir = false;
		isFalling = false;
		init_jump = 0;
		// status is written directly, bypassing setStatus, so even the all-collected lock is
		// overwritten.
		status = STATUS_STANDING;
		BoostMessages.getInstane().init();

	}

	/**
	 * Frames counted for the hand bob in paint's power hint.
	 */
	int helpBlinkCount;

	/**
	 * Draws the HUD: the lightning cooldown meter, the scroll counter, the lives frame, and the
	 * current weapon's panel. It also advances the meter and unlocks the lightning power when the
	 * meter fills.
	 */
	public void fillHud( Canvas g, Paint paint) {
		// Blinking is turned off whenever the ready power is shown outside normal play, or while
		// the in-game menu is open.
		if (((GameEngine.getEngnieState() != GameEngine.STATE_GAMEINGLODED) && powerUnloacked) || BoxCanvas.getInstance().getCanvasGameState() == Constants.STATE_INGAME_MENU) {
			blinkExtraPower=false;
		}
	
		int h=0;
		int maxCooldownHeight = GameEngine.getEngine().getHudGTantra().getFrameHeight(30);
		// Fixes the meter position just below the lives frame (frame 17); paint and pointerPressed
		// read these values back for the hint and the tap test.
		Constants.EXTRA_POWER_X = 0;
		Constants.EXTRA_POWER_Y = GameEngine.getEngine().getHudGTantra().getFrameHeight(17);
		// Meter fill height h in pixels. With a full height of 60 and fpsCount at 50, it is 30 px
		// while scrolls are generating, and 15 px in lightning-shown mode, which fills at half the
		// speed.
		if (!powerUnloacked && !GameEngine.isLightingPowerShow
				&& GameEngine.getEngine().generateScroll) {
			h = (fpsCount * maxCooldownHeight) / 100;
		} else if (!powerUnloacked && GameEngine.isLightingPowerShow) {
			h = (fpsCount * maxCooldownHeight) / 200;
		}

		// While the power is unlocked and tutorial step 5 is done, the meter is held full.
		if (powerUnloacked && GameEngine.help5) {
			h = GameEngine.getEngine().getHudGTantra().getFrameHeight(30);
		}
		if ((GameEngine.getEngnieState() == GameEngine.STATE_GAMEINGLODED || (GameEngine
				.getEngnieState() == GameEngine.STATE_GAME_TUTORIAL
				&& GameEngine.getHelpCount() != 10 && !GameEngine.isLightingPowerShow))
				&& BoxCanvas.getInstance().getCanvasGameState() == Constants.STATE_GAME_START) {

			// The meter counts up only in normal play (help step -1) while scrolls are generating
			// and the meter is not yet full; otherwise a full meter unlocks the power.
			if (!(h < GameEngine.getEngine().getHudGTantra().getFrameHeight(30))
					|| !GameEngine.getEngine().generateScroll
					|| !(GameEngine.getHelpCount() == -1)) {
				if (h >= GameEngine.getEngine().getHudGTantra().getFrameHeight(30)) {

					// powerUnlockItem grows only on the frame the power first becomes ready, not
					// on every full frame after it.
					if (!powerUnloacked) {
						System.out.println("power Unloacked=====================");
						powerUnlockItem++;
					}

					powerUnloacked=true;
					// Each full frame toggles blinkExtraPower, so a held-full meter makes the
					// power frame flash.
					blinkExtraPower=!blinkExtraPower;
					fpsCount = 0;
				}

			} else {
				fpsCount++;
			}

		}
		// The tutorial does not allow the flash; a set blink is cleared at once.
		if (blinkExtraPower && powerUnloacked && GameEngine.getEngnieState() == GameEngine.STATE_GAME_TUTORIAL) {
			blinkExtraPower=!blinkExtraPower;
		}

		// The clip below applies only to the meter frame, and restore removes it before the rest
		// of the HUD is drawn.
		g.save(Canvas.CLIP_SAVE_FLAG);

		
			GameEngine.getEngine().getHudGTantra().DrawFrame(g, 29,Constants.EXTRA_POWER_X, Constants.EXTRA_POWER_Y,0);
			
			
			if (!blinkExtraPower) {
				
				// The clip exposes the bottom h pixels of frame 30 drawn over frame 29, so the
				// meter fills from the bottom. With a full height of 60 and h of 15, rows 45 to 60
				// below EXTRA_POWER_Y show.
				g.clipRect(
						Constants.EXTRA_POWER_X,
						(Constants.EXTRA_POWER_Y + maxCooldownHeight - h),
						Constants.EXTRA_POWER_X
								+ GameEngine.getEngine().getHudGTantra().getFrameWidth(30),
						Constants.EXTRA_POWER_Y + maxCooldownHeight - h + h);

				GameEngine.getEngine().getHudGTantra().DrawFrame(g, 30,Constants.EXTRA_POWER_X,
								Constants.EXTRA_POWER_Y, 0);
			}
			g.restore();
			
			
		
		// Levels below 15 use counter frames 0 to 5, with frame 5 for 5 or more scrolls. Later
		// levels use frames 6 to 16 for counts 0 to 10, and draw nothing above 10.
		if (Constants.USER_CURRENT_LEVEL_ID < 15) {

			if (getTotalSCrollsCollected() == 0) {
				GameEngine.getEngine().getHudGTantra()
						.DrawFrame(g, 0, GameEngine.getEngine().getHudGTantra().getFrameWidth(20), -2, 0);
			} else if (getTotalSCrollsCollected() == 1) {
				GameEngine.getEngine().getHudGTantra()
						.DrawFrame(g, 1, GameEngine.getEngine().getHudGTantra().getFrameWidth(20), -2, 0);
			} else if (getTotalSCrollsCollected() == 2) {
				GameEngine.getEngine().getHudGTantra()
						.DrawFrame(g, 2, GameEngine.getEngine().getHudGTantra().getFrameWidth(20), -2, 0);
			} else if (getTotalSCrollsCollected() == 3) {
				GameEngine.getEngine().getHudGTantra()
						.DrawFrame(g, 3, GameEngine.getEngine().getHudGTantra().getFrameWidth(20), -2, 0);
			} else if (getTotalSCrollsCollected() == 4) {
				GameEngine.getEngine().getHudGTantra()
						.DrawFrame(g, 4, GameEngine.getEngine().getHudGTantra().getFrameWidth(20), -2, 0);
			} else {
				GameEngine.getEngine().getHudGTantra()
						.DrawFrame(g, 5, GameEngine.getEngine().getHudGTantra().getFrameWidth(20), -2, 0);
			}

		} else {

			if (getTotalSCrollsCollected() == 0) {
				GameEngine.getEngine().getHudGTantra()
						.DrawFrame(g, 6, GameEngine.getEngine().getHudGTantra().getFrameWidth(20), -2, 0);
			} else if (getTotalSCrollsCollected() == 1) {
				GameEngine.getEngine().getHudGTantra()
						.DrawFrame(g, 7, GameEngine.getEngine().getHudGTantra().getFrameWidth(20), -2, 0);
			} else if (getTotalSCrollsCollected() == 2) {
				GameEngine.getEngine().getHudGTantra()
						.DrawFrame(g, 8, GameEngine.getEngine().getHudGTantra().getFrameWidth(20), -2, 0);
			} else if (getTotalSCrollsCollected() == 3) {
				GameEngine.getEngine().getHudGTantra()
						.DrawFrame(g, 9, GameEngine.getEngine().getHudGTantra().getFrameWidth(20), -2, 0);
			} else if (getTotalSCrollsCollected() == 4) {
				GameEngine.getEngine().getHudGTantra()
						.DrawFrame(g, 10, GameEngine.getEngine().getHudGTantra().getFrameWidth(20), -2, 0);
			}
			if (getTotalSCrollsCollected() == 5) {
				GameEngine.getEngine().getHudGTantra()
						.DrawFrame(g, 11, GameEngine.getEngine().getHudGTantra().getFrameWidth(20), -2, 0);
			} else if (getTotalSCrollsCollected() == 6) {
				GameEngine.getEngine().getHudGTantra()
						.DrawFrame(g, 12, GameEngine.getEngine().getHudGTantra().getFrameWidth(20), -2, 0);
			} else if (getTotalSCrollsCollected() == 7) {
				GameEngine.getEngine().getHudGTantra()
						.DrawFrame(g, 13, GameEngine.getEngine().getHudGTantra().getFrameWidth(20), -2, 0);
			} else if (getTotalSCrollsCollected() == 8) {
				GameEngine.getEngine().getHudGTantra()
						.DrawFrame(g, 14, GameEngine.getEngine().getHudGTantra().getFrameWidth(20), -2, 0);
			} else if (getTotalSCrollsCollected() == 9) {
				GameEngine.getEngine().getHudGTantra()
						.DrawFrame(g, 15, GameEngine.getEngine().getHudGTantra().getFrameWidth(20), -2, 0);
			} else if (getTotalSCrollsCollected() == 10) {
				GameEngine.getEngine().getHudGTantra()
						.DrawFrame(g, 16, GameEngine.getEngine().getHudGTantra().getFrameWidth(20), -2, 0);
			}

		}

		// Lives 3, 2, 1 and 0 map to HUD frames 17, 18, 19 and 20; other counts draw no life
		// frame.
		if (noOfHeroLife == 0) {
			GameEngine.getEngine().getHudGTantra().DrawFrame(g, 20, 0, 0, 0);
		} else if (noOfHeroLife == 1) {
			GameEngine.getEngine().getHudGTantra().DrawFrame(g, 19, 0, 0, 0);
		} else if (noOfHeroLife == 2) {
			GameEngine.getEngine().getHudGTantra().DrawFrame(g, 18, 0, 0, 0);
		} else if (noOfHeroLife == 3) {
			GameEngine.getEngine().getHudGTantra().DrawFrame(g, 17, 0, 0, 0);
		}

		// The weapon panel shows only in normal play. Each weapon draws a background frame, its
		// icon, and the remaining shot count beside it.
		if (GameEngine.getEngnieState() == GameEngine.STATE_GAMEINGLODED) {
			if (gunTypeState == Constants.GUN_TYPE_CHAIN) {

				GameEngine.getEngine().getHudGTantra()
						.DrawFrame(g, 31,
								GameEngine.getEngine().getHudGTantra().getFrameWidth(30),
								Constants.EXTRA_POWER_Y, 0);

				GameEngine.getEngine().getHudGTantra()
						.DrawFrame(
								g,
								35,
								GameEngine.getEngine().getHudGTantra().getFrameWidth(29)
										+ (GameEngine.getEngine().getHudGTantra().getFrameWidth(36) >> 2)
										- (GameEngine.getEngine().getHudGTantra().getFrameWidth(27) >> 1),
								Constants.EXTRA_POWER_Y
										+ (GameEngine.getEngine().getHudGTantra().getFrameHeight(31) >> 1)
										- (GameEngine.getEngine().getHudGTantra().getFrameHeight(35) >> 1), 0);

				Constants.SMALLFONT.drawString(
						g,
						"" + numberOfShots,
						GameEngine.getEngine().getHudGTantra().getFrameWidth(29)
								+ (GameEngine.getEngine().getHudGTantra().getFrameWidth(36) >> 1)
								+ (Constants.SMALLFONT.getStringWidth("" + numberOfShots) >> 1),
						Constants.EXTRA_POWER_Y + (GameEngine.getEngine().getHudGTantra()
								.getFrameHeight(31) >> 1), 272, paint);

			} else if (gunTypeState == Constants.GUN_TYPE_DRAGON_FIRE) {

				GameEngine.getEngine().getHudGTantra()
						.DrawFrame(g, 31,
								GameEngine.getEngine().getHudGTantra().getFrameWidth(30),
								Constants.EXTRA_POWER_Y, 0);

				GameEngine.getEngine().getHudGTantra()
						.DrawFrame(
								g,
								24,
								GameEngine.getEngine().getHudGTantra().getFrameWidth(29)
										+ (GameEngine.getEngine().getHudGTantra().getFrameWidth(36) >> 2)
										- (GameEngine.getEngine().getHudGTantra().getFrameWidth(27) >> 1),
								Constants.EXTRA_POWER_Y
										+ (GameEngine.getEngine().getHudGTantra().getFrameHeight(31) >> 1)
										- (GameEngine.getEngine().getHudGTantra().getFrameHeight(35) >> 1), 0);

				Constants.SMALLFONT.drawString(
						g,
						"" + numberOfShots,
						GameEngine.getEngine().getHudGTantra().getFrameWidth(29)
								+ (GameEngine.getEngine().getHudGTantra().getFrameWidth(36) >> 1)
								+ (Constants.SMALLFONT.getStringWidth("" + numberOfShots) >> 1),
						Constants.EXTRA_POWER_Y + (GameEngine.getEngine().getHudGTantra()
								.getFrameHeight(31) >> 1), 272, paint);

			} else if (gunTypeState == Constants.GUN_TYPE_EARTHSLIDESCROLL) {

				GameEngine.getEngine().getHudGTantra()
						.DrawFrame(g, 31,
								GameEngine.getEngine().getHudGTantra().getFrameWidth(30),
								Constants.EXTRA_POWER_Y, 0);

				GameEngine.getEngine().getHudGTantra()
						.DrawFrame(
								g,
								26,
								GameEngine.getEngine().getHudGTantra().getFrameWidth(29)
										+ (GameEngine.getEngine().getHudGTantra().getFrameWidth(36) >> 2)
										- (GameEngine.getEngine().getHudGTantra().getFrameWidth(27) >> 1),
								Constants.EXTRA_POWER_Y
										+ (GameEngine.getEngine().getHudGTantra().getFrameHeight(31) >> 1)
										- (GameEngine.getEngine().getHudGTantra().getFrameHeight(35) >> 1), 0);

				Constants.SMALLFONT.drawString(
						g,
						"" + numberOfShots,
						GameEngine.getEngine().getHudGTantra().getFrameWidth(26)
								+ (GameEngine.getEngine().getHudGTantra().getFrameWidth(36) >> 1)
								+ (Constants.SMALLFONT.getStringWidth("" + numberOfShots) >> 1),
						Constants.EXTRA_POWER_Y + (GameEngine.getEngine().getHudGTantra()
								.getFrameHeight(31) >> 1), 272, paint);

			} else if (gunTypeState == Constants.GUN_TYPE_FIREBALL) {

				GameEngine.getEngine().getHudGTantra()
						.DrawFrame(g, 36,
								GameEngine.getEngine().getHudGTantra().getFrameWidth(29),
								Constants.EXTRA_POWER_Y, 0);

				GameEngine.getEngine().getHudGTantra()
						.DrawFrame(
								g,
								42,
								GameEngine.getEngine().getHudGTantra().getFrameWidth(29)
										+ (GameEngine.getEngine().getHudGTantra().getFrameWidth(36) >> 2)
										- (GameEngine.getEngine().getHudGTantra().getFrameWidth(25) >> 1),
								Constants.EXTRA_POWER_Y
										+ (GameEngine.getEngine().getHudGTantra().getFrameHeight(36) >> 1)
										- (GameEngine.getEngine().getHudGTantra().getFrameHeight(25) >> 1), 0);

				Constants.SMALLFONT.drawString(
						g,
						"" + numberOfShots,
						GameEngine.getEngine().getHudGTantra().getFrameWidth(29)
								+ (GameEngine.getEngine().getHudGTantra().getFrameWidth(36) >> 1)
								+ (Constants.SMALLFONT.getStringWidth("" + numberOfShots) >> 1),
						Constants.EXTRA_POWER_Y + (GameEngine.getEngine().getHudGTantra()
								.getFrameHeight(31) >> 1), 272, paint);

			} else if (gunTypeState == Constants.GUN_TYPE_LASER) {

				GameEngine.getEngine().getHudGTantra()
						.DrawFrame(g, 31,
								GameEngine.getEngine().getHudGTantra().getFrameWidth(30),
								Constants.EXTRA_POWER_Y, 0);

				GameEngine.getEngine().getHudGTantra()
						.DrawFrame(
								g,
								43,
								GameEngine.getEngine().getHudGTantra().getFrameWidth(29)
										+ (GameEngine.getEngine().getHudGTantra().getFrameWidth(36) >> 2)
										- (GameEngine.getEngine().getHudGTantra().getFrameWidth(27) >> 1),
								Constants.EXTRA_POWER_Y
										+ (GameEngine.getEngine().getHudGTantra().getFrameHeight(31) >> 1)
										- (GameEngine.getEngine().getHudGTantra().getFrameHeight(35) >> 1), 0);

				Constants.SMALLFONT.drawString(
						g,
						"" + numberOfShots,
						GameEngine.getEngine().getHudGTantra().getFrameWidth(26)
								+ (GameEngine.getEngine().getHudGTantra().getFrameWidth(36) >> 1)
								+ (Constants.SMALLFONT.getStringWidth("" + numberOfShots) >> 1),
						Constants.EXTRA_POWER_Y + (GameEngine.getEngine().getHudGTantra()
								.getFrameHeight(31) >> 1), 272, paint);

			} else if (gunTypeState == Constants.GUN_TYPE_POISIONDART) {

				GameEngine.getEngine().getHudGTantra()
						.DrawFrame(g, 36,
								GameEngine.getEngine().getHudGTantra().getFrameWidth(29),
								Constants.EXTRA_POWER_Y, 0);

				GameEngine.getEngine().getHudGTantra()
						.DrawFrame(
								g,
								27,
								GameEngine.getEngine().getHudGTantra().getFrameWidth(29)
										+ (GameEngine.getEngine().getHudGTantra().getFrameWidth(36) >> 2)
										- (GameEngine.getEngine().getHudGTantra().getFrameWidth(25) >> 1),
								Constants.EXTRA_POWER_Y
										+ (GameEngine.getEngine().getHudGTantra().getFrameHeight(36) >> 1)
										- (GameEngine.getEngine().getHudGTantra().getFrameHeight(25) >> 1), 0);

				Constants.SMALLFONT.drawString(
						g,
						"" + numberOfShots,
						GameEngine.getEngine().getHudGTantra().getFrameWidth(29)
								+ (GameEngine.getEngine().getHudGTantra().getFrameWidth(36) >> 1)
								+ (Constants.SMALLFONT.getStringWidth("" + numberOfShots) >> 1),
						Constants.EXTRA_POWER_Y + (GameEngine.getEngine().getHudGTantra()
								.getFrameHeight(31) >> 1), 272, paint);

			} else if (gunTypeState == Constants.GUN_TYPE_SHADDOW_CLONE) {

				GameEngine.getEngine().getHudGTantra()
						.DrawFrame(g, 31,
								GameEngine.getEngine().getHudGTantra().getFrameWidth(30),
								Constants.EXTRA_POWER_Y, 0);

				GameEngine.getEngine().getHudGTantra()
						.DrawFrame(
								g,
								28,
								GameEngine.getEngine().getHudGTantra().getFrameWidth(29)
										+ (GameEngine.getEngine().getHudGTantra().getFrameWidth(36) >> 2)
										- (GameEngine.getEngine().getHudGTantra().getFrameWidth(27) >> 1),
								Constants.EXTRA_POWER_Y
										+ (GameEngine.getEngine().getHudGTantra().getFrameHeight(31) >> 1)
										- (GameEngine.getEngine().getHudGTantra().getFrameHeight(35) >> 1), 0);

				Constants.SMALLFONT.drawString(
						g,
						"" + numberOfShots,
						GameEngine.getEngine().getHudGTantra().getFrameWidth(26)
								+ (GameEngine.getEngine().getHudGTantra().getFrameWidth(36) >> 1)
								+ (Constants.SMALLFONT.getStringWidth("" + numberOfShots) >> 1),
						Constants.EXTRA_POWER_Y + (GameEngine.getEngine().getHudGTantra()
								.getFrameHeight(31) >> 1), 272, paint);

			} else if (gunTypeState == Constants.GUN_TYPE_SHARIKEN_ONE) {

				GameEngine.getEngine().getHudGTantra()
						.DrawFrame(g, 36,
								GameEngine.getEngine().getHudGTantra().getFrameWidth(29),
								Constants.EXTRA_POWER_Y, 0);

				GameEngine.getEngine().getHudGTantra()
						.DrawFrame(
								g,
								34,
								GameEngine.getEngine().getHudGTantra().getFrameWidth(29)
										+ (GameEngine.getEngine().getHudGTantra().getFrameWidth(36) >> 2)
										- (GameEngine.getEngine().getHudGTantra().getFrameWidth(25) >> 1),
								Constants.EXTRA_POWER_Y
										+ (GameEngine.getEngine().getHudGTantra().getFrameHeight(36) >> 1)
										- (GameEngine.getEngine().getHudGTantra().getFrameHeight(25) >> 1), 0);

				Constants.SMALLFONT.drawString(
						g,
						"" + numberOfShots,
						GameEngine.getEngine().getHudGTantra().getFrameWidth(29)
								+ (GameEngine.getEngine().getHudGTantra().getFrameWidth(36) >> 1)
								+ (Constants.SMALLFONT.getStringWidth("" + numberOfShots) >> 1),
						Constants.EXTRA_POWER_Y + (GameEngine.getEngine().getHudGTantra()
								.getFrameHeight(31) >> 1), 272, paint);

			} else if (gunTypeState == Constants.GUN_TYPE_SHARIKEN_SIX) {

				GameEngine.getEngine().getHudGTantra()
						.DrawFrame(g, 36,
								GameEngine.getEngine().getHudGTantra().getFrameWidth(29),
								Constants.EXTRA_POWER_Y, 0);

				GameEngine.getEngine().getHudGTantra()
						.DrawFrame(
								g,
								33,
								GameEngine.getEngine().getHudGTantra().getFrameWidth(29)
										+ (GameEngine.getEngine().getHudGTantra().getFrameWidth(36) >> 2)
										- (GameEngine.getEngine().getHudGTantra().getFrameWidth(25) >> 1),
								Constants.EXTRA_POWER_Y
										+ (GameEngine.getEngine().getHudGTantra().getFrameHeight(36) >> 1)
										- (GameEngine.getEngine().getHudGTantra().getFrameHeight(25) >> 1), 0);

				Constants.SMALLFONT.drawString(
						g,
						"" + numberOfShots,
						GameEngine.getEngine().getHudGTantra().getFrameWidth(29)
								+ (GameEngine.getEngine().getHudGTantra().getFrameWidth(36) >> 1)
								+ (Constants.SMALLFONT.getStringWidth("" + numberOfShots) >> 1),
						Constants.EXTRA_POWER_Y + (GameEngine.getEngine().getHudGTantra()
								.getFrameHeight(31) >> 1), 272, paint);

			} else if (gunTypeState == Constants.GUN_TYPE_SHARIKEN_THREE) {

				GameEngine.getEngine().getHudGTantra()
						.DrawFrame(g, 36,
								GameEngine.getEngine().getHudGTantra().getFrameWidth(29),
								Constants.EXTRA_POWER_Y, 0);

				GameEngine.getEngine().getHudGTantra()
						.DrawFrame(
								g,
								25,
								GameEngine.getEngine().getHudGTantra().getFrameWidth(29)
										+ (GameEngine.getEngine().getHudGTantra().getFrameWidth(36) >> 2)
										- (GameEngine.getEngine().getHudGTantra().getFrameWidth(25) >> 1),
								Constants.EXTRA_POWER_Y
										+ (GameEngine.getEngine().getHudGTantra().getFrameHeight(36) >> 1)
										- (GameEngine.getEngine().getHudGTantra().getFrameHeight(25) >> 1), 0);

				Constants.SMALLFONT.drawString(
						g,
						"" + numberOfShots,
						GameEngine.getEngine().getHudGTantra().getFrameWidth(29)
								+ (GameEngine.getEngine().getHudGTantra().getFrameWidth(36) >> 1)
								+ (Constants.SMALLFONT.getStringWidth("" + numberOfShots) >> 1),
						Constants.EXTRA_POWER_Y + (GameEngine.getEngine().getHudGTantra()
								.getFrameHeight(31) >> 1), 272, paint);

			} else if (gunTypeState == Constants.WINDFANG) {

				GameEngine.getEngine().getHudGTantra()
						.DrawFrame(g, 31,
								GameEngine.getEngine().getHudGTantra().getFrameWidth(30),
								Constants.EXTRA_POWER_Y, 0);

				GameEngine.getEngine().getHudGTantra()
						.DrawFrame(
								g,
								32,
								GameEngine.getEngine().getHudGTantra().getFrameWidth(29)
										+ (GameEngine.getEngine().getHudGTantra().getFrameWidth(36) >> 2)
										- (GameEngine.getEngine().getHudGTantra().getFrameWidth(27) >> 1),
								Constants.EXTRA_POWER_Y
										+ (GameEngine.getEngine().getHudGTantra().getFrameHeight(31) >> 1)
										- (GameEngine.getEngine().getHudGTantra().getFrameHeight(35) >> 1), 0);

				Constants.SMALLFONT.drawString(
						g,
						"" + numberOfShots,
						GameEngine.getEngine().getHudGTantra().getFrameWidth(26)
								+ (GameEngine.getEngine().getHudGTantra().getFrameWidth(36) >> 1)
								+ (Constants.SMALLFONT.getStringWidth("" + numberOfShots) >> 1),
						Constants.EXTRA_POWER_Y + (GameEngine.getEngine().getHudGTantra()
								.getFrameHeight(31) >> 1), 272, paint);

			}
		}
	}

	/**
	 * Current status code; compare it with the STATUS_ fields.
	 */
	public int getStatus() {
		return status;
	}

}
