package com.cyvilix.room.daos;

import com.cyvilix.room.tables.CardRoom;

import java.util.List;

/**
 * Card rows are written as whole lists, and every read returns a list.
 */
public interface CardDao {
    public void insertAll(List<CardRoom> cards);

    public void updateAll(List<CardRoom> cards);

    void removeAll();

    List<CardRoom> getCards();

    List<CardRoom> getCardsForAffiliation(final int affiliationId);

    List<CardRoom> getCardsForBandForAffiliation(final int affiliationId);

    List<CardRoom> getCardsById(final int[] cards);
}
