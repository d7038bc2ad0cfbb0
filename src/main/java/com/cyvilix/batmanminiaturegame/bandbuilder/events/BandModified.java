/*
 * Empty marker event; the already-selected fragment refreshes its list on receipt.
 */
package com.cyvilix.batmanminiaturegame.bandbuilder.events;

public class BandModified {
    public BandModified() {
    }
}
