/*
 * Adapter that passes painting, touch and key-release events to the game-over container held by
 * the game canvas singleton, fetching the container again on each call.
 */
package com.garlevel.ninjascroll.ui;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.ninjascroll.BoxCanvas;

public class GameOverClass {

    public void paint(Canvas g, Paint paintObject) {
        BoxCanvas.getInstance().getGameoverContainer().paintUI(g, paintObject);
    }

    public void pointerPressed(int x, int y) {
        BoxCanvas.getInstance().getGameoverContainer().pointerPressed(x, y);
    }

    public void pointerReleased(int x, int y) {
        BoxCanvas.getInstance().getGameoverContainer().pointerReleased(x, y);
    }

    public void pointerDragged(int x, int y) {
        BoxCanvas.getInstance().getGameoverContainer().pointerDragged(x, y);
    }

    public void keyReleased(int keyCode, int gameAction) {
        BoxCanvas.getInstance().getGameoverContainer().keyReleased(keyCode, gameAction);
    }

    /**
     * Key presses do nothing here; only key releases reach the container.
     */
    public void keypressed(int keyCode, int gameAction) {
    }
}
