/*
 * Checks the band rules that need Android classes, under Robolectric with a plain Application so
 * the app's own Application class is not started: the henchmen traits a boss grants, read back
 * from the JSON a processor writes into a Bundle, the limit on elites, and the removal of weapons
 * granted by equipment.
 */
package com.cyvilix.batmanminiaturegame.bandbuilder.classes;

import static com.cyvilix.batmanminiaturegame.bandbuilder.classes.BandRulesTest.band;
import static com.cyvilix.batmanminiaturegame.bandbuilder.classes.BandRulesTest.ch;
import static com.cyvilix.batmanminiaturegame.bandbuilder.classes.BandRulesTest.eq;
import static com.cyvilix.batmanminiaturegame.bandbuilder.classes.BandRulesTest.equipments;
import static com.cyvilix.batmanminiaturegame.bandbuilder.classes.BandRulesTest.ids;
import static com.cyvilix.batmanminiaturegame.bandbuilder.classes.BandRulesTest.rows;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Bundle;

import com.cyvilix.batmanminiaturegame.common.BatmanConstants;
import com.cyvilix.domain.models.Band;
import com.cyvilix.domain.models.Character;
import com.cyvilix.domain.models.CharacterTrait;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The band rules that write a Bundle or log. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BandRulesOnAndroidTest {

    /**
     * The traits are stored as a JSON string under ADD_TRAIT_TO_HENCHMEN and parsed back with a
     * TypeToken so the generic list type survives.
     */
    static List<CharacterTrait> henchmenTraits(Band band) {
        String json = HenchManProcessor.ProcessTraitsForHenchmen(new Bundle(), band).getString(BatmanConstants.ADD_TRAIT_TO_HENCHMEN);
        return new Gson().fromJson(json, new TypeToken<List<CharacterTrait>>() {}.getType());
    }

    @Test
    public void henchmenTraitsAndElites() {
        Character boss = ch("{id:1,boss:true,traits:[{trait_id:344},{trait_id:638}]}");
        // Only the boss's traits count: a boss with traits 344 and 638 yields 134, 20 and 36,
        // character 2's trait 260 adds none, and the same character as a non-boss yields an empty
        // list.
        List<CharacterTrait> traits = henchmenTraits(band(1, 350, boss, ch("{id:2,traits:[{trait_id:260}]}")));
        assertEquals(Arrays.asList(134, 20, 36), traits.stream().map(CharacterTrait::getTrait_id).collect(Collectors.toList()));
        assertEquals("Assassin 2", traits.get(1).getAlternate_name());
        boss.setBoss(false);
        assertEquals(0, henchmenTraits(band(1, 350, boss)).size());

        // elites: one of a kind unless their boss is in the band
        String elite = "{trait_id:109,alternate_name:'Elite (G)'}";
        Band elites = band(1, 350, ch("{id:50,traits:[" + elite + "]}"));
        // Character 51 shares the elite trait with character 50 already in the band, so it is held
        // back until a character with trait 110 joins.
        assertEquals(ids(), ids(TraitProcessor.processElites(elites, rows(ch("{id:51,traits:[" + elite + "]}")))));
        elites.getCharacters().add(ch("{id:52,traits:[{trait_id:110,alternate_name:'Elite Boss (G)'}]}"));
        assertEquals(ids(51), ids(TraitProcessor.processElites(elites, rows(ch("{id:51,traits:[" + elite + "]}")))));
    }

    @Test
    public void takingOffAnItemTakesItsWeaponWithIt() {
        // Equipment 1 granted weapon 8, so taking it off leaves weapon 7 only.
        Character armed = CharacterProcessor.removeModificationsToProfileFromEquipment(ch("{id:1,weapon_ids:[7,8]}"), equipments(eq("{id:1,granted_weapon_id:8}")));
        assertArrayEquals(new int[] {7}, armed.getWeapon_ids());
    }
}
