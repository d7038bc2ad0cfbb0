/*
 * Applies the Affinity trait to the candidate rows. A character whose Affinity names another
 * character gains the free agent rank when that character is already in the band. Otherwise it is
 * dropped, unless it belongs to the band's affiliation. Ids to drop are gathered in a first pass
 * and deleted afterwards, so the indexed loop never sees the list shrink. Deletions reach both the
 * rows and the band's character list, and the rank change is made on the Character objects held in
 * the rows.
 */
package com.cyvilix.batmanminiaturegame.bandbuilder.classes;

import com.cyvilix.batmanminiaturegame.common.BatmanConstants;
import com.cyvilix.domain.models.Character;

import java.util.ArrayList;
import java.util.Arrays;

public class AffinityProcessor {
    /**
     * Returns the same rows list it was given, edited in place; bandCharacters is also edited when
     * a character is dropped.
     */
    public static ArrayList<Object> ProcessAffinities(int affiliationId,ArrayList<Character> bandCharacters,ArrayList<Object> rows){

        //this list will hold the ids for the character you have to take out
        ArrayList<Integer> characterRowsToBeDeleted = new ArrayList<>();

        for(int i = 0; i<rows.size(); i++){
            Object row = rows.get(i);
            if (row instanceof Character){
                Character character = (Character) row;
                String affinity = TraitProcessor.GetAlternateNameRule(character.getTraits(),BatmanConstants.TRAIT_ID_AFFINITY); //6 trait is 'Affinity'

                if (affinity != null){
                    //try to get the names of the original character
                    try {
                       // Takes the text between the first '(' and the first ')', so "Affinity
                       // (Batman)" gives "Batman". When ')' is missing, indexOf gives -1,
                       // substring throws, and the fallback strips the "Affinity " prefix instead.
                       affinity = affinity.substring(affinity.indexOf("(") + 1, affinity.indexOf(")"));
                    }
                    catch (Exception ex){
                        affinity = affinity.replace("Affinity ","");
                    }

                    // The extracted name is checked against the characters already in the band.
                    boolean isAffinityCharacterInBand = CharacterProcessor.isCharacterInBand(bandCharacters, affinity);

                    if (isAffinityCharacterInBand){
                        // The character stays in the rows even if it is outside the affiliation,
                        // because the added free agent rank lets it join.
                        addFreeAgentRank(rows, character.getId());
                    }
                    else if (!AffiliationProcessor.doesCharacterBelongToAffiliation(affiliationId,character)){
                       // Only the id is recorded here; removing it now would shift the indexes the
                       // outer loop is using.
                       characterRowsToBeDeleted.add(character.getId());
                    }
                }

            }
        }

        // Each recorded id is removed from the candidate rows and also from the band's characters,
        // so a character whose affinity partner is absent cannot remain in the band.
        for (int characterId: characterRowsToBeDeleted ){
            TraitProcessor.deleteSingleCharacterFromTheList(rows,characterId);
            TraitProcessor.deleteCharacterFromTheBand(bandCharacters,characterId);
        }

        return rows;
    }

    /**
     * Every row character with the given id gets FREE_AGENT_RANK_ID appended unless it already has
     * it, so repeated calls never add it twice; ranks [a, b] become [a, b, FREE_AGENT_RANK_ID].
     */
    private static void addFreeAgentRank(ArrayList<Object> rows,int characterId){
        //now we need to add free agent rank to this character

        for(int i = 0; i<rows.size(); i++) {
            Object row = rows.get(i);
            if (row instanceof Character) {
                Character character = (Character) row;
                if (character.getId() == characterId){
                    //check to make sure the character does not already have the rank of free agent.
                    if (Arrays.stream(character.getRank_ids()).noneMatch(id -> id == BatmanConstants.FREE_AGENT_RANK_ID)){
                        // Java arrays have a fixed length, so a new array one slot longer is
                        // built, the old ids are copied in order, and it replaces the old one via
                        // setRank_ids.
                        int[] updatedRankIds = new int[character.getRank_ids().length+1];
                        //add the previous rank elements
                        for (int j = 0; j< character.getRank_ids().length; j++){
                            updatedRankIds[j] = character.getRank_ids()[j];
                        }
                        updatedRankIds[character.getRank_ids().length] = BatmanConstants.FREE_AGENT_RANK_ID;
                        character.setRank_ids(updatedRankIds);
                    }
                }
            }
        }

    }
}
