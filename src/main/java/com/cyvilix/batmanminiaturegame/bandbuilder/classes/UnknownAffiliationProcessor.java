/*
 * Removes from a mixed list every Character whose rival affiliation ids include the band's
 * affiliation id; any entry that is not a Character stays where it is.
 */
package com.cyvilix.batmanminiaturegame.bandbuilder.classes;

import com.cyvilix.domain.models.Band;
import com.cyvilix.domain.models.Character;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

public class UnknownAffiliationProcessor {

    /**
     * Edits the given list in place through its iterator and returns that same list, so the
     * caller's list and the result are one object.
     */
    public static ArrayList<Object> filterOutAffiliationRivals(Band band, ArrayList<Object> entities) {
        int affiliationId = band.getAffiliationId();
        Iterator<Object> it = entities.iterator();
        while (it.hasNext()) {
            Object entityObject = it.next();
            if (entityObject instanceof Character) {
                if(isRival((Character) entityObject, affiliationId)) {
                    it.remove();
                }
            }
        }
        return entities;
    }

    private static boolean isRival(Character character, int affiliationId) {
        // True when any rival id equals the band's; for example, rivals {3, 7} with affiliation 7
        // gives true.
        return Arrays.stream(character.getRival_affiliation_ids()).anyMatch(t -> t == affiliationId);
    }
}
