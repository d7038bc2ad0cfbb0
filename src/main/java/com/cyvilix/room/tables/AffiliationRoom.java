/*
 * Room entity for the "affiliations" table, also shaped for Gson mapping, holding an affiliation's
 * name, image and icon strings, two ordering and size ints, a set of boolean deck-building flags
 * and an array of trait ids. The public no-argument constructor lets Room and Gson create an empty
 * instance and fill it afterwards, so every field starts at its Java default (null, false or 0)
 * until set. The class itself checks no combination of flags.
 */
package com.cyvilix.room.tables;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

@Entity(tableName = "affiliations")
public class AffiliationRoom {


    @PrimaryKey
    @SerializedName("id")
    private int id;

    private String name;
    private String image;
    private String icon;
    private boolean is_team;
    private boolean eternal;
    private int app_order;
    private int deck_size;
    private boolean can_include_characters_with_same_name;
    private boolean must_select_leader_as_boss;
    private boolean only_allow_affiliation_characters;
    private boolean only_allow_affiliation_cards;
    private boolean only_allow_affiliation_keyword_characters;
    private boolean only_allow_affiliation_keyword_cards;
    private boolean affiliation_keyword_boss_must_be_leader;
    /**
     * Room has no built-in column mapping for int[], so persisting this entity needs a
     * TypeConverter for it on the database; the field stays null until a value is set.
     */
    private int[] affiliation_keyword_trait_ids;

    public AffiliationRoom() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    /**
     * isTeam/setTeam and isIs_team/setIs_team read and write the same is_team field, so the two
     * pairs can never disagree.
     */
    public boolean isTeam() {
        return is_team;
    }

    public void setTeam(boolean team) {
        is_team = team;
    }

    public boolean isEternal() {
        return eternal;
    }

    public void setEternal(boolean eternal) {
        this.eternal = eternal;
    }

    /**
     * This second accessor pair for is_team follows the underscore field name, unlike
     * isTeam/setTeam above.
     */
    public boolean isIs_team() {
        return is_team;
    }

    public void setIs_team(boolean is_team) {
        this.is_team = is_team;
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

    /**
     * Returns the stored array itself, so a caller writing into it changes this entity's state
     * without going through the setter.
     */
    public int[] getAffiliation_keyword_trait_ids() {
        return affiliation_keyword_trait_ids;
    }

    /**
     * Keeps the caller's array reference rather than a copy, so later changes to that array show
     * up here.
     */
    public void setAffiliation_keyword_trait_ids(int[] affiliation_keyword_trait_ids) {
        this.affiliation_keyword_trait_ids = affiliation_keyword_trait_ids;
    }
}
