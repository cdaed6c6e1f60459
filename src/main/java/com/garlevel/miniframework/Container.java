package com.garlevel.miniframework;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.KeyEvent;

import com.garlevel.miniframework.controls.Control;
import com.garlevel.miniframework.controls.ToggleIconControl;

import java.util.ArrayList;

/**
 * A control holding child controls (positions relative to its top-left). The root container of a
 * layout takes the pointer and key input and sends the events to its EventManager.
 */
public class Container extends Control {

	final ArrayList<Control> children = new ArrayList<Control>();
	private EventManager eventManager;
	/** Root of a non-touch layout: the first selectable control gets the key focus when shown. */
	boolean keyFocus;
	private Control pressedControl, focusControl;
	/** Screen position of pressedControl. */
	private int pressedX, pressedY;

	public Container(int id) {
		super(id);
	}

	public void add(Control c) {
		children.add(c);
	}

	public Control getChild(int index) {
		return children.get(index);
	}

	public void setEventManager(EventManager eventManager) {
		this.eventManager = eventManager;
	}

	/** Draws the menu and advances the start animations by one frame. */
	public void paintUI(Canvas g, Paint p) {
		draw(g, p);
	}

	@Override
	public void paint(Canvas g, Paint p) {
		super.paint(g, p);
		for (int i = 0; i < children.size(); i++) {
			children.get(i).draw(g, p);
		}
	}

	public void pointerPressed(int px, int py) {
		if (pressedControl != null) {
			pressedControl.pressed = false;
		}
		setFocus(null);
		pressedControl = hit(this, x, y, px, py);
		if (pressedControl != null) {
			pressedControl.pressed = true;
		}
	}

	public void pointerDragged(int px, int py) {
		if (pressedControl != null && !inside(pressedControl, pressedX, pressedY, px, py)) {
			pressedControl.pressed = false;
			pressedControl = null;
		}
	}

	public void pointerReleased(int px, int py) {
		Control c = pressedControl;
		if (c != null) {
			c.pressed = false;
			pressedControl = null;
			if (inside(c, pressedX, pressedY, px, py)) {
				fire(c);
			}
		}
	}

	public void keyPressed(int keyCode, int gameAction) {
		key(keyCode);
	}

	public void keyReleased(int keyCode, int gameAction) {
		key(keyCode);
	}

	private void key(int keyCode) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_DPAD_UP:
		case KeyEvent.KEYCODE_DPAD_LEFT:
			moveFocus(-1);
			break;
		case KeyEvent.KEYCODE_DPAD_DOWN:
		case KeyEvent.KEYCODE_DPAD_RIGHT:
			moveFocus(1);
			break;
		case KeyEvent.KEYCODE_DPAD_CENTER:
		case KeyEvent.KEYCODE_ENTER:
			if (focusControl != null && focusControl.isVisible() && focusControl.isSelectable()) {
				fire(focusControl);
			}
			break;
		}
	}

	/** Event 0 for a control, or flip and event 2 for a toggle. */
	private void fire(Control c) {
		int eventId = 0;
		if (c instanceof ToggleIconControl) {
			ToggleIconControl t = (ToggleIconControl) c;
			t.setToggleSelected(!t.isToggleSelected());
			eventId = 2;
		}
		if (eventManager != null) {
			eventManager.event(new Event(eventId, c));
		}
	}

	/** Topmost visible selectable control under (px,py); (ox,oy) is c's screen position. */
	private Control hit(Container c, int ox, int oy, int px, int py) {
		for (int i = c.children.size() - 1; i >= 0; i--) {
			Control k = c.children.get(i);
			if (!k.isVisible()) {
				continue;
			}
			int ax = ox + k.x, ay = oy + k.y;
			if (k instanceof Container) {
				Control r = hit((Container) k, ax, ay, px, py);
				if (r != null) {
					return r;
				}
			} else if (k.isSelectable() && inside(k, ax, ay, px, py)) {
				pressedX = ax;
				pressedY = ay;
				return k;
			}
		}
		return null;
	}

	private static boolean inside(Control c, int ax, int ay, int px, int py) {
		return px >= ax && py >= ay && px < ax + c.width && py < ay + c.height;
	}

	private void moveFocus(int step) {
		ArrayList<Control> list = new ArrayList<Control>();
		collect(this, list);
		if (list.isEmpty()) {
			return;
		}
		int i = list.indexOf(focusControl);
		if (i < 0) {
			i = step > 0 ? 0 : list.size() - 1;
		} else {
			i = (i + step + list.size()) % list.size();
		}
		setFocus(list.get(i));
	}

	/** Visible selectable controls in layout order. */
	private static void collect(Container c, ArrayList<Control> list) {
		for (Control k : c.children) {
			if (!k.isVisible()) {
				continue;
			}
			if (k instanceof Container) {
				collect((Container) k, list);
			} else if (k.isSelectable()) {
				list.add(k);
			}
		}
	}

	private void setFocus(Control c) {
		if (focusControl != null) {
			focusControl.focused = false;
		}
		focusControl = c;
		if (c != null) {
			c.focused = true;
		}
	}

	@Override
	public void reallign() {
		super.reallign();
		for (int i = 0; i < children.size(); i++) {
			children.get(i).reallign();
		}
		pressedControl = null;
		focusControl = null;
		if (keyFocus) {
			moveFocus(1);
		}
	}

	/** Releases the controls and images; the container draws nothing afterwards. */
	public void cleanup() {
		for (Control c : children) {
			if (c instanceof Container) {
				((Container) c).cleanup();
			}
		}
		children.clear();
		bg = sel = icon = null;
		pressedControl = focusControl = null;
		eventManager = null;
	}
}
