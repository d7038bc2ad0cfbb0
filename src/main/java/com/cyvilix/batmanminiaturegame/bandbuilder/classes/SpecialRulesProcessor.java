/*
 * Runs candidate characters through three TraitProcessor checks in a fixed order, each check
 * receiving the list the previous one returned, and returns the result.
 */
package com.cyvilix.batmanminiaturegame.bandbuilder.classes;

import com.cyvilix.domain.models.Band;

import java.util.ArrayList;

public class SpecialRulesProcessor {

    public static ArrayList<Object> processSpecialCharactersWithMinions(Band band, ArrayList<Object> newPotentialCharacters) {

        ArrayList<Object> updatedList = TraitProcessor.checkProfessorPyg(band, newPotentialCharacters);

        updatedList = TraitProcessor.checkRatCatcher(band, updatedList);

        updatedList = TraitProcessor.checkVoidPriest(band, updatedList);

        return updatedList;
    }


}
