/*
 * Carries an arbitrary object as the payload of a dialog click event.
 */
package com.cyvilix.batmanminiaturegame.cardviewer.events;

public class DialogObjectClickedEvent {
	
	Object object;

	public DialogObjectClickedEvent(Object o) {
		object = o;
	}
	
	public Object getObject() {
		return object;
	}

}
