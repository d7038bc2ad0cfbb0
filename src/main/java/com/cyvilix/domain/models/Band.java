/*
 * Mutable model of one band: its card, character and equipment lists, reputation and funding
 * limits, affiliation, owner flag, name and update time. Characters are kept in ascending getOrder
 * order, sorted on each add and each read. Equipment links to a character through the character's
 * equipment id array and is matched against the band's equipment list by id. The card helpers
 * reorder the deck, count deck and sideboard totals, and take the sideboard limit from trait
 * objects already attached to the characters' traits.
 */
package com.cyvilix.domain.models;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.stream.Collectors;

/**
 * Character here is this package's model class, which takes precedence over the implicitly
 * imported java.lang.Character.
 */
public class Band {
    ArrayList<com.cyvilix.domain.models.Card> cards = new ArrayList<>();
    ArrayList<Character> characters = new ArrayList<>();
    ArrayList<Equipment> equipments = new ArrayList<>();
    int maxReputation;
    /**
     * Stays at 1500 until setMaxReputation or setMaxFunding replaces it, even while maxReputation
     * is still 0.
     */
    int maxFunding = 1500;
    int affiliationId;
    long lastUpdate;
    boolean own;
    String name;
    Affiliation hydratedAffiliation;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getAffiliationId() {
        return affiliationId;
    }

    public void setAffiliationId(int affiliationId) {
        this.affiliationId = affiliationId;
    }

    public Affiliation getHydratedAffiliation() {
        return hydratedAffiliation;
    }

    public void setHydratedAffiliation(Affiliation hydratedAffiliation) {
        this.hydratedAffiliation = hydratedAffiliation;
    }

    public ArrayList<com.cyvilix.domain.models.Card> getCards() {
        return cards;
    }

    public void setCards(ArrayList<com.cyvilix.domain.models.Card> cards) {
        this.cards = cards;
    }

    /**
     * Sorts the stored list in place and returns that same list, not a copy, so a caller's changes
     * to it affect the band.
     */
    public ArrayList<Character> getCharacters() {
        this.sortCharacters();

        return characters;
    }

    public void setCharacters(ArrayList<Character> characters) {
        this.characters = characters;
    }

    public int getMaxReputation() {
        return maxReputation;
    }

    public void setMaxReputation(int maxReputation) {
        this.maxReputation = maxReputation;
        // maxReputation / 100 is integer division, so Math.floor changes nothing: 350 gives 3 and
        // funding 1500, while 99 gives 0 and funding 0. A later setMaxFunding call overrides this
        // value, and calling this setter again overwrites funding that was set by hand.
        this.maxFunding = (int) Math.floor(maxReputation / 100) * 500;
    }

    public int getMaxFunding() {
        return maxFunding;
    }

    public void setMaxFunding(int maxFunding) {
        this.maxFunding = maxFunding;
    }

    /**
     * Appends, then sorts by order. Collections.sort is stable, so a character whose order ties
     * with others lands after them.
     */
    public void addCharacter(Character character) {
        this.characters.add(character);
        this.sortCharacters();
    }

    private void sortCharacters() {
        // Sorting counts as a change to the list even when nothing moves, which breaks every loop
        // that walks it while asking the band again: sort only when out of order.
        boolean sorted = true;
        // Compares each adjacent pair; a list of zero or one character counts as sorted.
        for (int i = 1; i < this.characters.size(); i++) {
            sorted &= this.characters.get(i - 1).getOrder() <= this.characters.get(i).getOrder();
        }
        if (!sorted) Collections.sort(this.characters, new Comparator<Character>() {
            @Override
            public int compare(Character character, Character t1) {
                return character.getOrder() - t1.getOrder();
            }
        });
    }

    public long getLastUpdate() {
        return lastUpdate;
    }

    public void setLastUpdate(long lastUpdate) {
        this.lastUpdate = lastUpdate;
    }

    public boolean isOwn() {
        return own;
    }

    public void setOwn(boolean own) {
        this.own = own;
    }

    /**
     * Matches by reference (==), not equals, and removes only the first match.
     */
    public void removeCharacter(Character character) {
        for (Iterator iterator = this.characters.iterator();
             iterator.hasNext(); ) {
            Character character1 = (Character) iterator.next();
            if (character1 == character) {
                iterator.remove();
                break;
            }
        }
    }

    /**
     * Removes every equipment whose id matches the given one's, including duplicates.
     */
    public void removeEquipment(Equipment equipment) {
        Iterator itr = this.equipments.iterator();

        while (itr.hasNext()) {
            Equipment e = (Equipment) itr.next();
            if (equipment.getId() == e.getId()) {
                itr.remove();
            }
        }
    }

    public void addCard(Card card) {
        this.cards.add(card);
    }

    public void removeCard(int id) {
        Iterator<Card> iterator = this.cards.iterator();
        while (iterator.hasNext()) {
            Card c = iterator.next();
            if (c.getId() == id) {
                iterator.remove();
            }
        }
    }

    @Override
    public String toString() {
        return "Band{" +
                "cards=" + cards +
                ", equipments=" + equipments +
                ", maxReputation=" + maxReputation +
                ", maxFunding=" + maxFunding +
                ", affiliationId=" + affiliationId +
                ", lastUpdate=" + lastUpdate +
                ", own=" + own +
                ", name='" + name + '\'' +
                '}';
    }

    public ArrayList<Equipment> getEquipments() {
        return equipments;
    }

    public void setEquipments(ArrayList<Equipment> equipments) {
        this.equipments = equipments;
    }

    /**
     * Clears the equipment id array of the first character with this id and leaves the band's
     * equipment list as it is. With no match, the null dereference throws, the catch ignores it,
     * and the call does nothing. The result is 0 whenever the method returns.
     */
    public int removeEquipmentAssignedToCharacter(int character_id) {
        try {
            Character matching = this.getCharacters().stream()
                    .filter(character -> character.getId() == character_id)
                    .findFirst()
                    .orElse(null);
            matching.setEquipmentIds(null);
        } catch (Exception ignored) {
        }
        return 0;
    }

    public ArrayList<Equipment> getEquipmentByCharacter(Character character) {
        ArrayList<Equipment> result = new ArrayList<>();
        // Walks a shallow copy and adds each id only once, even if the character lists it twice.
        // Null equipment ids give an empty list.
        if (character.getEquipment_ids() == null) return result;
        // The result follows the band's equipment order. Example: ids {4, 4, 7} and band equipment
        // [7, 4, 4], where the two 4s are distinct objects, give [7, the first 4].
        ArrayList<Equipment> clone = (ArrayList<Equipment>) this.getEquipments().clone();
        for (Equipment e : clone) {
            if (Arrays.stream(character.getEquipment_ids()).anyMatch(x -> x == e.getId()) && result.stream().noneMatch((a) -> a.getId() == e.getId())) {
                result.add(e);
            }
        }
        return result;
    }

    public MinimizedBand getMinimizedBandData() {
        return new MinimizedBand(this);
    }

    /**
     * Removes each equipment whose id is in the character's ids from the list passed in, which is
     * the band's own list only if the caller passes that. Null ids leave the list unchanged, and
     * the result is 0 whenever the method returns.
     */
    public int removeEquipmentAssignedToCharacter(Character character, ArrayList<Equipment> clone) {
        if (character.getEquipment_ids() != null) {
            for (Iterator iterator = clone.iterator();
                 iterator.hasNext(); ) {
                Equipment equipment = (Equipment) iterator.next();
                for (int equipment_id :
                        character.getEquipment_ids()) {
                    if (equipment.getId() == equipment_id) {
                        iterator.remove();
                    }
                }
            }
        }
        return 0;
    }

    /**
     * Unlike the private sortCharacters, this sorts even when the list is already in order.
     */
    public void SortCharacters() {
        Collections.sort(this.characters, new Comparator<Character>() {
            @Override
            public int compare(Character character, Character t1) {
                return character.getOrder() - t1.getOrder();
            }
        });
    }

    public void SortCards() {
        ArrayList<Card> sortedCards = new ArrayList<>();

        // Each card lands in exactly one of five groups, in this order: own-affiliation cards with
        // no required characters, own-affiliation cards with required characters,
        // other-affiliation cards with required characters, other-affiliation cards without, and
        // then all sideboard cards.
        ArrayList<Card> a = new ArrayList<>(this.cards.stream().filter(card -> card.getAffiliation_id() == this.getAffiliationId() && card.getRequired_character_ids().length == 0 && !card.getSideboard()).collect(Collectors.toList()));
        ArrayList<Card> b = new ArrayList<>(this.cards.stream().filter(card -> card.getAffiliation_id() == this.getAffiliationId() && card.getRequired_character_ids().length > 0 && !card.getSideboard()).collect(Collectors.toList()));
        ArrayList<Card> c = new ArrayList<>(this.cards.stream().filter(card -> card.getAffiliation_id() != this.getAffiliationId() && card.getRequired_character_ids().length > 0 && !card.getSideboard()).collect(Collectors.toList()));
        ArrayList<Card> d = new ArrayList<>(this.cards.stream().filter(card -> card.getAffiliation_id() != this.getAffiliationId() && card.getRequired_character_ids().length == 0 && !card.getSideboard()).collect(Collectors.toList()));
        ArrayList<Card> e = new ArrayList<>(this.cards.stream().filter(card -> card.getSideboard()).collect(Collectors.toList()));

        // Within each group, higher counts come first, and List.sort keeps equal counts in their
        // earlier order. Example with affiliation 3: X (aff 3, count 2), Y (aff 5, needs a
        // character), Z (sideboard) and W (aff 3, count 4) end as W, X, Y, Z.
        Comparator<Card> byCount = (Card o1, Card o2) -> o2.getCount() - o1.getCount();

        a.sort(byCount);
        b.sort(byCount);
        c.sort(byCount);
        d.sort(byCount);
        e.sort(byCount);

        sortedCards.addAll(a);
        sortedCards.addAll(b);
        sortedCards.addAll(c);
        sortedCards.addAll(d);
        sortedCards.addAll(e);

        // Swaps in a new list, so a list taken earlier from getCards keeps the old order.
        this.setCards(sortedCards);
    }

    public int GetHighestSideboardAmount() {
        // Starts at 0, so a band with no characters, or with only zero or negative amounts, gives
        // 0. Traits with a null hydrated trait are skipped. Example: amounts 2 and 5 across
        // characters give 5.
        int highestSideboardAmount = 0;
        for (Character c :
                this.
                        getCharacters()) {
            // check character traits
            for (CharacterTrait ct :
                    c.getTraits
                            ()) {
                Trait t = ct.
                        getHydratedTrait();
                if (t != null) {
                    if (t.getSideboard_amount() > highestSideboardAmount) highestSideboardAmount = t.getSideboard_amount();
                }
            }
        }
        return highestSideboardAmount;
    }

    public int GetHighestSideboardAmountExcludingCharacter(int characterId) {
        int highestSideboardAmount = 0;
        for (Character c :
                this.
                        getCharacters()) {
            // Skips every character with this id, so its traits never raise the maximum.
            if (c.getId() == characterId) continue;
            // check character traits
            for (CharacterTrait ct :
                    c.getTraits
                            ()) {
                Trait t = ct.
                        getHydratedTrait();
                if (t != null) {
                    if (t.getSideboard_amount() > highestSideboardAmount) highestSideboardAmount = t.getSideboard_amount();
                }
            }
        }
        return highestSideboardAmount;
    }

    public int GetCurrentSideboardAmount() {
        int amount = 0;
        for (Card c :
                this.
                        getCards()) {
            // Counts each sideboard card as one, ignoring getCount.
            if (c.getSideboard()) amount++;
        }
        return amount;
    }

    public int GetCurrentDeckAmount() {
        int amount = 0;
        for (Card c :
                this.
                        getCards()) {
            // Sums getCount over non-sideboard cards. Example: deck cards with counts 3 and 1,
            // plus one sideboard card with count 2, give a deck amount of 4 and a sideboard amount
            // of 1.
            if (!c.getSideboard()) amount += c.getCount();
        }
        return amount;
    }
}
