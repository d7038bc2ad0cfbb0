/*
 * MinimizedGameCard is a snapshot of a card's id and scored count. Game restores scored from it by
 * id, and Game.getVp multiplies scored by the card's vp.
 */
package com.cyvilix.domain.models;

public class MinimizedGameCard {

   int card_id;

   /**
    * An int count taken from the Card; it is 0 when the card has not been scored.
    */
   int scored;

    public MinimizedGameCard(Card card) {
        card_id = card.getId();
        scored = card.getScored();
    }

    public int getId() {
        return card_id;
    }

    public void setId(int card_id) {
        this.card_id = card_id;
    }

    public int getScored() {
        return scored;
    }

    public void setScored(int scored) {
        this.scored = scored;
    }

    @Override
    public String toString() {
        return "MinimizedGameCard{" +
                "card_id=" + card_id +
                ", scored=" + scored +
                '}';
    }
}
