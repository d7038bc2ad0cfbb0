/*
 * Event carrying search text as given; a null is stored unchanged.
 */
package com.cyvilix.batmanminiaturegame.bandbuilder.events;

public class SearchFilterUpdatedEvent {

    String text;
    public SearchFilterUpdatedEvent(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
