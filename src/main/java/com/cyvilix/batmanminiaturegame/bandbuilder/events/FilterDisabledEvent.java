/*
 * Event carrying one rank id as an int, read through getRankId.
 */
package com.cyvilix.batmanminiaturegame.bandbuilder.events;

public class FilterDisabledEvent {

    int rankId;

    public FilterDisabledEvent(int rankId) {
        this.rankId = rankId;
    }

    public int getRankId() {
        return rankId;
    }
}
