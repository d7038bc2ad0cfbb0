/*
 * Pairs a damage type id with a count, set through the constructor or the setters. The no-argument
 * constructor leaves both at zero until they are set.
 */
package com.cyvilix.domain.models;

public class Damage {

    private int damage_type_id;
    private int count;

    public Damage(int damage_type_id, int count) {
        this.damage_type_id = damage_type_id;
        this.count = count;
    }

    public Damage() {

    }

    public int getDamage_type_id() {
        return damage_type_id;
    }

    public int getCount() {
        return count;
    }

    public void setDamage_type_id(int damage_type_id) {
        this.damage_type_id = damage_type_id;
    }

    public void setCount(int count) {
        this.count = count;
    }

    @Override
    public String toString() {
        return "Damage{" +
                "damage_type_id=" + damage_type_id +
                ", count=" + count +
                '}';
    }
}
