package com.garlevel.miniframework.controls;

/** Text drawn centred in the control with its font. */
public class TextControl extends Control {

	public TextControl(int id) {
		super(id);
	}

	public void setText(String text) {
		this.text = text;
	}
}
