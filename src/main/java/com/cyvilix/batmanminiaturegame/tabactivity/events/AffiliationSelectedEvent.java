package com.cyvilix.batmanminiaturegame.tabactivity.events;

/**
 * Posted sticky with the id of the affiliation whose cards or characters are being shown.
 */
public class AffiliationSelectedEvent {
    int id;

    public AffiliationSelectedEvent(int id) {
        this.id = id;
    }
}
