/*
 * Control for the win screen: paint plays the win animation, then three heart animations, each
 * starting only after the previous one finishes. Setup state is static and shared by all
 * instances. Building the control with id 5 clears it, so the next paint reads three heart offsets
 * from the collision rectangles of frame 0 and builds the heart animations from the hero's
 * remaining lives. Id 5 sizes itself to frame 0, ids 6 to 8 to frame 15.
 */
package com.garlevel.ninjascroll.ui;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.miniframework.controls.CustomControl;
import com.garlevel.ninjascroll.BoxCanvas;
import com.garlevel.ninjascroll.Hero;
import com.garlevel.ninjascroll.gTantra.GAnim;

public class GameWinCustControl extends CustomControl {
    private int id;
    private static GAnim winAnim = null;
    private static GAnim[] collectHeartAnim = new GAnim[3];
    /**
     * ispaint and totalhrt record whether the one-time setup in paint has run; only the id 5
     * constructor clears them.
     */
    private static boolean ispaint = false;
    private static int[] collisionRect1 = new int[4];
    private static int[] collisionRect2 = new int[4];
    private static int[] collisionRect3 = new int[4];
    private static int totalhrt = 0;

    public GameWinCustControl(int id, int identifier) {
        super(id);
        super.setIdentifier(identifier);
        if (id == 5) {
            ispaint = false;
            totalhrt = 0;
        }
        this.id = id;
    }

    @Override
    public void paint(Canvas g, Paint paintObject) {
        int x = 0;
        int y = 0;
        if (!ispaint) {
            BoxCanvas.getInstance().winTatra.getCollisionRect(0, collisionRect1, 0);
            BoxCanvas.getInstance().winTatra.getCollisionRect(0, collisionRect2, 1);
            BoxCanvas.getInstance().winTatra.getCollisionRect(0, collisionRect3, 2);

            // Created only while null, so the win animation is kept across resets and is not
            // rebuilt for a new control.
            if (winAnim == null) {
                winAnim = new GAnim(BoxCanvas.getInstance().winTatra, 2);
                winAnim.reset();
            }
            // collected hearts use animation 0, the rest animation 1
            while (totalhrt < 3) {
                // Example: with two lives left, slots 0 and 1 get animation 0 and slot 2 gets
                // animation 1.
                if (totalhrt < Hero.noOfHeroLife) {
                    collectHeartAnim[totalhrt] = new GAnim(BoxCanvas.getInstance().winTatra, 0);
                    totalhrt++;
                } else {
                    collectHeartAnim[totalhrt] = new GAnim(BoxCanvas.getInstance().winTatra, 1);
                    totalhrt++;
                }
            }
            ispaint = true;
        }
        // Animations are drawn around the control's centre, and the heart offsets are added to
        // that centre.
        x += getPreferredWidth() >> 1;
        y += getPreferredHeight() >> 1;
        if (ispaint) {
            winAnim.render(g, x + 0, y + 0, 0, false);

            if (winAnim.isAnimationOver()) {
                collectHeartAnim[0].render(g, x + collisionRect1[0] + 0, y + collisionRect1[1] + 0, 0, false);
            }
            if (winAnim.isAnimationOver()) {
                if (collectHeartAnim[0].isAnimationOver()) {
                    collectHeartAnim[1].render(g, x + collisionRect2[0] + 0, y + collisionRect2[1] + 0, 0, false);
                }
            }
            if (winAnim.isAnimationOver()) {
                if (collectHeartAnim[0].isAnimationOver()) {
                    if (collectHeartAnim[1].isAnimationOver()) {
                        collectHeartAnim[2].render(g, x + collisionRect3[0] + 0, y + collisionRect3[1] + 0, 0, false);
                    }
                }
            }
        }

    }

    @Override
    public void reset() {

    }

    @Override
    public int getPreferredWidth() {
        int width = 0;

        // Ids other than 5 to 8 report zero width; getPreferredHeight follows the same mapping.
        switch (id) {

            case 5:
                width = BoxCanvas.getInstance().winTatra.getFrameWidth(0);

                break;
            case 6:
            case 7:
            case 8:

                width = BoxCanvas.getInstance().winTatra.getFrameWidth(15);

                break;

        }

        return width;
    }

    @Override
    public int getPreferredHeight() {
        int height = 0;

        switch (id) {

            case 5:
                height = BoxCanvas.getInstance().winTatra.getFrameHeight(0);

                break;
            case 6:
            case 7:
            case 8:

                height = BoxCanvas.getInstance().winTatra.getFrameHeight(15);

                break;

        }

        return height;
    }

    @Override
    public int getClassCode() {
        return -1;
    }
}
