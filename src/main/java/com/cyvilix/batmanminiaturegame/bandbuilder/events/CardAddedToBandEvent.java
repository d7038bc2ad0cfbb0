/*
 * Event carrying one card, kept privately and read back through getCard.
 */
package com.cyvilix.batmanminiaturegame.bandbuilder.events;

import com.cyvilix.domain.models.Card;

public class CardAddedToBandEvent {
    private Card card;
    public CardAddedToBandEvent(Card card) {
        this.card = card;
    }
    public Card getCard() {
        return card;
    }
}
