/*
 * Ties a character to a trait by id, with an optional alternate name and an optional resolved
 * Trait object. Character matches these entries by trait_id alone when it adds, removes or checks
 * traits.
 */
package com.cyvilix.domain.models;

public class CharacterTrait {

    int trait_id;
    String alternate_name;
    /**
     * No constructor sets this, so it stays null until setHydratedTrait is called.
     */
    Trait hydratedTrait;

    /**
     * Leaves trait_id at 0 and both references null.
     */
    public CharacterTrait() {

    }

    public CharacterTrait(int trait_id) {
        this.trait_id = trait_id;
    }

    public CharacterTrait(int trait_id, String alternate_name) {
        this.trait_id = trait_id;
        this.alternate_name = alternate_name;
    }

    public int getTrait_id() {
        return trait_id;
    }

    public void setTrait_id(int trait_id) {
        this.trait_id = trait_id;
    }

    public Trait getHydratedTrait() {
        return hydratedTrait;
    }

    public void setHydratedTrait(Trait hydratedTrait) {
        this.hydratedTrait = hydratedTrait;
    }

    public String getAlternate_name() {
        return alternate_name;
    }

    public void setAlternate_name(String alternate_name) {
        this.alternate_name = alternate_name;
    }

    @Override
    public String toString() {
        return "CharacterTrait{" +
                "trait_id=" + trait_id +
                ", alternate_name='" + alternate_name + '\'' +
                '}';
    }
}
