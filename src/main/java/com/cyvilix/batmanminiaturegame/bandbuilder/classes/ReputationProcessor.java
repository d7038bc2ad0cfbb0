/*
 * Narrows candidate characters to those the band can still afford in reputation. processReputation
 * subtracts the band's current reputation total, taken from BandCalculator, from its maximum. The
 * filter then removes Character entries over that remainder from the given list in place and
 * returns the same list.
 */
package com.cyvilix.batmanminiaturegame.bandbuilder.classes;

import com.cyvilix.domain.models.Band;

import java.util.ArrayList;
import java.util.Iterator;

public class ReputationProcessor {
    public static ArrayList<Object> processReputation(Band band, ArrayList<Object> characters) {
        int[] bandValues = BandCalculator.calculateBandValues(band);
        // Index 0 of the calculated values is taken as reputation already used; for example a
        // maximum of 60 with 45 used leaves 15.
        int remainingReputation = band.getMaxReputation() - bandValues[0];
        return filterOutCharactersThatWouldCreateReputationOverCost(band, remainingReputation, characters);
    }

    private static ArrayList<Object> filterOutCharactersThatWouldCreateReputationOverCost(Band band, int remainingReputation, ArrayList<Object> characters) {
        for (Iterator<Object> iterator = characters.iterator(); iterator.hasNext();) {
            Object o = iterator.next();
            if (o instanceof com.cyvilix.domain.models.Character) {
                com.cyvilix.domain.models.Character character = (com.cyvilix.domain.models.Character) o;
                // With no linked characters only the character's own reputation counts. Otherwise
                // linked reputation is added, skipping null entries and those flagged to ignore
                // costs.
                if (character.getHydratedLinkedCharacters().size() == 0) {
                    if (character.getReputation() > remainingReputation) {
                        iterator.remove();
                    }
                } else {
                    int linkedCosts = character.getReputation();
                    for (com.cyvilix.domain.models.Character c : character.getHydratedLinkedCharacters()) {
                        if (c != null && !c.isIgnores_costs()) {
                            linkedCosts += c.getReputation();
                        }
                    }
                    // Example: own 10 plus linked 8 gives 18, removed against a remainder of 15; a
                    // total exactly equal to the remainder is kept.
                    if (linkedCosts > remainingReputation) {
                        iterator.remove();
                    }
                }
            }
        }
        return characters;

    }

}
