/*
 * Narrows the cards a band may still take, trims a band's own cards by trait, and counts and
 * copies cards. processAvailableCards runs four steps in a fixed order on one mixed list of cards
 * and other items. It drops cards that no longer fit the deck, drops cards whose required
 * characters with matching ranks are missing, drops cards blocked by a trait in the band, then
 * sorts the remaining cards in place. Each step mutates and returns the same list, and non-card
 * entries pass through untouched. The Band overloads edit the band's own card list instead.
 */
package com.cyvilix.batmanminiaturegame.bandbuilder.classes;

import android.util.Log;

import com.cyvilix.domain.models.Affiliation;
import com.cyvilix.domain.models.Band;
import com.cyvilix.domain.models.Card;
import com.cyvilix.domain.models.Character;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;

public class CardProcessor {

    public static ArrayList<Object> processAvailableCards(Band band, ArrayList<Object> itemsToFilter, Affiliation affiliationToAffect)
    {
        // Each removal decides per card from the band alone, so their order does not change which
        // cards survive; sorting must come last so it works on the final set.
        itemsToFilter = removeCardsThatWouldExceedMaximum(band, itemsToFilter, affiliationToAffect);
        itemsToFilter = removeCharacterCardsWhoseCharacterIsNotPresentInBand(band, itemsToFilter);
        itemsToFilter = removeCardsWhereAPreventingTraitExists(band, itemsToFilter);
        itemsToFilter = orderCardsByCharacterRequirement(itemsToFilter);


        return itemsToFilter;
    }

    private static ArrayList<Object> orderCardsByCharacterRequirement(ArrayList<Object> itemsToOrder) {
        // Higher affiliation id first, then cards requiring more characters first; e.g. a card
        // needing 2 characters precedes one needing 0 within the same affiliation. Non-card entries
        // keep their positions.
        ArrayList<Card> cardsToOrder = new ArrayList<>();
        for (Object o : itemsToOrder)
        {
            if (o instanceof Card)
            {
                cardsToOrder.add((Card) o);
            }
        }
        Collections.sort(cardsToOrder, (o1, o2) -> {
            if (o1.getAffiliation_id() > o2.getAffiliation_id())
            {
                return -1;
            }
            else if (o1.getAffiliation_id() < o2.getAffiliation_id())
            {
                return 1;
            }

            return o2.getRequired_character_ids().length - o1.getRequired_character_ids().length;
        });
        // Writes the sorted cards back, in order, into the slots that held cards; the number of
        // card slots equals the sorted list's size, so nextCard stays in range.
        int nextCard = 0;
        for (int i = 0; i < itemsToOrder.size(); i++)
        {
            if (itemsToOrder.get(i) instanceof Card)
            {
                itemsToOrder.set(i, cardsToOrder.get(nextCard++));
            }
        }

        return itemsToOrder;
    }

    /**
     * Cards with no required characters always stay; others stay only if a required character is
     * in the band with an allowed rank.
     */
    private static ArrayList<Object> removeCharacterCardsWhoseCharacterIsNotPresentInBand(Band band, ArrayList<Object> itemsToFilter)
    {
        Iterator<Object> itr = itemsToFilter.iterator();
        while (itr.hasNext())
        {
            Object o = itr.next();
            if (o instanceof Card)
            {
                Card c = (Card)o;
                int[] characterIds = c.getRequired_character_ids();
                int[] rankIds = c.getRank_ids();
                if (characterIds.length != 0 && !isCharacterInBandWithSpecificRanks(characterIds, band.getCharacters(), rankIds))
                {
                    itr.remove();
                }
            }
        }

        return itemsToFilter;
    }

    private static ArrayList<Object> removeCardsWhereAPreventingTraitExists(Band band, ArrayList<Object> itemsToFilter)
    {
        Iterator<Object> itr = itemsToFilter.iterator();
        while (itr.hasNext())
        {
            Object o = itr.next();
            if (o instanceof Card)
            {
                // A preventing trait id of 0 means the card has no blocker.
                int preventingTraitId = ((Card) o).getPreventing_trait_id();
                if (preventingTraitId != 0 && TraitProcessor.doesACharacterInBandHaveTrait(band.getCharacters(), preventingTraitId))
                {
                    itr.remove();
                }
            }
        }

        return itemsToFilter;
    }

    /**
     * Removes every card whose trait id appears in the array; an empty array removes nothing.
     */
    public static ArrayList<Object> RemoveCardsWithTraits(ArrayList<Object> itemsToFilter, int[] traitId)
    {
        Iterator<Object> itr = itemsToFilter.iterator();
        while (itr.hasNext())
        {
            Object o = itr.next();
            if (o instanceof Card)
            {
                int cardTraitId = ((Card) o).getTrait_id();
                if (Arrays.stream(traitId).anyMatch(o1 -> o1 == cardTraitId))
                {
                    itr.remove();
                }
            }
        }

        return itemsToFilter;
    }

    public static Band RemoveCardsWithTraits(Band band, int[] traitId)
    {
        Band toReturn = band;
        // iterate over a copy, the band's list is modified inside the loop
        for (Card card : new ArrayList<>(band.getCards()))
        {
            int cardTraitId = card.getTrait_id();
            if (Arrays.stream(traitId).anyMatch(o1 -> o1 == cardTraitId))
            {
                // Removing by id drops every card in the band that shares this card's id, not only
                // this entry.
                toReturn.getCards().removeIf(c -> c.getId() == card.getId());
            }
        }

        return toReturn;
    }

    public static ArrayList<Object> RemoveCardsWithoutTrait(ArrayList<Object> itemsToFilter, int traitId)
    {
        Iterator<Object> itr = itemsToFilter.iterator();
        while (itr.hasNext())
        {
            Object o = itr.next();
            if (o instanceof Card)
            {
                int cardTraitId = ((Card) o).getTrait_id();
                // Keeps cards with the given trait and cards with trait 0, which carry no trait;
                // e.g. with traitId 5, traits 5 and 0 stay and trait 3 goes.
                if (traitId != cardTraitId && cardTraitId!= 0)
                {
                    itr.remove();
                }
            }
        }

        return itemsToFilter;
    }

    /**
     * Same rule as the list version, applied to the band's own cards through an iterator and then
     * written back with setCards.
     */
    public static Band RemoveCardsWithoutTrait(Band band, int traitId)
    {
        ArrayList<Card> cards = band.getCards();
        Iterator<Card> itr = cards.iterator();
        while (itr.hasNext())
        {
            int cardTraitId = itr.next().getTrait_id();
            if (traitId != cardTraitId && cardTraitId!= 0)
            {
                itr.remove();
            }
        }
        band.setCards(cards);

        return band;
    }

    public static Band removeCardsInBandWhereAPreventingTraitExists(Band bandToFilter)
    {
        // iterate over a copy, the band's list is modified inside the loop
        for (Card card : new ArrayList<>(bandToFilter.getCards()))
        {
            int preventingTraitId = card.getPreventing_trait_id();
            if (preventingTraitId != 0 && TraitProcessor.doesACharacterInBandHaveTrait(bandToFilter.getCharacters(), preventingTraitId))
            {
                // Removing by id drops every copy of this card id from the band.
                bandToFilter.getCards().removeIf(c -> c.getId() == card.getId());
            }
        }

        return bandToFilter;
    }

    /**
     * True once any band character whose id is required passes the rank check; the break leaves
     * only the inner loop, but the result stays true.
     */
    private static boolean isCharacterInBandWithSpecificRanks(int[] requiredStudsIds, ArrayList<Character> bandCharacters, int[] rankIds)
    {
        boolean toReturn = false;

        for (Character character : bandCharacters)
        {
            for (int requiredStudId : requiredStudsIds)
            {
                if (requiredStudId == character.getId())
                {
                    if (hasRank(rankIds, character.getRank_ids()))
                    {
                        toReturn = true;
                        break;
                    }
                }
            }
        }

        return toReturn;
    }

    private static boolean hasRank(int[] requiredCharRanks, int[] characterRanks)
    {
        // A missing or empty rank list on either side means no rank restriction, so the check
        // passes.
        if (requiredCharRanks == null || characterRanks == null) return true;
        if (requiredCharRanks.length <= 0 || characterRanks.length <= 0) return true;

        return doTheseArraysShareAtLeastOneElement(characterRanks, requiredCharRanks);
    }

    private static boolean doTheseArraysShareAtLeastOneElement(int[] characterRanks, int[] requiredCharRanks) {
        for (int characterRank : characterRanks)
        {
            for (int requiredCharRank : requiredCharRanks)
            {
                if (characterRank == requiredCharRank)
                {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * A card fits when its count is within the remaining deck slots. An oversized card from
     * another affiliation with no required characters can still go to the sideboard, so it stays
     * while the sideboard has room; every other oversized card is removed. E.g. deck size 10 with
     * 8 main-deck cards leaves 2, so a card of count 3 is dropped unless it qualifies for a
     * non-full sideboard.
     */
    private static ArrayList<Object> removeCardsThatWouldExceedMaximum(Band band, ArrayList<Object> itemsToFilter, Affiliation affiliationToAffect)
    {
        int remainingCards = calculateRemainingCards(band, itemsToFilter, affiliationToAffect);
        int currentSideboard = band.GetCurrentSideboardAmount();
        int maxSideboard = band.GetHighestSideboardAmount();

        Iterator<Object> itr = itemsToFilter.iterator();
        while (itr.hasNext())
        {
            Object o = itr.next();
            if (o instanceof Card)
            {
                Card c = (Card)o;
                if (c.getCount() > remainingCards)
                {
                    if (c.getRequired_character_ids().length == 0 && (c.getAffiliation_id() != band.getAffiliationId()))
                    {
                        if (currentSideboard >= maxSideboard)
                        {
                            itr.remove();
                        }
                    }
                    else
                    {
                        itr.remove();
                    }
                }
            }
        }

        return itemsToFilter;
    }

    /**
     * Remaining slots are the deck size less the counts of the band's main-deck cards; the result
     * is negative if the band already exceeds the deck.
     */
    private static int calculateRemainingCards(Band band, ArrayList<Object> itemsToFilter, Affiliation affiliationToAffect)
    {
        int totalCards = calculateTotalCards(band, affiliationToAffect);
        for (Card card : band.getCards())
        {
            totalCards -= card.getSideboard() ? 0 : card.getCount();

        }

        return totalCards;
    }

    /**
     * The total is the deck size of the given affiliation.
     */
    private static int calculateTotalCards(Band band, Affiliation affiliationToAffect)
    {
        // TODO: proširiti metodu ukoliko postoje situacije u kojima povećavaju veličina decka karata
        int remainingCards = affiliationToAffect.getDeck_size();

        return remainingCards;
    }

    /**
     * Sums the counts of cards not in the sideboard; e.g. counts 2 and 3 plus a sideboard card of
     * count 4 give 5.
     */
    public static int processNumberOfCards(ArrayList<Card> cards)
    {
        int no = 0;
        for (Card card : cards)
        {
            no += card.getSideboard() ? 0 : card.getCount();
        }

        return  no;
    }

    /**
     * Shallow copy built by reflection. It needs an accessible no-argument constructor, copies
     * only fields declared on the card's runtime class, and shares any referenced objects with the
     * original. Any exception is logged and null is returned.
     */
    public static Card CloneCard(Card t) {
        try {
            Card clonedInstance = t.getClass().newInstance();

            for (Field field : t.getClass().getDeclaredFields()) {
                field.setAccessible(true);
                // copy field from original to cloned instance
                Object o = field.get(t);
                field.set(clonedInstance, o);
            }

            return clonedInstance;
        } catch (Exception e) {
            Log.d("APPLOG", "ERROR WHEN CLONING Card " + e);
        }

        return null;
    }

    /**
     * Keeps only Card instances, mutating and returning the given list.
     */
    public static ArrayList<Object> removeNonCards(ArrayList<Object> toFilter)
    {
        Iterator<Object> itr = toFilter.iterator();
        while (itr.hasNext())
        {
            Object o = itr.next();

            if (!(o instanceof Card))
            {
                itr.remove();
            }
        }

        return toFilter;
    }
}
