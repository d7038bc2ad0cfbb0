/*
 * Filters characters by rank. processRanks keeps candidates holding at least one rank from a
 * filter list. The RemoveNonPotentialLeaders overloads keep only characters ranked leader or
 * sidekick: one works on the band's own characters, the other on a candidate list. Each edits its
 * list in place and returns it, and leaves non-Character entries alone.
 */
package com.cyvilix.batmanminiaturegame.bandbuilder.classes;

import com.cyvilix.batmanminiaturegame.common.BatmanConstants;
import com.cyvilix.domain.models.Band;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

public class RankProcessor {

    static ArrayList<Object> processRanks(ArrayList<Object> characters, ArrayList<Integer> rankFilters) {
        for (Iterator<Object> iterator = characters.iterator(); iterator.hasNext();) {
            Object o = iterator.next();

            if (o instanceof com.cyvilix.domain.models.Character) {
                com.cyvilix.domain.models.Character character = (com.cyvilix.domain.models.Character) o;
                // Each character starts marked for removal and is kept once any of its rank ids
                // appears in the filter. An empty filter list, or a character with no ranks,
                // therefore means removal.
                boolean toBeRemoved = true;
                for (int rank : character.getRank_ids()) {
                    if (rankFilters.stream().anyMatch(f -> f == rank)) toBeRemoved = false;
                }

                if (toBeRemoved) iterator.remove();
            }
        }
        return characters;
    }

    static Band RemoveNonPotentialLeaders(Band band) {
        ArrayList<com.cyvilix.domain.models.Character> currentCharacters = band.getCharacters();
        // The clone is used only for its size, which gives the band's character count before this
        // loop removes anything.
        ArrayList<com.cyvilix.domain.models.Character> charactersChecking = (ArrayList<com.cyvilix.domain.models.Character>) band.getCharacters().clone();
        for (Iterator<com.cyvilix.domain.models.Character> iterator = currentCharacters.iterator(); iterator.hasNext();) {
            com.cyvilix.domain.models.Character c = iterator.next();
            // A character is removed when it holds neither leader nor sidekick rank. It is also
            // removed when the band had more than one character and it is currently linked and
            // cannot be taken individually. In a one-character band the link test never applies.
            boolean toBeRemoved =
                    !(Arrays.stream(c.getRank_ids())
                            .anyMatch(rankId -> (rankId == BatmanConstants.LEADER_RANK_ID) || rankId == BatmanConstants.SIDEKICK_RANK_ID) ||
                                    (charactersChecking.size() > 1 && (CharacterProcessor.CharacterIsCurrentlyLinked(c, band) && !c.isCan_be_taken_individually())));

            if (toBeRemoved) iterator.remove();
        }
        band.setCharacters(currentCharacters);
        return band;
    }


    static ArrayList<Object> RemoveNonPotentialLeaders(ArrayList<Object> characters) {

        for (Iterator<Object> iterator = characters.iterator(); iterator.hasNext();) {
            Object o = iterator.next();
            if (o instanceof com.cyvilix.domain.models.Character) {
                com.cyvilix.domain.models.Character character = (com.cyvilix.domain.models.Character) o;
                // Unlike the band overload, no link check is made here; rank alone decides.
                boolean toBeRemoved =
                        !Arrays.stream(character.getRank_ids())
                                .anyMatch(rankId -> (rankId == BatmanConstants.LEADER_RANK_ID) || rankId == BatmanConstants.SIDEKICK_RANK_ID);

                if (toBeRemoved) iterator.remove();
            }
        }

        return characters;
    }
}
