/*
 * Checks the game model on plain objects, without Android. The helpers below build a band of
 * characters and cards; the tests then check Game's counts and round reset, its victory points,
 * the boss and ammunition setup, and a save and restore through GameMapper. Every character gets
 * willpower 4 and endurance 5, and the expected numbers depend on those values and on the trait
 * ids passed in.
 */
package com.cyvilix.batmanminiaturegame.games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.cyvilix.domain.models.Band;
import com.cyvilix.domain.models.Card;
import com.cyvilix.domain.models.Character;
import com.cyvilix.domain.models.CharacterTrait;
import com.cyvilix.domain.models.Game;
import com.cyvilix.domain.models.Trait;
import com.cyvilix.domain.models.Weapon;
import com.cyvilix.room.mappers.GameMapper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class GameRulesTest {

    @Test
    public void onlyAliveModelsThatAreNotKnockedOutCountAndGiveTheRoundDefaults() {
        // Four models cover the cases: unharmed, 5 blood, 4 stun, and 4 stun with audacity set.
        Character healthy = character(1, 480, 169);
        Character dead = character(2, 480);
        dead.setBlood(5);
        Character knockedOut = character(3, 195);
        knockedOut.setStun(4);
        Character steadfast = character(4, 91, 195);
        steadfast.setStun(4);
        steadfast.setAudacity(true);
        Game game = game(band(healthy, dead, knockedOut, steadfast));

        // Two of the four count as alive; per the test's name, the dead and knocked-out models are
        // left out.
        assertEquals(2, game.getAliveCharacters());
        assertEquals(3 + 2 + 1, game.getDefaultResources());
        assertEquals(3 + 1, game.getDefaultPasses());

        // After the reset, stun goes healthy 2 to 1, dead 2 to 2, knocked-out 4 to 4 and steadfast
        // 4 to 3. So stun drops by one only on the two counted models, and audacity is cleared.
        dead.setStun(2);
        healthy.setStun(2);
        game.resetCharacters();
        assertEquals(Arrays.asList(1, 2, 4, 3), Arrays.asList(healthy.getStun(), dead.getStun(), knockedOut.getStun(), steadfast.getStun()));
        assertFalse(steadfast.isAudacity());
    }

    @Test
    public void victoryPointsAreScoredTimesVpWithOnePointMoreForACardsTrait() {
        Character model = character(1, 890);
        Game game = game(band(model));
        // Card 901 gives vp 2 times scored 3, which is 6. The map links card 5 to trait 890, which
        // the model has, so card 5 gives scored 2 times vp 1 plus one, which is 4.
        game.getBand().setCards(new ArrayList<>(Arrays.asList(card(901, 2, 3), card(5, 1, 2))));
        Map<Integer, Integer> increasers = new HashMap<>();
        increasers.put(5, 890);
        assertEquals(6 + 4, game.getVp(increasers));

        // Without trait 890, card 5 falls back to 2 times 1, which is 2.
        model.setTraits(new ArrayList<>());
        assertEquals(6 + 2, game.getVp(increasers));
    }

    @Test
    public void aNewGameTakesTheBossAndAmmoAndASavedOneGetsItsStateAndEffectsBack() {
        Character leader = character(1);
        leader.setBoss(true);
        leader.setWeapon_ids(new int[] {701, 702, 703, 704});
        // This second boss carries trait 702, and setCurrentBoss passes over it while choosing the
        // leader.
        Character bossWhoMayNotLead = character(2, 702);
        bossWhoMayNotLead.setBoss(true);
        Game game = game(band(leader, bossWhoMayNotLead));
        game.getBand().setCards(new ArrayList<>(Arrays.asList(card(901, 2, 0))));
        game.setCurrentBoss();
        // With ammunition 0, 4, 2 and 9 for weapons 701 to 704, the leader's two ammo counts
        // become 4 and 2.
        game.setDefaultAmmo(new ArrayList<>(Arrays.asList(weapon(701, 0), weapon(702, 4), weapon(703, 2), weapon(704, 9))));
        assertTrue(leader.isCurrentBoss());
        assertFalse(bossWhoMayNotLead.isCurrentBoss());
        assertEquals(4, leader.getAmmo1());
        assertEquals(2, leader.getAmmo2());

        leader.setBlood(3);
        bossWhoMayNotLead.setStun(1);
        game.getBand().getCards().get(0).setScored(2);
        ArrayList<Trait> effects = new ArrayList<>(Arrays.asList(trait(807), trait(808), trait(809)));
        leader.changeEffect(effects.get(1), 3);
        leader.changeEffect(effects.get(2), 1);
        bossWhoMayNotLead.changeEffect(effects.get(1), 1);

        // Round trip through the room form. The restored game is then given new characters and
        // cards that still hold their defaults.
        Game saved = GameMapper.fromRoom(GameMapper.fromGameObject(game));
        Character leaderAgain = character(1);
        Character otherAgain = character(2, 702);
        saved.setBand(band(leaderAgain, otherAgain));
        saved.getBand().setCards(new ArrayList<>(Arrays.asList(card(901, 2, 0))));
        // Puts the saved blood, stun, ammo, boss flag and scored counts back onto the new objects,
        // and rebuilds effects from the given trait list.
        saved.configureCharactersAndCards(effects);

        assertTrue(leaderAgain.isCurrentBoss());
        assertEquals(Arrays.asList(3, 4, 2, 1), Arrays.asList(leaderAgain.getBlood(), leaderAgain.getAmmo1(), leaderAgain.getAmmo2(), otherAgain.getStun()));
        assertEquals(2, saved.getBand().getCards().get(0).getScored());
        // Fresh Trait objects with the same id still find the restored effects.
        assertEquals(3, leaderAgain.getEffect(trait(808)).getInstances());
        assertEquals(1, leaderAgain.getEffect(trait(809)).getInstances());
        assertEquals(1, otherAgain.getEffect(trait(808)).getInstances());
        // Effects return only to the model that had them; no model ever received 807.
        assertNull(otherAgain.getEffect(trait(807)));

        // Lowering an effect by one keeps it while instances stay above zero. 809 goes from 1 to 0
        // and is removed.
        leaderAgain.changeEffect(trait(808), -1);
        leaderAgain.changeEffect(trait(809), -1);
        assertEquals(2, leaderAgain.getEffect(trait(808)).getInstances());
        assertNull(leaderAgain.getEffect(trait(809)));
    }

    private static Game game(Band band) {
        Game game = new Game();
        game.setName("Night One");
        game.setBand(band);
        return game;
    }

    private static Band band(Character... characters) {
        Band band = new Band();
        band.setName("Harbor Crew");
        band.setCharacters(new ArrayList<>(Arrays.asList(characters)));
        band.setCards(new ArrayList<>());
        return band;
    }

    private static Character character(int id, int... traitIds) {
        Character character = new Character();
        character.setId(id);
        character.setWillpower(4);
        character.setEndurance(5);
        // Starts with no weapons; the ammo test sets its own ids.
        character.setWeapon_ids(new int[0]);
        ArrayList<CharacterTrait> traits = new ArrayList<>();
        for (int traitId : traitIds) {
            // Each trait id becomes a CharacterTrait on the model, and the alive count and VP
            // rules read these.
            traits.add(new CharacterTrait(traitId));
        }
        character.setTraits(traits);
        return character;
    }

    private static Card card(int id, int vp, int scored) {
        Card card = new Card();
        card.setId(id);
        card.setVp(vp);
        card.setScored(scored);
        return card;
    }

    private static Weapon weapon(int id, int ammunition) {
        Weapon weapon = new Weapon();
        weapon.setId(id);
        weapon.setAmmunition(ammunition);
        return weapon;
    }

    private static Trait trait(int id) {
        Trait trait = new Trait();
        trait.setId(id);
        return trait;
    }
}
