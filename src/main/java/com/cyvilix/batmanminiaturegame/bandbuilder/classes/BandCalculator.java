/*
 * Totals a band's reputation, funding, model count and main-deck card count, and raises a band's
 * funding cap from its characters' traits. Both totals methods walk the characters once, adding
 * each character's own costs plus its equipment's costs, then sum the counts of cards not in the
 * sideboard. One pushes the four totals into a summary view and the other returns them as an
 * array. The funding cap method reads the band's stored maximum, adds trait bonuses and writes it
 * back.
 */
package com.cyvilix.batmanminiaturegame.bandbuilder.classes;

import com.google.android.gms.common.util.ArrayUtils;
import com.cyvilix.batmanminiaturegame.bandbuilder.views.BandSummaryView;
import com.cyvilix.batmanminiaturegame.common.BatmanConstants;
import com.cyvilix.domain.models.Band;
import com.cyvilix.domain.models.Card;
import com.cyvilix.domain.models.Character;
import com.cyvilix.domain.models.Equipment;

import java.util.ArrayList;

public class BandCalculator {
    /**
     * Pushes the totals into the view as funding, reputation, model count and card count, using
     * the same rules as the array-returning overload below.
     */
    public static void calculateBandValues(Band band, BandSummaryView v)
    {
        // Shallow copy of the character list, used only to look up link partners while the loop
        // runs.
        ArrayList<Character> bandCharacters = (ArrayList)band.getCharacters().clone();

        int currentBandReputation = 0;
        int currentBandFunding = 0;
        int currentNumberOfCards = 0;
        int numberOfStudsExceptRats = 0;
        for (Character c : band.getCharacters())
        {
            // A character counts as linked only when its linked list is non-empty and some
            // character in the band has an id in that list; e.g. links {12} with character 12
            // present makes it linked, while links {12} without character 12 does not.
            boolean linked = c.getLinked_to_characters().length > 0 && bandCharacters.stream().anyMatch(character -> ArrayUtils.contains(c.getLinked_to_characters(), character.getId()));
            boolean isRat = c.getId() == BatmanConstants.RAT_SWARM_1_CHARACTER_ID;
            boolean isCobraSwarm = c.getId() == BatmanConstants.COBRA_SWARM_CHARACTER_ID;

            // Unlinked characters always pay their costs; a linked one pays only if it is not
            // flagged to ignore costs, so a linked character with funding 50 and ignores_costs set
            // adds 0.
            if (!linked || (linked && !c.isIgnores_costs())) {
                currentBandReputation += c.getReputation();
                currentBandFunding += c.getFunding();
            }

            // Rat and cobra swarms never add to the model count; a linked character adds only when
            // it is flagged to add to the model count.
            if (!isCobraSwarm && !isRat)
            {
                if (!linked || (linked && c.isAdds_to_model_count())) {
                    numberOfStudsExceptRats++;
                }
            }

            for (Equipment e : band.getEquipmentByCharacter(c))
            {
                // Equipment follows its carrier's cost rule, so gear on a cost-ignoring linked
                // character adds nothing either.
                if (!linked || (linked && !c.isIgnores_costs())) {
                    currentBandFunding += e.getFunding();
                    currentBandReputation += e.getReputation();
                }
            }
        }

        for (Card card : band.getCards())
        {
            // Sideboard cards are left out of the deck count.
            if (!card.getSideboard())
            {
                currentNumberOfCards += card.getCount();
            }
        }
        v.setCurrentFoundingValue(currentBandFunding);
        v.setCurrentBandReputationValue(currentBandReputation);
        v.setCharactersNumber(numberOfStudsExceptRats);
        v.setNumberOfCardsValue(currentNumberOfCards);
    }

    /**
     * Same totals as the view overload, returned as {reputation, funding, model count, card
     * count}; callers read the values by these positions.
     */
    public static int[] calculateBandValues(Band band)
    {
        ArrayList<Character> bandCharacters = (ArrayList)band.getCharacters().clone();

        int currentBandReputation = 0;
        int currentBandFunding = 0;
        int currentNumberOfCards = 0;
        int numberOfStudsExceptRats = 0;
        for (Character c : band.getCharacters())
        {
            boolean linked = c.getLinked_to_characters().length > 0 && bandCharacters.stream().anyMatch(character -> ArrayUtils.contains(c.getLinked_to_characters(), character.getId()));
            boolean isRat = c.getId() == BatmanConstants.RAT_SWARM_1_CHARACTER_ID;
            boolean isCobraSwarm = c.getId() == BatmanConstants.COBRA_SWARM_CHARACTER_ID;

            if (!linked || (linked && !c.isIgnores_costs())) {
                currentBandReputation += c.getReputation();
                currentBandFunding += c.getFunding();
            }

            if (!isCobraSwarm && !isRat)
            {
                if (!linked || (linked && c.isAdds_to_model_count())) {
                    numberOfStudsExceptRats++;
                }
            }

            for (Equipment e : band.getEquipmentByCharacter(c))
            {
                if (!linked || (linked && !c.isIgnores_costs())) {
                    currentBandFunding += e.getFunding();
                    currentBandReputation += e.getReputation();
                }
            }
        }

        for (Card card : band.getCards())
        {
            if (!card.getSideboard())
            {
                currentNumberOfCards += card.getCount();
            }
        }

        return new int[] {currentBandReputation, currentBandFunding, numberOfStudsExceptRats, currentNumberOfCards};
    }

    public static Band resetMaxFunding(Band bandToEdit)
    {
        bandToEdit.setMaxReputation(bandToEdit.getMaxReputation());
        return bandToEdit;
    }

    public static Band calculateMaxFunding(Band bandToEdit)
    {
        // Starts from the stored maximum, so the increments stack on whatever value the band
        // already holds, and calling this twice adds the trait bonuses twice.
        int maxFunding = bandToEdit.getMaxFunding();
        // Each millionaire adds a fixed increment, as do business agents and public resources
        // below; the two other trait helpers return a ready-made total instead.
        maxFunding += TraitProcessor.getNumberOfMillionaires(bandToEdit.getCharacters()) * BatmanConstants.MILLIONAIRE_DOLLARS_INCREMENT;
        maxFunding += TraitProcessor.getLordOfBussinessFundingIncrement(bandToEdit.getCharacters());
        maxFunding += TraitProcessor.getDirtyMoneyFundingIncrement(bandToEdit.getCharacters());
        maxFunding += TraitProcessor.getNumberOfBussinessAgents(bandToEdit.getCharacters()) * BatmanConstants.BUSSINESS_AGENT_FUNDING_INCREMENT;
        maxFunding += TraitProcessor.getNumberOfPublicResources(bandToEdit.getCharacters()) * BatmanConstants.PUBLIC_RESOURCES_FUNDING_INCREMENT;
        bandToEdit.setMaxFunding(maxFunding);
        return bandToEdit;
    }
}
