/*
 * Plain holder pairing a damage type id with a count; it has no Room annotations, so it is not a
 * table of its own, and both ints default to 0.
 */
package com.cyvilix.room.tables;

public class DamageRoom {
    private int damage_type_id;
    private int count;

    public DamageRoom() {
    }

    public int getDamage_type_id() {
        return damage_type_id;
    }

    public void setDamage_type_id(int damage_type_id) {
        this.damage_type_id = damage_type_id;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
