/*
 * Declares card queries: all cards, cards for an affiliation, cards for a band of an affiliation,
 * and cards for an id list.
 */
package com.cyvilix.domain.interfaces;

import com.cyvilix.domain.models.Card;

import java.util.ArrayList;

public interface GetCards {

    ArrayList<Card> requestCards();
    ArrayList<Card> requestCardsForAffiliation(int affiliationId);
    ArrayList<Card> requestCardsForBandForAffiliation(int affiliationId);

    ArrayList<Card> requestCardsWithIds(ArrayList<Integer> ids);
}
