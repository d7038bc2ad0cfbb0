/*
 * Carries no data; subscribers react to its type alone.
 */
package com.cyvilix.batmanminiaturegame.bandbuilder.events;

public class CardFilterDisabledEvent {

    public CardFilterDisabledEvent() {
    }

}
