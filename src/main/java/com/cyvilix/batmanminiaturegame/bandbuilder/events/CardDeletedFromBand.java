/*
 * Event carrying one card; the field is package-visible, not private.
 */
package com.cyvilix.batmanminiaturegame.bandbuilder.events;

import com.cyvilix.domain.models.Card;

public class CardDeletedFromBand {
    Card card;
    public CardDeletedFromBand(Card card) {
        this.card = card;
    }
    public Card getCard() {
        return card;
    }
}
