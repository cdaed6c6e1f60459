package com.garlevel.miniframework.controls;

/** Button or picture: background (sel while pressed), icon centred, optional text. */
public class ImageControl extends Control {

	public ImageControl(int id) {
		super(id);
	}

	public void setIcon(android.graphics.Bitmap icon) {
		this.icon = icon;
	}
}
