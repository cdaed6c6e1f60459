package com.garlevel.miniframework.controls;

import android.graphics.Bitmap;

/** Two-state button: shows the on icon while toggle-selected, the off icon otherwise. */
public class ToggleIconControl extends Control {

	public Bitmap on, off;
	private boolean toggleSelected;

	public ToggleIconControl(int id) {
		super(id);
	}

	public void setToggleSelected(boolean toggleSelected) {
		this.toggleSelected = toggleSelected;
	}

	public boolean isToggleSelected() {
		return toggleSelected;
	}

	@Override
	protected Bitmap getIcon() {
		return toggleSelected ? on : off;
	}
}
