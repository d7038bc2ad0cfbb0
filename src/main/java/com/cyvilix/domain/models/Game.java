/*
 * Game holds one saved game. It keeps compact records for characters, cards and effects, a full
 * Band they refer to, and counters for resources, passes and round. configureCharactersAndCards
 * copies the compact records onto the band's matching Character and Card objects by id, so band
 * and the characters and cards lists must be set before it runs. The other methods read or update
 * the band directly: getVp totals card scores, getAliveCharacters and the getDefault methods count
 * over alive, non-KO characters, and setCurrentBoss, resetCharacters and setDefaultAmmo change
 * characters in place.
 */
package com.cyvilix.domain.models;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

public class Game {

    String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    String bandName;

    ArrayList<MinimizedGameCharacter> characters;

    ArrayList<MinimizedGameCard> cards;

    ArrayList<MinimizedEffect> effects;

    Band band;

    public Band getBand() {
        return band;
    }

    public void setBand(Band band) {
        this.band = band;
    }

    /**
     * Matches each record to the first band entry with the same id using a linear search, so the
     * cost is records times band size. The effects list may be null and is then skipped;
     * characters and cards are not checked. An effect whose trait id is not in the given traits
     * list is ignored.
     */
    public void configureCharactersAndCards(ArrayList<Trait> traits) {
        for (MinimizedGameCharacter minimizedCharacter: this.getCharacters()) {
            Character c = band.getCharacters().stream()
                    .filter(character -> character.getId() == (minimizedCharacter.getId()))
                    .findFirst()
                    .orElse(null);
            c.setCurrent_boss(minimizedCharacter.isIs_current_boss());
            c.setBlood(minimizedCharacter.getBlood());
            c.setStun(minimizedCharacter.getStun());
            c.setActivated(minimizedCharacter.isActivated());
            c.setAudacity(minimizedCharacter.isAudacity());
            c.setAmmo1(minimizedCharacter.getAmmo1());
            c.setAmmo2(minimizedCharacter.getAmmo2());
        }
        // Only the scored count is carried over from each card record.
        for (MinimizedGameCard minimizedCard: this.getCards()) {
            Card c = band.getCards().stream()
                    .filter(card -> card.getId() == (minimizedCard.getId()))
                    .findFirst()
                    .orElse(null);
            c.setScored(minimizedCard.getScored());
        }
        if (this.getEffects() != null) {
            for (MinimizedEffect minimizedEffect : this.getEffects()) {
                Trait effect = traits.stream()
                        .filter(trait -> trait.getId() == (minimizedEffect.getId()))
                        .findFirst()
                        .orElse(null);
                if (effect != null) {
                    // The character gets its own entry for the trait, raised to the stored count.
                    effect.setInstances(minimizedEffect.getInstances());
                    Character c = band.getCharacters().stream()
                            .filter(character -> character.getId() == (minimizedEffect.getCharacter_id()))
                            .findFirst()
                            .orElse(null);
                    c.changeEffect(effect, effect.getInstances());
                }
            }
        }
    }

    public String getBandName() {
        return bandName;
    }

    public void setBandName(String bandName) {
        this.bandName = bandName;
    }

    /**
     * A new Game starts with 3 resources, 3 passes and round 1. The getDefault methods compute the
     * 3-based values from the band separately.
     */
    int resources = 3;

    int passes = 3;

    int round = 1;

    long lastUpdate;

    public int getResources() {
        return resources;
    }

    public void setResources(int resources) {
        this.resources = resources;
    }

    public int getPasses() {
        return passes;
    }

    public void setPasses(int passes) {
        this.passes = passes;
    }

    public int getRound() {
        return round;
    }

    public void setRound(int round) {
        this.round = round;
    }

    public long getLastUpdate() {
        return lastUpdate;
    }

    public void setLastUpdate(long lastUpdate) {
        this.lastUpdate = lastUpdate;
    }

    /**
     * Adds scored × vp for every band card. overrides maps a card id to a trait id and must not be
     * null. If any band character holds that trait, whether alive or not, the card counts vp + 1.
     * For example, a card with vp 2 scored 3 times gives 9 when the trait is present and 6
     * otherwise.
     */
    public int getVp(Map<Integer, Integer> overrides) {
        int sum = 0;
        for (Card card: band.getCards()) {
            int scored;
            int vp;
            if (overrides.containsKey(card.getId())) {
                int override = overrides.get(card.getId());
                boolean hasQuality = false;
                for (Character c : band.getCharacters()) {
                    for (CharacterTrait t : c.getTraits()) {
                        // There is no break, so the scan continues after a match; the result is
                        // the same either way.
                        if (t.getTrait_id() == override)
                            hasQuality = true;
                    }
                }
                if (hasQuality) {
                    scored = card.getScored();
                    vp = card.getVp() + 1;
                } else {
                    scored = card.getScored();
                    vp = card.getVp();
                }
            } else {
                scored = card.getScored();
                vp = card.getVp();
            }
            sum += (scored * vp);
        }
        return sum;
    }

    /**
     * A character counts only when both isAlive and isNotKo are true.
     */
    public int getAliveCharacters(){
        int sum = 0;
        for (Character c: band.getCharacters()) {
            if (c.isAlive() && c.isNotKo())
                sum++;
        }
        return sum;
    }

    /**
     * Walks each character's weapon ids in order. The first weapon found with ammunition above 0
     * fills ammo1 and the second fills ammo2; later weapons are ignored. For weapons with ammo 0,
     * 4, 2 and 6, ammo1 = 4 and ammo2 = 2. Unknown ids and zero-ammo weapons are skipped, and a
     * slot with no match keeps its old value.
     */
    public void setDefaultAmmo(ArrayList<Weapon> weapons) {
        for (Character c: band.getCharacters()) {
            boolean set1 = false;
            boolean set2 = false;
            for (int id: c.getWeapon_ids()) {
                Weapon w = weapons.stream()
                        .filter(weapon -> weapon.getId() == (id))
                        .findFirst()
                        .orElse(null);
                if (w == null)
                    continue;
                if (w.getAmmunition() <= 0)
                    continue;
                if(!set1) {
                    c.setAmmo1(w.getAmmunition());
                    set1 = true;
                } else if (!set2) {
                    c.setAmmo2(w.getAmmunition());
                    set2 = true;
                }
            }
        }
    }

    /**
     * Starts at 3. For each alive, non-KO character, every trait entry with id 480 adds 2 and
     * every entry with id 195 adds 1, counted once per entry. One character with 480 plus another
     * with 195 gives 3 + 2 + 1 = 6.
     */
    public int getDefaultResources() {
        int sum = 3;
        for (Character c: band.getCharacters()) {
            if (c.isAlive() && c.isNotKo()) {
                for (CharacterTrait t : c.getTraits()) {
                    if (t.getTrait_id() == 480)
                        sum += 2;
                    if (t.getTrait_id() == 195)
                        sum += 1;
                }
            }
        }
        return sum;
    }

    /**
     * Starts at 3 and adds 1 for each trait entry with id 169 on an alive, non-KO character.
     */
    public int getDefaultPasses() {
        int sum = 3;
        for (Character c: band.getCharacters()) {
            if (c.isAlive() && c.isNotKo()) {
                for (CharacterTrait t : c.getTraits()) {
                    if (t.getTrait_id() == 169)
                        sum += 1;
                }
            }
        }
        return sum;
    }

    /**
     * Sets the current-boss flag on each boss character that lacks trait 702. It never clears the
     * flag, and it can mark several characters.
     */
    public void setCurrentBoss() {
        for (Character c: band.getCharacters()) {
            boolean hasQuality = false;
            for (CharacterTrait t: c.getTraits()) {
                if (t.getTrait_id() == 702)
                    hasQuality = true;
            }
            if (!hasQuality && c.isBoss())
                c.setCurrent_boss(true);
        }
    }

    /**
     * Returns true as soon as any band character is flagged as current boss.
     */
    public boolean hasCurrentBoss() {
        for (Character c: band.getCharacters()) {
            if (c.isCurrentBoss())
                return true;
        }
        return false;
    }

    /**
     * Stun drops by one only for alive, non-KO characters with a nonzero stun. Audacity and
     * activated are cleared for every character, including dead or KO ones.
     */
    public void resetCharacters() {
        for (Character c: band.getCharacters()) {
            if (c.isAlive() && c.isNotKo() && c.getStun() != 0)
                c.setStun(c.getStun() - 1);
            c.setAudacity(false);
            c.setActivated(false);
        }
    }

    public void setCharacters(ArrayList<MinimizedGameCharacter> characters) {
        this.characters = characters;
    }

    public ArrayList<MinimizedGameCard> getCards() {
        return cards;
    }

    public void setCards(ArrayList<MinimizedGameCard> cards) {
        this.cards = cards;
    }

    public ArrayList<MinimizedGameCharacter> getCharacters() {
        return characters;
    }

    public ArrayList<MinimizedEffect> getEffects() {
        return effects;
    }

    public void setEffects(ArrayList<MinimizedEffect> effects) {
        this.effects = effects;
    }

    /**
     * Calls band.toString directly, so band must be set before printing.
     */
    @Override
    public String toString() {
        return "Game{" +
                "band=" + band.toString() +
                ", lastUpdate=" + lastUpdate +
                ", name='" + name + '\'' +
                '}';
    }
}
