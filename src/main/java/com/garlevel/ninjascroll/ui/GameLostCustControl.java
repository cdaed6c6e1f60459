/*
 * Framework control that draws frame 0 of the game-lost artwork held by the game canvas singleton,
 * and takes its preferred size from that frame.
 */
package com.garlevel.ninjascroll.ui;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.miniframework.controls.CustomControl;
import com.garlevel.ninjascroll.BoxCanvas;

public class GameLostCustControl extends CustomControl {

    private int identifier;

    public GameLostCustControl(int id, int identifier) {
        super(id);
        this.identifier = identifier;

    }

    @Override
    public void paint(Canvas g, Paint paintObject) {

        // Only the control built with identifier 10 draws anything; other instances stay blank but
        // report the same size.
        if (identifier == 10) {
            BoxCanvas.getInstance().gameLostTatra.DrawFrame(g, 0, 0, 0, 0);
        }
    }

    @Override
    public void reset() {

    }

    @Override
    public int getPreferredWidth() {
        return BoxCanvas.getInstance().gameLostTatra.getFrameWidth(0);
    }

    @Override
    public int getPreferredHeight() {
        return BoxCanvas.getInstance().gameLostTatra.getFrameHeight(0);
    }

    @Override
    public int getClassCode() {
        return 0;
    }

}
