/*
 * Limits how many sidekick-ranked characters a band can hold and be offered. processSidekicks
 * branches on affiliation. For non-cult bands it strips sidekick candidates once the band's
 * counted sidekicks reach the threshold. For cult bands it counts sidekicks under cult rules and
 * hands off to removeExcessOfSideKicks, which can remove surplus sidekicks from the list
 * band.getCharacters() returns before it filters candidates. Linked characters count as sidekicks
 * only when flagged to add to rank count. Candidate lists are edited in place and returned.
 */
package com.cyvilix.batmanminiaturegame.bandbuilder.classes;

import com.cyvilix.batmanminiaturegame.common.BatmanConstants;
import com.cyvilix.domain.models.Band;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

public class SideKickProcessor {
    public static ArrayList<Object> processSidekicks(Band band, ArrayList<Object> newPotentialCharacters) {
        // This is the band's own list, so the cult branch's removals act on it directly.
        ArrayList<com.cyvilix.domain.models.Character> currentCharacters = band.getCharacters();
        // Affiliation 8 uses its own sidekick limit handling
        if (band.getAffiliationId() != BatmanConstants.CULT_AFFILIATION_ID) {
            long numberOfCurrentSidekicks = getNumberOfSideKicks(currentCharacters);

            // Example: one sidekick and no leader keeps sidekicks available. One sidekick plus a
            // leader, or exactly two sidekicks, filters them out.
            if (numberOfCurrentSidekicks == 2 || ( numberOfCurrentSidekicks > 0 && LeaderProcessor.isThereALeader(currentCharacters))) {
                return filterOutAllSidekicks(newPotentialCharacters, band);
            }
        } else {
            int numberOfSideKicks = getNumberOfSideKicksForCults(currentCharacters);

            // With no counted sidekicks the cult branch leaves the candidates unchanged.
            if (numberOfSideKicks > 0) removeExcessOfSideKicks(numberOfSideKicks, band.getCharacters(), newPotentialCharacters);

        }

        return newPotentialCharacters;
    }

    private static void removeExcessOfSideKicks(int numberOfSideKicks, ArrayList<com.cyvilix.domain.models.Character> currentCharacters, ArrayList<Object> characters) {
        // The allowed number of sidekicks is 1 with a leader and 2 without. It rises by one when
        // TraitProcessor's duo bonus equals the sidekick rank id, so no leader plus that bonus
        // gives 3.
        int limit = LeaderProcessor.isThereALeader(currentCharacters)? 1 : 2;
        int duoBonus =  TraitProcessor.GetDuoBonus(currentCharacters);
        ArrayList<Integer> sidekickIdToRemove = new ArrayList<>();
        if (duoBonus == BatmanConstants.SIDEKICK_RANK_ID) limit++;
        // The clone is a fixed snapshot for the link checks, so removals from currentCharacters
        // below do not change which characters count as linked.
        ArrayList<com.cyvilix.domain.models.Character> charactersChecking = (ArrayList<com.cyvilix.domain.models.Character>) currentCharacters.clone();
        for (com.cyvilix.domain.models.Character sidekick : currentCharacters) {
            // Cobra cultist sidekicks are never marked here. Other sidekicks are marked while the
            // running count exceeds the limit, and each mark lowers the count.
            if (isASideKick(sidekick) && !TraitProcessor.HasRule(sidekick.getTraits(), BatmanConstants.TRAIT_ID_COBRA_CULTIST)) {
                // Example: count 3 and limit 2 marks only the first eligible sidekick, since the
                // count then drops to 2.
                if (numberOfSideKicks > limit) {
                    // A duo sidekick is marked only when GetOtherDuoCharacters finds no partner in
                    // the band; a paired duo sidekick is skipped without lowering the count.
                    if (!TraitProcessor.HasRule(sidekick.getTraits(), BatmanConstants.TRAIT_ID_DUO)) {
                        sidekickIdToRemove.add(sidekick.getId());
                        numberOfSideKicks--;
                    } else {
                        ArrayList<com.cyvilix.domain.models.Character> duoCharacters = TraitProcessor.GetOtherDuoCharacters(currentCharacters, sidekick);
                        if (duoCharacters.size() == 0) {
                            sidekickIdToRemove.add(sidekick.getId());
                            numberOfSideKicks--;
                        }
                    }
                }
            }
        }

        // Marked ids are removed in this second pass so the first loop never modifies the list it
        // is iterating.
        for (Iterator<com.cyvilix.domain.models.Character> iterator = currentCharacters.iterator(); iterator.hasNext();) {
            com.cyvilix.domain.models.Character c = iterator.next();
            if (sidekickIdToRemove.stream().anyMatch(id -> id == c.getId())) {
                // A marked sidekick is removed only when it is unlinked, or linked but able to be
                // taken individually; linked sidekicks that cannot be taken alone stay.
                if (!CharacterProcessor.CharacterIsCurrentlyLinked(c, charactersChecking) || (CharacterProcessor.CharacterIsCurrentlyLinked(c, charactersChecking) && c.isCan_be_taken_individually())) {
                    iterator.remove();
                }
            }
        }

        sidekickIdToRemove.clear();
        // This recount runs after the removals above. Only each character's first rank id is
        // compared, and an empty rank array maps to 0. Linked characters count only with the
        // add-to-rank-count flag.
        int sideKickCount = (int) currentCharacters.stream().filter((character) -> {
            int rankId = Arrays.stream(character.getRank_ids()).findFirst().orElse(0);
            return rankId == BatmanConstants.SIDEKICK_RANK_ID && (!CharacterProcessor.CharacterIsCurrentlyLinked(character, charactersChecking) || (CharacterProcessor.CharacterIsCurrentlyLinked(character, charactersChecking) && character.isAdds_to_rank_count()));
        }).count();
        boolean thereALeader = LeaderProcessor.isThereALeader(currentCharacters);
        // Candidates are filtered against the recount. Removal goes through the iterator, and
        // replacement through set at the same index, so the iteration stays valid.
        for (Iterator<Object> iterator = characters.iterator(); iterator.hasNext();) {
            Object o = iterator.next();
            if (o instanceof com.cyvilix.domain.models.Character) {
                com.cyvilix.domain.models.Character character = (com.cyvilix.domain.models.Character) o;
                // With a leader, a single counted sidekick blocks further sidekick candidates.
                if (thereALeader) {
                    if (Arrays.stream(character.getRank_ids()).anyMatch(rankId -> rankId == BatmanConstants.SIDEKICK_RANK_ID) && sideKickCount >= 1) {
                        // A sidekick-only candidate is removed unless it has the duo trait and
                        // already has a duo partner in the band.
                        if (character.getRank_ids().length == 1) {
                            if (!TraitProcessor.HasRule(character.getTraits(), BatmanConstants.TRAIT_ID_DUO)) {
                                iterator.remove();
                            } else {
                                if (TraitProcessor.GetOtherDuoCharacters(currentCharacters, character).size() == 0) iterator.remove();
                            }
                        } else {
                            // A multi-rank candidate stays in the list, replaced by what
                            // CharacterProcessor.removeRankId returns for the sidekick rank; a duo
                            // candidate with a partner keeps its rank.
                            if (!TraitProcessor.HasRule(character.getTraits(), BatmanConstants.TRAIT_ID_DUO)) {
                                if (Arrays.stream(character.getRank_ids()).anyMatch(rankId -> rankId == BatmanConstants.SIDEKICK_RANK_ID)) {
                                    int sidekickIndex = characters.indexOf(character);
                                    characters.set(sidekickIndex, CharacterProcessor.removeRankId((character), BatmanConstants.SIDEKICK_RANK_ID));
                                }
                            } else {
                                if (TraitProcessor.GetOtherDuoCharacters(currentCharacters, character).size() == 0 ) {
                                    if (Arrays.stream(character.getRank_ids()).anyMatch(rankId -> rankId == BatmanConstants.SIDEKICK_RANK_ID)) {
                                        int sidekickIndex = characters.indexOf(character);
                                        characters.set(sidekickIndex, CharacterProcessor.removeRankId((character), BatmanConstants.SIDEKICK_RANK_ID));
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // Without a leader the recount must reach the limit instead. For example,
                    // limit 2 with two counted sidekicks filters sidekick candidates using the
                    // same duo and multi-rank rules as above.
                    if (Arrays.stream(character.getRank_ids()).anyMatch(rankId -> rankId == BatmanConstants.SIDEKICK_RANK_ID) && sideKickCount >= limit) {
                        if (character.getRank_ids().length == 1) {
                            if (!TraitProcessor.HasRule(character.getTraits(), BatmanConstants.TRAIT_ID_DUO)) {
                                iterator.remove();
                            } else {
                                if (TraitProcessor.GetOtherDuoCharacters(currentCharacters, character).size() == 0) iterator.remove();
                            }
                        } else {
                            if (!TraitProcessor.HasRule(character.getTraits(), BatmanConstants.TRAIT_ID_DUO)) {
                                if (Arrays.stream(character.getRank_ids()).anyMatch(rankId -> rankId == BatmanConstants.SIDEKICK_RANK_ID)) {
                                    int sidekickIndex = characters.indexOf(character);
                                    characters.set(sidekickIndex, CharacterProcessor.removeRankId((character), BatmanConstants.SIDEKICK_RANK_ID));
                                }
                            } else {
                                if (TraitProcessor.GetOtherDuoCharacters(currentCharacters, character).size() == 0 ) {
                                    if (Arrays.stream(character.getRank_ids()).anyMatch(rankId -> rankId == BatmanConstants.SIDEKICK_RANK_ID)) {
                                        int sidekickIndex = characters.indexOf(character);
                                        characters.set(sidekickIndex, CharacterProcessor.removeRankId((character), BatmanConstants.SIDEKICK_RANK_ID));
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Counts sidekicks for the cult branch. Cobra cultist sidekicks are counted only when the band
     * has no leader. Other sidekicks count when unlinked, or linked with the add-to-rank-count
     * flag.
     */
    private static int getNumberOfSideKicksForCults(ArrayList<com.cyvilix.domain.models.Character> band) {
        boolean allowLeaders = !LeaderProcessor.isThereALeader(band);
        ArrayList<com.cyvilix.domain.models.Character> potentialSidekicks = new ArrayList<>();
        // Snapshot of the band used for the link checks inside the lambda.
        ArrayList<com.cyvilix.domain.models.Character> charactersChecking = (ArrayList<com.cyvilix.domain.models.Character>) band.clone();
        band.forEach((c) -> {
            if (isASideKick(c) && (!CharacterProcessor.CharacterIsCurrentlyLinked(c, charactersChecking) || (CharacterProcessor.CharacterIsCurrentlyLinked(c, charactersChecking) && c.isAdds_to_rank_count())) && ((allowLeaders && TraitProcessor.HasRule(c.getTraits(), BatmanConstants.TRAIT_ID_COBRA_CULTIST)) || !TraitProcessor.HasRule(c.getTraits(), BatmanConstants.TRAIT_ID_COBRA_CULTIST))) potentialSidekicks.add(c);
        });
        return potentialSidekicks.size();
    }

    public static long getNumberOfSideKicks(ArrayList<com.cyvilix.domain.models.Character> band) {
        // Example: a band with one unlinked sidekick and one linked sidekick lacking the
        // add-to-rank-count flag returns 1.
        ArrayList<com.cyvilix.domain.models.Character> charactersChecking = (ArrayList<com.cyvilix.domain.models.Character>) band.clone();
        return band.stream().filter((character) -> isASideKick(character) && (!CharacterProcessor.CharacterIsCurrentlyLinked(character, charactersChecking) || (CharacterProcessor.CharacterIsCurrentlyLinked(character, charactersChecking) && character.isAdds_to_rank_count()))).count();
    }

    /**
     * Null never counts; any sidekick rank among several ranks does.
     */
    public static boolean isASideKick(com.cyvilix.domain.models.Character character) {
        if (character == null) {
            return false;
        } else {
            return Arrays.stream(character.getRank_ids()).anyMatch(rankId -> rankId == BatmanConstants.SIDEKICK_RANK_ID);
        }
    }

    /**
     * Used for non-cult bands once sidekicks are full; it edits the candidate list in place and
     * returns it.
     */
    private static ArrayList<Object> filterOutAllSidekicks(ArrayList<Object> characters, Band band) {

        for (Iterator<Object> iterator = characters.iterator(); iterator.hasNext();) {
            Object o = iterator.next();
            if (o instanceof com.cyvilix.domain.models.Character) {
                com.cyvilix.domain.models.Character character = (com.cyvilix.domain.models.Character) o;
                if (!isASideKick(character)) continue;
                // A sidekick-only candidate is removed. The exception is a band with
                // TWO_FACE_AFFILIATION_ID, where candidates passing
                // TraitProcessor.meetsDuoConditions stay.
                if (character.getRank_ids().length == 1) {
                    if (band.getAffiliationId() == BatmanConstants.TWO_FACE_AFFILIATION_ID) {
                        if (!TraitProcessor.meetsDuoConditions(character, band)) {
                            iterator.remove();
                        }
                    } else {
                        iterator.remove();
                    }
                } else {
                    // A multi-rank candidate keeps its place with the sidekick rank removed.
                    // Replacing with set is not a structural change, so the iterator remains
                    // valid.
                    int sidekickIndex = characters.indexOf(character);
                    characters.set(sidekickIndex, CharacterProcessor.removeRankId((character), BatmanConstants.SIDEKICK_RANK_ID));
                }
            }
        }

        return characters;
    }
}
