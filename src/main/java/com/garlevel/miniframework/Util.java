package com.garlevel.miniframework;

import com.garlevel.miniframework.controls.Control;
import com.garlevel.miniframework.controls.CustomControl;
import com.garlevel.miniframework.controls.DummyControl;
import com.garlevel.miniframework.controls.ImageControl;
import com.garlevel.miniframework.controls.TextControl;
import com.garlevel.miniframework.controls.ToggleIconControl;

import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;

/** Loads .menuex layouts and finds and resets their controls. */
public class Util {

	/**
	 * Parses a .menuex layout (UTF-8): one control a line, "kind id x y w h [key=value ...]", in
	 * master px relative to the parent; "container" lines open a container closed by "end". x and w
	 * are scaled by screenW/masterW, y and h by screenH/masterH. Images and fonts are taken from the
	 * ResourceManager slots now. Returns a root container (id -1) covering the screen.
	 */
	public static Container loadContainer(byte[] data, int masterW, int masterH, int screenW, int screenH,
			boolean touch) throws Exception {
		Container root = new Container(-1);
		root.width = screenW;
		root.height = screenH;
		root.keyFocus = !touch;
		ArrayDeque<Container> stack = new ArrayDeque<Container>();
		stack.push(root);
		// screen position of each open container, for the start animations
		ArrayDeque<int[]> origin = new ArrayDeque<int[]>();
		origin.push(new int[] { 0, 0 });
		ResourceManager rm = ResourceManager.getInstance();
		for (String line : new String(data, StandardCharsets.UTF_8).split("\n")) {
			line = line.trim();
			if (line.length() == 0 || line.startsWith("#")) {
				continue;
			}
			ArrayList<String> tokens = tokenize(line);
			String kind = tokens.get(0);
			if (kind.equals("end")) {
				stack.pop();
				origin.pop();
				continue;
			}
			HashMap<String, String> keys = new HashMap<String, String>();
			for (int i = 6; i < tokens.size(); i++) {
				String t = tokens.get(i);
				int eq = t.indexOf('=');
				keys.put(t.substring(0, eq), t.substring(eq + 1));
			}
			int id = Integer.parseInt(tokens.get(1));
			Control c;
			if (kind.equals("container")) {
				c = new Container(id);
			} else if (kind.equals("image")) {
				c = new ImageControl(id);
			} else if (kind.equals("toggle")) {
				c = new ToggleIconControl(id);
			} else if (kind.equals("text")) {
				c = new TextControl(id);
			} else if (kind.equals("dummy")) {
				c = new DummyControl(id);
			} else if (kind.equals("custom")) {
				c = (CustomControl) Class.forName(keys.get("class")).getConstructor(int.class, int.class)
						.newInstance(id, Integer.parseInt(keys.get("identifier")));
			} else {
				throw new IllegalArgumentException("unknown control: " + line);
			}
			c.x = Integer.parseInt(tokens.get(2)) * screenW / masterW;
			c.y = Integer.parseInt(tokens.get(3)) * screenH / masterH;
			c.width = Integer.parseInt(tokens.get(4)) * screenW / masterW;
			c.height = Integer.parseInt(tokens.get(5)) * screenH / masterH;
			c.setSelectable(c instanceof ImageControl || c instanceof ToggleIconControl || c instanceof DummyControl);
			c.bg = image(rm, keys.get("bg"));
			c.sel = image(rm, keys.get("sel"));
			c.icon = image(rm, keys.get("icon"));
			if (c instanceof ToggleIconControl) {
				((ToggleIconControl) c).on = image(rm, keys.get("on"));
				((ToggleIconControl) c).off = image(rm, keys.get("off"));
			}
			c.text = keys.get("text");
			if (c.text != null || c instanceof TextControl) {
				String f = keys.get("font");
				c.font = rm.getFontResource(f == null ? 0 : Integer.parseInt(f));
			}
			if (keys.containsKey("visible")) {
				c.setVisible(Boolean.parseBoolean(keys.get("visible")));
			}
			if (keys.containsKey("selectable")) {
				c.setSelectable(Boolean.parseBoolean(keys.get("selectable")));
			}
			int[] o = origin.peek();
			int ax = o[0] + c.x, ay = o[1] + c.y;
			String enter = keys.get("enter");
			if ("left".equals(enter)) {
				c.getStartAnimation().dx = -(ax + c.width);
			} else if ("right".equals(enter)) {
				c.getStartAnimation().dx = screenW - ax;
			} else if ("top".equals(enter)) {
				c.getStartAnimation().dy = -(ay + c.height);
			} else if ("bottom".equals(enter)) {
				c.getStartAnimation().dy = screenH - ay;
			}
			stack.peek().add(c);
			if (c instanceof Container) {
				stack.push((Container) c);
				origin.push(new int[] { ax, ay });
			}
		}
		root.reallign();
		return root;
	}

	private static android.graphics.Bitmap image(ResourceManager rm, String slot) {
		return slot == null ? null : rm.getImageResource(Integer.parseInt(slot));
	}

	/** Splits on white space; a double-quoted part may hold spaces (the quotes are dropped). */
	private static ArrayList<String> tokenize(String line) {
		ArrayList<String> tokens = new ArrayList<String>();
		StringBuilder sb = new StringBuilder();
		boolean quoted = false, any = false;
		for (int i = 0; i < line.length(); i++) {
			char ch = line.charAt(i);
			if (ch == '"') {
				quoted = !quoted;
				any = true;
			} else if (!quoted && Character.isWhitespace(ch)) {
				if (any) {
					tokens.add(sb.toString());
					sb.setLength(0);
					any = false;
				}
			} else {
				sb.append(ch);
				any = true;
			}
		}
		if (any) {
			tokens.add(sb.toString());
		}
		return tokens;
	}

	/** The control with this id anywhere under root, or null. */
	public static Control findControl(Container root, int id) {
		for (int i = 0; i < root.children.size(); i++) {
			Control c = root.children.get(i);
			if (c.getId() == id) {
				return c;
			}
			if (c instanceof Container) {
				Control r = findControl((Container) c, id);
				if (r != null) {
					return r;
				}
			}
		}
		return null;
	}

	/** Shows a menu afresh: nothing pressed, key focus back to the start, start animations restarted. */
	public static void reallignContainer(Container c) {
		if (c != null) {
			c.reallign();
		}
	}
}
