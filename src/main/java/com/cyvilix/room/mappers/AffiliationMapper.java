/*
 * Converts affiliations between the domain Affiliation model and the AffiliationRoom table entity,
 * one field at a time through getters and setters. fromRoom and fromJSON mirror each other and
 * copy the same sixteen fields. The two list methods apply them element by element, keeping the
 * input order. A field added to both types must be added to both single-object methods, or it is
 * lost on the way to or from the database.
 */
package com.cyvilix.room.mappers;

import com.cyvilix.domain.models.Affiliation;
import com.cyvilix.room.tables.AffiliationRoom;

import java.util.ArrayList;
import java.util.List;

public class AffiliationMapper {

    /**
     * Builds a new Affiliation from a database row; a null argument throws NullPointerException at
     * the first getter.
     */
    public static Affiliation fromRoom(AffiliationRoom affiliationRoom) {
        Affiliation localAffiliation = new Affiliation();
        localAffiliation.setId(affiliationRoom.getId());
        localAffiliation.setImage(affiliationRoom.getImage());
        localAffiliation.setName(affiliationRoom.getName());
        localAffiliation.setIcon(affiliationRoom.getIcon());
        localAffiliation.setTeam(affiliationRoom.isTeam());
        localAffiliation.setEternal(affiliationRoom.isEternal());
        localAffiliation.setApp_order(affiliationRoom.getApp_order());
        localAffiliation.setDeck_size(affiliationRoom.getDeck_size());
        localAffiliation.setCan_include_characters_with_same_name(affiliationRoom.isCan_include_characters_with_same_name());
        localAffiliation.setMust_select_leader_as_boss(affiliationRoom.isMust_select_leader_as_boss());
        localAffiliation.setOnly_allow_affiliation_characters(affiliationRoom.isOnly_allow_affiliation_characters());
        localAffiliation.setOnly_allow_affiliation_cards(affiliationRoom.isOnly_allow_affiliation_cards());
        localAffiliation.setOnly_allow_affiliation_keyword_characters(affiliationRoom.isOnly_allow_affiliation_keyword_characters());
        localAffiliation.setOnly_allow_affiliation_keyword_cards(affiliationRoom.isOnly_allow_affiliation_keyword_cards());
        localAffiliation.setAffiliation_keyword_boss_must_be_leader(affiliationRoom.isAffiliation_keyword_boss_must_be_leader());
        localAffiliation.setAffiliation_keyword_trait_ids(affiliationRoom.getAffiliation_keyword_trait_ids());
        return localAffiliation;
    }

    /**
     * Inverse of fromRoom: builds a new AffiliationRoom from an Affiliation, setting the same
     * sixteen fields with name and image in swapped order.
     */
    public static AffiliationRoom fromJSON(Affiliation affiliation) {
       AffiliationRoom affiliationRoom = new AffiliationRoom();
       affiliationRoom.setId(affiliation.getId());
       affiliationRoom.setName(affiliation.getName());
       affiliationRoom.setImage(affiliation.getImage());
       affiliationRoom.setIcon(affiliation.getIcon());
       affiliationRoom.setTeam(affiliation.isTeam());
       affiliationRoom.setEternal(affiliation.isEternal());
       affiliationRoom.setApp_order(affiliation.getApp_order());
       affiliationRoom.setDeck_size(affiliation.getDeck_size());
       affiliationRoom.setCan_include_characters_with_same_name(affiliation.isCan_include_characters_with_same_name());
       affiliationRoom.setMust_select_leader_as_boss(affiliation.isMust_select_leader_as_boss());
       affiliationRoom.setOnly_allow_affiliation_characters(affiliation.isOnly_allow_affiliation_characters());
       affiliationRoom.setOnly_allow_affiliation_cards(affiliation.isOnly_allow_affiliation_cards());
       affiliationRoom.setOnly_allow_affiliation_keyword_characters(affiliation.isOnly_allow_affiliation_keyword_characters());
       affiliationRoom.setOnly_allow_affiliation_keyword_cards(affiliation.isOnly_allow_affiliation_keyword_cards());
       affiliationRoom.setAffiliation_keyword_boss_must_be_leader(affiliation.isAffiliation_keyword_boss_must_be_leader());
       affiliationRoom.setAffiliation_keyword_trait_ids(affiliation.getAffiliation_keyword_trait_ids());
       return affiliationRoom;
   }

   /**
    * Maps each row in list order into a new ArrayList. An empty list gives an empty result, and a
    * null list throws NullPointerException at size().
    */
   public static List<Affiliation> fromAffiliationsRoom(List<AffiliationRoom> affiliationRooms) {
        ArrayList<Affiliation> affiliationArrayList = new ArrayList<>();
        for(int i = 0; i < affiliationRooms.size(); i++) {
           affiliationArrayList.add(AffiliationMapper.fromRoom(affiliationRooms.get(i)));
        }
       return affiliationArrayList;
   }

   /**
    * Same loop in the other direction. It takes an ArrayList rather than any List, so a caller
    * holding another List type must copy it first; a null element fails inside fromJSON.
    */
   public static List<AffiliationRoom> fromAffiliationsJSON(ArrayList<Affiliation> affiliations) {
       ArrayList<AffiliationRoom> affiliationsArrayList = new ArrayList<>();
       for(int i = 0; i < affiliations.size(); i++) {
           affiliationsArrayList.add(AffiliationMapper.fromJSON(affiliations.get(i)));
       }
       return affiliationsArrayList;
   }
}
