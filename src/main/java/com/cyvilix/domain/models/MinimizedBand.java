/*
 * MinimizedBand is a compact form of a Band. It holds one MinimizedCharacter per character, one
 * MinimizedCard per card, and the band-level limits, affiliation id, timestamp, ownership flag and
 * name. The Band constructor copies all of these. Sorting helpers order characters by their order
 * value and put sideboard cards last. Lookup methods return the first entry with a given id, or
 * null.
 */
package com.cyvilix.domain.models;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class MinimizedBand {

    ArrayList<MinimizedCharacter> characters;

    ArrayList<MinimizedCard> cards;

    int max_reputation;

    int max_funding;

    int affiliation_id;

    long last_updated;

    /**
     * Defaults to true when the no-arg constructor is used; the Band constructor overwrites it.
     */
    boolean own = true;

    String name;

    public MinimizedBand(){

    }

    /**
     * Builds new lists with one compact record per band character and card, in band order. The
     * lists are not sorted here.
     */
    public MinimizedBand(Band band) {
        this.characters = new ArrayList<>();
        for (Character character: band.getCharacters())
            this.characters.add(new MinimizedCharacter(character));
        this.cards = new ArrayList<>();
        for (Card card: band.getCards())
            this.cards.add(new MinimizedCard(card));
        max_reputation = band.getMaxReputation();
        max_funding = band.getMaxFunding();
        affiliation_id = band.getAffiliationId();
        last_updated = band.getLastUpdate();
        own = band.isOwn();
        name = band.getName();
    }

    /**
     * Uses findAny rather than findFirst, so with duplicate ids any match may be chosen. The
     * character id must be present in the list, because addEquipment is called on the result
     * directly.
     */
    private void assignEquipment(int equipment_id, int character_id, ArrayList<MinimizedCharacter> characterList) {
        MinimizedCharacter character = characterList.stream()
                .filter(cha -> cha.getId() == (character_id))
                .findAny()
                .orElse(null);
        character.addEquipment(equipment_id);
    }

    public ArrayList<MinimizedCard> getCards() {
        return cards;
    }

    public void setCards(ArrayList<MinimizedCard> cards) {
        this.cards = cards;
    }

    public ArrayList<MinimizedCharacter> getCharacters() {
        return characters;
    }

    /**
     * Sorts the passed list in place, so the caller's list is reordered too. The list must not be
     * null.
     */
    public void setCharacters(ArrayList<MinimizedCharacter> characters) {
        this.characters = characters;
        sortCharacters();
    }

    public int getMax_reputation() {
        return max_reputation;
    }

    public void setMax_reputation(int max_reputation) {
        this.max_reputation = max_reputation;
    }

    public int getMax_funding() {
        return max_funding;
    }

    public void setMax_funding(int max_funding) {
        this.max_funding = max_funding;
    }

    public int getAffiliation_id() {
        return affiliation_id;
    }

    public void setAffiliation_id(int affiliation_id) {
        this.affiliation_id = affiliation_id;
    }

    public long getLast_updated() {
        return last_updated;
    }

    public void setLast_updated(long last_updated) {
        this.last_updated = last_updated;
    }

    public boolean isOwn() {
        return own;
    }

    public void setOwn(boolean own) {
        this.own = own;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "MinimizedBand{" +
                "cards=" + cards +
                ", characters=" + characters +
                ", max_reputation=" + max_reputation +
                ", max_funding=" + max_funding +
                ", affiliation_id=" + affiliation_id +
                ", last_updated=" + last_updated +
                ", own=" + own +
                ", name='" + name + '\'' +
                '}';
    }

    /**
     * Sorts ascending by order using subtraction. Collections.sort is stable, so characters with
     * equal order keep their relative positions.
     */
    public void sortCharacters() {
        Collections.sort(characters, new Comparator<MinimizedCharacter>() {
            @Override
            public int compare(MinimizedCharacter o1, MinimizedCharacter o2) {
            return o1.getOrder() - o2.getOrder();
            }
        });
    }

    /**
     * Sorts main-deck cards before sideboard cards and keeps the original order within each group.
     * For example, [S1, M1, S2, M2] becomes [M1, M2, S1, S2].
     */
    public void sortCards() {
        Collections.sort(cards, new Comparator<MinimizedCard>() {
            @Override
            public int compare(MinimizedCard o1, MinimizedCard o2) {
                if(o1.getSideboard() && !o2.getSideboard())
                    return 1;
                else if (!o1.getSideboard() && o2.getSideboard())
                    return -1;
                return 0;
            }
        });
    }

    /**
     * Returns the first character with the given id, or null when none matches.
     */
    public MinimizedCharacter GetCharacterWithId(int id){
        return this.characters.stream()
                .filter(cha -> cha.getId() == (id))
                .findFirst()
                .orElse(null);
    }

    public MinimizedCard GetCardWithId(int id){
        return this.cards.stream()
                .filter(card -> card.getId() == (id))
                .findFirst()
                .orElse(null);
    }
}
