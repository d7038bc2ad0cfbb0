/*
 * Answers card queries by passing them to AppDataDataSource: all cards, cards by affiliation,
 * cards by affiliation for a band, or cards by a list of ids.
 */
package com.cyvilix.data;

import com.cyvilix.domain.interfaces.GetCards;
import com.cyvilix.domain.models.Card;

import java.util.ArrayList;

import javax.inject.Inject;

public class GetCardsImpl implements GetCards {
    private AppDataDataSource dataSource;

    @Inject
    public GetCardsImpl(AppDataDataSource dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public ArrayList<Card> requestCards() {
        return this.dataSource.provideCards();
    }

    @Override
    public ArrayList<Card> requestCardsForAffiliation(int affiliationId) {
        return this.dataSource.provideCardsForAffiliation(affiliationId);
    }

    @Override
    public ArrayList<Card> requestCardsForBandForAffiliation(int affiliationId) {
        return this.dataSource.provideCardsForBandForAffiliation(affiliationId);
    }

    @Override
    public ArrayList<Card> requestCardsWithIds(ArrayList<Integer> cardIds) {
        // Only the id lookup is wrapped in a new ArrayList. The other three methods return the
        // source's lists unchanged.
        return new ArrayList<Card>(this.dataSource.provideCardsWithIds(cardIds));
    }


}
