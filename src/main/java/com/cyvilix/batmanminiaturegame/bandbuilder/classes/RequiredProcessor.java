/*
 * Removes candidates whose Required trait is not met by the current band. For each candidate it
 * reads the trait's alternate name through TraitProcessor and splits it into alternative names.
 * Each name is checked with CharacterProcessor.isCharacterInBand. Failing ids are collected first
 * and deleted afterwards from both the candidate list and the current characters, because removing
 * inside the for-each over candidates would break the iteration.
 */
package com.cyvilix.batmanminiaturegame.bandbuilder.classes;

import com.cyvilix.batmanminiaturegame.common.BatmanConstants;
import java.util.ArrayList;

public class RequiredProcessor {
    public static ArrayList<Object> ProcessRequireds(int affiliationId,ArrayList<com.cyvilix.domain.models.Character> currentCharacters, ArrayList<Object> newPotentialCharacters) {
        ArrayList<Integer> requiredRules = new ArrayList<>();
        for (Object o : newPotentialCharacters) {
            if (o instanceof com.cyvilix.domain.models.Character) {
                com.cyvilix.domain.models.Character character = (com.cyvilix.domain.models.Character) o;
                String requiredString = TraitProcessor.GetAlternateNameRule(character.getTraits(), BatmanConstants.TRAIT_ID_REQUIRED);
                if (requiredString !=null) {
                    String checkedRequiredString = requiredString.replace("Required ", "");
                    // After the "Required " prefix is stripped, the first and last characters are
                    // dropped and the rest is split on " or "; for example "Required (A or B)"
                    // yields A and B.
                    String[] requiredList = checkedRequiredString.substring(1, checkedRequiredString.length()-1).split(" or ");
                    ArrayList<Integer> requiredNotMetList = new ArrayList<>();
                    for (String requiredCharacter : requiredList) {
                        if (!CharacterProcessor.isCharacterInBand(currentCharacters,requiredCharacter)) requiredNotMetList.add(character.getId());
                    }
                    // One entry is added per missing name, so a candidate fails only when every
                    // alternative is missing. With A present and B absent the count is 1 of 2, and
                    // the candidate stays.
                    if (requiredNotMetList.size() >= requiredList.length) {
                        requiredRules.add(character.getId());
                    }
                }
            }
        }

        for (Integer id : requiredRules) {
            TraitProcessor.deleteSingleCharacterFromTheList(newPotentialCharacters, id);
            TraitProcessor.deleteCharacterFromTheBand(currentCharacters,id);
        }

        return newPotentialCharacters;
    }
}
