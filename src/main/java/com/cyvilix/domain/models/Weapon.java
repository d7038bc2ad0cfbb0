/*
 * Plain mutable record for one weapon. It holds an id, a name, a rate of fire, an ammunition
 * count, and lists of weapon traits and damage entries, each reachable through a getter and
 * setter, plus a toString that prints every field.
 */
package com.cyvilix.domain.models;

import java.util.ArrayList;

public class Weapon {
    private int id;
    private String name;
    private int rate_of_fire;
    private int ammunition;
    private ArrayList<WeaponTrait> traits;
    private ArrayList<Damage> damage;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public int getRate_of_fire() {
        return rate_of_fire;
    }

    public int getAmmunition() {
        return ammunition;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through the returned list alter
     * this weapon; it is null if nothing has assigned it, and the same holds for getDamage below.
     */
    public ArrayList<WeaponTrait> getTraits() {
        return traits;
    }

    public ArrayList<Damage> getDamage() {
        return damage;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setRate_of_fire(int rate_of_fire) {
        this.rate_of_fire = rate_of_fire;
    }

    public void setAmmunition(int ammunition) {
        this.ammunition = ammunition;
    }

    public void setTraits(ArrayList<WeaponTrait> traits) {
        this.traits = traits;
    }

    public void setDamage(ArrayList<Damage> damage) {
        this.damage = damage;
    }

    @Override
    public String toString() {
        return "Weapon{" +
                "id=" + id +
                ", rate_of_fire=" + rate_of_fire +
                ", ammunition=" + ammunition +
                ", traits=" + traits +
                ", damage=" + damage +
                ", name='" + name + '\'' +
                '}';
    }
}
