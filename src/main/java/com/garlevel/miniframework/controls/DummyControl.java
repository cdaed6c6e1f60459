package com.garlevel.miniframework.controls;

/** A plain control: only its background images (and text, if given). */
public class DummyControl extends Control {

	public DummyControl(int id) {
		super(id);
	}
}
