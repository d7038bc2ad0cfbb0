/*
 * Equipment is a plain data holder for one piece of equipment. It stores an id, a count limit, a
 * funding cost, name, description and image text, several int-array id lists, a trait list, a
 * granted weapon id, a reputation value and eight stat values. Getters and setters read and write
 * single fields and do no checks. Arrays and the trait list are kept by reference, never copied.
 * The toString method prints every field, including array contents.
 */
package com.cyvilix.domain.models;

import java.util.ArrayList;
import java.util.Arrays;

public class Equipment {
    private int id;

    /**
     * Holds whatever value it is given; no range is enforced here or in setMax_count.
     */
    private int max_count;

    /**
     * Each int[] field is assigned as passed, so the caller and this object share one array. It is
     * null when the no-arg constructor is used and no setter has been called.
     */
    private int[] required_affiliation_ids;

    private int funding;

    private String name;

    private String description;

    private String image;

    private int[] required_character_ids;

    private int[] required_rank_ids;

    private int[] weapon_ids;

    private int[] banned_crew_equipment_ids;

    private int[] banned_character_ids;

    private int[] required_crew_character_ids;

    /**
     * Stored and returned as the same list object, so a caller that changes the list it got from
     * getTraits also changes this equipment.
     */
    private ArrayList<CharacterTrait> traits;

    /**
     * An int that is 0 until setGranted_weapon_id is called; neither constructor sets it.
     */
    private int granted_weapon_id;

    /**
     * Fields print in a fixed order that differs from their declaration order. Arrays go through
     * Arrays.toString so their contents appear (a null array prints as "null"). The trait list
     * relies on the element type's own toString.
     */
    @Override
    public String toString() {
        return "Equipment{" +
                "id=" + id +
                ", max_count=" + max_count +
                ", funding=" + funding +
                ", reputation=" + reputation +
                ", required_affiliation_ids=" + Arrays.toString(required_affiliation_ids) +
                ", banned_character_ids=" + Arrays.toString(banned_character_ids) +
                ", banned_crew_equipment_ids=" + Arrays.toString(banned_crew_equipment_ids) +
                ", name='" + name + '\'' +
                ", description='" + description + '\'' +
                ", image='" + image + '\'' +
                ", required_character_ids=" + Arrays.toString(required_character_ids) +
                ", required_rank_ids=" + Arrays.toString(required_rank_ids) +
                ", weapon_ids=" + Arrays.toString(weapon_ids) +
                ", required_crew_character_ids=" + Arrays.toString(required_crew_character_ids) +
                ", traits=" + traits +
                ", granted_weapon_id=" + granted_weapon_id +
                ", willpower=" + willpower +
                ", strength=" + strength +
                ", movement=" + movement +
                ", attack=" + attack +
                ", defense=" + defense +
                ", special=" + special +
                ", endurance=" + endurance +
                ", ammunition=" + ammunition +
                '}';
    }

    /**
     * The eight stat fields (movement through strength) are set only through their setters and
     * default to 0.
     */
    private int movement;

    private int attack;

    private int defense;

    private int special;

    private int endurance;

    private int ammunition;

    private int willpower;

    private int strength;

    public int getWillpower() {
        return willpower;
    }

    public void setWillpower(int willpower) {
        this.willpower = willpower;
    }

    public int getStrength() {
        return strength;
    }

    public void setStrength(int strength) {
        this.strength = strength;
    }

    public int getMovement() {
        return movement;
    }

    public void setMovement(int movement) {
        this.movement = movement;
    }

    public int getAttack() {
        return attack;
    }

    public void setAttack(int attack) {
        this.attack = attack;
    }

    public int getDefense() {
        return defense;
    }

    public void setDefense(int defense) {
        this.defense = defense;
    }

    public int getSpecial() {
        return special;
    }

    public void setSpecial(int special) {
        this.special = special;
    }

    public int getEndurance() {
        return endurance;
    }

    public void setEndurance(int endurance) {
        this.endurance = endurance;
    }

    public int getAmmunition() {
        return ammunition;
    }

    public void setAmmunition(int ammunition) {
        this.ammunition = ammunition;
    }

    public int getGranted_weapon_id() {
        return granted_weapon_id;
    }

    public void setGranted_weapon_id(int granted_weapon_id) {
        this.granted_weapon_id = granted_weapon_id;
    }

    /**
     * Sets ten fields. image, reputation, granted_weapon_id, traits, banned_character_ids,
     * required_crew_character_ids and all stat values keep their defaults (0 or null).
     */
    public Equipment(int id, int max_count, int[] required_affiliation_ids, int funding, String name, String description,
                     int[] required_character_ids, int[] required_rank_ids, int[] weapon_ids, int[] banned_crew_equipment_ids) {
        this.id = id;
        this.max_count = max_count;
        this.required_affiliation_ids = required_affiliation_ids;
        this.funding = funding;
        this.name = name;
        this.description = description;
        this.required_character_ids = required_character_ids;
        this.required_rank_ids = required_rank_ids;
        this.weapon_ids = weapon_ids;
        this.banned_crew_equipment_ids = banned_crew_equipment_ids;
    }

    public int[] getBanned_crew_equipment_ids() {
        return banned_crew_equipment_ids;
    }

    public void setBanned_crew_equipment_ids(int[] banned_crew_equipment_ids) {
        this.banned_crew_equipment_ids = banned_crew_equipment_ids;
    }

    public int[] getBanned_character_ids() {
        return banned_character_ids;
    }

    public void setBanned_character_ids(int[] banned_character_ids) {
        this.banned_character_ids = banned_character_ids;
    }

    public int[] getRequired_crew_character_ids() {
        return required_crew_character_ids;
    }

    public void setRequired_crew_character_ids(int[] required_crew_character_ids) {
        this.required_crew_character_ids = required_crew_character_ids;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    /**
     * Declared among the accessors but is an ordinary field like the others; toString prints it
     * after funding.
     */
    private int reputation;

    public int getReputation() {
        return reputation;
    }

    public void setReputation(int reputation) {
        this.reputation = reputation;
    }

    /**
     * Leaves every int at 0 and every array, string and list at null until setters fill them.
     */
    public Equipment(){}

    public int getId() {
        return id;
    }

    public int getMax_count() {
        return max_count;
    }

    public int getFunding() {
        return funding;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public int[] getRequired_character_ids(){
        return required_character_ids;
    }

    public int[] getRequired_rank_ids(){
        return required_rank_ids;
    }

    public int[] getWeapon_ids(){
        return weapon_ids;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMax_count(int max_count) {
        this.max_count = max_count;
    }

    public void setFunding(int funding) {
        this.funding = funding;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setRequired_character_ids(int[] required_character_ids) {
        this.required_character_ids = required_character_ids;
    }

    public void setRequired_rank_ids(int[] required_rank_ids) {
        this.required_rank_ids = required_rank_ids;
    }

    public void setWeapon_ids(int[] weapon_ids) {
        this.weapon_ids = weapon_ids;
    }

    public int[] getRequired_affiliation_ids() {
        return required_affiliation_ids;
    }

    public void setRequired_affiliation_ids(int[] required_affiliation_ids) {
        this.required_affiliation_ids = required_affiliation_ids;
    }

    /**
     * Returns the live list, or null if setTraits was never called.
     */
    public ArrayList<CharacterTrait> getTraits() {
        return traits;
    }
    public void setTraits(ArrayList<CharacterTrait> traits) {
        this.traits = traits;
    }
}
