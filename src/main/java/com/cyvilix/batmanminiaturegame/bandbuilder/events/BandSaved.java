/*
 * Event wrapping one band; subscribers only ask whether it is own.
 */
package com.cyvilix.batmanminiaturegame.bandbuilder.events;

import com.cyvilix.domain.models.Band;

public class BandSaved {
    Band band;
    public BandSaved(Band band) {
        this.band = band;
    }
    public boolean isOwn() {
        return band.isOwn();
    }
}
