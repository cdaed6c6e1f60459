/*
 * Draws a paged grid of challenge boxes, three by three per page, with page dots below, and turns
 * touches into page swipes, box highlighting and level launch. The constructor scales the paddings
 * and swipe speeds from the screen width. loadRequiredImages must run before any painting or touch
 * handling, since it sets the box and dot bitmaps and the grid origin that every layout loop
 * reads. A drag stores its horizontal offset in diffX. Paint draws the current page shifted by
 * that offset plus the neighbouring page sliding in, and after release it advances the snap-back
 * or page-switch animation one step per frame. A short tap on an unlocked box starts that level.
 */
package com.garlevel.ninjascroll.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.ninjascroll.BoxCanvas;
import com.garlevel.ninjascroll.Constants;
import com.garlevel.ninjascroll.Hero;
import com.garlevel.ninjascroll.Utility.Util;
import com.garlevel.ninjascroll.gTantra.GraphicsUtil;

public class GallaryScreen {

    private final boolean VERTICAL_PADDING_FIXED = true;
    private final boolean HORIZONTAL_PADDING_FIXED = true;

    private final boolean DRAW_DOTS = true;

    /**
     * Base paddings in unscaled units; portCalculations overwrites them with their scaled values,
     * so code after construction sees scaled pixels.
     */
    private int VERTICAL_PADDING = 15;
    private int HORIZONTAL_PADDING = 15;

    /**
     * Current horizontal drag or animation offset of the page in pixels: positive pushes the page
     * right and reveals the previous page on the left, and zero means no page is moving.
     */
    private int diffX;

    /**
     * Static, so shared by all instances and recalculated from screenWidth by each constructor.
     */
    private static int ANIMATION_MOVEMENT_SPEED;
    private static int MOVEMENT_THREASHHOLD;

    private static int TOP_START_Y;
    private static int LEFT_START_X;

    /**
     * Zero-based index of the shown page; reachable pages run from 0 to max_screens inclusive.
     */
    private int currentScreen = 0;

    private int draggedX;
    private int lastX;
    private boolean isFromPointerPress;

    /**
     * pointerReleased lets paint animate, hasSwitchedScreen chooses between snapping back and
     * moving to the neighbouring page, and isAnimating blocks touch handling until that animation
     * ends.
     */
    private boolean pointerReleased = false;
    private boolean hasSwitchedScreen = false;
    private boolean isAnimating = false;

    int totalBoxes;

    /**
     * Highest page index, not the page count: for example 30 levels give 30 / 9 = 3, so pages 0 to
     * 3 are reachable and page 3 holds levels 27 to 29.
     */
    int max_screens;

    private static Bitmap boxImage;

    public static final int MAX_ROWS = 3;

    // we are considering only 3 columns
    public static final int MAX_COLUMNS = 3;

    private static Bitmap unselectedDotImage;
    private static Bitmap selectedDotImage;

    /**
     * Levels with an index below this value are drawn opened and can be launched; all others show
     * as closed boxes.
     */
    public static int MAX_UNLOCAKED_CHALLANGES = 1;
    private static final int PADDING_OF_DOTS = 30;

    /**
     * Index of the highlighted level, set by touching a box or shifted by tapping a page dot;
     * drawBox frames the box with this index.
     */
    public int selectedIndex;

    private int totalHeart;

    public StringBuffer strMedalsType = new StringBuffer();

    private int screenWidth;
    private int screenHeight;

    private int modeY, modeX;

    int distance;

    /**
     * Offset from a box's top edge to the level number, chosen so the number and the star row sit
     * vertically centred in the opened box.
     */
    private int stringY;

    /**
     * Top of the page dots, centred in the bottom margin whose height equals TOP_START_Y.
     */
    private int DOTS_Y_POSITION;

    public GallaryScreen(Context context, int screenWidth, int screenHeight) {
        this.screenHeight = screenHeight;
        this.screenWidth = screenWidth;
        portCalculations();
    }

    public void loadRequiredImages() {

        // calculateParameters below reads boxImage, so the bitmap assignments must come before it;
        // that call also resets paging to the first page.
        Constants.IMG_CHALLENGE_ARROW.loadImage();
        Constants.IMG_CHALLENGE_ARROW_LEFT.loadImage();
        Constants.IMG_CHALLENGE_BOX.loadImage();
        Constants.IMAGE_STAR_COLLECT.loadImage();
        Constants.IMAGE_STAR_NONCOLLECT.loadImage();
        Constants.IMG_LEVEL_SELECTED.loadImage();
        Constants.IMG_CHALLENGE_OPENED.loadImage();
        Constants.IMG_CHALLENGE_OPENED_SELECTION.loadImage();

        boxImage = Constants.IMG_CHALLENGE_BOX.getImage();

        selectedDotImage = Constants.IMG_SELECTED_DOT.getImage();

        unselectedDotImage = Constants.IMG_UNSELECTED_DOT.getImage();

        calculateParameters();

        modeX = 0;
        modeY = 2;

        // Spare height left in an opened box after the number, the star row and half a font
        // height; halving it centres the block. Example: box height 90, font 20 and star 30 give
        // 90 - (20 + 30 + 10) = 30, so stringY is 15.
        int remainingSpace = Constants.IMG_CHALLENGE_OPENED.getHeight() - ((Constants.GFONT.getFontHeight() + Constants.IMAGE_STAR_NONCOLLECT.getHeight() + (Constants.GFONT.getFontHeight() >> 1)));

        stringY = (remainingSpace) >> 1;

    }

    /**
     * itemSelected calls this before switching to the loading state, so loadRequiredImages must
     * run again before this screen is painted.
     */
    public void unload() {
        Constants.IMG_UNSELECTED_DOT.clear();
        Constants.IMG_SELECTED_DOT.clear();
        Constants.IMG_CHALLENGE_ARROW.clear();
        Constants.IMG_CHALLENGE_ARROW_LEFT.clear();
        Constants.IMG_CHALLENGE_BOX.clear();
        Constants.IMG_LEVEL_SELECTED.clear();
        Constants.IMAGE_STAR_COLLECT.clear();
        Constants.IMAGE_STAR_NONCOLLECT.clear();
        Constants.IMG_CHALLENGE_OPENED.clear();
        Constants.IMG_CHALLENGE_OPENED_SELECTION.clear();

    }

    private void portCalculations() {
        // The animation moves a quarter of the screen width per frame, so a switch completes
        // within four frames; a release past 15 percent of the width counts as a page flip, e.g.
        // 72 px on a 480 px screen.
        ANIMATION_MOVEMENT_SPEED = screenWidth / 4;
        MOVEMENT_THREASHHOLD = (15 * screenWidth) / 100;

        VERTICAL_PADDING = Util.getScaleValue(VERTICAL_PADDING, Constants.yScale);

        HORIZONTAL_PADDING = Util.getScaleValue(HORIZONTAL_PADDING, Constants.xScale);
    }

    private void calculateParameters() {
        // Centres the box grid plus one font height vertically on the screen, and the three
        // columns horizontally; both values give the top-left corner of the first box on an
        // unshifted page.
        TOP_START_Y = (Constants.SCREEN_HEIGHT - (MAX_ROWS * boxImage.getHeight() + (MAX_ROWS - 1) * VERTICAL_PADDING + Constants.GFONT.getFontHeight())) >> 1;
        LEFT_START_X = (screenWidth - (MAX_COLUMNS * boxImage.getWidth() + (MAX_COLUMNS - 1) * HORIZONTAL_PADDING)) >> 1;

        totalBoxes = (MAX_COLUMNS) * (MAX_ROWS);
        max_screens = (ChallengesMenu.TOTAL_LEVELS / totalBoxes);

        // The bottom margin starts at screenHeight - TOP_START_Y and is TOP_START_Y tall; adding
        // half of its spare height centres the dot in it.
        DOTS_Y_POSITION = ((screenHeight - TOP_START_Y) + ((TOP_START_Y - Constants.IMG_SELECTED_DOT.getHeight()) >> 1));
        reset();
    }

    public void reset() {
        // Returns to the first page with no offset and no running animation; selectedIndex is left
        // as it is.
        currentScreen = 0;
        diffX = 0;

        hasSwitchedScreen = false;
        isAnimating = false;
        isFromPointerPress = false;

        int remainingSpace = Constants.IMG_CHALLENGE_BOX.getHeight() - (Constants.GFONT.getFontHeight() + Constants.IMAGE_STAR_COLLECT.getHeight());

        // One third of the spare height in a closed box after one font height and one collected
        // star.
        distance = remainingSpace / 3;

    }

    public void paint(Canvas canvas, Paint paintObject) {

        // general back ground
        GraphicsUtil.drawBitmap(canvas, Constants.IMAGE_SPLASH.getImage(), 0, 0, 0);

        // Saves the alpha because setColor below replaces it with the translucent black used for
        // the panel behind the grid.
        int prevAlpha = paintObject.getAlpha();

        paintObject.setColor(0xAB000000);

        // The panel spans the full width, starting one padding above the first row and covering
        // three rows plus their paddings.
        GraphicsUtil.fillRect(0, TOP_START_Y - VERTICAL_PADDING,
        Constants.SCREEN_WIDTH, ((boxImage.getHeight() + VERTICAL_PADDING) * MAX_ROWS) + VERTICAL_PADDING, canvas, paintObject);

        paintObject.setAlpha(prevAlpha);

        Constants.GFONT.drawString(canvas, "Challanges", (Constants.SCREEN_WIDTH - Constants.GFONT.getStringWidth("Challanges")) >> 1, 2, 0, paintObject);

        // While the page is moved, the neighbouring page on the side it was pulled from is drawn
        // one screen width away, so both slide together; no neighbour is drawn before the first
        // page or after the last.
        if (Math.abs(diffX) > 0) {

            if (diffX > 0) {
                paintGallaryBox(canvas, diffX, 0, currentScreen, paintObject);

                if (currentScreen > 0) {
                    paintGallaryBox(canvas, diffX - screenWidth, 0, (currentScreen - 1), paintObject);
                }

            } else {
                paintGallaryBox(canvas, diffX, 0, currentScreen, paintObject);

                if (currentScreen < max_screens) {
                    paintGallaryBox(canvas, diffX + screenWidth, 0, (currentScreen + 1), paintObject);
                }

            }

            // The animation advances here once per paint and only after release, so the frame rate
            // sets its pace.
            if (pointerReleased) {
                isAnimating = true;
                if (!hasSwitchedScreen) {

                    // Sign of the offset (+1 or -1) before this step; diffX is non-zero inside
                    // this branch, so the division cannot throw.
                    int lastSign = (diffX / (Math.abs(diffX)));

                    if (diffX > 0) {
                        diffX -= ANIMATION_MOVEMENT_SPEED;
                    } else if (diffX < 0) {
                        diffX += ANIMATION_MOVEMENT_SPEED;
                    }

                    // Snap-back ends when the step reaches or crosses zero, and the diffX == 0
                    // test comes first so the division is skipped. Example: width 480 gives a step
                    // of 120, so diffX 50 becomes -70, the sign flips, and diffX is set to 0.
                    if (diffX == 0 || lastSign != (diffX / (Math.abs(diffX)))) {

                        isAnimating = false;
                        diffX = 0;
                    }
                } else {

                    // The offset grows away from zero until it reaches a full screen width.
                    // Example on 480 px: -200, -320, -440, -560; at -560 currentScreen increases
                    // and the offset returns to 0, so the new page is drawn unshifted.
                    if (diffX < 0) {
                        diffX -= ANIMATION_MOVEMENT_SPEED;
                    } else {
                        diffX += ANIMATION_MOVEMENT_SPEED;
                    }

                    if (Math.abs(diffX) >= screenWidth) {

                        if (diffX < 0) {
                            currentScreen++;
                        } else {
                            currentScreen--;
                        }

                        diffX = 0;

                        isAnimating = false;

                    }

                }
            }

        } else {
            paintGallaryBox(canvas, 0, 0, currentScreen, paintObject);
        }
        if (DRAW_DOTS) {
            drawDots(canvas);
        }

    }

    private void drawDots(Canvas canvas) {
        // Width of max_screens + 1 dots with max_screens gaps, one of them the selected image; the
        // row is centred. Example: max_screens 2, dot width 10 and padding 30 give 20 + 60 + 10 =
        // 90, starting at x 195 on a 480 px screen.
        int totalConsumedWidth = (max_screens * unselectedDotImage.getWidth() + (max_screens) * PADDING_OF_DOTS + selectedDotImage.getWidth());

        int _x = (screenWidth - totalConsumedWidth) >> 1;

        for (int i = 0; i <= max_screens; i++) {

            if (i == currentScreen) {

                canvas.drawBitmap(selectedDotImage, _x, DOTS_Y_POSITION, null);

                _x += selectedDotImage.getWidth() + PADDING_OF_DOTS;
            } else {

                canvas.drawBitmap(unselectedDotImage, _x, DOTS_Y_POSITION, null);

                _x += unselectedDotImage.getWidth() + PADDING_OF_DOTS;
            }
        }
    }

    /**
     * 
     * @param canvas
     *            Canvas
     * @param x
     *            x offset
     * @param y
     *            y offset
     * @param screenIndex
     *            Index of group of box
     */
    private void paintGallaryBox(Canvas canvas, int x, int y, int screenIndex, Paint paintObject) {

        // The page is shifted by x and y; the loop also stops at the last level, so a partial page
        // leaves its remaining cells empty.
        int _x = x + LEFT_START_X;
        int _y = y + TOP_START_Y;

        int startIndex = (totalBoxes * screenIndex);
        int endIndex = (totalBoxes * screenIndex) + totalBoxes;

        for (int i = startIndex; (i < endIndex) && i < ChallengesMenu.TOTAL_LEVELS; i++) {

            // Slot position inside the page in row-major order: with 9 boxes per page, level 13 on
            // page 1 is slot 4, which is row 1, column 1.
            int rowIndex = ((i - startIndex) / MAX_COLUMNS);
            int colIndex = (i - startIndex) % MAX_COLUMNS;

            int calculatedX = _x + ((boxImage.getWidth() + HORIZONTAL_PADDING) * colIndex);

            int calculatedY = _y + ((boxImage.getHeight() + VERTICAL_PADDING) * rowIndex);

            if (i >= 0) {
                drawBox(canvas, calculatedX, calculatedY, i, (i > MAX_UNLOCAKED_CHALLANGES) ? true : false, paintObject);
            }
        }

    }

    /**
     * 
     * @param canvas
     *            Canvas
     * @param x
     *            x offset
     * @param y
     *            y offset
     * @param index
     *            Level Index
     */
    private void drawBox(Canvas canvas, int x, int y, int index, boolean isLocaked, Paint paintObject) {

        // The choice of image compares index with MAX_UNLOCAKED_CHALLANGES: levels from that value
        // upward use the closed box image, lower ones the opened image.
        if (index > MAX_UNLOCAKED_CHALLANGES - 1) {
            GraphicsUtil.drawBitmap(canvas, Constants.IMG_CHALLENGE_BOX.getImage(), x, y, 5);

        } else {
            GraphicsUtil.drawBitmap(canvas, Constants.IMG_CHALLENGE_OPENED.getImage(), x, y, 5);
        }

        // Unlocked boxes show the level number centred horizontally, then three empty stars, with
        // collected stars drawn over the first STARS_PER_LEVELS[index] of them.
        if (index < MAX_UNLOCAKED_CHALLANGES) {
            // level number

            Constants.SMALLFONT.drawString(canvas, index + 1 + "", x + ((Math.abs(Constants.IMG_CHALLENGE_OPENED.getWidth() - Constants.SMALLFONT.getStringWidth((index + 1 + ""))) >> 1)), y + stringY, 5, paintObject);

            if (index == selectedIndex) {
                // Selected Draw frame
                GraphicsUtil.drawBitmap(canvas, Constants.IMG_CHALLENGE_OPENED_SELECTION.getImage(), x, y, 5);
            }
            // Left offset that centres three star widths plus three pixels of spacing inside the
            // opened box; each star sits one pixel after the previous one.
            int tempX = ((Constants.IMG_CHALLENGE_OPENED.getWidth() - ((3 * Constants.IMAGE_STAR_COLLECT.getWidth()) + 3)) >> 1);

            // nonChanllengScore
            for (int k = 0; k < 3; k++) {

                GraphicsUtil.drawBitmap(canvas, Constants.IMAGE_STAR_NONCOLLECT.getImage(), x + tempX + (k * Constants.IMAGE_STAR_NONCOLLECT.getWidth() + k * 1), y + stringY + Constants.SMALLFONT.getFontHeight(), 0);

            }
            for (int j = 0; j < ChallengesMenu.STARS_PER_LEVELS[index]; j++) {
                GraphicsUtil.drawBitmap(canvas, Constants.IMAGE_STAR_COLLECT.getImage(), x + tempX + (j * Constants.IMAGE_STAR_COLLECT.getWidth() + j * 1), y + stringY + Constants.SMALLFONT.getFontHeight(), 0);
            }

        } else {
            // A highlighted locked box gets the larger selection image, centred on the box by
            // shifting it left and up by half the size difference.
            if (index == selectedIndex) {
                // Selected LockCell Draw frame
                GraphicsUtil.drawBitmap(canvas, Constants.IMG_LEVEL_SELECTED.getImage(), x - ((Constants.IMG_LEVEL_SELECTED.getWidth() - Constants.IMG_CHALLENGE_BOX.getWidth()) >> 1), y - ((Constants.IMG_LEVEL_SELECTED.getHeight() - Constants.IMG_CHALLENGE_BOX.getHeight()) >> 1), 5);
            }
        }

    }

    public int getRatting(int levelId, int starsCollected) {
        // Returns the stars as a percentage of a per-level total: 20 for level 0, 200 for levels 1
        // to 9 and 300 from level 10 on. Example: level 5 with 50 stars gives 5000 / 200 = 25, and
        // integer division truncates.
        int totalCount = 20;
        if (levelId == 0 || levelId >= 10) {
            if (levelId >= 10) {
                totalCount = 300;
            }
        } else {
            totalCount = 200;
        }

        return (starsCollected * 100) / (totalCount);

    }

    public static boolean isInRect(int xPos, int yPos, int width, int height, int x, int y) {

        // Edges count as inside, so a rectangle of width w covers w + 1 pixels horizontally.
        if (((x >= xPos) && (x <= xPos + width)) && ((y >= yPos) && (y <= yPos + height))) {

            return true;

        } else {
            return false;
        }

    }

    private void itemSelected(int index) {
        // Reads selectedIndex rather than the index argument, and callers set selectedIndex first.
        // Only an unlocked level starts: the choice goes to the challenges menu, this screen's
        // images are released, the level and wave ids and the level generator are set, and the
        // game enters its loading state.
        if (selectedIndex < MAX_UNLOCAKED_CHALLANGES) {
            BoxCanvas.getInstance().chalengsMenu.setSelectedIndex(selectedIndex);

            unload();

            Constants.USER_CURRENT_LEVEL_ID = selectedIndex;

            BoxCanvas.getInstance().levelGenerator.setCurrentLevel(selectedIndex);
            BoxCanvas.getInstance().setGameState(Constants.STATE_GAME_LOADING);

            Constants.USER_CURRENT_WAVE_ID = 0;
            Constants.USER_CURRENT_LEVEL_ID = selectedIndex;
            Hero.getHero().loadMagicalScroll(selectedIndex);
        }
    }

    private void checkSelectedBox(int clickX, int clickY) {

        // Hit test over the current page using the same grid geometry as paintGallaryBox at zero
        // offset; the first box containing the point is selected and launched.
        int _x = LEFT_START_X;
        int _y = TOP_START_Y;

        for (int i = (totalBoxes * currentScreen), j = (totalBoxes * currentScreen) + totalBoxes; (i < j) && (i < ChallengesMenu.TOTAL_LEVELS); i++) {

            int rowIndex = ((i - (totalBoxes * currentScreen)) / MAX_COLUMNS);
            int colIndex = (i - (totalBoxes * currentScreen)) % MAX_COLUMNS;

            int calculatedX = _x + ((boxImage.getWidth() + HORIZONTAL_PADDING) * colIndex);

            int calculatedY = _y + ((boxImage.getHeight() + VERTICAL_PADDING) * rowIndex);

            if (isInRect(calculatedX, calculatedY, boxImage.getWidth(), boxImage.getHeight(), clickX, clickY)) {

                selectedIndex = i;

                itemSelected(i);
                break;
            }
        }

    }

    public void pointerPressed(int x, int y) {

        int _x = LEFT_START_X;
        int _y = TOP_START_Y;

        // Set even during an animation, so later drag and release calls know that a press
        // happened; everything else is ignored until the animation ends.
        isFromPointerPress = true;

        if (!isAnimating) {
            pointerReleased = false;
            lastX = x;
            draggedX = x;
            diffX = 0;

            // Dot taps run before the box test, so a dot that changes the page makes the box test
            // use the new page.
            pointerPressedForDots(x, y);

            for (int i = (totalBoxes * currentScreen), j = (totalBoxes * currentScreen) + totalBoxes; (i < j) && (i < ChallengesMenu.TOTAL_LEVELS); i++) {

                int rowIndex = ((i - (totalBoxes * currentScreen)) / MAX_COLUMNS);
                int colIndex = (i - (totalBoxes * currentScreen)) % MAX_COLUMNS;

                int calculatedX = _x + ((boxImage.getWidth() + HORIZONTAL_PADDING) * colIndex);

                int calculatedY = _y + ((boxImage.getHeight() + VERTICAL_PADDING) * rowIndex);

                if (isInRect(calculatedX, calculatedY, boxImage.getWidth(), boxImage.getHeight(), x, y)) {

                    // A press only highlights the box; opening it waits for a release with little
                    // movement.
                    selectedIndex = i;

                    break;
                }
            }
        }
    }

    public void pointerDragged(int x, int y) {
        if (isFromPointerPress) {

            if (!isAnimating) {

                draggedX = x;
                // The offset is measured from the press point, not from the previous drag event.
                // It is capped at half the screen width when pulling past the first page to the
                // right or past the last page to the left.
                diffX = draggedX - lastX;

                if (diffX > 0 && currentScreen == 0 && Math.abs(diffX) > (screenWidth >> 1)) {

                    diffX = screenWidth >> 1;
                }
                if (diffX < 0 && currentScreen >= max_screens && Math.abs(diffX) > (screenWidth >> 1)) {

                    diffX = -(screenWidth >> 1);
                }
            }
        }
    }

    public void pointerReleased(int x, int y) {
        if (isFromPointerPress) {
            if (!isAnimating) {

                // Setting this lets paint start animating; under 10 px of movement counts as a tap
                // on a box.
                pointerReleased = true;
                lastX = 0;
                draggedX = 0;

                if (Math.abs(diffX) < 10) {
                    checkSelectedBox(x, y);

                }

                // A flip needs movement beyond MOVEMENT_THREASHHOLD toward an existing
                // neighbouring page; otherwise paint snaps the page back.
                if (Math.abs(diffX) > MOVEMENT_THREASHHOLD) {

                    if (currentScreen > 0 && diffX > 0) {
                        hasSwitchedScreen = true;
                    } else if (currentScreen < max_screens && diffX < 0) {
                        hasSwitchedScreen = true;
                    } else {
                        hasSwitchedScreen = false;
                    }

                } else {
                    hasSwitchedScreen = false;
                }
            }
        }
    }

    private void pointerPressedForDots(int x, int y) {

        // Uses the same layout as drawDots; each dot's touch area is twice the selected dot's
        // size, shifted back by half its size so the area surrounds the dot.
        int totalConsumedWidth = (max_screens * unselectedDotImage.getWidth() + (max_screens) * PADDING_OF_DOTS + selectedDotImage.getWidth());

        int _x = (screenWidth - totalConsumedWidth) >> 1;

        for (int i = 0; i <= max_screens; i++) {

            if (i == currentScreen) {

                if (Util.isInRect(_x - (selectedDotImage.getWidth() >> 1), DOTS_Y_POSITION - (selectedDotImage.getHeight() >> 1), selectedDotImage.getWidth() * 2, selectedDotImage.getHeight() * 2, x, y)) {
                    currentScreen = i;
                }

                _x += selectedDotImage.getWidth() + PADDING_OF_DOTS;
            } else {
                if (Util.isInRect(_x - (selectedDotImage.getWidth() >> 1), DOTS_Y_POSITION - (selectedDotImage.getHeight() >> 1), selectedDotImage.getWidth() * 2, selectedDotImage.getHeight() * 2, x, y)) {

                    if (currentScreen < i) {

                        // Jumping pages moves the highlight by nine levels per page, clamped to
                        // the range 0 to TOTAL_LEVELS - 1. Example: highlight 4 on page 0 and a
                        // tap on dot 2 give 4 + 18 = 22 when that is below TOTAL_LEVELS.
                        if (selectedIndex + ((i - currentScreen) * 9) < ChallengesMenu.TOTAL_LEVELS) {
                            selectedIndex = selectedIndex + ((i - currentScreen) * 9);
                        } else {
                            selectedIndex = ChallengesMenu.TOTAL_LEVELS - 1;
                        }

                    } else if (currentScreen > i) {

                        if ((selectedIndex - ((currentScreen - i) * 9) > 0)) {
                            selectedIndex = selectedIndex - ((currentScreen - i) * 9);
                        } else {
                            selectedIndex = 0;
                        }

                    }
                    currentScreen = i;

                }
                _x += unselectedDotImage.getWidth() + PADDING_OF_DOTS;
            }
        }
    }

}
