/*
 * Builds the list of equipment a character may still take in a band, and keeps a few shared prices
 * in step with band traits. getAvailableEquipments copies the catalogue list and may return an
 * empty list early because of trait, affiliation or already-equipped rules. Otherwise it adjusts
 * prices and runs a fixed chain of filters, each removing entries in place and returning the same
 * list. The three static cost fields are written while prices are adjusted. Two of the public cost
 * helpers read the magazine and radio base costs, so those helpers depend on that adjustment
 * having run. Equipment is cloned through reflection.
 */
package com.cyvilix.batmanminiaturegame.bandbuilder.classes;

import android.util.Log;

import com.cyvilix.batmanminiaturegame.common.BatmanConstants;
import com.cyvilix.domain.models.Band;
import com.cyvilix.domain.models.Character;
import com.cyvilix.domain.models.Equipment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

public class EquipmentProcessor {
    /**
     * Price of "Magazine" recorded just before ProcessSmuggler halves it; holds Java's default 0
     * until ProcessSmuggler finds a Magazine in a band with a smuggler.
     */
    public static int MAGAZINES_EQUIPMENT_BASE_COST;
    /**
     * Radio counterpart of the field above, written and read in the same places.
     */
    public static int RADIO_EQUIPMENT_BASE_COST;
    /**
     * Venom Dose price recorded by ProcessVenomLaboratory before any reduction; it is only written
     * when the band has the Soldiers of Fortune affiliation.
     */
    public static int ORIGINAL_COST_FOR_VENOM_DOSE_IN_SOLDIERS_OF_FORTUNE;

    /**
     * Returns the catalogue entries this character can still be given, based on the band, the
     * funds left and the reputation left.
     */
    public static ArrayList<Equipment> getAvailableEquipments(Band band, ArrayList<Equipment> listOfAllEquipments, Character character, int remainingFunds, int remainingReputation) {
        // The copy holds the same Equipment references, so a setFunding call below also changes
        // the objects inside listOfAllEquipments.
        ArrayList<Equipment> listOfEquipments = new ArrayList<>(listOfAllEquipments);

        // Each check from here to the limited-equipment one returns a fresh empty list. The suit,
        // animal and fully-equipped cases always do; the others only once the character already
        // holds at least one equipment id.
        if (TraitProcessor.HasRule(character.getTraits(), BatmanConstants.TRAIT_ID_DOTS_SUIT)) {

            return new ArrayList<>();
        }

        if (isAnimal(character)) {

            return new ArrayList<>();
        }
        if (band.getAffiliationId() == BatmanConstants.BATMAN_WHO_LAUGHS_AFFILIATION_ID && characterHasEquipmentAlready(character)) {
            return new ArrayList<>();
        }
        if (TraitProcessor.HasRule(character.getTraits(), BatmanConstants.TRAIT_ID_QUILTS_HELMET) && characterHasEquipmentAlready(character)) {
            return new ArrayList<>();
        }
        if (TraitProcessor.HasRule(character.getTraits(), BatmanConstants.TRAIT_ID_MENTORING) && characterHasEquipmentAlready(character)) {
            return new ArrayList<>();
        }
        if (TraitProcessor.HasRule(character.getTraits(), BatmanConstants.TRAIT_ID_FULLY_EQUIPPED)) {
            return new ArrayList<>();
        }
        if (characterHasEquipmentAlready(character) && TraitProcessor.HasRule(character.getTraits(), BatmanConstants.TRAIT_ID_LIMITED_EQUIPPMENT)) {
            return new ArrayList<>();
        }
        // Prices are adjusted before the funds filter, so halved or reduced prices decide what is
        // affordable.
        listOfEquipments = ProcessSmuggler(listOfEquipments, band);
        if (band.getAffiliationId() == BatmanConstants.SOLDIERS_OF_FORTUNE_AFFILIATION_ID) { //Soldiers of Fortune
            listOfEquipments = ProcessVenomLaboratory(listOfEquipments, band);
        }
        // Each filter tests only the item against fixed band and character data. Their order
        // changes which test drops an item, not the final set.
        listOfEquipments = filterOutEquipmentThatRequiresCharactersThatAreNotInBand(listOfEquipments, band.getCharacters());
        listOfEquipments = filterOutEquipmentThatRequireASpecificCharacter(listOfEquipments, character);
        listOfEquipments = filterOutEquipmentThatRequiresOtherRanks(listOfEquipments, character);
        listOfEquipments = filterOutEquipmentThatIsRestrictedByAnotherOne(listOfEquipments, band);
        listOfEquipments = filterOutEquipmentThatIsRestrictedForThisCharacter(listOfEquipments, character);
        listOfEquipments = filterOutOutOfStock(listOfEquipments, band);

        // Both affordability filters use strict greater-than, so an item costing exactly what is
        // left stays. Example: funding 20 with 20 left is kept; 21 is dropped.
        listOfEquipments = filterOutOutOfFunds(listOfEquipments, remainingFunds);
        listOfEquipments = filterOutOutOfReputation(listOfEquipments, remainingReputation);

        return listOfEquipments;
    }




    /**
     * When any band member has the smuggler trait, stores the current price of each Magazine and
     * Radio in the matching static field. It then halves that price with integer division, so 15
     * becomes 7.
     */
    private static ArrayList<Equipment> ProcessSmuggler(ArrayList<Equipment> listOfEquipments, Band band) {
        if (BandProcessor.IsThereACharacterWithTrait(band.getCharacters(), BatmanConstants.SMUGGLER_TRAIT_ID)) { //306 = Smuggler
            for (Equipment equipment : listOfEquipments) {
                if (equipment.getName().equals("Magazine") || equipment.getName().equals("Radio")) {
                    if (equipment.getName().equals("Magazine")) {
                        MAGAZINES_EQUIPMENT_BASE_COST = equipment.getFunding();
                    } else {
                        RADIO_EQUIPMENT_BASE_COST = equipment.getFunding();
                    }
                    equipment.setFunding(equipment.getFunding() / 2);
                }
            }
        }
        return listOfEquipments;
    }

    /**
     * Records each Venom Dose price. It swaps in the reduced constant price only if the band
     * already owns an item named exactly "Venom Laboratory"; the name match is case-sensitive.
     */
    private static ArrayList<Equipment> ProcessVenomLaboratory(ArrayList<Equipment> listOfEquipments, Band band) {
        for (Equipment equipment : listOfEquipments) {
            if (equipment.getName().equals("Venom Dose")) {
                ORIGINAL_COST_FOR_VENOM_DOSE_IN_SOLDIERS_OF_FORTUNE = equipment.getFunding();
                Log.d("BANDBUILDER","SETTING ORIGINAL PRICE TO: " + ORIGINAL_COST_FOR_VENOM_DOSE_IN_SOLDIERS_OF_FORTUNE);
                if (isEquipmentInBand(band.getEquipments(), "Venom Laboratory")) {
                    equipment.setFunding(BatmanConstants.REDUCED_COST_OF_VENOM_DOSE_IN_SOLDIERS_OF_FORTUNE);
                }
            }
        }
        return listOfEquipments;
    }

    /**
     * Linear scan by exact name; an empty list gives false.
     */
    public static boolean isEquipmentInBand(ArrayList<Equipment> listOfEquipments, String equipmentName) {
        for(Equipment equipment : listOfEquipments) {
            if(equipment.getName().equals(equipmentName)) {
                return true;
            }
        }
        return false;
    }
    /**
     * Drops any item whose banned character ids contain this character's id.
     */
    private static ArrayList<Equipment> filterOutEquipmentThatIsRestrictedForThisCharacter(ArrayList<Equipment> listOfEquipments, Character character) {
        for(Iterator<Equipment> iterator = listOfEquipments.iterator(); iterator.hasNext();){
            Equipment equipment = iterator.next();
            if (Arrays.stream(equipment.getBanned_character_ids()).anyMatch(id -> id == character.getId())) {
                iterator.remove();
            }
        }

        return listOfEquipments;
    }

    /**
     * A null id array counts as holding no equipment, as does an empty one.
     */
    private static boolean characterHasEquipmentAlready(Character character) {
        return (character.getEquipment_ids() == null ? false : character.getEquipment_ids().length > 0 ? true : false);
    }

    private static ArrayList<Equipment> filterOutOutOfReputation(ArrayList<Equipment> listOfEquipments, int remainingReputation) {
        for(Iterator<Equipment> iterator = listOfEquipments.iterator(); iterator.hasNext();){
            Equipment equipment = iterator.next();
            if (equipment.getReputation() > remainingReputation) {
                iterator.remove();
            }
        }
        return listOfEquipments;
    }


    /**
     * Gathers the ids banned by items the band already owns and removes those candidates. Items
     * with "iceberg" in their name, in any case, are spared while iceberg slots remain. There is
     * one base slot plus one per band character with the iceberg trait, minus iceberg items
     * already owned. Example: two such characters and one owned iceberg item give 2 + 1 - 1 = 2,
     * so a banned iceberg item stays. With none of those characters, 0 + 1 - 1 = 0 and it is
     * removed.
     */
    public static ArrayList<Equipment> filterOutEquipmentThatIsRestrictedByAnotherOne(ArrayList<Equipment> listOfEquipments, Band band) {
        ArrayList<Equipment> equipmentsInBand = band.getEquipments();
        ArrayList<Integer> restrictedEquipments = new ArrayList<>();
        for(Equipment equipment : equipmentsInBand) {
            // Each id is stored once. The list only grows as more band items are visited, so a
            // candidate removed on an early pass stays removed.
            for (int id : equipment.getBanned_crew_equipment_ids()) {
                if (restrictedEquipments.stream().noneMatch(banned -> banned == id)) {
                    restrictedEquipments.add(id);
                }
            }
            // Both slot counts depend only on the band, so each pass of the outer loop gets the
            // same values; with no band equipment nothing is removed.
            long IcebergCasteSlotsUsed = equipmentsInBand.stream().filter(x -> x.getName().toLowerCase().contains("iceberg")).count();
            long AvailableIcebergCasteSlots = band.getCharacters().stream().filter(character -> character.getTraits().stream().anyMatch(trait -> trait.getTrait_id() == BatmanConstants.TRAIT_ID_ICEBERG)).count() + 1 - IcebergCasteSlotsUsed;
            for(Iterator<Equipment> iterator2 = listOfEquipments.iterator(); iterator2.hasNext();) {
                Equipment potentialEquipment = iterator2.next();
                if (potentialEquipment.getName().toLowerCase().contains("iceberg")) {
                    if (restrictedEquipments.stream().anyMatch(restricted -> restricted == potentialEquipment.getId())) {
                        if (AvailableIcebergCasteSlots <= 0) {
                            iterator2.remove();
                        }
                    }
                } else {
                    if (restrictedEquipments.stream().anyMatch(restricted -> restricted == potentialEquipment.getId())) {
                        iterator2.remove();
                    }
                }

            }
        }
        return listOfEquipments;
    }

    /**
     * Returns the trait-granted slots for mutually banned items, minus the banned pairs already in
     * the band. Zero slots return 0 at once; otherwise the result can drop below zero. Example: 2
     * slots and one item banning another gives 2 - 1 = 1.
     */
    public static int getSlotsForBannedEquipmentAvailable(Band band) {
        int bannedEquipmentSlots = TraitProcessor.calculateSlotsOfBannedEquipment(band);
        if (bannedEquipmentSlots == 0) {
            return 0;
        }
        return bannedEquipmentSlots - getNumberOfIncompatibleEquipmentsInBand(band);
    }

    /**
     * Counts ordered pairs (a, b) over the band's equipment where a bans b, including an item
     * paired with itself. Example: A banning B and B banning A counts 2; two copies of an item
     * that bans B, plus one B, also count 2.
     */
    private static int getNumberOfIncompatibleEquipmentsInBand(Band band) {
        int incompatibleEquipmentsInBand = 0;
        for (Equipment equipment : band.getEquipments()) {
            for (Equipment equipment2 : band.getEquipments()) {
                if (isInCompatible(equipment, equipment2)) {
                    incompatibleEquipmentsInBand++;
                }
            }
        }
        return incompatibleEquipmentsInBand;
    }

    /**
     * True when the first item's banned crew ids contain the second item's id; the test is
     * one-way.
     */
    private static boolean isInCompatible(Equipment equipment, Equipment equipment2) {
        for (int id : equipment.getBanned_crew_equipment_ids()) {
            if (equipment2.getId() == id) {

                return true;
            }
        }
        return false;
    }

    /**
     * Items with a non-empty required character list are kept only for a character whose id is in
     * that list; an empty list allows any character.
     */
    private static ArrayList<Equipment> filterOutEquipmentThatRequireASpecificCharacter(ArrayList<Equipment> listOfEquipments, Character character) {
        for(Iterator<Equipment> iterator = listOfEquipments.iterator(); iterator.hasNext();){
            Equipment equipment = iterator.next();
            if (equipment.getRequired_character_ids().length > 0) {
                if (!isThisOneOfTheRequiredCharacters(equipment.getRequired_character_ids(), character.getId())) {

                    iterator.remove();
                }
            }
        }

        return listOfEquipments;
    }

    private static boolean isThisOneOfTheRequiredCharacters(int[] required_character_ids, int id) {
        for (int requiredId : required_character_ids) {
            if (requiredId == id) {
                return true;
            }
        }
        return false;
    }

    private static boolean isAnimal(Character character) {
        if (character.getTraits().stream().anyMatch(trait -> trait.getTrait_id() == BatmanConstants.TRAIT_ID_ANIMAL)) {
            return true;
        }

        return false;
    }

    /**
     * Items naming required crew characters stay only when at least one of those ids belongs to a
     * band member; an empty list leaves the item in.
     */
    private static ArrayList<Equipment> filterOutEquipmentThatRequiresCharactersThatAreNotInBand(ArrayList<Equipment> listOfEquipments, ArrayList<Character> characters) {
        for(Iterator<Equipment> iterator = listOfEquipments.iterator(); iterator.hasNext();){
            Equipment equipment = iterator.next();
            if (equipment.getRequired_crew_character_ids().length > 0) {
                if (!isAnyOfTheRequiredCharactersInBand(equipment.getRequired_crew_character_ids(), characters)) {

                    iterator.remove();
                }
            }
        }

        return listOfEquipments;
    }



    private static boolean isAnyOfTheRequiredCharactersInBand(int[] required_character_ids, ArrayList<Character> characters) {
        if (characters.stream().filter(character -> Arrays.stream(required_character_ids).anyMatch(requiredId -> requiredId == character.getId())).count() > 0) {
            return true;
        }
        return false;
    }

    private static ArrayList<Equipment> filterOutOutOfFunds(ArrayList<Equipment> listOfEquipments, int remainingFunds) {
        for(Iterator<Equipment> iterator = listOfEquipments.iterator(); iterator.hasNext();){
            Equipment equipment = iterator.next();
            if (equipment.getFunding() > remainingFunds) {
                iterator.remove();
            }
        }
        return listOfEquipments;
    }

    /**
     * Removes an item once the band holds as many copies of it, matched by id, as its max count.
     * Example: max count 2 with 2 already owned drops it; a max count of 0 always drops it.
     */
    private static ArrayList<Equipment> filterOutOutOfStock(ArrayList<Equipment> listOfEquipments, Band band) {
        for(Iterator<Equipment> iterator = listOfEquipments.iterator(); iterator.hasNext();){
            Equipment equipment = iterator.next();
            if (equipment.getMax_count() <= numberOfEquipmentsLikeThisInBand(equipment.getId(), band.getEquipments())) {
                iterator.remove();
            }
        }

        return listOfEquipments;
    }

    private static int numberOfEquipmentsLikeThisInBand(int equipmentId, ArrayList<Equipment> listOfEquipments) {
        return (int) (listOfEquipments.stream().filter(equipment -> equipment.getId() == equipmentId).count());
    }

    /**
     * Items with required ranks stay only if the character has at least one of them, so a
     * character with no rank ids loses every such item. The instanceof check skips any
     * non-Equipment element.
     */
    private static ArrayList<Equipment> filterOutEquipmentThatRequiresOtherRanks(ArrayList<Equipment> listOfEquipment, Character character) {
        int[] rankIds = character.getRank_ids();

        for(Iterator<?> iterator = listOfEquipment.iterator(); iterator.hasNext();) {
            Object o = iterator.next();
            if (o instanceof Equipment) {
                Equipment equipment = (Equipment) o;
                int[] equipmentRequiredRankIds = equipment.getRequired_rank_ids();
                    if (equipmentRequiredRankIds.length > 0) {
                        if (notInRankIds(rankIds, equipmentRequiredRankIds)) {
                            iterator.remove();
                        }
                    }
            }
        }

        return listOfEquipment;
    }



    private static boolean specialForCharacter(int rankId, int[] allowedRankIds) {
        for (int allowedId : allowedRankIds) {
            if (allowedId == rankId) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false on the first shared id. It returns true when the arrays share none, including
     * when either one is empty.
     */
    private static boolean notInRankIds(int[] rankIds, int[] allowedRankIds) {
        for (int rankId : rankIds) {
            for (int allowedRankId : allowedRankIds) {
                if (rankId == allowedRankId) {
                    return false;
                }
            }
        }
        return true;
    }


    /**
     * Checks only whether an owned item bans the candidate, not whether the candidate bans an
     * owned item.
     */
    public static boolean hasAnyIncompatibility(Equipment equipment, Band band) {
        for (Equipment bandEquipment : band.getEquipments()) {
            if (isInCompatible(bandEquipment, equipment)) {
                return true;
            }
        }
        return false;
    }

    /**
     * A character whose equipment id array is null holds nothing.
     */
    public static boolean HasEquipment(Character character, int id) {
        return character.getEquipment_ids() != null && Arrays.stream(character.getEquipment_ids()).anyMatch(equipmentId -> equipmentId == id);
    }

    public static ArrayList<Equipment> CloneEquipments(ArrayList<Equipment> equipments) {
        ArrayList<Equipment> result = new ArrayList<>();
        for (Equipment equipment : equipments) {
            result.add(CloneEquipment(equipment));
        }
        return result;
    }

    /**
     * Creates an instance through the runtime class's no-argument constructor and copies every
     * field declared on that class, not its superclasses. Values are copied by reference, so
     * arrays and lists stay shared with the source. Any failure is logged and returns null, which
     * CloneEquipments adds to its result as is.
     */
    public static Equipment CloneEquipment(Equipment equipment) {
        try {
            Equipment result = equipment.getClass().newInstance();

            for (Field field : equipment.getClass().getDeclaredFields()) {
                field.setAccessible(true);
                Object value = field.get(equipment);
                field.set(result, value);
            }

            return result;
        } catch (Exception e) {
            Log.d("BANDBUILDER", "ERROR WHEN CLONING Equipment " + e);
            return null;
        }
    }

    /**
     * Sets Magazine and Radio prices to half the stored base costs, again with integer division.
     * This relies on ProcessSmuggler having stored those costs; otherwise both fields are still 0.
     */
    public static void ReduceCostOfMagazinesAndRadio(ArrayList<Equipment> listOfEquipments) {
        for(Equipment equipment : listOfEquipments) {
            if(equipment.getName().equals("Magazine")) {
                equipment.setFunding(MAGAZINES_EQUIPMENT_BASE_COST/2);
            } else if(equipment.getName().equals("Radio")) {
                equipment.setFunding(RADIO_EQUIPMENT_BASE_COST/2);
            }
        }
    }

    /**
     * Restores Magazine and Radio prices from the stored base costs, undoing the halving.
     */
    public static void SetOriginalCostOfMagazinesAndRadio(ArrayList<Equipment> listOfEquipments) {
        for(Equipment equipment : listOfEquipments) {
            if(equipment.getName().equals("Magazine")) {
                equipment.setFunding(MAGAZINES_EQUIPMENT_BASE_COST);
            } else if(equipment.getName().equals("Radio")) {
                equipment.setFunding(RADIO_EQUIPMENT_BASE_COST);
            }
        }
    }

    /**
     * Sets every Venom Dose in the list to the given cost and leaves other items alone.
     */
    public static void SetCostOfVenomDose(ArrayList<Equipment> listOfEquipments, int cost) {
        for(Equipment equipment : listOfEquipments) {
            if(equipment.getName().equals("Venom Dose")) {
                equipment.setFunding(cost);
            }
        }
    }
}
