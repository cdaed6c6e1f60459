package com.garlevel.miniframework;

import com.garlevel.miniframework.controls.Control;

/** Event 0: a control was pressed and released on. Event 2: a toggle flipped. */
public class Event {

	private final int eventId;
	private final Control source;

	public Event(int eventId, Control source) {
		this.eventId = eventId;
		this.source = source;
	}

	public int getEventId() {
		return eventId;
	}

	public Control getSource() {
		return source;
	}
}
