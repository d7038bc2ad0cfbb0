/*
 * Plain data holder for a trait: every field has a getter and setter, and the empty constructor
 * leaves the ints at 0, the strings null and active false, so a Trait is filled field by field.
 */
package com.cyvilix.domain.models;

/**
 * A trait from the game data. Used as an effect in games, it counts its instances on a model.
 */
public class Trait {

    private int id;
    private String name;
    private String description;
    private int sideboard_amount;
    private int effect_count;
    private String effect_name;
    private boolean active;
    /**
     * A plain counter; nothing in this class ties it to effect_count, active or sideboard_amount.
     */
    private int instances;

    /**
     * The only constructor, so every field starts at its default.
     */
    public Trait() {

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

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getSideboard_amount() {
        return sideboard_amount;
    }

    public void setSideboard_amount(int sideboard_amount) {
        this.sideboard_amount = sideboard_amount;
    }

    public int getEffect_count() {
        return effect_count;
    }

    public void setEffect_count(int effect_count) {
        this.effect_count = effect_count;
    }

    public String getEffect_name() {
        return effect_name;
    }

    public void setEffect_name(String effect_name) {
        this.effect_name = effect_name;
    }

    public boolean getActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public int getInstances() {
        return instances;
    }

    public void setInstances(int instances) {
        this.instances = instances;
    }
}
