/*
 * Holds one trait reference for a weapon: the trait's id and an alternate name; both fields are
 * package-private, so classes in this package may read or write them directly as well as through
 * the accessors.
 */
package com.cyvilix.domain.models;

public class WeaponTrait {
    int trait_id;
    String alternate_name;

    public int getTrait_id() {
        return trait_id;
    }

    public void setTrait_id(int trait_id) {
        this.trait_id = trait_id;
    }

    public String getAlternate_name() {
        return alternate_name;
    }

    public void setAlternate_name(String alternate_name) {
        this.alternate_name = alternate_name;
    }

    @Override
    public String toString() {
        return "WeaponTrait{" +
                "trait_id=" + trait_id +
                ", alternate_name='" + alternate_name + '\'' +
                '}';
    }
}
