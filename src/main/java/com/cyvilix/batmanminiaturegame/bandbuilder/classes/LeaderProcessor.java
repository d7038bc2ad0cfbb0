/*
 * Decides whether leader-ranked characters may still be offered to a band, and supplies the leader
 * checks other processors reuse. The two process methods test the current band and, when leaders
 * are no longer allowed, pass the candidates to filterOutAllLeaders, which edits the list in place
 * and returns it. The RemoveNonLeaders overloads do the opposite and keep only leaders: one works
 * on a band, the other on a candidate list.
 */
package com.cyvilix.batmanminiaturegame.bandbuilder.classes;

import com.cyvilix.batmanminiaturegame.common.BatmanConstants;
import com.cyvilix.domain.models.Band;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

public class LeaderProcessor {

    static ArrayList<Object> processLeaders(ArrayList<com.cyvilix.domain.models.Character> band, ArrayList<Object> characters) {
        long countSideKick = SideKickProcessor.getNumberOfSideKicks(band);
        // Candidates are returned unchanged only when the band has no leader and at most two
        // counted sidekicks, and exactly two only if both duo characters are present. For example,
        // no leader with one sidekick keeps leaders available, while three sidekicks filter them
        // out.
        if (!isThereALeader(band) && countSideKick <= 2 && (countSideKick != 2 || TraitProcessor.bandHasBothDuoCharacters(band))) return characters;
        return filterOutAllLeaders(characters);
    }

    static ArrayList<Object> processLeadersWithoutSidekicks(ArrayList<com.cyvilix.domain.models.Character> band, ArrayList<Object> characters) {
        // Unlike processLeaders, sidekicks play no part here; only an existing leader blocks
        // further leaders.
        if (!isThereALeader(band)) return characters;
        return filterOutAllLeaders(characters);
    }

    private static ArrayList<Object> filterOutAllLeaders(ArrayList<Object> characters) {
        for (Iterator<Object> iterator = characters.iterator(); iterator.hasNext();) {
            Object o = iterator.next();
            if (o instanceof com.cyvilix.domain.models.Character) {
                com.cyvilix.domain.models.Character character = (com.cyvilix.domain.models.Character) o;
                if (!isALeader(character)) continue;
                // A character whose only rank is leader is dropped. One with more ranks stays,
                // replaced at its index by what CharacterProcessor.removeRankId returns for the
                // leader rank. Replacing with set is not a structural change, so the iterator
                // stays valid.
                if (character.getRank_ids().length == 1) {
                    iterator.remove();
                } else {
                    int leaderIndex = characters.indexOf(character);
                    characters.set(leaderIndex, CharacterProcessor.removeRankId((character), BatmanConstants.LEADER_RANK_ID));
                }
            }
        }

        return characters;
    }

    public static Band RemoveNonLeaders(Band band) {
        ArrayList<com.cyvilix.domain.models.Character> currentCharacters = band.getCharacters();

        for (Iterator<com.cyvilix.domain.models.Character> iterator = currentCharacters.iterator(); iterator.hasNext();) {
            com.cyvilix.domain.models.Character c = iterator.next();
            boolean isCharacterAddedLinked = CharacterProcessor.CharacterIsCurrentlyLinked(c, band);
            // A non-leader survives only when it is currently linked within the band and cannot be
            // taken individually; every other non-leader is removed.
            boolean canLinks = isCharacterAddedLinked && CharacterProcessor.CharacterIsCurrentlyLinked(c, band) && !c.isCan_be_taken_individually();

            if (!isALeader(c) && !canLinks)  iterator.remove();
        }
        // The edited list is written back to the band, and the same band object is returned.
        band.setCharacters(currentCharacters);
        return band;
    }

    public static ArrayList<Object> RemoveNonLeaders(ArrayList<Object> characters) {
        for (Iterator<Object> iterator = characters.iterator(); iterator.hasNext();) {
            Object o = iterator.next();
            if (o instanceof com.cyvilix.domain.models.Character) {
                com.cyvilix.domain.models.Character character = (com.cyvilix.domain.models.Character) o;

                if (!isALeader(character)) iterator.remove();
            }
        }

        return characters;
    }

    /**
     * True when any rank id equals the leader rank, so multi-rank characters also count as
     * leaders.
     */
    public static boolean isALeader(com.cyvilix.domain.models.Character character) {
        return Arrays.stream(character.getRank_ids()).anyMatch(rankId -> rankId == BatmanConstants.LEADER_RANK_ID);
    }

    public static boolean isThereALeader(ArrayList<com.cyvilix.domain.models.Character> characters) {
        return characters.stream().anyMatch((c) -> isALeader(c));
    }
}
