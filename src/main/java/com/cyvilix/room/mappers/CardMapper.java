/*
 * Converts cards between the domain Card model and the CardRoom table entity field by field, with
 * list helpers that map each element in order. fromRoom copies thirteen fields, and fromJSON
 * writes twelve of them, all but scored. A new field needs a line in both single-object methods to
 * survive a trip through the database.
 */
package com.cyvilix.room.mappers;

import com.cyvilix.domain.models.Card;
import com.cyvilix.room.tables.CardRoom;

import java.util.ArrayList;
import java.util.List;

public class CardMapper {

    /**
     * Builds a new Card from a row, including the scored value stored in that row.
     */
    public static Card fromRoom(CardRoom cardRoom) {
        Card card = new Card();
        card.setId(cardRoom.getId());
        card.setAffiliation_id(cardRoom.getAffiliation_id());
        card.setPreventing_trait_id(cardRoom.getPreventingTraitId());
        card.setTrait_id(cardRoom.getTrait_id());
        card.setRequired_character_ids(cardRoom.getRequired_character_ids());
        card.setCount(cardRoom.getCount());
        card.setSideboard(cardRoom.getSideboard());
        card.setVp(cardRoom.getVp());
        card.setScored(cardRoom.getScored());
        card.setImage(cardRoom.getImage());
        card.setName(cardRoom.getName());
        card.setObjective_type_id(cardRoom.getObjectTypeId());
        card.setRank_ids(cardRoom.getRank_ids());
        return card;
    }

    /**
     * Builds a CardRoom from a Card. scored is not written here, so the row keeps whatever value a
     * newly constructed CardRoom holds for it.
     */
    public static CardRoom fromJSON(Card card) {
       CardRoom cardRoom = new CardRoom();
       cardRoom.setId(card.getId());
       cardRoom.setAffiliation_id(card.getAffiliation_id());
       cardRoom.setPreventingTraitId(card.getPreventing_trait_id());
       cardRoom.setTrait_id(card.getTrait_id());
       cardRoom.setRequired_character_ids(card.getRequired_character_ids());
       cardRoom.setCount(card.getCount());
       cardRoom.setVp(card.getVp());
       cardRoom.setImage(card.getImage());
       cardRoom.setName(card.getName());
       cardRoom.setSideboard(card.getSideboard());
       cardRoom.setObjective_type_id(card.getObjective_type_id());
       cardRoom.setRank_ids(card.getRank_ids());
       return cardRoom;
   }

   /**
    * Returns a concrete ArrayList, unlike the other list helpers, and keeps the input order; an
    * empty input gives an empty list and a null one throws at size().
    */
   public static ArrayList<Card> fromCardsRoom(List<CardRoom> cardRooms) {
        ArrayList<Card> cardArrayList = new ArrayList<>();
        for(int i = 0; i < cardRooms.size(); i++) {
            cardArrayList.add(CardMapper.fromRoom(cardRooms.get(i)));
        }
       return cardArrayList;
   }

   /**
    * Maps each Card to a row in order; a null element throws NullPointerException inside fromJSON.
    */
   public static List<CardRoom> fromCardsJSON(ArrayList<Card> cards) {
       ArrayList<CardRoom> cardsArrayList = new ArrayList<>();
       for(int i = 0; i < cards.size(); i++) {
           cardsArrayList.add(CardMapper.fromJSON(cards.get(i)));
       }
       return cardsArrayList;
   }
}
