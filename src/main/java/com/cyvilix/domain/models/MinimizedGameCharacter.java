/*
 * MinimizedGameCharacter is a snapshot of one character's in-game state: the current-boss flag,
 * blood, stun, two ammo counts, audacity and activated. Game.configureCharactersAndCards finds the
 * band character with the same id and copies each of these values back. The constructor fills only
 * these fields and the id.
 */
package com.cyvilix.domain.models;

import java.util.ArrayList;

public class MinimizedGameCharacter {

    int character_id;

    /**
     * The constructor does not set order, so it stays 0.
     */
    int order;

    /**
     * Only set through setEffects. Game.configureCharactersAndCards reads effects from Game's own
     * list, not from this field.
     */
    ArrayList<MinimizedEffect> effects;

    boolean is_current_boss;

    int blood;

    int stun;

    int ammo1;

    int ammo2;

    boolean audacity;

    boolean activated;

    /**
     * Copies each value from the Character when it is built; later changes to the Character do not
     * show here.
     */
    public MinimizedGameCharacter(Character character) {
        character_id = character.getId();
        is_current_boss = character.isCurrentBoss();
        blood = character.getBlood();
        stun = character.getStun();
        audacity = character.isAudacity();
        activated = character.isActivated();
        ammo1 = character.getAmmo1();
        ammo2 = character.getAmmo2();
    }

    public boolean isActivated() {
        return activated;
    }

    public boolean isAudacity() {
        return audacity;
    }

    public boolean isIs_current_boss() {
        return is_current_boss;
    }

    public int getBlood() {
        return blood;
    }

    public int getStun() {
        return stun;
    }

    public void setAudacity(boolean audacity) {
        this.audacity = audacity;
    }

    public void setActivated(boolean activated) {
        this.activated = activated;
    }

    public int getAmmo1() {
        return ammo1;
    }

    public int getAmmo2() {
        return ammo2;
    }

    public void setAmmo1(int ammo1) {
        this.ammo1 = ammo1;
    }

    public void setAmmo2(int ammo2) {
        this.ammo2 = ammo2;
    }

    public void setStun(int stun) {
        this.stun = stun;
    }

    public void setBlood(int blood) {
        this.blood = blood;
    }

    public void setEffects(ArrayList<MinimizedEffect> effects) {
        this.effects = effects;
    }

    public void setIs_current_boss(boolean is_current_boss) {
        this.is_current_boss = is_current_boss;
    }

    public ArrayList<MinimizedEffect> getEffects() {
        return effects;
    }

    public int getId() {
        return character_id;
    }

    public void setId(int character_id) {
        this.character_id = character_id;
    }

    /**
     * Prints only the character id, not the rest of the stored state.
     */
    @Override
    public String toString() {
        return "MinimizedGameCharacter{" +
                "character_id=" + character_id +
                '}';
    }
}
