/*
 * Position and size of an object the Camera can centre on.
 */
package com.garlevel.ninjascroll;

public interface CameraLocable {
	int getX();
	int getY();
	int getWidth();
	int getHeight();
}
