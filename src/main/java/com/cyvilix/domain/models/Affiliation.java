/*
 * Mutable data holder for an affiliation: id, name, image and icon strings, team and eternal
 * flags, deck size, an order number, keyword trait ids and seven boolean rule flags. Each field
 * has a plain getter and setter, and no method checks values or relates one field to another, so
 * nothing in this class enforces the rule flags. toString prints all sixteen fields, including the
 * contents of the trait id array.
 */
package com.cyvilix.domain.models;

import java.util.Arrays;

public class Affiliation {
    private int id;
    private String name;
    private String image;
    private String icon;
    private boolean is_team;
    /**
     * Defaults to false; neither constructor sets it, only setEternal does.
     */
    private boolean eternal;

    public boolean isEternal() {
        return eternal;
    }

    public void setEternal(boolean eternal) {
        this.eternal = eternal;
    }

    /**
     * Both default to 0, because neither constructor assigns them.
     */
    private int deck_size;
    private int app_order;

    /**
     * Leaves every field at its Java default: 0 for ints, false for booleans, and null for the
     * strings and the trait id array. As a result, getAffiliation_keyword_trait_ids returns null
     * until it is set.
     */
    public Affiliation() {
    }

    /**
     * Holds the caller's array reference: the setter stores it and the getter returns it without
     * copying, so a change to the array from either side shows in this object.
     */
    private int[] affiliation_keyword_trait_ids;
    /**
     * These seven rule flags all start as false and change only through their setters.
     */
    private boolean can_include_characters_with_same_name;
    private boolean must_select_leader_as_boss;
    private boolean only_allow_affiliation_characters;
    private boolean only_allow_affiliation_cards;
    private boolean only_allow_affiliation_keyword_cards;
    private boolean only_allow_affiliation_keyword_characters;
    private boolean affiliation_keyword_boss_must_be_leader;

    /**
     * Sets only id, name and image; the icon, flags, counts and trait ids keep their defaults.
     */
    public Affiliation(int id, String name, String image) {
        this.id = id;
        this.name = name;
        this.image = image;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setImage(String image) {
        this.image = image;
    }


    @Override
    public String toString() {
        // Arrays.toString prints the trait ids as elements, such as [3, 7], or null when they are
        // unset. The team, eternal and deck size fields are printed under the labels isTeam,
        // isEternal and deckSize.
        return "Affiliation{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", image='" + image + '\'' +
                ", icon='" + icon + '\'' +
                ", isTeam=" + is_team +
                ", isEternal=" + eternal +
                ", deckSize=" + deck_size +
                ", app_order=" + app_order +
                ", affiliation_keyword_trait_ids=" + Arrays.toString(affiliation_keyword_trait_ids) +
                ", can_include_characters_with_same_name=" + can_include_characters_with_same_name +
                ", must_select_leader_as_boss=" + must_select_leader_as_boss +
                ", only_allow_affiliation_characters=" + only_allow_affiliation_characters +
                ", only_allow_affiliation_cards=" + only_allow_affiliation_cards +
                ", only_allow_affiliation_keyword_cards=" + only_allow_affiliation_keyword_cards +
                ", only_allow_affiliation_keyword_characters=" + only_allow_affiliation_keyword_characters +
                ", affiliation_keyword_boss_must_be_leader=" + affiliation_keyword_boss_must_be_leader +
                '}';
    }

    public String getIcon() {
        return icon;
    }

    public boolean isTeam() {
        return is_team;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    /**
     * Writes the is_team field; the accessor pair is named isTeam and setTeam.
     */
    public void setTeam(boolean team) {
        this.is_team = team;
    }

    public int getApp_order() {
        return app_order;
    }

    public void setApp_order(int app_order) {
        this.app_order = app_order;
    }

    public int getDeck_size() {
        return deck_size;
    }

    public void setDeck_size(int deck_size) {
        this.deck_size = deck_size;
    }

    public boolean isCan_include_characters_with_same_name() {
        return can_include_characters_with_same_name;
    }

    public void setCan_include_characters_with_same_name(boolean can_include_characters_with_same_name) {
        this.can_include_characters_with_same_name = can_include_characters_with_same_name;
    }

    public boolean isMust_select_leader_as_boss() {
        return must_select_leader_as_boss;
    }

    public void setMust_select_leader_as_boss(boolean must_select_leader_as_boss) {
        this.must_select_leader_as_boss = must_select_leader_as_boss;
    }

    public boolean isOnly_allow_affiliation_characters() {
        return only_allow_affiliation_characters;
    }

    public void setOnly_allow_affiliation_characters(boolean only_allow_affiliation_characters) {
        this.only_allow_affiliation_characters = only_allow_affiliation_characters;
    }

    public boolean isOnly_allow_affiliation_cards() {
        return only_allow_affiliation_cards;
    }

    public void setOnly_allow_affiliation_cards(boolean only_allow_affiliation_cards) {
        this.only_allow_affiliation_cards = only_allow_affiliation_cards;
    }

    public boolean isOnly_allow_affiliation_keyword_characters() {
        return only_allow_affiliation_keyword_characters;
    }

    public void setOnly_allow_affiliation_keyword_characters(boolean only_allow_affiliation_keyword_characters) {
        this.only_allow_affiliation_keyword_characters = only_allow_affiliation_keyword_characters;
    }

    public boolean isOnly_allow_affiliation_keyword_cards() {
        return only_allow_affiliation_keyword_cards;
    }

    public void setOnly_allow_affiliation_keyword_cards(boolean only_allow_affiliation_keyword_cards) {
        this.only_allow_affiliation_keyword_cards = only_allow_affiliation_keyword_cards;
    }

    public boolean isAffiliation_keyword_boss_must_be_leader() {
        return affiliation_keyword_boss_must_be_leader;
    }

    public void setAffiliation_keyword_boss_must_be_leader(boolean affiliation_keyword_boss_must_be_leader) {
        this.affiliation_keyword_boss_must_be_leader = affiliation_keyword_boss_must_be_leader;
    }

    public int[] getAffiliation_keyword_trait_ids() {
        return affiliation_keyword_trait_ids;
    }

    public void setAffiliation_keyword_trait_ids(int[] affiliation_keyword_trait_ids) {
        this.affiliation_keyword_trait_ids = affiliation_keyword_trait_ids;
    }
}
