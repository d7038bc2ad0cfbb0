/*
 * Carries no data; its type alone is the signal.
 */
package com.cyvilix.batmanminiaturegame.bandbuilder.events;

public class SearchFilterClearedEvent {
    public SearchFilterClearedEvent() {
    }
}
