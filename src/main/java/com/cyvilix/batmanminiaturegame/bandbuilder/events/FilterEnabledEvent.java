/*
 * Event carrying one rank id, stored as given and read back unchanged.
 */
package com.cyvilix.batmanminiaturegame.bandbuilder.events;

public class FilterEnabledEvent {

    int rankId;

    public FilterEnabledEvent(int rankId) {
        this.rankId = rankId;
    }

    public int getRankId() {
        return rankId;
    }

}
