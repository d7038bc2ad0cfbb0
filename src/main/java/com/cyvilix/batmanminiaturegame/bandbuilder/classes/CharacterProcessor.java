/*
 * Static helpers that shape a band roster and the list of entries offered for it, whose items may
 * be Characters or other objects. The list methods edit the passed ArrayList in place and return
 * that same list, so results can be assigned or ignored. Most Character methods change the object
 * they are given; removeAllRanksExcept and removeRankId instead work on a shallow copy from
 * cloneCharacter. modifyProfileWithEquipments adds equipment stats, traits and granted weapons,
 * and removeModificationsToProfileFromEquipment subtracts the same values. No state is kept
 * between calls.
 */
package com.cyvilix.batmanminiaturegame.bandbuilder.classes;

import android.util.Log;

import com.google.android.gms.common.util.ArrayUtils;
import com.cyvilix.batmanminiaturegame.common.BatmanConstants;
import com.cyvilix.domain.models.Affiliation;
import com.cyvilix.domain.models.Band;
import com.cyvilix.domain.models.Character;
import com.cyvilix.domain.models.CharacterAffiliation;
import com.cyvilix.domain.models.CharacterTrait;
import com.cyvilix.domain.models.Equipment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.Optional;

public class CharacterProcessor {


    /**
     * Works on a clone, so the caller's character keeps its rank array. For example, ranks [3,5]
     * with rank_id 5 give a copy with ranks [5], even when 5 was not among the original ranks.
     */
    public static Character removeAllRanksExcept(int rank_id,Character character) {
        Character CLONED_CHARACTER = cloneCharacter(character);

        CLONED_CHARACTER.setRank_ids(new int[] {rank_id});

        return CLONED_CHARACTER;
    }

    /**
     * Changes the passed character, not a copy. It uses the first affiliation entry whose id
     * matches. If no entry matches, or the matching entry has an empty rank array, the current
     * ranks are kept.
     */
    public static Character changeRanksToAffiliationRanks(Character character, Integer affiliationId) {
        Optional<CharacterAffiliation> matchingAffiliation = character.getAffiliations()
                .stream().filter(affiliation -> affiliation.getAffiliation_id() == affiliationId)
                .findFirst();

        if (matchingAffiliation.isPresent()) {
            if (matchingAffiliation.get().getRank_ids().length>0) {
                character.setRank_ids(matchingAffiliation.get().getRank_ids());
            }
        }

        return character;
    }

    /**
     * Non-Character entries are skipped. Reassigning the local variable has no effect; the change
     * comes from changeRanksToAffiliationRanks editing each listed character in place.
     */
    public static ArrayList<Object> ProcessAffiliationRanks(ArrayList<Object> copyList,int affiliationId)
    {
        for (Object obj : copyList) {
            if (obj instanceof Character) {
                Character character = (Character) obj;

                character = changeRanksToAffiliationRanks(character,affiliationId);
            }
        }
        return copyList;
    }

    /**
     * Makes a shallow copy through reflection: each field declared on the runtime class is copied
     * by reference, so arrays and lists are shared with the source. Inherited fields are not
     * copied. Any failure is logged, and the method returns null.
     */
    public static Character cloneCharacter(Character character) {
        try {
            // Needs an accessible no-argument constructor; otherwise the exception goes to the
            // catch block.
            Character clonedCharacter = character.getClass().newInstance();
            Field[] fields = character.getClass().getDeclaredFields();

            for (Field field : fields) {
                // Needed to read and write private fields.
                field.setAccessible(true);
                field.set(clonedCharacter, field.get(character));
            }

            return clonedCharacter;
        } catch (Exception e) {
            Log.d("WALKIRIA", "ERROR WHEN CLONING CHARACTER " + e);
        }
        return null;
    }

    /**
     * Drops every copy of rank_id from the clone's ranks and keeps the order of the rest. For
     * example, [1,2,1] with rank 1 becomes [2]. If the rank is absent, the copy has the same
     * values in a new array.
     */
    public static Character removeRankId(Character character, int rank_id)
    {
        ArrayList<Integer> rankIdsList = new ArrayList<>();
        Character CLONED_CHARACTER = cloneCharacter(character);
        for (int i = 0; i < CLONED_CHARACTER.getRank_ids().length; i++) {
            if (CLONED_CHARACTER.getRank_ids()[i]!=rank_id) {
                rankIdsList.add(CLONED_CHARACTER.getRank_ids()[i]);
            }
        }

        // Turns the boxed list back into the int[] the setter expects.
        CLONED_CHARACTER.setRank_ids(rankIdsList.stream().mapToInt(Integer::intValue).toArray());

        return CLONED_CHARACTER;
    }
    /**
     * Edits copyList in place and returns it. Band characters with the Horde or Minion rule
     * never remove anything.
     */
    public static ArrayList<Object> filterOutCharactersWithTheSameName(Band band, ArrayList<Object> copyList,Affiliation affiliation)
    {
        // Band characters with the Horde or Minion rule are skipped, so they never block a
        // duplicate.
        for (com.cyvilix.domain.models.Character bandCharacter : band.getCharacters()) {
            if (!TraitProcessor.CharacterHasHordeOrMinionRule(bandCharacter)) {
                Iterator<Object> iterator = copyList.iterator();

                while (iterator.hasNext()) {
                    Object obj = iterator.next();
                    if (obj instanceof com.cyvilix.domain.models.Character) {
                        com.cyvilix.domain.models.Character listCharacter = (com.cyvilix.domain.models.Character) obj;
                        // If the band character is not named "unknown" (any case) and the
                        // affiliation forbids same-name characters, only an exact, case-sensitive
                        // name match removes the entry. The continue then skips the alias test.
                        if (!bandCharacter.getName().toLowerCase().equals("unknown") && !affiliation.isCan_include_characters_with_same_name()) {
                            if (listCharacter.getName().equals(bandCharacter.getName())) {
                                iterator.remove();
                            }
                            continue;
                        }
                        // Otherwise aliases are compared after removing each parenthesised part
                        // and all spaces. For example, "Red Hood (Jason)" and "RedHood" both
                        // become "RedHood", so the entry is removed.
                        if (bandCharacter.getAlias().replaceAll("\\(.*?\\)", "").replaceAll(" ", "").equals(listCharacter.getAlias().replaceAll("\\(.*?\\)", "").replaceAll(" ", ""))) {
                            iterator.remove();
                        }
                    }
                }
            }

        }

        return copyList;
    }

    /**
     * Case-sensitive substring test: a member whose alias or name merely contains the given text
     * counts as a match.
     */
    public static boolean isHatedCharacterInBand(String characterHated, Band band)
    {
        for ( Character characterInBand: band.getCharacters())
        {
            if (characterInBand.getAlias().contains(characterHated) || characterInBand.getName().contains(characterHated))
                return true;
        }

        return false;
    }

    public static boolean isCharacterInBand(ArrayList<Character> band, int id)
    {
        return  band.stream().anyMatch(c -> c.getId()==id);
    }

    /**
     * Returns true when any member's alias contains the text, or when any member's name does. An
     * empty band gives false.
     */
    public static boolean isCharacterInBand(ArrayList<Character> band, String _alias)
    {
        return  band.stream().anyMatch(c -> c.getAlias().contains(_alias) ||  band.stream().anyMatch(n-> n.getName().contains(_alias)));
    }

    /**
     * The same member must both contain the text in its alias or name and be a boss.
     */
    public static boolean isCharacterCrewBoss(ArrayList<Character> band, String _alias)
    {
        return  band.stream().anyMatch(c -> (c.getAlias().contains(_alias) || c.getName().contains(_alias)) && c.isBoss());
    }

    /**
     * Without the Batman Who Laughs in the band, Robin Who Laughs is removed from both the offer
     * list and the band. With him present, Commissioner Gordon and Green Arrow are removed from
     * the offer list only.
     */
    public static ArrayList<Object> CheckRobinWhoLaughsRestriction(Band band, ArrayList<Object> copyList) {
        if (!isCharacterInBand(band.getCharacters(), BatmanConstants.CHARACTER_BATMAN_WHO_LAUGHS_ID)) {
            TraitProcessor.deleteSingleCharacterFromTheList(copyList,BatmanConstants.CHARACTER_ROBIN_WHO_LAUGHS_ID);
            TraitProcessor.deleteCharacterFromTheBand(band.getCharacters(),BatmanConstants.CHARACTER_ROBIN_WHO_LAUGHS_ID);
        }
        else
        {
            TraitProcessor.deleteSingleCharacterFromTheList(copyList,BatmanConstants.CHARACTER_COMISSIONER_GORDON_ID);

            TraitProcessor.deleteSingleCharacterFromTheList(copyList,BatmanConstants.CHARACTER_GREEN_ARROW_ID);
        }

        return copyList;
    }


    /**
     * Changes the passed character. Each equipment adds its willpower, strength, movement, attack,
     * defense, special and endurance. For example, strength 3 with +1 equipment gives 4.
     */
    public static Character modifyProfileWithEquipments(Character character,
                                                        ArrayList<Equipment> equipments) {

        Log.d("FRYIEE","MODIFYING PROFILE");

        ArrayList<Integer> weaponIds = new ArrayList<>();
        for (int i : character.getWeapon_ids()) {
            weaponIds.add(i);
        }

        for(Equipment equipment: equipments)
        {
            character.setWillpower(character.getWillpower() + equipment.getWillpower());
            character.setStrength(character.getStrength() + equipment.getStrength());
            character.setMovement(character.getMovement() + equipment.getMovement());
            character.setAttack(character.getAttack() + equipment.getAttack());
            character.setDefense(character.getDefense() + equipment.getDefense());
            character.setSpecial(character.getSpecial() + equipment.getSpecial());

            Log.d("WALKIRIA","CHARACTER : " + character.getAlias() + " - EQUIPMENT Name: " +  equipment.getName());

            character.setEndurance(character.getEndurance() + equipment.getEndurance());

            for (CharacterTrait equipmentTrait : equipment.getTraits()) {

                // A trait is added only when TraitProcessor.HasRule, which checks id and alternate
                // name, reports that the character lacks it. This keeps two items from stacking
                // the same trait.
                if (!TraitProcessor.HasRule(character.getTraits(),equipmentTrait.getTrait_id(),equipmentTrait.getAlternate_name())) {
                    character.addTrait(equipmentTrait);
                }

            }
            // Zero means no weapon is granted. Otherwise the id is appended without a duplicate
            // check.
            if (equipment.getGranted_weapon_id()!=0)
                weaponIds.add(equipment.getGranted_weapon_id());
        }

        int[] newWeaponIds = new int[weaponIds.size()];
        for (int i=0; i<weaponIds.size();i++)
        {
            newWeaponIds[i]=weaponIds.get(i);
        }
        character.setWeapon_ids(newWeaponIds);


        ArrayList<CharacterTrait> traits = character.getTraits();
        // Keeps traits in ascending id order after additions.
        Collections.sort(traits, (t1, t2) -> t1.getTrait_id() - t2.getTrait_id());
        character.setTraits(traits);

        return character;
    }

    /**
     * The reverse of modifyProfileWithEquipments: it subtracts the same stats, and it removes each
     * equipment trait the character currently has. It should be given the same equipment list that
     * was applied, or the stats will drift.
     */
    public static Character removeModificationsToProfileFromEquipment(Character character,
                                                        ArrayList<Equipment> equipments) {

        Log.d("FRYIEE","REMOVING MODIFICATION PROFILE");

        ArrayList<Integer> weaponIds = new ArrayList<>();
        for (int i : character.getWeapon_ids()) {
            weaponIds.add(i);
        }

        for(Equipment equipment: equipments)
        {
            character.setWillpower(character.getWillpower() - equipment.getWillpower());
            character.setStrength(character.getStrength() - equipment.getStrength());
            character.setMovement(character.getMovement() - equipment.getMovement());
            character.setAttack(character.getAttack() - equipment.getAttack());
            character.setDefense(character.getDefense() - equipment.getDefense());
            character.setSpecial(character.getSpecial() - equipment.getSpecial());

            Log.d("WALKIRIA","CHARACTER : " + character.getAlias() + " - EQUIPMENT Name: " +  equipment.getName());

            character.setEndurance(character.getEndurance() - equipment.getEndurance());

            for (CharacterTrait equipmentTrait : equipment.getTraits()) {

                if (TraitProcessor.HasRule(character.getTraits(),equipmentTrait.getTrait_id(),equipmentTrait.getAlternate_name())) {
                 character.removeTrait(equipmentTrait);
                }

            }
            if (equipment.getGranted_weapon_id()!=0)
                weaponIds.remove(Integer.valueOf(equipment.getGranted_weapon_id()));
        }

        int[] newWeaponIds = new int[weaponIds.size()];
        for (int i=0; i<weaponIds.size();i++)
        {
            newWeaponIds[i]=weaponIds.get(i);
        }
        character.setWeapon_ids(newWeaponIds);


        ArrayList<CharacterTrait> traits = character.getTraits();
        Collections.sort(traits, (t1, t2) -> t1.getTrait_id() - t2.getTrait_id());
        character.setTraits(traits);

        return character;
    }

    /**
     * For each character, gathers the equipment whose id appears in its equipment_ids, at most
     * once per id even if the id repeats. It then applies them in the order of the equipments
     * list. A null id array still leads to a call with an empty list, which rebuilds the weapon
     * array and sorts the traits.
     */
    public static void modifyProfilesWithEquipments(ArrayList<Character> characters,
                                                        ArrayList<Equipment> equipments) {

        for(Character character: characters) {

            ArrayList<Equipment> equipmentToInclude = new ArrayList<>();

            for (Equipment equipment: equipments) {

                if (character.getEquipment_ids()!=null) {
                    for (int id : character.getEquipment_ids()) {
                        if (id == equipment.getId())
                            if (equipmentToInclude.stream().noneMatch(eq -> eq.getId() == id))
                                equipmentToInclude.add(equipment);
                    }
                }
            }
            CharacterProcessor.modifyProfileWithEquipments(character,equipmentToInclude);
        }

    }

    /**
     * Adds only traits, not stats or weapons. A trait is added when no existing trait has the same
     * id; alternate names are ignored here.
     */
    public static void modifyProfilesWithTraitsFromEquipment(ArrayList<Character> characters,
                                                    ArrayList<Equipment> equipments) {

        for(Character character: characters)
        {
            for (Equipment equipment: equipments) {
                if (Arrays.stream(character.getEquipment_ids()).anyMatch(i -> i == equipment.getId()))
                {
                    if (equipment.getTraits().size()>0) {
                        for (CharacterTrait trait : equipment.getTraits())
                        {
                            if (character.getTraits().stream().noneMatch(t -> t.getTrait_id()==(trait.getTrait_id())))
                            {
                                ArrayList<CharacterTrait> traits = character.getTraits();
                                traits.add(trait);
                                character.setTraits(traits);
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * No lower bound is applied, so the value can go below zero.
     */
    public static void Substract10PointsOfReputation(Character character)
    {
        character.setReputation(character.getReputation() - 10);
    }

    /**
     * Returns the first character with the id, or null if there is none.
     */
    public static Character GetCharacterWithId(int id,ArrayList<Character> characters)
    {
        return characters.stream().filter( c -> c.getId() == id).findFirst().orElse(null);
    }

    /**
     * Needs an exact, case-sensitive match on name or alias; the first match wins, or null.
     */
    public static Character GetCharacterWithNameOrAlias(String nameOrAlias,ArrayList<Character> characters) {
        return characters.stream()
                .filter(c -> c.getName()
                        .equals(nameOrAlias) || c.getAlias().equals(nameOrAlias))
                .findFirst().orElse(null);
    }

    /**
     * Goliath is removed from both the offer list and the band when the band is Court of Owls, or
     * when no member's name or alias contains "Damian Wayne".
     */
    public static ArrayList<Object> ProcessGoliath(ArrayList<Object> copyList, Band band)
    {
        if (band.getAffiliationId() == BatmanConstants.THE_COURT_OF_OWLS_AFFILIATION_ID || !CharacterProcessor.isCharacterInBand(band.getCharacters(),"Damian Wayne"))
        {
            TraitProcessor.deleteSingleCharacterFromTheList(copyList, BatmanConstants.GOLIATH_CHARACTER_ID);
            TraitProcessor.deleteCharacterFromTheBand(band.getCharacters(),BatmanConstants.GOLIATH_CHARACTER_ID);
        }

        return copyList;
    }

    /**
     * Non-Character entries are filtered out first, so the cast is valid; null is returned when
     * nothing matches.
     */
    public static Character GetCharacterWithIdFromCopy(int id, ArrayList<Object> copyList) {
        return (Character) copyList.stream()
                // Filter elements of type Character and with matching id
                .filter(obj -> obj instanceof Character && ((Character) obj).getId() == id)
                .findFirst()
                .orElse(null);
    }


    /**
     * Every listed character with the contractor trait gets the leader rank added in place.
     */
    public static ArrayList<Object> ProcessContractor(ArrayList<Object> copyList)
    {
        for (Object obj : copyList) {
            if (obj instanceof Character) {
                Character character = (Character) obj;

                if (TraitProcessor.HasRule(character.getTraits(),BatmanConstants.TRAIT_ID_CONTRACTOR)) //Contractor
                {
                    character.addRank(BatmanConstants.LEADER_RANK_ID);
                }
            }
        }

        return copyList;
    }

    /**
     * Edits the band's own character list through the iterator. A linked character that cannot be
     * taken alone is removed when none of its linked ids is still in the list. A linked character
     * that can be taken alone is removed when a linked character has a higher order value.
     */
    public static Band ProcessLinkedCharacters(Band band)
    {
        ArrayList<Character> characters = band.getCharacters();
        Iterator<Character> iterator = characters.iterator();

        while (iterator.hasNext()) {
            Character character = iterator.next();
            if(character.getLinked_to_characters().length > 0)
            {
                //If none of its linked characters is in the band, then it's removed
                if(!character.isCan_be_taken_individually())
                {
                    boolean marked_for_deletion = true;

                    for(int id: character.getLinked_to_characters())
                    {
                        // Uses the live list, so characters already removed earlier in the loop no
                        // longer count as present.
                        if (characters.stream().anyMatch(c -> c.getId()==id))
                        {
                            marked_for_deletion = false;
                        }
                    }
                    if (marked_for_deletion)
                    {
                        iterator.remove();
                    }
                }
            }
            // The two branches depend on opposite values of isCan_be_taken_individually, so
            // iterator.remove runs at most once per element. A second call would throw
            // IllegalStateException. For example, A (order 1, takeable alone, linked to B at order
            // 2) is removed.
            if(character.isCan_be_taken_individually() && character.getLinked_to_characters().length>0) //Removed if a linked character comes later in the band order
            {
                boolean disqualified_to_be_added = false;
                for(int id: character.getLinked_to_characters())
                {
                    if (characters.stream().anyMatch(c -> c.getId()==id && c.getOrder() > character.getOrder()))
                    {
                        disqualified_to_be_added = true;
                    }
                }
                if(disqualified_to_be_added)
                {
                    iterator.remove();
                }
            }
        }

        band.setCharacters(characters);

        return band;
    }

    /**
     * Removes from the offer list every character that has links and cannot be taken individually,
     * whatever the band holds.
     */
    public static ArrayList<Object> ProcessLinkedCharacters(ArrayList<Object> copyList, Band band)
    {
        Iterator<Object> iterator = copyList.iterator();

        while (iterator.hasNext()) {
            Object obj = iterator.next();

            if (obj instanceof Character) {

                Character character = (Character) obj;

                if(character.getLinked_to_characters().length > 0)
                {
                    //Linked characters that cannot be taken individually are removed
                    if(!character.isCan_be_taken_individually())
                    {
                        iterator.remove();
                    }
                }
            }
        }

        return copyList;
    }

    /**
     * True when any band member's id is in the character's linked ids. A character with no links
     * is always false. The loop walks a shallow clone of the band list.
     */
    public static boolean CharacterIsCurrentlyLinked(Character character, Band band) {
        boolean linked = false;

        if (character.getLinked_to_characters().length>0) {
            for (Character c: (ArrayList<Character>) band.getCharacters().clone()) {
                if (ArrayUtils.contains(character.getLinked_to_characters(), c.getId())) {
                    linked = true;
                };
            }
        }
        return linked;
    }

    /**
     * Same test as the Band overload, run directly over the given list without cloning.
     */
    public static boolean CharacterIsCurrentlyLinked(Character character, ArrayList<Character> characters) {
        boolean linked = false;

        if (character.getLinked_to_characters().length>0) {
            for (Character c: characters) {
                if (ArrayUtils.contains(character.getLinked_to_characters(), c.getId())) {
                    linked = true;
                }
            }
        }
        return linked;
    }
}
