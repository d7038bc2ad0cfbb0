/*
 * Manages special summoned characters and filters the lists of selectable items shown while
 * building a band. Dollotrons, rat swarms and cobra swarms each have a trio of helpers. One moves
 * matching characters from a mixed item list into the band with order 99 and then strips them from
 * that list, one strips them from a list, and one strips them from the band. The remaining methods
 * query band characters, clone items, gate the Bubastis character on Ozymandias, and narrow a
 * mixed list of cards and characters by name.
 */
package com.cyvilix.batmanminiaturegame.bandbuilder.classes;

import com.cyvilix.batmanminiaturegame.common.BatmanConstants;
import com.cyvilix.domain.models.Affiliation;
import com.cyvilix.domain.models.Band;
import com.cyvilix.domain.models.Card;
import com.cyvilix.domain.models.Character;

import java.util.ArrayList;
import java.util.Iterator;

public class BandProcessor {

    /**
     * Every Dollotron in items is appended to the band's list and given order 99, then removed
     * from items. The removal runs after the loop because removing inside a for-each over items
     * would throw ConcurrentModificationException.
     */
    public static void addDollotronsToBand(ArrayList<Object> items, Band band)
    {
        ArrayList<Character> characters = band.getCharacters();

        for (Object o : items)
        {
            if (o instanceof Character)
            {
                Character c = (Character)o;

                if (isDollotron(c))
                {
                    c.setOrder(99);
                    characters.add(c);
                }
            }
        }
        // The same list object taken from the band is written back after being appended to.
        band.setCharacters(characters);
        removeDollotronsFromList(items);
    }

    /**
     * Removes through the iterator so the list can shrink while being walked; objects that are not
     * characters stay.
     */
    public static void removeDollotronsFromList(ArrayList<Object> objectsToFilter)
    {
        Iterator<Object> itr = objectsToFilter.iterator();
        while (itr.hasNext())
        {
            Object o = itr.next();
            if (o instanceof Character)
            {
                if (isDollotron((Character)o))
                {
                    itr.remove();
                }
            }
        }
    }

    /**
     * Edits the list returned by getCharacters in place; no setter is called afterwards.
     */
    public static void removeDollotronsFromBand(Band band)
    {
        ArrayList<Character> characters = band.getCharacters();
        Iterator<Character> itr = characters.iterator();
        while (itr.hasNext())
        {
            Character o = itr.next();

            if (isDollotron(o))
            {
                itr.remove();
            }
        }
    }

    /**
     * Any of three character ids counts as a Dollotron.
     */
    public static boolean isDollotron(Character c) {
        return c.getId()==BatmanConstants.DOLLOTRON_1_CHARACTER_ID || c.getId()==BatmanConstants.DOLLOTRON_2_CHARACTER_ID || c.getId()==BatmanConstants.DOLLOTRON_3_CHARACTER_ID;
    }

    /**
     * Same flow as the Dollotron version, for the single rat swarm id.
     */
    public static void addRatSwarmToBand(ArrayList<Object> items, Band band)
    {
        ArrayList<Character> characters = band.getCharacters();

        for (Object o : items)
        {
            if (o instanceof Character)
            {
                Character c = (Character)o;

                if (isRatSwarm(c))
                {
                    c.setOrder(99);
                    characters.add(c);
                }
            }
        }
        band.setCharacters(characters);
        removeRatSwarmFromList(items);
    }

    public static void removeRatSwarmFromList(ArrayList<Object> objectsToFilter)
    {
        Iterator<Object> itr = objectsToFilter.iterator();
        while (itr.hasNext())
        {
            Object o = itr.next();
            if (o instanceof Character)
            {
                if (isRatSwarm((Character)o))
                {
                    itr.remove();
                }
            }
        }
    }

    public static boolean isRatSwarm(Character c) {
        return c.getId()==BatmanConstants.RAT_SWARM_1_CHARACTER_ID;
    }

    public static boolean isCobraSwarm(Character c){ return c.getId() == BatmanConstants.COBRA_SWARM_CHARACTER_ID;}

    public static void removeRatSwarmFromBand(Band band)
    {
        ArrayList<Character> characters = band.getCharacters();
        Iterator<Character> itr = characters.iterator();
        while (itr.hasNext())
        {
            Character o = itr.next();

            if (isRatSwarm(o))
            {
                itr.remove();
            }
        }
    }

    /**
     * Same flow as the Dollotron version, for the cobra swarm id.
     */
    public static void addCobraSwarmToBand(ArrayList<Object> items, Band band)
    {
        ArrayList<Character> characters = band.getCharacters();

        for (Object o : items)
        {
            if (o instanceof Character)
            {
                Character c = (Character)o;

                if (isCobraSwarm(c))
                {
                    c.setOrder(99);
                    characters.add(c);
                }
            }
        }
        band.setCharacters(characters);
        removeCobraSwarmFromList(items);
    }

    public static void removeCobraSwarmFromList(ArrayList<Object> objectsToFilter)
    {
        Iterator<Object> itr = objectsToFilter.iterator();
        while (itr.hasNext())
        {
            Object o = itr.next();
            if (o instanceof Character)
            {
                if (isCobraSwarm((Character)o))
                {
                    itr.remove();
                }
            }
        }
    }

    public static boolean isTeam(int id)
    {
        return false;
    }

    public static void removeCobraSwarmFromBand(Band band)
    {
        ArrayList<Character> characters = band.getCharacters();
        Iterator<Character> itr = characters.iterator();
        while (itr.hasNext())
        {
            Character o = itr.next();

            if (isCobraSwarm(o))
            {
                itr.remove();
            }
        }
    }

    /**
     * Bubastis is removed from both the offered list and the band when Ozymandias is absent, or
     * when Ozymandias already carries the Bubastis equipment; otherwise both are left as they are.
     * The same list that was passed in is returned.
     */
    public static ArrayList<Object> ProcessBubastis(Band band, ArrayList<Object> characters)
    {
        if (!CharacterProcessor.isCharacterInBand(band.getCharacters(), BatmanConstants.OZYMANDIAS_CHARACTER_ID))
        {
            TraitProcessor.deleteSingleCharacterFromTheList(characters, BatmanConstants.BUBASTIS_CHARACTER_ID);
            TraitProcessor.deleteCharacterFromTheBand(band.getCharacters(), BatmanConstants.BUBASTIS_CHARACTER_ID);
        }
        else
        {
            Character c = CharacterProcessor.GetCharacterWithId(BatmanConstants.OZYMANDIAS_CHARACTER_ID, band.getCharacters());
            if (EquipmentProcessor.HasEquipment(c, BatmanConstants.BUBASTIS_EQUIPMENT_ID))
            {
                TraitProcessor.deleteSingleCharacterFromTheList(characters, BatmanConstants.BUBASTIS_CHARACTER_ID);
                TraitProcessor.deleteCharacterFromTheBand(band.getCharacters(), BatmanConstants.BUBASTIS_CHARACTER_ID);
            }
        }

        return  characters;
    }

    public static boolean IsThereACharacterWithTrait(ArrayList<Character> characters, int traitId)
    {
        // True once any character's traits contain the rule; an empty list gives false.
        return characters.stream().filter(o -> TraitProcessor.HasRule(o.getTraits(), traitId)).findFirst().orElse(null) != null;
    }

    /**
     * Builds a new list of copies of each card and character, leaving the input unchanged; other
     * object types are dropped. A card whose cloning fails contributes a null entry, since
     * CloneCard returns null in that case.
     */
    public static ArrayList<Object> ProcessClones(ArrayList<Object> items)
    {
        ArrayList<Object> itemsToAdd = new ArrayList<Object>();
        for (Object o: items)
        {
            if (o instanceof Card)
            {
                itemsToAdd.add(CardProcessor.CloneCard((Card)o));
            }
            if (o instanceof Character)
            {
                itemsToAdd.add(CharacterProcessor.cloneCharacter((Character)o));
            }
        }

        return itemsToAdd;
    }

    public static boolean IsThereABoss(ArrayList<Character> characters){
        return characters.stream().anyMatch(o -> o.isBoss());
    }

    /**
     * First character with the id, or null if the band has none.
     */
    public static Character GetCharacterFromBand(int characterId, Band bandToSearch)
    {
        return bandToSearch.getCharacters().stream().filter(c -> c.getId() == characterId).findFirst().orElse(null);
    }

    /**
     * Reads the keyword trait id of the first boss in the band, or 0 when there is no boss.
     */
    public static int GetBossAffiliationTraitKeywordId(Band band, Affiliation affiliation)
    {
        int toReturn = 0;

        Character boss = band.getCharacters().stream().filter(c -> c.isBoss()).findFirst().orElse(null);
        if (boss != null)
        {
            toReturn = boss.getKeyword_trait_id();
        }

        return  toReturn;
    }

    /**
     * Case-insensitive substring match: cards must match by name, and characters by name or alias.
     * Other objects are kept, and an empty filter keeps everything because every string contains
     * the empty string. Mutates and returns the given list.
     */
    public static ArrayList<Object> filterByName(ArrayList<Object> itemsToFilter, String filterFor)
    {
        Iterator<Object> itr = itemsToFilter.iterator();
        while (itr.hasNext())
        {
            Object o = itr.next();
            if (o instanceof Card)
            {
                if (!((Card)o).getName().toLowerCase().contains(filterFor.toLowerCase()))
                {
                    itr.remove();
                }
            }
            else if (o instanceof Character)
            {
                Character c = (Character)o;

                if (!c.getName().toLowerCase().contains(filterFor.toLowerCase()) &&
                    !c.getAlias().toLowerCase().contains(filterFor.toLowerCase()))
                {
                    itr.remove();
                }
            }
        }
        return itemsToFilter;
    }
}
