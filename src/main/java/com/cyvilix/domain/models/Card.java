/*
 * Holds one card's data as plain fields with getters and setters: its objective, affiliation,
 * trait and rank ids, required character ids, name, image, score values and sideboard flag. No
 * method checks or derives a value; each one only stores or returns a field. The id arrays are
 * kept and handed back by reference exactly as they were passed in.
 */
package com.cyvilix.domain.models;

import java.util.Arrays;

public class Card {

    private int id;
    private int objective_type_id;
    private int count;
    private int affiliation_id;
    private int trait_id;
    /**
     * Both arrays are stored and returned as the same objects, so a caller that edits one after
     * setting it also changes the card, and they stay null until set.
     */
    private int[] rank_ids;
    private int[] required_character_ids;
    private String name;
    private String image;
    /**
     * scored and vp are plain ints with no range checks, and nothing in this class links them to
     * each other.
     */
    private int scored;
    private int vp;
    private int preventing_trait_id;
    /**
     * Read through getSideboard, which uses a get prefix rather than the usual is prefix for a
     * boolean.
     */
    private boolean sideboard;

    public void setId(int id) {
        this.id = id;
    }

    public void setObjective_type_id(int objective_type_id) {
        this.objective_type_id = objective_type_id;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setAffiliation_id(int affiliation_id) {
        this.affiliation_id = affiliation_id;
    }

    public void setTrait_id(int trait_id) {
        this.trait_id = trait_id;
    }

    public void setRank_ids(int[] rank_ids) {this.rank_ids = rank_ids;}

    public void setName(String name) {
        this.name = name;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int[] getRank_ids() {return this.rank_ids;}

    public int getId() {
        return id;
    }

    public int getObjective_type_id() {
        return objective_type_id;
    }

    public int getCount() {
        return count;
    }

    public int getAffiliation_id() {
        return affiliation_id;
    }

    public int getTrait_id() {
        return trait_id;
    }

    public void setPreventing_trait_id(int id) {
        this.preventing_trait_id = id;
    }

    public int getPreventing_trait_id() {
        return preventing_trait_id;
    }

    public void setSideboard(boolean sideboard) {
        this.sideboard = sideboard;
    }

    public boolean getSideboard() {
        return sideboard;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public int[] getRequired_character_ids() {
        return required_character_ids;
    }

    public void setRequired_character_ids(int[] required_character_ids) {
        this.required_character_ids = required_character_ids;
    }

    public void setScored(int scored) {
        this.scored = scored;
    }

    public int getScored() {
        return scored;
    }

    public void setVp(int vp) {
        this.vp = vp;
    }

    public int getVp() {
        return vp;
    }

    /**
     * Prints the ids, both arrays, name and image; scored, vp, preventing_trait_id and sideboard
     * are not printed.
     */
    @Override
    public String toString() {
        return "Card{" +
                "id=" + id +
                ", objective_type_id=" + objective_type_id +
                ", count=" + count +
                ", affiliation_id=" + affiliation_id +
                ", trait_id=" + trait_id +
                ", rank_ids=" + Arrays.toString(rank_ids) +
                ", required_character_ids=" + Arrays.toString(required_character_ids) +
                ", name='" + name + '\'' +
                ", image='" + image + '\'' +
                '}';
    }

}
