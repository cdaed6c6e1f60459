/*
 * Loads a small text layout through Util.loadContainer, logs each event a control sends as
 * "eventId:sourceId", and checks the scaling, the events sent by taps and the gestures that send
 * none.
 */
package com.garlevel.miniframework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.garlevel.miniframework.controls.Control;
import com.garlevel.miniframework.controls.ToggleIconControl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UtilTest {

	/**
	 * Image 2 sits inside container 1, closed by end; toggle 3 and image 4 sit at the top level,
	 * and image 4 starts hidden.
	 */
	private static final String LAYOUT = "container 1 40 20 100 100\n"
			+ "image 2 10 10 40 20\n"
			+ "end\n"
			+ "toggle 3 0 200 40 20\n"
			+ "image 4 100 200 40 20 visible=false\n";

	private final List<String> events = new ArrayList<String>();

	private Container load() throws Exception {
		Container root = Util.loadContainer(LAYOUT.getBytes(), 240, 320, 480, 320, true);
		root.setEventManager(new EventManager() {
			@Override
			public void event(Event e) {
				events.add(e.getEventId() + ":" + e.getSource().getId());
			}
		});
		return root;
	}

	private static void tap(Container root, int x, int y) {
		root.pointerPressed(x, y);
		root.pointerReleased(x, y);
	}

	@Test
	public void layoutIsScaledFromMasterToScreen() throws Exception {
		Control c = Util.findControl(load(), 2);
		// Worked numbers: x 10 becomes 20 and width 40 becomes 80, while y and height stay the
		// same, matching a factor of 480/240 across and 320/320 down.
		assertEquals(20, c.x);
		assertEquals(10, c.y);
		assertEquals(80, c.width);
		assertEquals(20, c.height);
	}

	@Test
	public void pressSendsEventZeroAndToggleEventTwo() throws Exception {
		Container root = load();
		// Container x 40 scales to 80 and image x 10 to 20, so the point 105,35 lands inside image
		// 2.
		tap(root, 80 + 20 + 5, 20 + 10 + 5);
		tap(root, 5, 205);
		assertEquals("[0:2, 2:3]", events.toString());
		assertTrue(((ToggleIconControl) Util.findControl(root, 3)).isToggleSelected());
	}

	@Test
	public void hiddenControlOrReleaseElsewhereSendsNothing() throws Exception {
		Container root = load();
		// Image 4 scales to x 200, so 205,205 would hit it, but it is hidden.
		tap(root, 205, 205);
		root.pointerPressed(5, 205);
		root.pointerDragged(300, 300);
		root.pointerReleased(300, 300);
		assertTrue(events.isEmpty());
	}
}
