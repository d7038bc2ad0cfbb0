/*
 * Works out which extra traits henchmen receive from the rest of the band, and tests for the
 * henchman rank. ProcessTraitsForHenchmen reads the boss's traits through TraitProcessor and scans
 * all band characters through BandProcessor. It collects each matching trait into a list and
 * writes that list as JSON into the bundle it returns.
 */
package com.cyvilix.batmanminiaturegame.bandbuilder.classes;

import android.os.Bundle;

import com.google.gson.Gson;
import com.cyvilix.batmanminiaturegame.common.BatmanConstants;
import com.cyvilix.domain.models.Band;
import com.cyvilix.domain.models.CharacterTrait;

import java.util.ArrayList;
import java.util.Arrays;

public class HenchManProcessor {
    /**
     * A null character is never a henchman; otherwise any rank id equal to the henchman rank
     * counts, even among several ranks.
     */
    public static boolean IsAHenchMan(com.cyvilix.domain.models.Character character) {
        if (character == null) {
            return false;
        } else {
            return Arrays.stream(character.getRank_ids()).anyMatch(rankId -> rankId == BatmanConstants.HENCHMAN_RANK_ID);
        }
    }

    public static Bundle ProcessTraitsForHenchmen(Bundle bundle, Band band) {
        com.cyvilix.domain.models.Character boss = TraitProcessor.GetBoss(band);
        ArrayList<CharacterTrait> traitsToAdd = new ArrayList<>();
        // Boss-based traits are added only when TraitProcessor finds a boss; the band-wide checks
        // below run either way.
        if (boss != null) {
            if (TraitProcessor.HasRule(boss.getTraits(), BatmanConstants.TRAIT_ID_THE_UNTOUCHABLE)) {
                traitsToAdd.add(new CharacterTrait(BatmanConstants.TRAIT_ID_FOR_THE_FAMILY, null));
            }
            if (TraitProcessor.HasRule(boss.getTraits(), BatmanConstants.TRAIT_ID_CONTRACTOR)) {
                traitsToAdd.add(new CharacterTrait(BatmanConstants.TRAIT_ID_ASSASSIN, "Assassin 2"));
            }
        }

        if (BandProcessor.IsThereACharacterWithTrait(band.getCharacters(), BatmanConstants.TRAIT_ID_PLAY_NICE)) {
            traitsToAdd.add(new CharacterTrait(BatmanConstants.TRAIT_ID_BLUFF, null));
        }

        if (BandProcessor.IsThereACharacterWithTrait(band.getCharacters(), 182)) {
            traitsToAdd.add(new CharacterTrait(BatmanConstants.TRAIT_ID_TRICKSTER, null));
        }

        // The list is always written, so when no rule matches an empty JSON array replaces any
        // earlier value under this key.
        bundle.putString("addTraitToHenchMen", new Gson().toJson(traitsToAdd));
        return bundle;
    }
}
