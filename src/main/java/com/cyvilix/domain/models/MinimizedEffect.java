/*
 * MinimizedEffect records one trait applied to one character: the trait id, its instance count and
 * the character id. Game.configureCharactersAndCards uses these three values to find the Trait and
 * the Character and restore the count on that character.
 */
package com.cyvilix.domain.models;

public class MinimizedEffect {

    int trait_id;

    int instances;

    int character_id;

    /**
     * Copies the instance count as it is when this is built; later changes to the Trait do not
     * show here.
     */
    public MinimizedEffect(Trait trait, Character character) {
        this.trait_id = trait.getId();
        this.instances = trait.getInstances();
        this.character_id = character.getId();
    }

    public int getId() {
        return trait_id;
    }

    public void setId(int trait_id) {
        this.trait_id = trait_id;
    }

    public int getInstances() {
        return instances;
    }

    public void setInstances(int instances) {
        this.instances = instances;
    }

    public int getCharacter_id() {
        return character_id;
    }

    public void setCharacter_id(int character_id) {
        this.character_id = character_id;
    }

    @Override
    public String toString() {
        return "MinimizedEffect{" +
                "trait_id=" + trait_id +
                ", instances=" + instances +
                '}';
    }
}
