package com.garlevel.miniframework;

/** Receives the events of a root container. */
public interface EventManager {

	void event(Event e);
}
