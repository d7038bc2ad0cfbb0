/*
 * Narrows a list of candidate characters to those the band can still afford in funding.
 * processFundings subtracts the band's current funding spend, taken from BandCalculator, from its
 * maximum. The filter then removes over-budget Character entries from the given list in place and
 * returns that same list.
 */
package com.cyvilix.batmanminiaturegame.bandbuilder.classes;

import com.cyvilix.domain.models.Band;

import java.util.ArrayList;
import java.util.Iterator;

public class FundingProcessor {
    public static ArrayList<Object> processFundings(Band band, ArrayList<Object> characters) {
        int[] bandValues = BandCalculator.calculateBandValues(band);
        // Index 1 of the calculated values is taken as funding already spent; for example a
        // maximum of 500 with 350 spent leaves 150.
        int remainingFunding = band.getMaxFunding() - bandValues[1];
        return filterOutCharactersThatWouldCreateFundingOverCost(remainingFunding, characters);
    }

    private static ArrayList<Object> filterOutCharactersThatWouldCreateFundingOverCost(int remainingFunding, ArrayList<Object> characters) {
        for (Iterator<Object> iterator = characters.iterator(); iterator.hasNext();) {
            Object o = iterator.next();
            if (o instanceof com.cyvilix.domain.models.Character) {
                com.cyvilix.domain.models.Character character = (com.cyvilix.domain.models.Character) o;
                // With no linked characters only the character's own funding counts. Otherwise the
                // funding of its linked characters is added, skipping null entries and those
                // flagged to ignore costs.
                if (character.getHydratedLinkedCharacters().size() == 0) {
                    if (character.getFunding() > remainingFunding) {
                        iterator.remove();
                    }
                } else {
                    int linkedCosts = character.getFunding();
                    for (com.cyvilix.domain.models.Character c : character.getHydratedLinkedCharacters()) {
                        if (c != null  && !c.isIgnores_costs()) {
                            linkedCosts += c.getFunding();
                        }
                    }
                    // Example: own 100 plus linked 40 and 30 gives 170, removed against a
                    // remainder of 150; a total exactly equal to the remainder is kept.
                    if (linkedCosts > remainingFunding) {
                        iterator.remove();
                    }
                }
            }
        }
        return characters;
    }
}
