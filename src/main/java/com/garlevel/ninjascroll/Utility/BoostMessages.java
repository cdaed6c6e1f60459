/*
 * Shows a streak message when successful shots in a row reach a count of 3 to 8, and a miss resets
 * the count. shootSuccess picks the message, sizes it and places it at the right screen edge.
 * paint, called each frame, slides the text left, pauses it at the center to blink, then slides it
 * on until it leaves the screen. init resets all state and sets the slide speed from the screen
 * width.
 */
package com.garlevel.ninjascroll.Utility;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.ninjascroll.Constants;

public class BoostMessages {

    private static final int MAXIMUM_HIT_COUNTER = 8;

    private static final int MINIMUM_HIT_COUNTER = 3;

    private String message;

    private int _x;

    private int stopX;

    private boolean showMessage;

    private int textWidth;

    private int textHeight;

    private boolean middileStop;

    private static BoostMessages instane;

    /**
     * Indexed by shootCounter minus 3, so counts 3 to 8 map onto these six entries; for example, 5
     * hits gives index 2.
     */
    private String[] messages = { "TRIPLE KILL!!", "KILLING SPREE!!", "DOMINATING!!", "WICKED SEAK!!", "RAMPAGE!!", "GOD LIKE!!", };

    private int shootCounter;

    /**
     * init replaces this starting value with a third of half the screen width, so a 480-pixel-wide
     * screen gives 80 pixels per paint.
     */
    private int MOVEMENT_SPEED = 20;

    private boolean middileStopOccured;

    private int blinkCounter;

    private BoostMessages() {
        shootCounter = 0;
        middileStopOccured = false;
        blinkCounter = 0;
    }

    public static BoostMessages getInstane() {
        if (instane == null) {
            instane = new BoostMessages();
        }
        return instane;
    }

    public void shootSuccess() {
        shootCounter++;

        // A new message starts only when none is showing, so a hit while one is sliding still
        // counts but does not replace it.
        if (!showMessage && shootCounter >= MINIMUM_HIT_COUNTER && shootCounter <= MAXIMUM_HIT_COUNTER) {
            showMessage = true;
            message = messages[shootCounter - MINIMUM_HIT_COUNTER];
            textWidth = Constants.SCREEN_WIDTH * 70 / 100;
            // The block height is the number of lines the font wraps the message into at 70% of
            // the screen width, times the font height; paint uses it to center the text
            // vertically.
            textHeight = Constants.GFONT.getNumberOfLines(message, textWidth, -1) * Constants.GFONT.getFontHeight();
            _x = Constants.SCREEN_WIDTH;
            stopX = Constants.SCREEN_WIDTH >> 1;
            middileStop = false;
            middileStopOccured = false;
            blinkCounter = 0;
        }

        // eventOccured gets the same 0-based message index on every count in range, whether or not
        // a new message started.
        if (shootCounter >= MINIMUM_HIT_COUNTER && shootCounter <= MAXIMUM_HIT_COUNTER) {
            eventOccured(shootCounter - MINIMUM_HIT_COUNTER);
        }

        // After more than 10 hits, init clears the count and hides any message, so the messages
        // can start again from 3 hits.
        if (shootCounter > 10) {
            init();
        }
    }

    public void eventOccured(int number) {

    }

    public void shootMiss() {
        shootCounter = 0;
    }

    public void init() {
        MOVEMENT_SPEED = (Constants.SCREEN_WIDTH >> 1) / 3;
        shootCounter = 0;
        showMessage = false;
        middileStop = false;
        middileStopOccured = false;
        blinkCounter = 0;
    }

    public void paint(Canvas canvas, Paint paintObject) {
        if (showMessage) {

            // middileStop latches once the text passes the center; middileStopOccured ends the
            // blink phase after 8 paints.
            if (_x < stopX && !middileStop) {
                middileStop = true;
            }

            if (middileStop && !middileStopOccured) {
                // Drawn only on even counter values (0, 2, 4, 6), so during the pause the text
                // shows on 4 of 8 paints, centered no matter what _x is.
                if (blinkCounter % 2 == 0) {

                    Constants.GFONT.drawPage(canvas, message, (Constants.SCREEN_WIDTH >> 1)
                        - (Constants.GFONT.getStringWidth(message) >> 1), ( (Constants.SCREEN_HEIGHT - textHeight) >> 1),
                        textWidth, textHeight, 0, paintObject);

                }
                blinkCounter++;
                if (blinkCounter > 7) {
                    middileStopOccured = true;
                }

            } else {

                Constants.GFONT.drawPage(canvas, message, _x - (Constants.GFONT.getStringWidth(message) >> 1),
                    ( (Constants.SCREEN_HEIGHT - textHeight) >> 1), textWidth, textHeight, 0, paintObject);
                // The text moves after it is drawn, so the first frame shows it centered on the
                // right screen edge.
                _x = _x - MOVEMENT_SPEED;

            }

            // The text is centered on _x, so it is hidden once _x moves more than textWidth past
            // the left edge.
            if (_x < -textWidth) {
                showMessage = false;
            }

        }

    }

}
