/*
 * Models one character's profile together with its changing in-game state, and applies gameplay
 * changes to that state in place. Base stats, id arrays and flags come from the long constructor
 * or from setters, while stun, blood, ammo, audacity and activation track play. Equipment changes
 * go through addEquipment and removeEquipment, which edit equipment_ids and then add or subtract
 * the item's stats, traits and granted weapon. Effects are Trait entries whose instance count
 * changeEffect raises or lowers, dropping an entry once it reaches zero. Weapon slots are read
 * from the two ends of weapon_ids, and several methods need traits, weapon_ids or rank_ids to be
 * non-null before they run.
 */
package com.cyvilix.domain.models;

import java.util.ArrayList;
import java.util.Arrays;

public class Character {

    private int id;
    private int willpower;
    private int strength;
    private int movement;
    private int attack;
    private int defense;
    private int special;
    private int endurance;
    private int reputation;
    private int funding;
    private int order;
    private int keyword_trait_id;
    private String name;
    private String alias;
    private String image;
    private String background;
    /**
     * Kept in ascending order by addRank; the constructor and setRank_ids store whatever array
     * they are given as is.
     */
    private int[] rank_ids;
    private int[] equipment_ids;
    /**
     * Order matters here: getWeapon1 reads the first id, getWeapon2 reads the last, and equipment
     * appends its granted weapon at the end.
     */
    private int[] weapon_ids;
    private int[] rival_affiliation_ids;
    private ArrayList<CharacterAffiliation> affiliations;
    private boolean eternal;
    private boolean boss;
    private boolean current_boss;
    private String bases_size;
    private int[] linked_to_characters;
    private int[] linked_characters;
    /**
     * Resolved Character objects for linked_characters and linked_to_characters; neither
     * constructor fills them, so they stay null until their setters are called.
     */
    private ArrayList<Character> hydratedLinkedCharacters;
    private ArrayList<Character> hydratedLinkedToCharacters;
    private ArrayList<CharacterTrait> traits;
    /**
     * Each entry holds only an id and an instance count, built by addEffect; both constructors
     * start this as an empty list.
     */
    private ArrayList<Trait> effects;
    private boolean shares_profile_in_game;
    private boolean shares_equipment;
    private boolean ignores_costs;
    private boolean can_be_taken_individually;
    private boolean adds_to_model_count;
    private boolean adds_to_rank_count;

    /**
     * Play-state counters that no constructor sets, so they start at zero; isNotKo compares stun
     * with willpower and isAlive compares blood with endurance.
     */
    private int stun;
    private int blood;
    private int ammo1;
    private int ammo2;
    private boolean audacity;
    private boolean activated;


    /**
     * Only linked_to_characters and effects start empty; traits, weapon_ids and rank_ids stay
     * null, so addTrait, isNotKo, addRank and the weapon and equipment methods need them set
     * first.
     */
    public Character() {
        linked_to_characters = new int[0];
        effects = new ArrayList<>();
    }


    /**
     * Stores the arrays and lists by reference; equipment_ids, affiliations, boss, current_boss
     * and the play-state counters keep their defaults, and effects starts as an empty list.
     */
    public Character(int id,
                     int willpower,
                     int strength,
                     int movement,
                     int attack,
                     int defense,
                     int special,
                     int endurance,
                     int reputation,
                     int funding,
                     int order,
                     int keyword_trait_id,
                     String name,
                     String alias,
                     String image,
                     String background,
                     int[] rank_ids,
                     int[] weapon_ids,
                     boolean eternal,
                     String bases_size,
                     ArrayList<CharacterTrait> traits,
                     int[] rival_affiliation_ids,
                     int[] linked_characters,
                     int[] linked_to_characters,
                     boolean shares_profile_in_game,
                     boolean shares_equipment,
                     boolean ignores_costs,
                     boolean can_be_taken_individually,
                     boolean adds_to_model_count,
                     boolean adds_to_rank_count
    ) {
        this.id = id;
        this.willpower = willpower;
        this.strength = strength;
        this.movement = movement;
        this.attack = attack;
        this.defense = defense;
        this.special = special;
        this.endurance = endurance;
        this.reputation = reputation;
        this.funding = funding;
        this.order = order;
        this.keyword_trait_id = keyword_trait_id;
        this.name = name;
        this.alias = alias;
        this.image = image;
        this.background = background;
        this.rank_ids = rank_ids;
        this.weapon_ids = weapon_ids;
        this.eternal = eternal;
        this.bases_size = bases_size;
        this.traits = traits;
        this.rival_affiliation_ids = rival_affiliation_ids;
        this.linked_characters = linked_characters;
        this.linked_to_characters = linked_to_characters;
        this.shares_profile_in_game = shares_profile_in_game;
        this.shares_equipment = shares_equipment;
        this.ignores_costs = ignores_costs;
        this.can_be_taken_individually = can_be_taken_individually;
        this.adds_to_model_count = adds_to_model_count;
        this.adds_to_rank_count = adds_to_rank_count;
        this.effects = new ArrayList<>();
    }


    public int[] getEquipment_ids() {
        return equipment_ids;
    }

    public void setEquipment_ids(int[] equipment_ids) {
        this.equipment_ids = equipment_ids;
    }

    public int getId() {
        return id;
    }

    public int getWillpower() {
        return willpower;
    }

    public int getStrength() {
        return strength;
    }

    public int getMovement() {
        return movement;
    }

    public int getAttack() {
        return attack;
    }

    public int getDefense() {
        return defense;
    }

    public int getSpecial() {
        return special;
    }

    public int getEndurance() {
        return endurance;
    }

    public int getReputation() {
        return reputation;
    }

    public int getFunding() {
        return funding;
    }

    public int getKeyword_trait_id() {
        return keyword_trait_id;
    }

    public void setKeyword_trait_id(int keyword_trait_id) {
        this.keyword_trait_id = keyword_trait_id;
    }

    public String getName() {
        return name;
    }

    public String getAlias() {
        return alias;
    }

    public String getImage() {
        return image;
    }

    public String getBackground() {
        return background;
    }

    public int[] getRank_ids() {
        return rank_ids;
    }

    public int[] getWeapon_ids() {
        return weapon_ids;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setWillpower(int willpower) {
        this.willpower = willpower;
    }

    public void setStrength(int strength) {
        this.strength = strength;
    }

    public void setMovement(int movement) {
        this.movement = movement;
    }

    public void setAttack(int attack) {
        this.attack = attack;
    }

    public void setDefense(int defense) {
        this.defense = defense;
    }

    public void setSpecial(int special) {
        this.special = special;
    }

    public void setEndurance(int endurance) {
        this.endurance = endurance;
    }

    public void setReputation(int reputation) {
        this.reputation = reputation;
    }

    public void setFunding(int funding) {
        this.funding = funding;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public int[] getRival_affiliation_ids() {
        return rival_affiliation_ids;
    }

    public void setRival_affiliation_ids(int[] rival_affiliation_ids) {
        this.rival_affiliation_ids = rival_affiliation_ids;
    }

    public ArrayList<CharacterAffiliation> getAffiliations() {
        return affiliations;
    }

    public void setAffiliations(ArrayList<CharacterAffiliation> affiliations) {
        this.affiliations = affiliations;
    }

    public String getBases_size() {
        return bases_size;
    }

    public void setBases_size(String bases_size) {
        this.bases_size = bases_size;
    }

    public ArrayList<CharacterTrait> getTraits() {
        return traits;
    }

    public void setTraits(ArrayList<CharacterTrait> traits) {
        this.traits = traits;
    }

    public boolean isBoss() {
        return boss;
    }

    public void setBoss(boolean boss) {
        this.boss = boss;
    }

    public boolean isCurrentBoss() {
        return current_boss;
    }

    public void setCurrent_boss(boolean current_boss) {
        this.current_boss = current_boss;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    /**
     * Lists the profile and flag fields only; the hydrated lists, effects and play-state counters
     * are not printed.
     */
    @Override
    public String toString() {
        return "Character{" +
                "id=" + id +
                ", willpower=" + willpower +
                ", strength=" + strength +
                ", movement=" + movement +
                ", attack=" + attack +
                ", defense=" + defense +
                ", special=" + special +
                ", endurance=" + endurance +
                ", reputation=" + reputation +
                ", funding=" + funding +
                ", order=" + order +
                ", keyword_trait_id=" + keyword_trait_id +
                ", name='" + name + '\'' +
                ", alias='" + alias + '\'' +
                ", image='" + image + '\'' +
                ", background='" + background + '\'' +
                ", rank_ids=" + Arrays.toString(rank_ids) +
                ", weapon_ids=" + Arrays.toString(weapon_ids) +
                ", rival_affiliation_ids=" + Arrays.toString(rival_affiliation_ids) +
                ", equipment_ids=" + Arrays.toString(equipment_ids) +
                ", traits=" + traits +
                ", affiliations=" + affiliations +
                ", eternal=" + eternal +
                ", boss=" + boss +
                ", current_boss=" + current_boss +
                ", bases_size='" + bases_size + '\'' +
                ", linked_to_characters=" + Arrays.toString(linked_to_characters) +
                ", linked_characters=" + Arrays.toString(linked_characters) +
                ", shares_profile_in_game=" + shares_profile_in_game +
                ", shares_equipment=" + shares_equipment +
                ", ignores_costs=" + ignores_costs +
                ", can_be_taken_individually=" + can_be_taken_individually +
                ", adds_to_model_count=" + adds_to_model_count +
                ", adds_to_rank_count=" + adds_to_rank_count +
                '}';
    }

    public boolean isEternal() {
        return eternal;
    }

    public void setEternal(boolean eternal) {
        this.eternal = eternal;
    }

    public void setRank_ids(int[] rank_ids) {
        this.rank_ids = rank_ids;
    }

    public void setWeapon_ids(int[] weapon_ids) {
        this.weapon_ids = weapon_ids;
    }

    /**
     * Reads and writes the same bases_size field as getBases_size and setBases_size, under a
     * second name.
     */
    public void setBaseSize(String base_size) {
        this.bases_size = base_size;
    }

    public String getBaseSize() {
        return bases_size;
    }

    public int[] getLinked_characters() {
        return linked_characters;
    }

    public void setLinked_characters(int[] linked_characters) {
        this.linked_characters = linked_characters;
    }

    public int[] getLinked_to_characters() {
        return linked_to_characters;
    }

    public void setLinked_to_characters(int[] linked_to_characters) {
        this.linked_to_characters = linked_to_characters;
    }

    public ArrayList<Character> getHydratedLinkedCharacters() {
        return hydratedLinkedCharacters;
    }

    public void setHydratedLinkedCharacters(ArrayList<Character> hydratedLinkedCharacters) {
        this.hydratedLinkedCharacters = hydratedLinkedCharacters;
    }

    public ArrayList<Character> getHydratedLinkedToCharacters() {
        return hydratedLinkedToCharacters;
    }

    public void setHydratedLinkedToCharacters(ArrayList<Character> hydratedLinkedToCharacters) {
        this.hydratedLinkedToCharacters = hydratedLinkedToCharacters;
    }

    public boolean isShares_profile_in_game() {
        return shares_profile_in_game;
    }

    public void setShares_profile_in_game(boolean shares_profile_in_game) {
        this.shares_profile_in_game = shares_profile_in_game;
    }

    public boolean isShares_equipment() {
        return shares_equipment;
    }

    public void setShares_equipment(boolean shares_equipment) {
        this.shares_equipment = shares_equipment;
    }

    public boolean isIgnores_costs() {
        return ignores_costs;
    }

    public void setIgnores_costs(boolean ignores_costs) {
        this.ignores_costs = ignores_costs;
    }

    public boolean isCan_be_taken_individually() {
        return can_be_taken_individually;
    }

    public void setCan_be_taken_individually(boolean can_be_taken_individually) {
        this.can_be_taken_individually = can_be_taken_individually;
    }

    public boolean isAdds_to_model_count() {
        return adds_to_model_count;
    }

    public void setAdds_to_model_count(boolean adds_to_model_count) {
        this.adds_to_model_count = adds_to_model_count;
    }


    public boolean isAdds_to_rank_count() {
        return adds_to_rank_count;
    }

    public void setAdds_to_rank_count(boolean adds_to_rank_count) {
        this.adds_to_rank_count = adds_to_rank_count;
    }

    public ArrayList<Trait> getEffects() {
        return effects;
    }

    public void setEffects(ArrayList<Trait> effects) {
        this.effects = effects;
    }

    public int getStun() {
        return stun;
    }

    public void setStun(int stun) {
        this.stun = stun;
    }

    public int getBlood() {
        return blood;
    }

    public void setBlood(int blood) {
        this.blood = blood;
    }

    public int getAmmo1() {
        return ammo1;
    }

    public void setAmmo1(int ammo1) {
        this.ammo1 = ammo1;
    }

    public int getAmmo2() {
        return ammo2;
    }

    public void setAmmo2(int ammo2) {
        this.ammo2 = ammo2;
    }

    public boolean isAudacity() {
        return audacity;
    }

    public void setAudacity(boolean audacity) {
        this.audacity = audacity;
    }

    public boolean isActivated() {
        return activated;
    }

    public void setActivated(boolean activated) {
        this.activated = activated;
    }

    /**
     * Appends without checking for duplicates; addEquipmentModifications does its own trait_id
     * check before calling this.
     */
    public void addTrait(CharacterTrait trait) {
        traits.add(trait);
    }

    /**
     * Matches on trait_id alone, so every entry with that id is dropped, even one with a different
     * alternate_name, and the list is replaced by a new one instead of being edited.
     */
    public void removeTrait(CharacterTrait trait) {
        ArrayList<CharacterTrait> traits = new ArrayList<>();
        for (CharacterTrait t : getTraits()) {
            if (trait.getTrait_id() != t.getTrait_id()) {
                traits.add(t);
            }
        }
        setTraits(traits);
    }

    /**
     * Stores a new Trait that holds only the given id and zero instances, so no other field of the
     * argument is kept; changeEffect then raises the count.
     */
    public void addEffect(Trait trait) {
        Trait effect = new Trait();
        effect.setInstances(0);
        effect.setId(trait.getId());
        effects.add(effect);
    }
    /**
     * Builds a new list without any entry whose id matches and swaps it in, so a loop still
     * walking the old list, as in changeEffect, goes on over the old entries.
     */
    public void removeEffect(Trait trait) {
        ArrayList<Trait> traits = new ArrayList<>();
        for (Trait t : getEffects()) {
            if (t.getId() != trait.getId()) {
                traits.add(t);
            }
        }
        setEffects(traits);
    }

    /**
     * A negative change lowers the matching entry and removes it once the sum is zero or less: 2
     * instances with -3 gives -1, so the entry goes. A change of zero or more raises an existing
     * entry, or adds a new one at 0 and then adds the change, so a first +2 leaves 2; a change of
     * 0 on an absent effect adds an entry with 0 instances.
     */
    public void changeEffect(Trait trait, int change) {
        // if we are subtracting:
        if (change < 0) {
            // With a null effects list a negative change does nothing.
            if (getEffects() != null) {
                for (Trait cTrait : getEffects()) {
                    if (cTrait.getId() == trait.getId()) {
                        // if number would reach 0 or less, remove it
                        if (cTrait.getInstances() + change <= 0) {
                            removeEffect(cTrait);
                        } else {
                            cTrait.setInstances(cTrait.getInstances()+ change);
                        }
                    }
                }
            }
        } else {
            // we are adding. need to determine if character already has this effect and if so, add to it.

            boolean wasInList = false;
            if (getEffects() != null) {
                for (Trait cTrait : getEffects()) {
                    if (cTrait.getId() == trait.getId()) {
                        wasInList = true;
                        cTrait.setInstances(cTrait.getInstances()+change);
                    }
                }
            }
            // addEffect starts the new entry at zero, so this loop sets it to exactly the change.
            if (!wasInList) {
                addEffect(trait);
                for (Trait cEffect : getEffects()) {
                    if (cEffect.getId() == trait.getId()) {
                        cEffect.setInstances(cEffect.getInstances()+change);
                    }
                }
            }
        }
    }

    /**
     * Returns the stored entry itself, not a copy, so changing its instances changes the
     * character's effect; returns null when no entry has that id.
     */
    public Trait getEffect(Trait trait) {
        if (getEffects()!=null) {
            for (Trait traitSearch : getEffects()) {
                if ( traitSearch.getId() == trait.getId()) {
                    return traitSearch;
                }
            }
        }
        return null;
    }

    /**
     * Does the same as setEquipment_ids.
     */
    public void setEquipmentIds(int[] equipment_ids) {
        this.equipment_ids = equipment_ids;
    }

    /**
     * Grows equipment_ids by one and puts the new id last, so [4, 7] with id 9 becomes [4, 7, 9];
     * a null or empty array becomes a one-element array. The stat, trait and weapon changes follow
     * in the same call, so calling addEquipmentModifications on its own as well would apply them
     * twice.
     */
    public void addEquipment(Equipment equipment) {
        if (this.equipment_ids == null || this.equipment_ids.length==0) {
            this.equipment_ids = new int[] {equipment.getId()};
        } else {
            this.equipment_ids = Arrays.copyOf(this.equipment_ids, this.equipment_ids.length+1);
            this.equipment_ids[this.equipment_ids.length-1] = equipment.getId();
        }
        addEquipmentModifications(equipment);
    }

    /**
     * The new array is one slot shorter than equipment_ids, so the id is expected to appear
     * exactly once: [4, 9, 7] with id 9 gives [4, 7]. After that the item's stats, traits and
     * weapon are taken off.
     */
    public void removeEquipment(Equipment equipment) {
        int[] new_equipment = new int[this.equipment_ids.length-1];
        int count = 0;
        for (int i=0; i< equipment_ids.length; i++) {
            if (equipment_ids[i] != equipment.getId()) {
                new_equipment[count] = this.equipment_ids[i];
                count+=1;
            }
        }
        this.equipment_ids = new_equipment;
        removeEquipmentModifications(equipment);
    }

    /**
     * Copies weapon_ids into a list first so the granted weapon can be appended and then written
     * back as a new array; weapon_ids must be non-null.
     */
    public void addEquipmentModifications(Equipment equipment) {
        // adds weapon and updates stats of character

        ArrayList<Integer> weapons = new ArrayList<>();
        for (int w : getWeapon_ids()) {
            weapons.add(w);
        }

        // Each equipment stat is added to the character's own, so strength 3 with an item giving 2
        // becomes 5; removeEquipmentModifications later subtracts the same amounts.
        setWillpower(getWillpower() + equipment.getWillpower());
        setStrength(getStrength() + equipment.getStrength());
        setMovement(getMovement()+ equipment.getMovement());
        setAttack(getAttack() + equipment.getAttack());
        setDefense(getDefense() + equipment.getDefense());
        setSpecial(getSpecial() + equipment.getSpecial());
        setEndurance(getEndurance() + equipment.getEndurance());

        for (CharacterTrait trait : equipment.getTraits()) {
            // make sure it is not already on character:
            boolean dupe = getTraits().stream().anyMatch(traitFind -> traitFind.getTrait_id() == trait.getTrait_id());
            if (!dupe) {addTrait(trait);}
        }

        // add weapon:
        if (equipment.getGranted_weapon_id() != 0) {
            // A granted weapon id of 0 is skipped; any other id goes last, where getWeapon2 reads
            // it once there are at least two ids.
            weapons.add(equipment.getGranted_weapon_id());
        }
        int[] weapons_arr = new int[weapons.size()];
        for (int i = 0; i < weapons.size(); i++) {
            weapons_arr[i] = weapons.get(i);
        }
        setWeapon_ids(weapons_arr);

    }

    /**
     * Undoes addEquipmentModifications step by step, so the stats only return to their old values
     * if the same item was added before.
     */
    public void removeEquipmentModifications(Equipment equipment) {
        // removes weapon and updates stats of character

        ArrayList<Integer> weapons = new ArrayList<>();
        for (int w : getWeapon_ids()) {
            weapons.add(w);
        }

        setWillpower(getWillpower() - equipment.getWillpower());
        setStrength(getStrength() - equipment.getStrength());
        setMovement(getMovement() - equipment.getMovement());
        setAttack(getAttack() - equipment.getAttack());
        setDefense(getDefense() - equipment.getDefense());
        setSpecial(getSpecial() - equipment.getSpecial());
        setEndurance(getEndurance() - equipment.getEndurance());

        // Traits are removed by trait_id, so a trait with the same id that the character had
        // before, or got from another item, is removed too.
        for (CharacterTrait trait : equipment.getTraits()) {
            // make sure it is on character to remove:
            boolean present = getTraits().stream().anyMatch(traitFind -> traitFind.getTrait_id() == trait.getTrait_id());
            if (present) {removeTrait(trait);}
        }

        // remove weapon:
        if (equipment.getGranted_weapon_id() != 0) {
            // removeIf drops every copy of the granted weapon id, not just one.
            weapons.removeIf(integer -> integer == equipment.getGranted_weapon_id());
        }
        int[] weapons_arr = new int[weapons.size()];
        for (int i = 0; i < weapons.size(); i++) {
            weapons_arr[i] = weapons.get(i);
        }
        setWeapon_ids(weapons_arr);

    }

    /**
     * Appends and then sorts so rank_ids stays ascending: [1, 3] plus 2 becomes [1, 3, 2] and then
     * [1, 2, 3]. Duplicates are kept, and rank_ids must be non-null.
     */
    public void addRank(int rank_id) {
        this.rank_ids = Arrays.copyOf(this.rank_ids, this.rank_ids.length+1);
        this.rank_ids[this.rank_ids.length-1] = rank_id;
        /* need to make sure ranks are in ascending order. so we copy the array and sort it, replacing the original with the sorted one */
        int[] sorted = Arrays.stream(this.rank_ids).sorted().toArray();
        this.rank_ids = sorted;
    }

    /**
     * The character is alive while blood stays below endurance: with endurance 4, blood 3 means
     * alive and blood 4 does not.
     */
    public boolean isAlive() {
        return blood < endurance;
    }

    /**
     * A matching trait ends the check before stun is looked at. Otherwise the character is knocked
     * out once stun reaches willpower, so willpower 3 with stun 3 returns false.
     */
    public boolean isNotKo() {
        for (CharacterTrait trait : getTraits()) {
            // trait 91 keeps the character from being knocked out
            if (trait.getTrait_id() == 91) {
                return true;
            }
        }
        if (stun >= willpower) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Returns null when weapon_ids is empty, when its first id is zero or less, or when
     * gameWeapons has no weapon with that id.
     */
    public Weapon getWeapon1(ArrayList<Weapon> gameWeapons) {
        if (Arrays.stream(getWeapon_ids()).count() == 0) {
            return null;
        } else {
            // first value of weapon id array is weapon 1:
            int wepId = Arrays.stream(getWeapon_ids()).findFirst().orElse(0);
            if (wepId>0) {
                return gameWeapons.stream().filter(wep -> wep.getId() == wepId).findFirst().orElse(null);
            }
        }
        return null;
    }

    /**
     * Needs at least two ids and takes the last one, so with [5, 8, 12] weapon 2 is 12 and neither
     * method returns 8. Returns null if that id is zero or less or is not in gameWeapons.
     */
    public Weapon getWeapon2(ArrayList<Weapon> gameWeapons) {
        if (Arrays.stream(getWeapon_ids()).count() < 2) {
            return null;
        } else {
            // last value of weapon id array is weapon 2:
            int wepId = Arrays.stream(getWeapon_ids()).reduce((first, second) -> second).orElse(0);
            if (wepId>0) {
                return gameWeapons.stream().filter(wep -> wep.getId() == wepId).findFirst().orElse(null);
            }
        }
        return null;
    }


}
