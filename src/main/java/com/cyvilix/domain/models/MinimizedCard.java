/*
 * MinimizedCard is a compact card record holding only a card id and a sideboard flag.
 * MinimizedBand.sortCards orders cards by that flag.
 */
package com.cyvilix.domain.models;

public class MinimizedCard {

   int card_id;

   boolean sideboard;

    /**
     * Copies both values from the Card; this is the only constructor.
     */
    public MinimizedCard(Card card) {
        card_id = card.getId();
        sideboard = card.getSideboard();
    }

    public int getId() {
        return card_id;
    }

    public void setId(int card_id) {
        this.card_id = card_id;
    }

    public boolean getSideboard() {
        return sideboard;
    }

    public void setSideboard(boolean sideboard) {
        this.sideboard = sideboard;
    }

    @Override
    public String toString() {
        return "MinimizedCard{" +
                "card_id=" + card_id +
                ", sideboard=" + sideboard +
                '}';
    }
}
