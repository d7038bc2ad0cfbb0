/*
 * Applies trait-driven band-building rules for a miniature game's band builder by reading each
 * Character's list of CharacterTrait entries, matched by trait id and sometimes by the exact
 * alternate-name text. The query methods return flags, counts or funding increments. The process
 * and check methods prune or change two collections in place: the Band's character list, and a
 * mixed candidate list in which only Character instances are examined and other objects are left
 * where they are. Most of them return the same copyList reference they were given, so callers can
 * chain them. Because several rules read the band's current members, the order in which callers
 * run them changes the outcome.
 */
package com.cyvilix.batmanminiaturegame.bandbuilder.classes;

import android.util.Log;

import com.cyvilix.batmanminiaturegame.common.BatmanConstants;
import com.cyvilix.domain.models.Band;
import com.cyvilix.domain.models.Character;
import com.cyvilix.domain.models.CharacterAffiliation;
import com.cyvilix.domain.models.CharacterTrait;
import com.cyvilix.domain.models.Trait;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Optional;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Holds no state: every member is static and works only on the arguments passed in.
 */
public class TraitProcessor {

    /**
     * Returns true when at least one trait carries the charismatic id. An empty trait list gives
     * false.
     */
    public static boolean isCharismatic(Character character) {
        final ArrayList<CharacterTrait> traits = character.getTraits();

        final Optional<CharacterTrait> findingCharismatic = traits.stream()
                .filter(trait -> trait.getTrait_id() == BatmanConstants.TRAIT_ID_CHARISMATIC).findFirst();

        return findingCharismatic.isPresent();
    }

    /**
     * Counts characters, not traits, because isMillionaire is a yes/no test per character. A
     * character holding the trait twice adds 1, and an empty list gives 0.
     */
    public static int getNumberOfMillionaires(ArrayList<Character> characters) {
        int result = 0;

        for (Character character: characters)
            if (isMillionaire(character))
                result++;

        return result;
    }

    private static boolean isMillionaire(Character character) {
        final ArrayList<CharacterTrait> traits = character.getTraits();

        final Optional<CharacterTrait> findingRule = traits.stream()
                .filter(trait -> trait.getTrait_id() == BatmanConstants.TRAIT_ID_MILLIONAIRE).findFirst();

        return findingRule.isPresent();
    }

    /**
     * Returns the constant as soon as the first boss with the trait is found, so a second
     * qualifying boss adds nothing more. Non-boss carriers are ignored, and no match gives 0.
     */
    public static int getLordOfBussinessFundingIncrement(ArrayList<Character> characters) {
        for (Character character: characters)
            if (character.isBoss() && isLordOfBussiness(character))
                return BatmanConstants.LORD_OF_BUSSINESS_FUNDING_INCREMENT;

        return 0;
    }

    private static boolean isLordOfBussiness(Character character) {
        final ArrayList<CharacterTrait> traits = character.getTraits();

        final Optional<CharacterTrait> findingRule = traits.stream()
                .filter(trait -> trait.getTrait_id() == BatmanConstants.TRAIT_ID_LORD_OF_BUSSINESS).findFirst();

        return findingRule.isPresent();
    }

    /**
     * Works like the Lord of Business increment: only a boss counts, the increment is granted at
     * most once, and the result is 0 otherwise.
     */
    public static int getDirtyMoneyFundingIncrement(ArrayList<Character> characters) {
        for (Character character: characters)
            if (character.isBoss() && hasTraitDirtyMoney(character))
                return BatmanConstants.DIRTY_MONEY_FUNDING_INCREMENT;

        return 0;
    }

    private static boolean hasTraitDirtyMoney(Character character) {
        final ArrayList<CharacterTrait> traits = character.getTraits();

        final Optional<CharacterTrait> findingRule = traits.stream()
                .filter(trait -> trait.getTrait_id() == BatmanConstants.TRAIT_ID_DIRTY_MONEY).findFirst();

        return findingRule.isPresent();
    }

    /**
     * Counts characters holding the business agent trait, one per character however many times the
     * trait appears.
     */
    public static int getNumberOfBussinessAgents(ArrayList<Character> characters) {
        int result = 0;

        for (Character character: characters)
            if (isBussinessAgent(character))
                result++;

        return result;
    }

    private static boolean isBussinessAgent(Character character) {
        final ArrayList<CharacterTrait> traits = character.getTraits();

        final Optional<CharacterTrait> findingRule = traits.stream()
                .filter(trait -> trait.getTrait_id() == BatmanConstants.TRAIT_ID_BUSSINESS_AGENT).findFirst();

        return findingRule.isPresent();
    }


    /**
     * Counts characters holding the public resources trait, one per character. An empty list gives
     * 0.
     */
    public static int getNumberOfPublicResources(ArrayList<Character> characters) {
        int result = 0;

        for (Character character: characters)
            if (hasPublicResources(character))
                result++;

        return result;
    }

    private static boolean hasPublicResources(Character character) {
        final ArrayList<CharacterTrait> traits = character.getTraits();

        final Optional<CharacterTrait> findingRule = traits.stream()
                .filter(trait -> trait.getTrait_id() == BatmanConstants.TRAIT_ID_PUBLIC_RESOURCES).findFirst();

        return findingRule.isPresent();
    }

    /**
     * For each recruited character that has an aversion, removes from copyList every Character
     * whose alias or name contains the aversion text. Recruits are handled in order and all
     * removals add up. Only the first aversion trait of each recruit is used, because
     * hasAversionTo takes the first match.
     */
    public static ArrayList<Object> removeAversions(ArrayList<Character> recruitedCharacters,
                                                    ArrayList<Object> copyList) {
        for (Character character: recruitedCharacters) {

            final String aversion = hasAversionTo(character);

            // The empty-string guard matters: String.contains("") is true for every string, so
            // passing "" through would strip every Character from the list.
            if (aversion.length() > 0)
                removeEnemyFromList(aversion, copyList);
        }

        return copyList;
    }

    /**
     * Removes through the iterator, so deleting during traversal does not throw
     * ConcurrentModificationException. Non-Character entries are skipped and kept.
     */
    private static void removeEnemyFromList(String aversion, ArrayList<Object> copyList) {
        Iterator<Object> listIterator = copyList.iterator();
        while (listIterator.hasNext()) {
            Object objectOfTheList = listIterator.next();
            if (objectOfTheList instanceof  Character) {
                final Character character = (Character) objectOfTheList;

                // This is a case-sensitive substring test. An aversion text "Cat" also removes any
                // name or alias that merely contains "Cat". Alias and name must be non-null here.
                if (character.getAlias().contains(aversion) || character.getName().contains(aversion))
                    listIterator.remove();
            }
        }
    }

    /**
     * Strips the "Aversion " prefix and every parenthesis from the first aversion trait's
     * alternate name. For example, "Aversion (Joker)" becomes "Joker". Returns "" when the
     * character has no aversion trait.
     */
    private static String hasAversionTo(Character character) {
        final ArrayList<CharacterTrait> traits = character.getTraits();

        final Optional<CharacterTrait> findingRule = traits.stream()
                .filter(trait -> trait.getTrait_id() == BatmanConstants.TRAIT_ID_AVERSION).findFirst();

        if (findingRule.isPresent())
            return findingRule.get().getAlternate_name()
                    .replace("Aversion ", "").replace("(", "").replace(")", "");

        return "";
    }

    /**
     * Works in the opposite direction to removeAversions: a candidate is dropped when its own
     * aversion target is already in the band. Candidates without an aversion, and non-Character
     * entries, stay. The charactersFromTheList argument is not consulted.
     */
    public static ArrayList<Object> removePossibleAversions(Band band,
                                                            ArrayList<Character> charactersFromTheList,
                                                            ArrayList<Object> possibleCharacters) {
        Iterator<Object> listIterator = possibleCharacters.iterator();
        while (listIterator.hasNext()) {
            Object objectOfTheList = listIterator.next();
            if (objectOfTheList instanceof  Character) {
                final Character character = (Character) objectOfTheList;

                final String aversion = TraitProcessor.hasAversionTo(character);

                if (aversion.length() > 0) {
                    final boolean isAversionInTheBand =
                            CharacterProcessor.isHatedCharacterInBand(aversion, band);
                    if (isAversionInTheBand)
                        listIterator.remove();
                }
            }
        }

        return possibleCharacters;
    }


    /**
     * Acts only for a band whose affiliation id is BATMAN_AFFILIATION_ID. When
     * BATMAN_MODERN_AGE_CHARACTER_ID is absent from the band, THE_SIDEKICK_CHARACTER_ID is removed
     * from both the candidates and the band. Otherwise nothing changes.
     */
    public static ArrayList<Object> CheckTheSideKickRule(Band band, ArrayList<Object> copyList) {
        if (band.getAffiliationId() == BatmanConstants.BATMAN_AFFILIATION_ID) {
            if (!CharacterProcessor.isCharacterInBand(band.getCharacters(), BatmanConstants.BATMAN_MODERN_AGE_CHARACTER_ID)) {
                TraitProcessor.deleteSingleCharacterFromTheList(copyList, BatmanConstants.THE_SIDEKICK_CHARACTER_ID);
                TraitProcessor.deleteCharacterFromTheBand(band.getCharacters(), BatmanConstants.THE_SIDEKICK_CHARACTER_ID);
            }
        }
        return copyList;
    }

    /**
     * Removes every band entry with this id, so all duplicate copies of a repeatable character go
     * together.
     */
    public static void deleteCharacterFromTheBand(ArrayList<Character> characters, int id) {
        Iterator<Character> iterator = characters.iterator();
        while (iterator.hasNext()) {
            Character character = iterator.next();

            if (character.getId() == id)
                iterator.remove();
        }
    }

    /**
     * Removes every Character entry with this id, not only the first, because the loop keeps going
     * after a removal.
     */
    public static void deleteSingleCharacterFromTheList(ArrayList<Object> copyList, int id) {
        Iterator<Object> iterator = copyList.iterator();
        while (iterator.hasNext()) {
            Object characterObject = iterator.next();

            if (characterObject instanceof Character) {
                final Character charactersFromTheList = (Character) characterObject;

                if (charactersFromTheList.getId() == id) {
                    iterator.remove();
                }
            }
        }
    }

    /**
     * Works as a toggle on PROFESSOR_PYG_CHARACTER_ID being in the band: with it, dollotrons are
     * added through BandProcessor; without it, they are removed from both the band and the
     * candidate list.
     */
    public static ArrayList<Object> checkProfessorPyg(Band band, ArrayList<Object> copyList) {
        final boolean professor =
                CharacterProcessor.isCharacterInBand(band.getCharacters(), BatmanConstants.PROFESSOR_PYG_CHARACTER_ID);

        if (professor) {
            BandProcessor.addDollotronsToBand(copyList, band);
        } else {
            BandProcessor.removeDollotronsFromBand(band);
            BandProcessor.removeDollotronsFromList(copyList);
        }

        return copyList;
    }

    /**
     * Any one of the three ratcatcher ids being present is enough to offer rat swarms. The local
     * variable names do not change which ids are checked.
     */
    public static ArrayList<Object> checkRatCatcher(Band band, ArrayList<Object> copyList) {
        final boolean catwoman = CharacterProcessor.isCharacterInBand(band.getCharacters(), BatmanConstants.RATCATCHER_CHARACTER_ID);
        final boolean victorZsaz = CharacterProcessor.isCharacterInBand(band.getCharacters(), BatmanConstants.RATCATCHER_2_CHARACTER_ID);
        final boolean lordOfTheRats = CharacterProcessor.isCharacterInBand(band.getCharacters(), BatmanConstants.RATCATCHER_2_SS_CHARACTER_ID);

        if (catwoman || victorZsaz || lordOfTheRats) {
            BandProcessor.addRatSwarmToBand(copyList, band);
        } else {
            BandProcessor.removeRatSwarmFromBand(band);
            BandProcessor.removeRatSwarmFromList(copyList);
        }

        return copyList;
    }

    /**
     * Works as a toggle: cobra swarms are offered while any band member holds the void priest
     * trait, and are removed from band and list once none does.
     */
    public static ArrayList<Object> checkVoidPriest(Band band, ArrayList<Object> copyList) {
        if (TraitProcessor.isThereACharacterWithVoidPriest(band.getCharacters())) {
            BandProcessor.addCobraSwarmToBand(copyList, band);
        } else {
            BandProcessor.removeCobraSwarmFromBand(band);
            BandProcessor.removeCobraSwarmFromList(copyList);
        }
        return copyList;
    }

    /**
     * anyMatch stops at the first band member holding the trait. An empty band gives false.
     */
    private static boolean isThereACharacterWithVoidPriest(ArrayList<Character> characters) {
        return characters.stream().anyMatch(character -> HasRule(character.getTraits(), BatmanConstants.TRAIT_ID_VOID_PRIEST));
    }

    /**
     * Looks up the band member by the literal name "Bane" rather than by an id. When none matches,
     * every mercenary is removed from both the band and the candidates. When one matches, nothing
     * changes.
     */
    public static ArrayList<Object> processMercenaryRule(Band band, ArrayList<Object> copyList) {
        final boolean bane =
                CharacterProcessor.isCharacterInBand(band.getCharacters(), "Bane");

        if (!bane)
            removeMercenariesFromListAndBand(band, copyList);
        return copyList;
    }

    /**
     * Runs two separate passes, band first and then list, each removing through its own iterator.
     * Non-Character list entries are kept.
     */
    private static void removeMercenariesFromListAndBand(Band band, ArrayList<Object> copyList) {
        final Iterator<Character> bandIterator = band.getCharacters().iterator();
        while (bandIterator.hasNext()) {
            final Character characterFromTheBand = bandIterator.next();

            if (isAMercenary(characterFromTheBand.getTraits()))
                bandIterator.remove();
        }

        final Iterator<Object> listIterator = copyList.iterator();
        while (listIterator.hasNext()) {
            final Object character = listIterator.next();

            if (character instanceof Character)
                if (isAMercenary(((Character) character).getTraits()))
                    listIterator.remove();
        }
    }

    private static boolean isAMercenary(ArrayList<CharacterTrait> traits) {
        return traits.stream().anyMatch(trait -> trait.getTrait_id() == BatmanConstants.TRAIT_ID_MERCENARY);
    }

    /**
     * Allows the candidate in three cases: it is CHARACTER_SPICE_ID while CHARACTER_SUGAR_ID is in
     * the band; it is CHARACTER_SUGAR_ID while CHARACTER_SPICE_ID is in the band; or it is a
     * sidekick while both are in the band and the band has no leader. The local variable names
     * refer to those two id lookups.
     */
    public static boolean meetsDuoConditions(Character characterFromTheList, Band band) {
        final boolean batgirlOnTheBand =
                CharacterProcessor.isCharacterInBand(band.getCharacters(), BatmanConstants.CHARACTER_SUGAR_ID);
        final boolean nightwingOnTheBand =
                CharacterProcessor.isCharacterInBand(band.getCharacters(), BatmanConstants.CHARACTER_SPICE_ID);
        return ((characterFromTheList.getId() == BatmanConstants.CHARACTER_SPICE_ID && batgirlOnTheBand) ||
                (characterFromTheList.getId() == BatmanConstants.CHARACTER_SUGAR_ID && nightwingOnTheBand) ||
                (SideKickProcessor.isASideKick(characterFromTheList) && nightwingOnTheBand &&
                        batgirlOnTheBand && !LeaderProcessor.isThereALeader(band.getCharacters())));
    }

    /**
     * True only when both duo ids are in the given list. Either one missing, or an empty list,
     * gives false.
     */
    public static boolean bandHasBothDuoCharacters(ArrayList<Character> characters) {
        final boolean batgirlOnTheBand = CharacterProcessor.isCharacterInBand(characters, BatmanConstants.CHARACTER_SUGAR_ID);
        final boolean nightwingOnTheBand = CharacterProcessor.isCharacterInBand(characters, BatmanConstants.CHARACTER_SPICE_ID);

        return batgirlOnTheBand && nightwingOnTheBand;
    }

    /**
     * For each available character, takes its first duo trait, reads the text inside the first
     * bracket pair of that trait's alternate name, and keeps the character when the given
     * character's name or alias contains that text. For example, a duo trait "Duo (Robin)" puts
     * its holder in the result for a character named "Robin". The given character itself can
     * appear if its own duo text matches itself.
     */
    public static ArrayList<Character> GetOtherDuoCharacters(ArrayList<Character> availableCharacters, Character character) {
        ArrayList<Character> result = new ArrayList<>();

        for (Character characterFromAvailableList : availableCharacters) {
            final Optional<CharacterTrait> findingRule = characterFromAvailableList.getTraits().stream()
                    .filter(trait -> trait.getTrait_id() == BatmanConstants.TRAIT_ID_DUO).findFirst();

            if (findingRule.isPresent()) {
                final String alternateName = findingRule.get().getAlternate_name();
                final String characterName = GetValueInBrackets(alternateName);
                if (characterName != null && (character.getName().contains(characterName) || character.getAlias().contains(characterName)))
                    result.add(characterFromAvailableList);
            }
        }

        return result;
    }

    /**
     * Returns a rank id taken from the first duo pair that yields a non-zero value, or 0 when no
     * pair does. Later characters are skipped once rank_id is non-zero. When each partner has a
     * single rank, the higher rank id wins: ranks {3} and {5} give 5. Otherwise a shared bonus
     * rank is preferred, and failing that the current character's first rank.
     */
    public static int GetDuoBonus(ArrayList<Character> characters) {
        int rank_id = 0;

        // The order of this array sets the priority: the free agent rank is tried before the
        // sidekick rank.
        int[] ranks_bonus_rule = { BatmanConstants.FREE_AGENT_RANK_ID, BatmanConstants.SIDEKICK_RANK_ID };

        for (Character character: characters) {
            if (HasRule(character.getTraits(), BatmanConstants.TRAIT_ID_DUO)) {
                final ArrayList<Character> otherDuoCharacters = GetOtherDuoCharacters(characters, character);

                // The rank_id == 0 test keeps the first computed bonus. Only a pair whose result
                // is 0 lets a later duo character try again.
                if (otherDuoCharacters.size() > 0 && rank_id == 0) {
                    final Character firstCharacter = otherDuoCharacters.stream().findFirst().orElse(null);
                    if (firstCharacter != null) {
                        // When both hold at most one rank, the comparison picks the larger first
                        // rank id. Equal ids take the partner's, which is the same number.
                        if (firstCharacter.getRank_ids().length <= 1 && character.getRank_ids().length <= 1) {
                            if (firstCharacter.getRank_ids()[0] < character.getRank_ids()[0])
                                rank_id = character.getRank_ids()[0];
                            else
                                rank_id = firstCharacter.getRank_ids()[0];
                        } else {
                            rank_id = 0;
                            // Tries each bonus rank in turn. The rank_id == 0 term keeps the first
                            // rank held by both, so partners sharing both the free agent and
                            // sidekick ranks get the free agent rank.
                            for (int i = 0; i < 2; i++) {
                                int currentRank = ranks_bonus_rule[i];
                                if (Arrays.stream(character.getRank_ids()).anyMatch(ii->ii == currentRank) &&
                                        Arrays.stream(firstCharacter.getRank_ids()).anyMatch(ii->ii == currentRank) &&
                                        rank_id == 0)
                                    rank_id = currentRank;
                            }
                            // With no bonus rank in common, the result falls back to the current
                            // character's first rank id.
                            if (rank_id == 0)
                                rank_id = character.getRank_ids()[0];
                        }
                    }
                }
            }
        }

        return rank_id;
    }

    /**
     * Horde is checked first, so a character with both traits uses the horde cap. A minion cap
     * comes from the bracketed number, so "Minion (4)" allows four copies, and the constant is
     * used when the alternate name is null. That bracket text must parse as an integer or
     * Integer.parseInt throws. A character with neither trait gives false.
     */
    public static boolean CharacterCanBeAddedMoreTimes(Band band, Character character) {
        if (HasRule(character.getTraits(), BatmanConstants.TRAIT_ID_HORDE)) {
            return areThereMoreSlotsForCharacter(BatmanConstants.HORDE_TRAIT_MAX_NUM_OF_COPIES, character.getId(), band.getCharacters());
        }
        if (HasRule(character.getTraits(), BatmanConstants.TRAIT_ID_MINION)) {
            String alternateNameRule = GetAlternateNameRule(character.getTraits(), BatmanConstants.TRAIT_ID_MINION);
            int numberOfMinions = alternateNameRule != null ? Integer.parseInt(GetValueInBrackets(alternateNameRule)) : BatmanConstants.MINION_TRAIT_MAX_NUM_OF_COPIES;
            return areThereMoreSlotsForCharacter(numberOfMinions, character.getId(), band.getCharacters());
        }

        return false;
    }

    /**
     * Counts band entries with the same id and allows one more only while that count is below the
     * cap. With a cap of 3, two copies give true and three give false.
     */
    private static boolean areThereMoreSlotsForCharacter(int numberOfRepetitions, int characterId, ArrayList<Character> characters) {
        long count = characters.stream().filter(character -> character.getId() == characterId).count();
        return count < numberOfRepetitions;
    }

    /**
     * Matches on trait id alone, ignoring the alternate name. An empty trait list gives false.
     */
    public static boolean HasRule(ArrayList<CharacterTrait> traits, int traitId) {
        return traits.stream().anyMatch(trait -> trait.getTrait_id() == traitId);
    }

    /**
     * Requires the same trait id and an exactly equal, case-sensitive alternate name. A null
     * alternate name matches only a null argument.
     */
    public static boolean HasRule(ArrayList<CharacterTrait> traits, int traitId, String alternateName) {
        return traits.stream().anyMatch(trait ->
                trait.getTrait_id() == traitId &&
                        (trait.getAlternate_name() == null ? alternateName == null : trait.getAlternate_name().equals(alternateName))
        );
    }

    public static boolean CharacterHasHordeOrMinionRule(Character character) {
        return HasRule(character.getTraits(), BatmanConstants.TRAIT_ID_HORDE) ||
                HasRule(character.getTraits(), BatmanConstants.TRAIT_ID_MINION);
    }

    /**
     * Without any band member holding PENGUIN_CALLER_TRAIT_ID or HIDDEN_PENGUINS_TRAIT_ID, every
     * expendable-penguin character is removed from both the band and the list. Otherwise nothing
     * changes.
     */
    public static ArrayList<Object> ProcessExpendablePenguins(ArrayList<Object> copyList, Band band) {
        if (!isThereACharacterWithPenguinCallerInBand(band)) {
            DeleteAllCharactersWithTraitFromBand(band.getCharacters(), BatmanConstants.TRAIT_ID_EXPENDABLE_PENGUIN);
            DeleteAllCharactersWithTraitFromList(copyList, BatmanConstants.TRAIT_ID_EXPENDABLE_PENGUIN);
        }

        return copyList;
    }

    /**
     * Decides in three paths. With no absolute-power boss, a non-Batman affiliation and a corrupt
     * member, the band is capped and the list filtered. With no absolute-power boss otherwise,
     * foreign cops leave both the list and the band. With an absolute-power boss, non-Batman bands
     * lose only non-henchman cops from the list. The braceless inner if/else is one statement, so
     * the else further down pairs with the absolute-power test.
     */
    public static ArrayList<Object> ProcessCops(int reqAffiliationId, ArrayList<Character> charactersInBand, ArrayList<Object> copyList) {
        if (!isThereABossWithAbsolutePower(charactersInBand))
            if (reqAffiliationId != BatmanConstants.BATMAN_AFFILIATION_ID && isThereACorrupt(charactersInBand)) {
                // The count covers only cops without the corrupt trait, so corrupt cops are never
                // trimmed.
                final long numberOfCopsInBand = getNumberOfCopsInBand(charactersInBand);
                // Corrupt removes Cops from the Band and prevents other affiliations from getting access to Cops
                if (numberOfCopsInBand >= 3) {
                    // Trims the band to three non-corrupt cops: five become three after removing
                    // two. With exactly three, nothing is removed, but the list cleanup still
                    // runs.
                    removeCopsFromBand(charactersInBand,(int)numberOfCopsInBand - 3);
                    deleteAllCopsFromOtherAffiliations(reqAffiliationId, copyList, charactersInBand);
                }

                // Cops can't join for other affiliations as normal cops
                deleteNonHenchmanCopsFromOtherAffiliations(reqAffiliationId, copyList,charactersInBand);
            } else {
                // Cops are removed from Bands where Corrupt is not permitted and other affiliations don't get access to Cops
                deleteAllCopsFromOtherAffiliations(reqAffiliationId, copyList,charactersInBand);

                // The list pass runs before this band pass, so its all-cops check sees the band
                // before any removal made here.
                deleteAllCopsFromOtherAffiliationsFromBand(reqAffiliationId, charactersInBand);
            }
        else {
            // For a Batman-affiliation band with an absolute-power boss, neither collection
            // changes.
            if (reqAffiliationId != BatmanConstants.BATMAN_AFFILIATION_ID)
                // Only henchmen cops can join other affiliations' Bands
                deleteNonHenchmanCops(reqAffiliationId, copyList,charactersInBand);
        }

        return copyList;
    }

    /**
     * Does nothing when copsToRemove is zero or negative. When no non-corrupt cop remains,
     * character is null, and ArrayList.remove(null) removes nothing while the counter still counts
     * down, so the loop ends.
     */
    private static void removeCopsFromBand(ArrayList<Character> charactersInBand, int copsToRemove) {
        // Each pass removes one cop without trait 73. Only that one entry is removed, so other
        // copies with the same id stay.
        while (copsToRemove > 0) {
            // Look for cops that are not corrupt in order to remove them
            final Character character = charactersInBand.stream().filter(bandCharacter -> HasRule(bandCharacter.getTraits(), BatmanConstants.TRAIT_ID_COP) &&
                    !HasRule(bandCharacter.getTraits(), BatmanConstants.TRAIT_ID_CORRUPT)).findFirst().orElse(null);

            charactersInBand.remove(character);

            copsToRemove--;
        }
    }

    /**
     * Corrupt cops are left out of this count, which is what ProcessCops compares against three.
     */
    private static long getNumberOfCopsInBand(ArrayList<Character> charactersInBand) {
        final long copCount = charactersInBand.stream().filter(bandCharacter -> HasRule(bandCharacter.getTraits(), BatmanConstants.TRAIT_ID_COP) &&
                !HasRule(bandCharacter.getTraits(), BatmanConstants.TRAIT_ID_CORRUPT)).count();

        return copCount;
    }

    /**
     * Runs two rules. A plain cop of another affiliation, without the affinity or vocational
     * trait, is removed. A vocational character of another affiliation, when the band is not made
     * up only of cops, removes every vocational character from the band, including members of the
     * current affiliation. The all-cops test reads the live band, which may already have shrunk.
     */
    private static void deleteAllCopsFromOtherAffiliationsFromBand(int currentAffiliationID, ArrayList<Character> charactersInBand) {
        // Walks a copy: the trait 620 branch removes from the band through another iterator.
        for (final Character character : new ArrayList<>(charactersInBand)) {

            if (
                    (!AffiliationProcessor.doesCharacterBelongToAffiliation(currentAffiliationID, character) &&
                    HasRule(character.getTraits(), BatmanConstants.TRAIT_ID_COP) &&
                    !HasRule(character.getTraits(), BatmanConstants.TRAIT_ID_AFFINITY) &&
                    !HasRule(character.getTraits(), BatmanConstants.TRAIT_ID_VOCATIONAL))
            )
                charactersInBand.remove(character);
            else if (HasRule(character.getTraits(), BatmanConstants.TRAIT_ID_VOCATIONAL) &&
                    !doAllCharactersInBandHaveTrait(charactersInBand, BatmanConstants.TRAIT_ID_COP) &&
                    !AffiliationProcessor.doesCharacterBelongToAffiliation(currentAffiliationID, character))
                DeleteAllCharactersWithTraitFromBand(charactersInBand, BatmanConstants.TRAIT_ID_VOCATIONAL);
        }
    }

    /**
     * Applies to the candidate list. Plain foreign cops without the affinity or vocational trait
     * are dropped. Foreign vocational characters are always dropped for other affiliations; for
     * the Batman affiliation they are kept only while every band member is a cop.
     */
    private static void deleteAllCopsFromOtherAffiliations(int currentAffiliationID, ArrayList<Object> copyList, ArrayList<Character> charactersInBand) {
        final Iterator<Object> listIterator = copyList.iterator();
        while (listIterator.hasNext()) {
            final Object characterObject = listIterator.next();
            if (characterObject instanceof Character) {
                final Character character = (Character) characterObject;
                if (!AffiliationProcessor.doesCharacterBelongToAffiliation(currentAffiliationID, character) &&
                        HasRule(character.getTraits(), BatmanConstants.TRAIT_ID_COP) &&
                        !HasRule(character.getTraits(), BatmanConstants.TRAIT_ID_AFFINITY) &&
                        !HasRule(character.getTraits(), BatmanConstants.TRAIT_ID_VOCATIONAL))
                    listIterator.remove();
                else if (HasRule(character.getTraits(), BatmanConstants.TRAIT_ID_VOCATIONAL) &&
                        !AffiliationProcessor.doesCharacterBelongToAffiliation(currentAffiliationID, character)) {
                    if (currentAffiliationID == BatmanConstants.BATMAN_AFFILIATION_ID) {
                        // An empty band counts as all cops, because doAllCharactersInBandHaveTrait
                        // returns true on an empty list, so the candidate is kept.
                        if (!doAllCharactersInBandHaveTrait(charactersInBand, BatmanConstants.TRAIT_ID_COP)) {
                            listIterator.remove();
                        }
                    } else
                        listIterator.remove();
                }
            }
        }
    }

    /**
     * Matches deleteAllCopsFromOtherAffiliations except that a foreign cop holding
     * HENCHMAN_RANK_ID survives the first rule. Vocational characters follow the same all-cops
     * rule.
     */
    private static void deleteNonHenchmanCopsFromOtherAffiliations(int reqAffiliationId, ArrayList<Object> copyList, ArrayList<Character> charactersInBand) {
        // Now we need to delete the corps that are no henchmen
        final Iterator<Object> listIterator = copyList.iterator();
        while (listIterator.hasNext()) {
            final Object characterObject = listIterator.next();

            if (characterObject instanceof Character) {
                final Character character = (Character) characterObject;
                if (!AffiliationProcessor.doesCharacterBelongToAffiliation(reqAffiliationId, character) &&
                        HasRule(character.getTraits(), BatmanConstants.TRAIT_ID_COP) &&
                        Arrays.stream(character.getRank_ids()).noneMatch(ii->ii == BatmanConstants.HENCHMAN_RANK_ID) &&
                        !HasRule(character.getTraits(), BatmanConstants.TRAIT_ID_AFFINITY) &&
                        !HasRule(character.getTraits(), BatmanConstants.TRAIT_ID_VOCATIONAL))
                    listIterator.remove();
                else if (HasRule(character.getTraits(), BatmanConstants.TRAIT_ID_VOCATIONAL) &&
                        !AffiliationProcessor.doesCharacterBelongToAffiliation(reqAffiliationId, character)) {
                    if (reqAffiliationId == BatmanConstants.BATMAN_AFFILIATION_ID) {
                        if (!doAllCharactersInBandHaveTrait(charactersInBand, BatmanConstants.TRAIT_ID_COP)) {
                            listIterator.remove();
                        }
                    } else
                        listIterator.remove();
                }
            }
        }
    }

    /**
     * Plain cops without the henchman rank, affinity or vocational trait are dropped whatever
     * their affiliation. Vocational characters are dropped unless the band is a Batman-affiliation
     * band made up entirely of cops.
     */
    private static void deleteNonHenchmanCops(int reqAffiliationId, ArrayList<Object> copyList, ArrayList<Character> charactersInBand) {
        // Same rules as above, regardless of the character's affiliation
        final Iterator<Object> listIterator = copyList.iterator();
        while (listIterator.hasNext()) {
            final Object characterObject = listIterator.next();

            if (characterObject instanceof Character) {
                final Character character = (Character) characterObject;
                if (

                        HasRule(character.getTraits(), BatmanConstants.TRAIT_ID_COP) &&
                        Arrays.stream(character.getRank_ids()).noneMatch(ii->ii == BatmanConstants.HENCHMAN_RANK_ID) &&  //5- Henchman
                        !HasRule(character.getTraits(), BatmanConstants.TRAIT_ID_AFFINITY) &&
                        !HasRule(character.getTraits(), BatmanConstants.TRAIT_ID_VOCATIONAL))
                    listIterator.remove();
                else if (HasRule(character.getTraits(), BatmanConstants.TRAIT_ID_VOCATIONAL)) {
                    if (reqAffiliationId == BatmanConstants.BATMAN_AFFILIATION_ID) {
                        if (!doAllCharactersInBandHaveTrait(charactersInBand, BatmanConstants.TRAIT_ID_COP)) {
                            listIterator.remove();
                        }
                    } else
                        listIterator.remove();
                }
            }
        }
    }

    /**
     * Returns false at the first member lacking the trait. An empty band gives true.
     */
    private static boolean doAllCharactersInBandHaveTrait(ArrayList<Character> charactersInBand, int traitId) {
        for (Character character: charactersInBand) {
            if (!HasRule(character.getTraits(), traitId))
                return false;
        }
        return true;
    }

    /**
     * Keeps scanning after a hit, but the result is the same as a short-circuiting any-match: true
     * when at least one member holds the trait.
     */
    public static boolean doesACharacterInBandHaveTrait(ArrayList<Character> charactersInBand, int traitId) {
        boolean found = false;
        for (Character character: charactersInBand) {
            if (HasRule(character.getTraits(), traitId))
                found = true;
        }
        return found;
    }

    /**
     * Only a member that is a boss and also holds the absolute-power trait counts. A non-boss
     * holder does not.
     */
    private static boolean isThereABossWithAbsolutePower(ArrayList<Character> characters) {
        return characters.stream().anyMatch(
                character -> character.isBoss() &&
                        HasRule(character.getTraits(), BatmanConstants.TRAIT_ID_ABSOLUTE_POWER));
    }

    /**
     * Any member holding the corrupt trait counts, boss or not.
     */
    private static boolean isThereACorrupt(ArrayList<Character> characters) {
        return characters.stream().anyMatch(
                character -> HasRule(character.getTraits(), BatmanConstants.TRAIT_ID_CORRUPT));
    }

    /**
     * Either of the two penguin traits on any band member is enough.
     */
    private static boolean isThereACharacterWithPenguinCallerInBand(Band band) {
        return band.getCharacters().stream().anyMatch(
                character -> HasRule(character.getTraits(), BatmanConstants.PENGUIN_CALLER_TRAIT_ID) ||
                        HasRule(character.getTraits(), BatmanConstants.HIDDEN_PENGUINS_TRAIT_ID));
    }

    /**
     * Returns one base slot plus one per band character holding the iceberg trait. Two such
     * characters give 3, and none gives 1. Characters are counted, not traits.
     */
    public static int calculateSlotsOfBannedEquipment(Band band) {
        final long amountOfBans =
                band.getCharacters().stream()
                        .filter(character -> HasRule(character.getTraits(), BatmanConstants.TRAIT_ID_ICEBERG)).count();
        return (int) amountOfBans + 1;
    }

    /**
     * With CHARACTER_BANE_THE_BAT_ID in the band, and CHARACTER_THE_TALON_ID there too, free
     * agents that are not soldiers of fortune are removed through FreeAgentProcessor. Without
     * CHARACTER_BANE_THE_BAT_ID, CHARACTER_THE_TALON_ID is removed from both the band and the
     * list.
     */
    public static ArrayList<Object> processTheTalon(Band band, ArrayList<Object> copyList) {
        if (CharacterProcessor.isCharacterInBand(band.getCharacters(), BatmanConstants.CHARACTER_BANE_THE_BAT_ID)) {
            if (CharacterProcessor.isCharacterInBand(band.getCharacters(), BatmanConstants.CHARACTER_THE_TALON_ID)) {
                FreeAgentProcessor.removeAllFreeAgentsThatAreNotSoldiersOfFortune(band.getCharacters(), copyList);
            }
        } else {
            deleteCharacterFromTheBand(band.getCharacters(), BatmanConstants.CHARACTER_THE_TALON_ID);
            deleteSingleCharacterFromTheList(copyList, BatmanConstants.CHARACTER_THE_TALON_ID);
        }
        return copyList;
    }

    public static ArrayList<Object> processBirdsOfPreyBatmanAffinityRules(Band band, ArrayList<Object> copyList) {
        // The two checks are independent and can both fire. Each reads only the band and edits
        // only the candidate list.
        if (isThereACharacterWithBatmanAffiliationInTheBand(band.getCharacters())) {
            //The Birds of Prey may not have any characters with the Rival: Batman trait in their band
            removeAllCharactersFromListWithRivalsBatman(copyList);
        }

        if (isThereACharacterWithRivalsBatmanInTheBand(band.getCharacters())) {
            //You cannot add any characters with the Batman Affiliation
            removeAllCharactersFromListWithAffiliationBatman(copyList);
        }

        return copyList;
    }

    /**
     * Removes every candidate that AffiliationProcessor reports as belonging to the Batman
     * affiliation.
     */
    private static void removeAllCharactersFromListWithAffiliationBatman(ArrayList<Object> copyList) {
        final Iterator<Object> iterator = copyList.iterator();
        while (iterator.hasNext()) {
            final Object characterObject = iterator.next();

            if (characterObject instanceof Character) {
                final Character character = (Character) characterObject;

                if (AffiliationProcessor.doesCharacterBelongToAffiliation(BatmanConstants.BATMAN_AFFILIATION_ID, character))
                    iterator.remove();
            }
        }
    }

    /**
     * Removes every candidate that AffiliationProcessor reports as a rival of the Batman
     * affiliation.
     */
    private static void removeAllCharactersFromListWithRivalsBatman(ArrayList<Object> copyList) {
        final Iterator<Object> iterator = copyList.iterator();
        while (iterator.hasNext()) {
            final Object characterObject = iterator.next();

            if (characterObject instanceof Character) {
                final Character character = (Character) characterObject;

                if (AffiliationProcessor.IsCharacterRivalOfAffiliation(character, BatmanConstants.BATMAN_AFFILIATION_ID))
                    iterator.remove();
            }
        }
    }

    private static boolean isThereACharacterWithBatmanAffiliationInTheBand(ArrayList<Character> characters) {
        return characters.stream().anyMatch(character -> AffiliationProcessor.doesCharacterBelongToAffiliation(BatmanConstants.BATMAN_AFFILIATION_ID, character));
    }

    private static boolean isThereACharacterWithRivalsBatmanInTheBand(ArrayList<Character> characters) {
        return characters.stream().anyMatch(character -> AffiliationProcessor.IsCharacterRivalOfAffiliation(character, BatmanConstants.BATMAN_AFFILIATION_ID));
    }

    /**
     * Elite groups are collected from the candidate list, so a group present only in the band is
     * not examined. For a group with at least one band member and no matching elite boss, every
     * candidate carrying that group's text is removed. When more than one member is in the band,
     * the band is cut to one.
     */
    public static ArrayList<Object> processElites(Band band, ArrayList<Object> copyList) {
        final Set<String> elites = getEliteAlternateNames(copyList);

        for (String elite: elites) {
            final int numberOfCharacters = getNumberOfEliteCharactersInBand(band.getCharacters(), elite);
            if (numberOfCharacters > 0) {
                if (!isThereAnEliteBossInBand(band.getCharacters(), elite)) {
                    removeAllElitesFromList(copyList, elite);
                    if (numberOfCharacters > 1) {
                        removeExcessOfElitesFrom(band.getCharacters(), elite);
                    }
                }
            }
        }

        return copyList;
    }

    /**
     * The HashSet drops duplicate group texts. Its iteration order is unspecified, so groups are
     * processed in no fixed order.
     */
    private static Set<String> getEliteAlternateNames(ArrayList<Object> copyList) {
        final Set<String> elites = new HashSet<>();

        for (Object characterObject: copyList) {
            if (characterObject instanceof Character) {
                final Character character = (Character) characterObject;

                for (CharacterTrait trait: character.getTraits()) {
                    if (trait.getTrait_id() == BatmanConstants.TRAIT_ID_ELITE)
                        elites.add(trait.getAlternate_name());
                }
            }
        }

        return elites;
    }

    /**
     * The count is recomputed before each step because removals change it. With three matching
     * members A, B and C in that order, A is removed at count 3 and B at count 2, while C is kept
     * at count 1, so the last matching entry in list order remains.
     */
    private static void removeExcessOfElitesFrom(ArrayList<Character> characters, String eliteRuleDescription) {
        Iterator<Character> iterator = characters.iterator();
        Character character;

        while (iterator.hasNext()) {
            int amountInBand = getNumberOfEliteCharactersInBand(characters, eliteRuleDescription);

            character = iterator.next();

            if (amountInBand > 1 && character.getTraits().stream().anyMatch(trait -> trait.getTrait_id() == BatmanConstants.TRAIT_ID_ELITE &&
                    eliteRuleDescription.equals(trait.getAlternate_name())))
                iterator.remove();
        }
    }

    /**
     * Matching uses HasTraitAlternateName, which compares the text on any trait id, so any trait
     * with the same alternate name causes removal. Each removal writes a debug log line.
     */
    private static void removeAllElitesFromList(ArrayList<Object> copyList, String eliteRuleDescription) {
        final Iterator<Object> iterator = copyList.iterator();

        while (iterator.hasNext()) {
            final Object characterObject = iterator.next();
            if (characterObject instanceof Character) {
                final Character character = (Character) characterObject;
                if (HasTraitAlternateName(character.getTraits(), eliteRuleDescription)) {
                    Log.d("WALKIRIA", "REMOVING: " + character.getAlias() + " - " + eliteRuleDescription);
                    iterator.remove();
                }
            }
        }
    }

    /**
     * Null alternate names never match, so a null group text removes nothing here.
     */
    private static boolean HasTraitAlternateName(ArrayList<CharacterTrait> traits, String eliteRuleDescription) {
        return traits.stream().anyMatch(trait -> trait.getAlternate_name() != null
                && trait.getAlternate_name().equals(eliteRuleDescription));
    }

    /**
     * Builds the boss text by inserting "Boss " before every "(": "Elite (Cops)" becomes "Elite
     * Boss (Cops)". Only traits with the elite boss id and exactly that text count.
     */
    private static boolean isThereAnEliteBossInBand(ArrayList<Character> characters, String eliteRuleDescription) {
        final String eliteBossDescription = eliteRuleDescription.replace("(", "Boss (");

        return characters.stream().anyMatch(character ->
                character.getTraits().stream().anyMatch(trait ->
                        trait.getTrait_id() == BatmanConstants.TRAIT_ID_ELITE_BOSS &&
                                trait.getAlternate_name().equals(eliteBossDescription)
                )
        );
    }

    /**
     * Counts band characters, not traits, that hold an elite trait with exactly this alternate
     * name.
     */
    private static int getNumberOfEliteCharactersInBand(ArrayList<Character> bandCharacters, String alternateTraitText) {
        return (int) bandCharacters.stream()
                .filter(
                        character -> character.getTraits().stream().anyMatch(
                                trait -> trait.getTrait_id() == BatmanConstants.TRAIT_ID_ELITE &&
                                        trait.getAlternate_name().equals(alternateTraitText)
                        )
                ).count();
    }

    /**
     * Returns the first matching trait's alternate name, which may itself be null. Returns null
     * when the trait is absent. The HasRule check means the orElse(null) fallback is never taken.
     */
    public static String GetAlternateNameRule(ArrayList<CharacterTrait> traits, int traitId) {
        if (HasRule(traits, traitId)) {
            CharacterTrait trait = traits.stream().filter(t -> t.getTrait_id() == traitId).findFirst().orElse(null);
            return trait.getAlternate_name();
        }
        else
            return null;
    }

    /**
     * Returns the text between the first "(" and the first ")": "Teamwork (1) (All)" gives "1",
     * and "()" gives "". Returns null when either bracket is missing.
     */
    public static String GetValueInBrackets(String test) {
        if (test.contains("(") && test.contains(")"))
            return test.substring(test.indexOf("(") + 1, test.indexOf(")"));

        return null;
    }

    /**
     * Adds each trait only when no trait with that id exists, so an existing Teamwork-All trait
     * under another alternate name blocks the new one. The list is then sorted by ascending trait
     * id and stored back.
     */
    public static void putTraitsBatFamily(Character character) {
        final ArrayList<CharacterTrait> traits = character.getTraits();
        if (!HasRule(character.getTraits(), BatmanConstants.BOY_WONDER_TRAIT)) {
            final CharacterTrait newTraitBatFamily = new CharacterTrait(BatmanConstants.BOY_WONDER_TRAIT);
            traits.add(newTraitBatFamily);
        }

        if (!HasRule(character.getTraits(), BatmanConstants.TEAM_WORK_ALL_TRAIT)) {
            final CharacterTrait newTeamwork = new CharacterTrait(BatmanConstants.TEAM_WORK_ALL_TRAIT, "Teamwork (1) (All)");
            traits.add(newTeamwork);
        }

        Collections.sort(traits, (effect, anotherEffect) -> effect.getTrait_id() - anotherEffect.getTrait_id());
        character.setTraits(traits);
    }

    /**
     * With a null alternate name, presence is tested by id alone. With a name, the id and the
     * exact text must both match, so the same id under a different name is added as a second
     * trait. The list is sorted by trait id afterwards.
     */
    public static void PutTrait(Character character, int trait_id, String alternateName) {
        final ArrayList<CharacterTrait> traits = character.getTraits();
        if (alternateName == null) {
            if (!HasRule(character.getTraits(), trait_id)) {
                final CharacterTrait newTrait = new CharacterTrait(trait_id);
                traits.add(newTrait);
            }
        }
        else {
            if (!HasRule(character.getTraits(), trait_id, alternateName)) {
                final CharacterTrait newTrait = new CharacterTrait(trait_id, alternateName);
                traits.add(newTrait);
            }
        }
        Collections.sort(traits, (effect, anotherEffect) -> effect.getTrait_id() - anotherEffect.getTrait_id());
        character.setTraits(traits);
    }

    /**
     * With a boss, an incorruptible character stays only if it shares at least one affiliation id
     * with the boss; an incorruptible boss always shares with itself. Without a boss, every
     * incorruptible character is removed. The band list is changed in place and then set back on
     * the band.
     */
    public static ArrayList<Object> ProcessIncorruptible(Band band, ArrayList<Object> copyList) {
        Character boss = GetBoss(band);
        ArrayList<Character> charactersInBand = band.getCharacters();

        if (boss != null) {
            final ArrayList<CharacterAffiliation> bossAffiliations = boss.getAffiliations();

            // delete all characters with incorruptible that share no affiliation with the boss
            DeleteAllCharactersWithTraitFromListThatAreNotFromAnyOfTheseAffiliations(copyList, bossAffiliations);
            charactersInBand = DeleteAllCharactersWithTraitFromBandThatAreNotFromAnyOfTheseAffiliations(charactersInBand, bossAffiliations);
        } else {
            // delete all character that has incorruptible
            DeleteAllCharactersWithTraitFromList(copyList, BatmanConstants.TRAIT_ID_INCORRUPTIBLE);
            charactersInBand = DeleteAllCharactersWithTraitFromBand(charactersInBand, BatmanConstants.TRAIT_ID_INCORRUPTIBLE);
        }

        band.setCharacters(charactersInBand);

        return copyList;
    }

    /**
     * Removes in place and returns the same list instance that was passed in.
     */
    private static ArrayList<Character> DeleteAllCharactersWithTraitFromBandThatAreNotFromAnyOfTheseAffiliations(ArrayList<Character> characters, ArrayList<CharacterAffiliation> affiliations) {
        final Iterator<Character> iterator = characters.iterator();
        while (iterator.hasNext()) {
            final Character character = iterator.next();

            if (HasRule(character.getTraits(), BatmanConstants.TRAIT_ID_INCORRUPTIBLE)) {
               if (!IsAffiliationShared(character.getAffiliations(), affiliations)) {
                   iterator.remove();
               }
            }
        }
        return characters;
    }

    private static void DeleteAllCharactersWithTraitFromListThatAreNotFromAnyOfTheseAffiliations(ArrayList<Object> copyList, ArrayList<CharacterAffiliation> affiliations) {
        final Iterator<Object> iterator = copyList.iterator();
        while (iterator.hasNext()) {
            final Object characterObject = iterator.next();

            if (characterObject instanceof Character) {
                final Character character = (Character) characterObject;

                if (HasRule(character.getTraits(), BatmanConstants.TRAIT_ID_INCORRUPTIBLE)) {
                    if (!IsAffiliationShared(character.getAffiliations(), affiliations)) {
                        iterator.remove();
                    }
                }
            }
        }
    }

    /**
     * Compares every pair of affiliation ids and returns true at the first match. An empty list on
     * either side gives false.
     */
    private static boolean IsAffiliationShared(ArrayList<CharacterAffiliation> affiliations,
                                               ArrayList<CharacterAffiliation> affiliationsToCompare) {
        for (CharacterAffiliation affiliation: affiliations) {
            for (CharacterAffiliation affiliationToCompare: affiliationsToCompare) {
                if (affiliation.getAffiliation_id() == affiliationToCompare.getAffiliation_id())
                    return true;
            }
        }

        return false;
    }

    /**
     * Removes in place every band character holding the trait, and returns the same list.
     */
    private static ArrayList<Character> DeleteAllCharactersWithTraitFromBand(ArrayList<Character> characters, int traitId) {
        final Iterator<Character> iterator = characters.iterator();
        while (iterator.hasNext()) {
            final Character character = iterator.next();

            if (HasRule(character.getTraits(), traitId)) {
                iterator.remove();
            }
        }

        return characters;
    }

    /**
     * Removes every Character holding the trait. Non-Character entries stay.
     */
    private static void DeleteAllCharactersWithTraitFromList(ArrayList<Object> copyList, int traitId) {
        final Iterator<Object> iterator = copyList.iterator();
        while (iterator.hasNext()) {
            final Object characterObject = iterator.next();

            if (characterObject instanceof Character) {
                final Character character = (Character) characterObject;

                if (HasRule(character.getTraits(), traitId)) {
                    iterator.remove();
                }
            }
        }
    }

    /**
     * Keeps only band characters that hold the trait. Everyone else is removed, the boss included
     * if it lacks the trait.
     */
    private static ArrayList<Character> DeleteAllCharactersWithoutTraitFromBand(ArrayList<Character> characters, int traitId) {
        final Iterator<Character> iterator = characters.iterator();
        while (iterator.hasNext()) {
            final Character character = iterator.next();

            if (!HasRule(character.getTraits(), traitId)) {
                iterator.remove();
            }
        }

        return characters;
    }

    /**
     * Keeps only Characters that hold the trait. Non-Character entries are never removed.
     */
    private static void DeleteAllCharactersWithoutTraitFromList(ArrayList<Object> copyList, int traitId) {
        final Iterator<Object> iterator = copyList.iterator();
        while (iterator.hasNext()) {
            final Object characterObject = iterator.next();

            if (characterObject instanceof Character) {
                final Character character = (Character) characterObject;

                if (!HasRule(character.getTraits(), traitId)) {
                    iterator.remove();
                }
            }
        }
    }

    /**
     * Returns the first member whose isBoss() is true, in list order, or null when there is none.
     */
    public static Character GetBoss(Band band) {
        return band.getCharacters().stream().filter(character -> character.isBoss()).findFirst().orElse(null);
    }

    /**
     * Works only on the given characters; copyList is returned untouched. Without a member
     * matching the name "Damian Wayne", the reciprocal True Love trait is removed from the member
     * matching "Bruce Wayne".
     */
    public static ArrayList<Object> ProcessMentoring(ArrayList<Character> characters, ArrayList<Object> copyList) {
        final boolean damian = CharacterProcessor.isCharacterInBand(characters, "Damian Wayne");

        if (damian) {
            // characters with trait 511 gain or lose the True Love link with Bruce Wayne
            for (Character character: characters) {
                if (HasRule(character.getTraits(), BatmanConstants.TRAIT_ID_MENTORING)) {
                    // The second lookup is repeated for each mentoring character, but it reads the
                    // same list, so every iteration gets the same answer.
                    boolean bruce = CharacterProcessor.isCharacterInBand(characters, "Bruce Wayne");

                    if (bruce) {
                        PutTrait(character, BatmanConstants.BOY_WONDER_TRAIT, null);
                        PutTrait(character, BatmanConstants.TRAIT_ID_MENTORING, null);
                        // GenerateAlternateName yields "True Love (Bruce Wayne)". PutTrait adds it
                        // only when that exact text is missing, so running this rule again adds no
                        // duplicate.
                        PutTrait(character, BatmanConstants.TRUE_LOVE_TRAIT_ID, GenerateAlternateName("True Love ([])", "Bruce Wayne")); // Add Bruce Wayne as True Love to this character
                        // The same exact-text test keeps the reciprocal trait unique on the other
                        // character across repeated calls.
                        PutTrait(CharacterProcessor.GetCharacterWithNameOrAlias("Bruce Wayne", characters), BatmanConstants.TRUE_LOVE_TRAIT_ID, GenerateAlternateName("True Love ([])", "Damian Wayne")); // Add Damian Wayne as True Love to Bruce Wayne
                    } else {
                        // remove the traits granted by the mentoring
                        RemoveTrait(character, BatmanConstants.TRUE_LOVE_TRAIT_ID, GenerateAlternateName("True Love ([])", "Bruce Wayne"));
                        // Removes only a boy wonder trait stored with a null alternate name. The
                        // mentoring trait itself is left in place.
                        RemoveTrait(character, BatmanConstants.BOY_WONDER_TRAIT, null);
                    }
                }
            }
        } else {
            boolean bruce = CharacterProcessor.isCharacterInBand(characters, "Bruce Wayne");
            if (bruce) {
                RemoveTrait(CharacterProcessor.GetCharacterWithNameOrAlias("Bruce Wayne", characters), BatmanConstants.TRUE_LOVE_TRAIT_ID, GenerateAlternateName("True Love ([])", "Damian Wayne"));
            }
        }
        return copyList;
    }

    /**
     * Removes band characters holding any of the listed trait ids. With affiliation23 set, only
     * those that also hold UNKNOWN_AFFILIATION_ID are removed. An empty traitIds array removes
     * nothing.
     */
    public static Band RemoveCharactersWithTraits(Band band, int[] traitIds, boolean affiliation23) {
        final ArrayList<Character> characters = band.getCharacters();

        Iterator<Character> iterator = characters.iterator();
        while (iterator.hasNext()) {
            final Character character = iterator.next();

            boolean exists = false;
            for (CharacterTrait trait: character.getTraits()) {
                if (Arrays.stream(traitIds).anyMatch(ii->ii == trait.getTrait_id()))
                    exists = true;
            }

            if (exists) {
                if (affiliation23) {
                    if (character.getAffiliations().stream().anyMatch(affiliation -> affiliation.getAffiliation_id() == BatmanConstants.UNKNOWN_AFFILIATION_ID))
                        iterator.remove();
                } else
                    iterator.remove();
            }
        }

        band.setCharacters(characters);

        return band;
    }

    /**
     * Applies the same rule as the Band overload, with the affiliation test folded into one
     * condition. Non-Character entries are kept.
     */
    public static ArrayList<Object> RemoveCharactersWithTraits(ArrayList<Object> copyList, int[] traitIds, boolean affiliation23) {
        Iterator<Object> iterator = copyList.iterator();
        while (iterator.hasNext()) {
            final Object characterObject = iterator.next();

            if (characterObject instanceof Character) {
                final Character character = (Character) characterObject;

                boolean exists = false;
                for (CharacterTrait trait: character.getTraits()) {
                    if (Arrays.stream(traitIds).anyMatch(ii->ii == trait.getTrait_id()) &&
                            (!affiliation23 || character.getAffiliations().stream().anyMatch(affiliation -> affiliation.getAffiliation_id() == BatmanConstants.UNKNOWN_AFFILIATION_ID)))
                        exists = true;
                }

                if (exists)
                    iterator.remove();
            }
        }

        return copyList;
    }

    /**
     * Strips every trait with this id from every band member. The characters themselves stay in
     * the band.
     */
    public static Band RemoveTraitFromCharacters(Band band, int trait_id) {
        final ArrayList<Character> characters = band.getCharacters();
        Iterator<CharacterTrait> iterator = null;

        for (Character character: characters) {
            final ArrayList<CharacterTrait> traits = character.getTraits();
            iterator = traits.iterator();

            while (iterator.hasNext()) {
                final CharacterTrait trait = iterator.next();

                if (trait.getTrait_id() == trait_id)
                    iterator.remove();
            }

            character.setTraits(traits);
        }

        band.setCharacters(characters);

        return band;
    }

    /**
     * Removes every trait with the same id and exactly equal alternate name; null matches only
     * null. The list is re-sorted by trait id even when nothing was removed.
     */
    private static void RemoveTrait(Character character, int trait_id, String alternateName) {
        final ArrayList<CharacterTrait> traits = character.getTraits();
        if (HasRule(character.getTraits(), trait_id, alternateName)) {
            final Iterator<CharacterTrait> iterator = character.getTraits().iterator();
            while (iterator.hasNext()) {
                final CharacterTrait trait = iterator.next();
                if (trait.getTrait_id() == trait_id &&
                        (trait.getAlternate_name() == null ? alternateName == null : trait.getAlternate_name().equals(alternateName)))
                    iterator.remove();
            }
        }
        Collections.sort(traits, (effect, anotherEffect) -> effect.getTrait_id() - anotherEffect.getTrait_id());
        character.setTraits(traits);
    }

    /**
     * Replaces every "[]" in the template with the name, so "True Love ([])" becomes "True Love
     * (Name)".
     */
    private static String GenerateAlternateName(String rule, String characterName) {
        return rule.replace("[]", characterName);
    }

    /**
     * Checks, for each candidate with the lieutenant trait, every parenthesised token of that
     * trait's alternate name. A token naming the band's crew boss sets the candidate's funding and
     * every band lieutenant's funding to 0. A token that does not restores each band lieutenant's
     * funding from the same-id entry in copyList. Tokens run in order, so a later token can undo
     * an earlier zeroing.
     */
    public static ArrayList<Object> ProcessLieutenantTrait(ArrayList<Object> copyList, Band band) {
        final ArrayList<Character> characters = isThereACharacterWithLieutenantTrait(copyList);
        if (characters != null && characters.size() > 0) {
            for (Character character: characters) {
                final ArrayList<CharacterTrait> traits = character.getTraits();

                for (CharacterTrait trait: traits) {
                    if (trait.getTrait_id() == BatmanConstants.LIEUTENANT_TRAIT_ID) {
                        final String charactersIdsOrAlias = trait.getAlternate_name();
                        // The lazy group takes each bracket pair separately: "Lieutenant (A) (B)"
                        // yields "A" and then "B".
                        final Pattern textBetweenParenthesesPattern = Pattern.compile("\\((.*?)\\)");
                        final Matcher matcher = textBetweenParenthesesPattern.matcher(charactersIdsOrAlias);
                        while (matcher.find()) {
                            final String currentMatch = matcher.group(1);
                            // Re-read for each token from the current band, so it reflects any
                            // change to band membership.
                            final ArrayList<Character> bandLieutenants = isThereACharacterWithLieutenantTrait(band.getCharacters(), null);

                            if (CharacterProcessor.isCharacterCrewBoss(band.getCharacters(), currentMatch)) {
                                character.setFunding(0);
                                for (Character bandLieutenant : bandLieutenants)
                                    bandLieutenant.setFunding(0);
                            } else {
                                for (Character bandLieutenant : bandLieutenants) {
                                    final boolean isCharacterInTheBand = CharacterProcessor.isCharacterInBand(band.getCharacters(), bandLieutenant.getId());
                                    if (isCharacterInTheBand) {
                                        // Funding is copied from the candidate-list entry onto the
                                        // band's own entry for the same id.
                                        final int funding = CharacterProcessor.GetCharacterWithIdFromCopy(bandLieutenant.getId(), copyList).getFunding();
                                        BandProcessor.GetCharacterFromBand(bandLieutenant.getId(), band).setFunding(funding);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        return copyList;
    }

    /**
     * Returns every band member holding the lieutenant trait, in band order, or an empty list when
     * there are none.
     */
    private static ArrayList<Character> isThereACharacterWithLieutenantTrait(ArrayList<Character> charactersInBand, Object possible) {
        ArrayList<Character> result = new ArrayList<>();

        for (Character character: charactersInBand) {
            if (HasRule(character.getTraits(), BatmanConstants.LIEUTENANT_TRAIT_ID)) {
                result.add(character);
            }
        }

        return result;
    }

    /**
     * Scans candidates only. Non-Character entries are skipped, and the result is empty when none
     * hold the trait.
     */
    private static ArrayList<Character> isThereACharacterWithLieutenantTrait(ArrayList<Object> copyList) {
        ArrayList<Character> characters = new ArrayList<>();

        Iterator<Object> iterator = copyList.iterator();
        while (iterator.hasNext()) {
            final Object characterObject = iterator.next();

            if (characterObject instanceof Character) {
                final Character character = (Character) characterObject;

                if (HasRule(character.getTraits(), BatmanConstants.LIEUTENANT_TRAIT_ID)) {
                    characters.add(character);
                }
            }
        }

        return characters;
    }

    /**
     * Returns the first band member holding the lieutenant trait, or null when there is none.
     */
    public static Character IsThereACharacterWithLieutenantTrait(ArrayList<Character> charactersInBand) {
        for (Character character: charactersInBand) {
            if (HasRule(character.getTraits(), BatmanConstants.LIEUTENANT_TRAIT_ID)) {
                return character;
            }
        }
        return null;
    }

    /**
     * Lowers the reputation of every CHARACTER_THE_GRIM_KNIGHT_ID entry by 21 on each call, so two
     * calls lower it by 42. The Character objects are changed in place.
     */
    public static ArrayList<Object> ProcessGrimNight(ArrayList<Object> copyList) {
        Iterator<Object> iterator = copyList.iterator();
        while (iterator.hasNext()) {
            final Object characterObject = iterator.next();

            if (characterObject instanceof Character) {
                final Character character = (Character) characterObject;

                if (character.getId() == BatmanConstants.CHARACTER_THE_GRIM_KNIGHT_ID)
                    character.setReputation(character.getReputation() - 21);
            }
        }

        return copyList;
    }

    /**
     * Makes a shallow reflective copy. The runtime class needs an accessible no-argument
     * constructor, only fields declared on that class are copied (inherited ones are not), and
     * reference fields end up shared with the source. Any exception is logged and gives null.
     */
    public static Trait CloneTrait(Trait source) {
        Trait trait = null;
        try {
            trait = source.getClass().newInstance();

            for (Field field : source.getClass().getDeclaredFields()) {
                field.setAccessible(true);
                field.set(trait, field.get(source));
            }

        } catch(Exception e){
            Log.d("WALKIRIA", "ERROR WHEN CLONING Trait " + e);
            return null;
        }

        return trait;
    }

    /**
     * When the boss holds the Amazon lineage trait, every character without the Amazon trait is
     * removed from the list and the band, the boss included if it lacks that trait.
     */
    public static ArrayList<Object> ProcessAmazonLineage(ArrayList<Object> copyList, Band band) {
        final Character boss = GetBoss(band);

        if (boss != null && HasRule(boss.getTraits(), BatmanConstants.TRAIT_ID_AMAZON_LINEAGE)) {
            DeleteAllCharactersWithoutTraitFromList(copyList, BatmanConstants.TRAIT_ID_AMAZON);
            DeleteAllCharactersWithoutTraitFromBand(band.getCharacters(), BatmanConstants.TRAIT_ID_AMAZON);
        }

        return copyList;
    }

    /**
     * A traitId of 0 returns the list unchanged. Because && binds tighter than ||, a character is
     * removed when it lacks traitId but holds another id from traitsIds, or when affiliation23 is
     * false, it is in UNKNOWN_AFFILIATION_ID and it is not in affiliationId. For example, with
     * traitsIds {1,2,3} and traitId 2, a holder of 3 without 2 is removed, while a holder of none
     * is kept.
     */
    public static ArrayList<Object> RemoveCharactersWithWrongTrait(ArrayList<Object> copyList, int traitId, int[] traitsIds, int affiliationId, boolean affiliation23) {
        Iterator<Object> iterator = copyList.iterator();
        int[] exceptionTraitsIds = Arrays.stream(traitsIds).filter(i -> i != traitId).toArray();
        boolean otherTraitsPresent;
        boolean fromAffiliation23;
        boolean fromAffiliation;

        if (traitId == 0)
            return copyList;

        while (iterator.hasNext()) {
            final Object characterObject = iterator.next();

            if (characterObject instanceof Character) {
                final Character character = (Character) characterObject;

                otherTraitsPresent = character.getTraits().stream().anyMatch(trait -> Arrays.stream(exceptionTraitsIds).anyMatch(ii->ii == trait.getTrait_id()));
                fromAffiliation23 = character.getAffiliations().stream().anyMatch(affiliation -> affiliation.getAffiliation_id() == BatmanConstants.UNKNOWN_AFFILIATION_ID);
                fromAffiliation = character.getAffiliations().stream().noneMatch(affiliation -> affiliation.getAffiliation_id() == affiliationId);

                if (character.getTraits().stream().noneMatch(trait -> trait.getTrait_id() == traitId) &&
                                otherTraitsPresent || !affiliation23 && fromAffiliation23 && fromAffiliation)
                    iterator.remove();
            }
        }

        return copyList;
    }

    /**
     * Applies the same removal rule as the list overload to the band's members. A traitId of 0
     * sets the unchanged list back and returns the band.
     */
    public static Band RemoveCharactersWithWrongTrait(Band band, int traitId, int[] traitsIds, int affiliationId, boolean affiliation23) {
        final ArrayList<Character> characters = band.getCharacters();

        Iterator<Character> iterator = characters.iterator();
        int[] exceptionTraitsIds = Arrays.stream(traitsIds).filter(i -> i != traitId).toArray();
        boolean otherTraitsPresent;
        boolean fromAffiliation23;
        boolean fromAffiliation;

        if (traitId == 0) {
            band.setCharacters(characters);
            return band;
        }

        while (iterator.hasNext()) {
            final Character character = iterator.next();

            otherTraitsPresent = character.getTraits().stream().anyMatch(trait -> Arrays.stream(exceptionTraitsIds).anyMatch(ii->ii == trait.getTrait_id()));
            fromAffiliation23 = character.getAffiliations().stream().anyMatch(affiliation -> affiliation.getAffiliation_id() == BatmanConstants.UNKNOWN_AFFILIATION_ID);
            fromAffiliation = character.getAffiliations().stream().noneMatch(affiliation -> affiliation.getAffiliation_id() == affiliationId);

            if (character.getTraits().stream().noneMatch(trait -> trait.getTrait_id() == traitId) &&
                            otherTraitsPresent || !affiliation23 && fromAffiliation23 && fromAffiliation)
                iterator.remove();
        }

        band.setCharacters(characters);

        return band;
    }
}
