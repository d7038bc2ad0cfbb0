/*
 * Static filters that test characters against an affiliation id and prune a mixed list of Card and
 * Character rows in place. A character belongs to an affiliation when any of its affiliation
 * entries carries that id. It is a rival when the id appears in its rival id array. Both list
 * methods edit and return the same list they are given.
 */
package com.cyvilix.batmanminiaturegame.bandbuilder.classes;

import com.cyvilix.batmanminiaturegame.common.BatmanConstants;
import com.cyvilix.domain.models.Card;
import com.cyvilix.domain.models.Character;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

public class AffiliationProcessor {




    /**
     * Gives false when the character has no affiliation entries at all.
     */
    public static boolean doesCharacterBelongToAffiliation(int affiliationId, Character character){
        return character.getAffiliations().stream().anyMatch(affiliation -> affiliation.getAffiliation_id() == affiliationId);
    }

    public static boolean IsCharacterRivalOfAffiliation(Character character,int affiliationId) {
        return Arrays.stream(character.getRival_affiliation_ids()).anyMatch(id -> id == affiliationId);
    }


    /**
     * Drops cards whose affiliation id differs and characters with no matching affiliation entry,
     * and keeps rows of any other type. Removal goes through the iterator so the list can shrink
     * during the loop without a ConcurrentModificationException.
     */
    public static ArrayList<Object> removeNonCards(ArrayList<Object> rows,int affiliationId){
        Iterator itr = rows.iterator();
        while (itr.hasNext()){
            Object row = itr.next();
            if (row instanceof Card){
                if (((Card) row).getAffiliation_id() != affiliationId){
                    itr.remove();
                }
            }
            else if (row instanceof Character){
                if (((Character) row).getAffiliations().stream().noneMatch(affiliation -> affiliation.getAffiliation_id() == affiliationId)){
                    itr.remove();
                }
            }
        }
        return rows;
    }

    /**
     * Same rule as removeNonCards for characters, but cards are left untouched and the character
     * with id RAT_SWARM_1_CHARACTER_ID is kept whatever its affiliations.
     */
    public static ArrayList<Object> RemoveNonAffiliationCharacters(ArrayList<Object> rows,int affiliationId) {

        for (Iterator<Object> iterator = rows.iterator(); iterator.hasNext(); ){
            Object row = iterator.next();
            if (row instanceof Character){
                Character character = (Character) row;
                if (character.getId() == BatmanConstants.RAT_SWARM_1_CHARACTER_ID){
                    continue;
                }
                if (character.getAffiliations().stream().noneMatch(affiliation -> affiliation.getAffiliation_id() == affiliationId)){
                    iterator.remove();
                }
            }
        }
        return rows;
    }
}
