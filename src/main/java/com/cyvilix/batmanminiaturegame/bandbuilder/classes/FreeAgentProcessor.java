/*
 * Limits how many free agents a band may hold and trims the candidate list shown for adding
 * characters to match. processFreeAgents counts the band's free agents, with a separate count for
 * the cult affiliation, and only when there is at least one calls removeExcessOfFreeAgents. That
 * method works out how many free agent categories are allowed and removes excess free agents from
 * the band's own character list. It then recounts, and once the band is at its limit it removes
 * candidates or strips their free agent rank. Link checks use a clone of the band list taken
 * before any removal, so they see the band as it was.
 */
package com.cyvilix.batmanminiaturegame.bandbuilder.classes;

import com.cyvilix.batmanminiaturegame.common.BatmanConstants;
import com.cyvilix.domain.models.Band;
import com.cyvilix.domain.models.Character;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

public class FreeAgentProcessor {
    /**
     * listOfAllCharactersInTheBand feeds only the count. The trimming works on
     * band.getCharacters(), which is changed in place, and on characterArrayList, which is
     * returned.
     */
    public static ArrayList<Object> processFreeAgents(ArrayList<Character> listOfAllCharactersInTheBand, ArrayList<Object> characterArrayList, Band band) {

        int numbersOfFreeAgentsInTheBand;
        // The two branches differ only in how free agents are counted; a count of zero returns the
        // candidate list untouched.
        if (band.getAffiliationId() != BatmanConstants.CULT_AFFILIATION_ID) {
            numbersOfFreeAgentsInTheBand = getNumberOfFreeAgents(listOfAllCharactersInTheBand);

            if(numbersOfFreeAgentsInTheBand > 0) {
                characterArrayList = removeExcessOfFreeAgents(numbersOfFreeAgentsInTheBand, band.getCharacters(), characterArrayList, band);
            }
        } else {
            numbersOfFreeAgentsInTheBand = getNumberOfFreeAgentsForCults(listOfAllCharactersInTheBand);
            if (numbersOfFreeAgentsInTheBand > 0) {
                characterArrayList = removeExcessOfFreeAgents(numbersOfFreeAgentsInTheBand, band.getCharacters(), characterArrayList, band);
            }
        }

        return characterArrayList;
    }

    /**
     * numbersOfFreeAgentsInTheBand is decremented as band members are marked, so marking stops
     * once the band fits its categories.
     */
    private static ArrayList<Object> removeExcessOfFreeAgents(int numbersOfFreeAgentsInTheBand, ArrayList<Character> listOfAllCharactersInTheBand, ArrayList<Object> characterArrayList, Band band) {
        int catogoriesOfFreeAgentsAvailable = getFreeAgentsMaximumBase(band.getMaxReputation());
        int duobonus = TraitProcessor.GetDuoBonus(listOfAllCharactersInTheBand);
        // Shallow copy taken before any removal. Every link test below uses it, so removing a
        // character does not change whether its partners look linked.
        ArrayList<Character> listOfAllCharactersInTheBandClone = (ArrayList<Character>) listOfAllCharactersInTheBand.clone();
        ArrayList<Integer> freeAgentsToRemove = new ArrayList<>();

        if(duobonus == BatmanConstants.FREE_AGENT_RANK_ID) {//if we have a duo bonus, we add one more catogory of free agents
            catogoriesOfFreeAgentsAvailable++;
        }

        // every character with trait 57 that is not linked or doesn't share its profile adds one more category
        for (Character character : listOfAllCharactersInTheBand) {
            if (TraitProcessor.HasRule(character.getTraits(), BatmanConstants.TRAIT_ID_CHARISMATIC)) {
                if (!CharacterProcessor.CharacterIsCurrentlyLinked(character, listOfAllCharactersInTheBandClone) ||
                    (CharacterProcessor.CharacterIsCurrentlyLinked(character, listOfAllCharactersInTheBandClone) && !character.isShares_profile_in_game())) {
                    catogoriesOfFreeAgentsAvailable++;
                }

            }
        }

        // Marks free agents for removal in list order while the count still exceeds the
        // categories. Cobra cultists are never marked. Duo characters are marked only with no duo
        // partner in the band and no link; others only when unlinked. Example: 3 free agents and 2
        // categories mark just the first eligible one, after which 2 is no longer above 2.
        for (Character character: listOfAllCharactersInTheBand) {
            if (isFreeAgent(character) && !TraitProcessor.HasRule(character.getTraits(), BatmanConstants.TRAIT_ID_COBRA_CULTIST)) { // leader

                if (numbersOfFreeAgentsInTheBand > catogoriesOfFreeAgentsAvailable) {
                    if (TraitProcessor.HasRule(character.getTraits(), BatmanConstants.TRAIT_ID_DUO)) { // duo trait
                        if (TraitProcessor.GetOtherDuoCharacters(listOfAllCharactersInTheBand, character).size() == 0) {
                            if (!CharacterProcessor.CharacterIsCurrentlyLinked(character, listOfAllCharactersInTheBandClone)) {
                                freeAgentsToRemove.add(character.getId());
                                numbersOfFreeAgentsInTheBand--;
                            }
                        }
                    } else {
                        if (CharacterProcessor.CharacterIsCurrentlyLinked(character, listOfAllCharactersInTheBandClone)) {
                            continue;
                        }
                        freeAgentsToRemove.add(character.getId());
                        numbersOfFreeAgentsInTheBand--;
                    }
                }
            }
        }

        for(Iterator<Character> iterator = listOfAllCharactersInTheBand.iterator(); iterator.hasNext();) {
            Character character = iterator.next();


            // A marked character is removed when it is unlinked, or linked but allowed to be taken
            // individually; other marked ones stay in the band.
            if (freeAgentsToRemove.stream().anyMatch(id -> id == character.getId())) {
                if (!CharacterProcessor.CharacterIsCurrentlyLinked(character, listOfAllCharactersInTheBandClone) ||
                (CharacterProcessor.CharacterIsCurrentlyLinked(character, listOfAllCharactersInTheBandClone) && character.isCan_be_taken_individually())) {
                    iterator.remove();
                }
            }

        }
        //now we do the same thing for the list
        freeAgentsToRemove.clear();

        // Checked after the removals above, so it reflects the trimmed band.
        boolean isThereALeader = LeaderProcessor.isThereALeader(listOfAllCharactersInTheBand);

        // Recount after removals: every character with rank 3, with linked ones counted only if
        // they add to the rank count, and trait 683 skipped for affiliation 8 with a leader.
        int numberOfFreeAgentsInTheList = (int) listOfAllCharactersInTheBand.stream().filter(character ->
                (Arrays.stream(character.getRank_ids()).anyMatch(rankId -> rankId == BatmanConstants.FREE_AGENT_RANK_ID)) &&
                !(band.getAffiliationId() == BatmanConstants.CULT_AFFILIATION_ID && isThereALeader && TraitProcessor.HasRule(character.getTraits(), BatmanConstants.TRAIT_ID_COBRA_CULTIST)) &&
                ((!CharacterProcessor.CharacterIsCurrentlyLinked(character, listOfAllCharactersInTheBandClone)) ||
                (CharacterProcessor.CharacterIsCurrentlyLinked(character, listOfAllCharactersInTheBandClone) && character.isAdds_to_rank_count()))
        ).count();

        // Candidates are pruned once the recount reaches the limit (>=, unlike the > used on the
        // band), because adding one more would exceed it. Example: 2 categories and 2 counted free
        // agents block further free agents; 1 counted leaves candidates alone.
        for(Iterator<Object> iterator = characterArrayList.iterator(); iterator.hasNext();) {
            Object o = iterator.next();

            if (o instanceof Character) {
                Character character = (Character) o;

                // With a leader present, cobra cultists and charismatic candidates are never
                // pruned; without one, neither trait exempts a candidate.
                if (isThereALeader) {
                    // A duo candidate survives here if a duo partner is already in the band.
                    if (character.getRank_ids().length == 1 ) { //is only a freeagent

                        if (Arrays.stream(character.getRank_ids()).anyMatch(rankId -> rankId == BatmanConstants.FREE_AGENT_RANK_ID)) {
                             if (!TraitProcessor.HasRule(character.getTraits(), BatmanConstants.TRAIT_ID_COBRA_CULTIST)) { //not a leader
                                 if (!TraitProcessor.HasRule(character.getTraits(), BatmanConstants.TRAIT_ID_CHARISMATIC)) {
                                     if (numberOfFreeAgentsInTheList >= catogoriesOfFreeAgentsAvailable) {
                                         if (TraitProcessor.HasRule(character.getTraits(), BatmanConstants.TRAIT_ID_DUO)) { //duo
                                             if (TraitProcessor.GetOtherDuoCharacters(listOfAllCharactersInTheBand, character).size() == 0) {
                                                 iterator.remove();
                                             }
                                         } else {
                                             iterator.remove();
                                         }
                                     }
                                 }
                             }
                        }
                    } else { //is a free agent and has another rank too
                         // A candidate with other ranks stays, but its slot is filled with what
                         // removeRankId returns for the free agent rank. set replaces in place
                         // without a structural change, so the running iterator stays valid.
                         if (Arrays.stream(character.getRank_ids()).anyMatch(rankId -> rankId == BatmanConstants.FREE_AGENT_RANK_ID)) {
                             if (!TraitProcessor.HasRule(character.getTraits(), BatmanConstants.TRAIT_ID_COBRA_CULTIST)) { //not a leader
                                 if (!TraitProcessor.HasRule(character.getTraits(), BatmanConstants.TRAIT_ID_CHARISMATIC)) {
                                     if (numberOfFreeAgentsInTheList >= catogoriesOfFreeAgentsAvailable) {
                                         if (TraitProcessor.HasRule(character.getTraits(), BatmanConstants.TRAIT_ID_DUO)) {
                                             if (TraitProcessor.GetOtherDuoCharacters(listOfAllCharactersInTheBand, character).size() == 0) {
                                                 if (Arrays.stream(character.getRank_ids()).anyMatch(rankId -> rankId == BatmanConstants.FREE_AGENT_RANK_ID)) {
                                                     characterArrayList.set(characterArrayList.indexOf(character), CharacterProcessor.removeRankId(character, BatmanConstants.FREE_AGENT_RANK_ID));
                                                 }

                                             }
                                         } else {
                                             //remove the free agent rank
                                             if (Arrays.stream(character.getRank_ids()).anyMatch(rankId -> rankId == BatmanConstants.FREE_AGENT_RANK_ID)) {
                                                 characterArrayList.set(characterArrayList.indexOf(character), CharacterProcessor.removeRankId(character, BatmanConstants.FREE_AGENT_RANK_ID));
                                             }
                                         }
                                     }
                                 }
                             }
                         }
                    }
                } else {
                    // Without a leader, the same remove-or-strip choice applies to any candidate
                    // holding the free agent rank, decided by whether it has one rank or several.
                    if (Arrays.stream(character.getRank_ids()).anyMatch(rankId -> rankId == BatmanConstants.FREE_AGENT_RANK_ID)) {
                        if (numberOfFreeAgentsInTheList >= catogoriesOfFreeAgentsAvailable) {
                            if (character.getRank_ids().length == 1) {
                                if (TraitProcessor.HasRule(character.getTraits(), BatmanConstants.TRAIT_ID_DUO)) {
                                    if (TraitProcessor.GetOtherDuoCharacters(listOfAllCharactersInTheBand, character).size() == 0) {
                                        iterator.remove();
                                    }
                                } else {
                                    iterator.remove();
                                }
                            } else {
                                if (TraitProcessor.HasRule(character.getTraits(), BatmanConstants.TRAIT_ID_DUO)) {
                                    if (TraitProcessor.GetOtherDuoCharacters(listOfAllCharactersInTheBand, character).size() == 0) {
                                        if (Arrays.stream(character.getRank_ids()).anyMatch(rankId -> rankId == BatmanConstants.FREE_AGENT_RANK_ID)) {
                                            characterArrayList.set(characterArrayList.indexOf(character), CharacterProcessor.removeRankId(character, BatmanConstants.FREE_AGENT_RANK_ID));
                                        }
                                    }
                                } else {
                                    if (Arrays.stream(character.getRank_ids()).anyMatch(rankId -> rankId == BatmanConstants.FREE_AGENT_RANK_ID)) {
                                        characterArrayList.set(characterArrayList.indexOf(character), CharacterProcessor.removeRankId(character, BatmanConstants.FREE_AGENT_RANK_ID));
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        return characterArrayList;
    }

    /**
     * Counts free agents that are unlinked, or linked and flagged as adding to the rank count.
     */
    private static int getNumberOfFreeAgents(ArrayList<Character> listOfAllCharactersInTheBand) {
        ArrayList<Character> listOfAllCharactersInTheBandClone = (ArrayList<Character>) listOfAllCharactersInTheBand.clone();
        return (int) listOfAllCharactersInTheBand.stream().filter(character ->
                (isFreeAgent(character)) && ((!CharacterProcessor.CharacterIsCurrentlyLinked(character, listOfAllCharactersInTheBandClone)) ||
                (CharacterProcessor.CharacterIsCurrentlyLinked(character, listOfAllCharactersInTheBandClone) && character.isAdds_to_rank_count()))).count();
    }

    /**
     * Same count as getNumberOfFreeAgents, except that cobra cultists are left out when the band
     * has a leader.
     */
    private static int getNumberOfFreeAgentsForCults(ArrayList<Character> listOfAllCharactersInTheBand) {
        ArrayList<Character> listOfAllCharactersInTheBandClone = (ArrayList<Character>) listOfAllCharactersInTheBand.clone();
        boolean isThereALeader = LeaderProcessor.isThereALeader(listOfAllCharactersInTheBand);
        int counter = 0;
        for (Character character : listOfAllCharactersInTheBand) {
            if (isFreeAgent(character)) {
                if (!CharacterProcessor.CharacterIsCurrentlyLinked(character, listOfAllCharactersInTheBandClone) ||
                    (CharacterProcessor.CharacterIsCurrentlyLinked(character, listOfAllCharactersInTheBandClone) && character.isAdds_to_rank_count())) {
                    if (isThereALeader) {
                        if (!TraitProcessor.HasRule(character.getTraits(), BatmanConstants.TRAIT_ID_COBRA_CULTIST)) { //leader
                            counter++;
                        }
                    } else {
                        counter++;
                    }
                }
            }
        }

        return counter;
    }

    /**
     * Starts from the base categories, adds one per charismatic character and subtracts one per
     * qualifying free agent. A free agent qualifies when free agent is its first rank and it has
     * no links or adds to the rank count. Only index 0 of the rank ids is checked. Example: base
     * 2, one charismatic and 4 such free agents give 2 + 1 - 4 = -1.
     */
    private static int calculateFreeAgentsAvailableSlots(ArrayList<Character> listOfAllCharactersInTheBand, Band band) {
        int slots = getFreeAgentsMaximumBase(band.getMaxReputation());
        for (Character character : listOfAllCharactersInTheBand) {
            if (TraitProcessor.isCharismatic(character)) {
                slots++;
            }


            if (character.getRank_ids().length > 0 ) {
                if (character.getRank_ids()[0] == BatmanConstants.FREE_AGENT_RANK_ID) {
                    if (character.getLinked_to_characters().length == 0 || character.isAdds_to_rank_count()) {
                        slots--;
                    }
                }
            }
        }

        return slots;
    }

    /**
     * Integer division truncates toward zero. Example: 300 above the base gives 300 / 150 + 1 = 3.
     * At 100 below, -100 / 150 truncates to 0, so the result is still 1; at 200 below it is -1 + 1
     * = 0.
     */
    private static int getFreeAgentsMaximumBase(int maxReputation) {
        return ((maxReputation - BatmanConstants.FREE_AGENTS_BAND_REPUTATION_BASE) / 150) + 1; //1 with 350 reputation, 2 with 500 reputation and so on
    }

    /**
     * Removes single-rank, non-charismatic free agents from the candidate list and strips the free
     * agent rank from multi-rank ones, with no count check.
     */
    private static ArrayList<Object> filterOutFreeAgents(ArrayList<Object> characterArrayList) {
        for(Iterator<Object> iterator = characterArrayList.iterator(); iterator.hasNext();) {
            Object o = iterator.next();
            if (o instanceof Character) {
                Character c = (Character) o;
                if (isFreeAgent(c) && !TraitProcessor.isCharismatic(c)) {
                    if(c.getRank_ids().length == 1) {
                        iterator.remove();
                    } else {
                        Character characterWithoutFreeAgentRank = CharacterProcessor.removeRankId(c, BatmanConstants.FREE_AGENT_RANK_ID);
                        characterArrayList.set(characterArrayList.indexOf(o), characterWithoutFreeAgentRank);
                    }
                }
            }
        }
        return characterArrayList;
    }

    /**
     * Null gives false; otherwise true when any rank id, in any position, is the free agent rank.
     */
    public static boolean isFreeAgent(Character character) {
        if (character == null) {
            return false;
        }
        return Arrays.stream(character.getRank_ids()).anyMatch(rankId -> rankId == BatmanConstants.FREE_AGENT_RANK_ID);
    }

    /**
     * A null entry counts as not a free agent; an empty list gives false.
     */
    public static boolean isThereAFreeAgent(ArrayList<Character> listOfCharacters) {
        return listOfCharacters.stream().anyMatch(character -> isFreeAgent(character));
    }

    /**
     * Clears the band list first, then the candidate list. Each removes characters whose first
     * rank is free agent and that do not belong to Soldiers of Fortune.
     */
    public static void removeAllFreeAgentsThatAreNotSoldiersOfFortune(ArrayList<Character> arrayListOfCharactersInTheBand, ArrayList<Object> characterArrayList) {
        removeFreeAgentsThatAreNotsoldiersOfFortuneFromBand(arrayListOfCharactersInTheBand);
        removeFreeAgentsThatAreNotsoldiersOfFortuneFromList(characterArrayList);
    }

    private static void removeFreeAgentsThatAreNotsoldiersOfFortuneFromList(ArrayList<Object> characterArrayList) {
        for(Iterator<Object> iterator = characterArrayList.iterator(); iterator.hasNext();) {
            Object o = iterator.next();
            if (o instanceof Character) {
                Character character = (Character) o;
                // Only the first rank id is inspected, so each character needs at least one rank
                // id. A character whose free agent rank is not first is kept.
                if (character.getRank_ids()[0] == BatmanConstants.FREE_AGENT_RANK_ID) { // free agent
                    if (!AffiliationProcessor.doesCharacterBelongToAffiliation(BatmanConstants.SOLDIERS_OF_FORTUNE_AFFILIATION_ID, character)) { // not soldiers of fortune
                        iterator.remove();
                    }
                }
            }
        }
    }

    private static void removeFreeAgentsThatAreNotsoldiersOfFortuneFromBand(ArrayList<Character> arrayListOfCharactersInTheBand) {
        for(Iterator<Character> iterator = arrayListOfCharactersInTheBand.iterator(); iterator.hasNext();) {
            Character character = iterator.next();
            // Same first-rank test as the candidate-list version, applied to the band's own
            // characters.
            if (character.getRank_ids()[0] == BatmanConstants.FREE_AGENT_RANK_ID) { // free agent
                if (!AffiliationProcessor.doesCharacterBelongToAffiliation(BatmanConstants.SOLDIERS_OF_FORTUNE_AFFILIATION_ID, character)) { // not soldiers of fortune
                    iterator.remove();
                }
            }
        }
    }
}
