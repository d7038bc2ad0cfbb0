/*
 * Unit tests of the band-building rules with no Android runtime: each builds characters, cards and
 * equipment from short JSON merged over defaults, passes a band and an offer list through one
 * processor, and compares the ids of what remains. Offer lists mix characters and cards, and
 * several processors also change the band's own character or card list, so tests assert on the
 * returned list, on the band, or on both. The helpers here are also imported by
 * BandRulesOnAndroidTest.
 */
package com.cyvilix.batmanminiaturegame.bandbuilder.classes;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.cyvilix.domain.models.Affiliation;
import com.cyvilix.domain.models.Band;
import com.cyvilix.domain.models.Card;
import com.cyvilix.domain.models.Character;
import com.cyvilix.domain.models.Equipment;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;

/** The band rules the crew builder applies to its offer list; models built from JSON as the app's data. */
public class BandRulesTest {
    /**
     * The defaults give the model's list fields empty values, so a test's JSON names only the
     * fields it sets.
     */
    static final String CHARACTER = "{name:'',alias:'',rank_ids:[],traits:[],affiliations:[],rival_affiliation_ids:[],"
            + "equipment_ids:[],weapon_ids:[],linked_to_characters:[],linked_characters:[],hydratedLinkedCharacters:[]}";
    static final String CARD = "{name:'',count:1,rank_ids:[],required_character_ids:[]}";
    static final String EQUIPMENT = "{name:'',max_count:9,required_affiliation_ids:[],required_character_ids:[],required_rank_ids:[],"
            + "weapon_ids:[],banned_crew_equipment_ids:[],banned_character_ids:[],required_crew_character_ids:[],traits:[]}";

    /** json over defaults, lenient (single quotes, bare names). */
    static <T> T of(Class<T> type, String defaults, String json) {
        // Keys of json replace those of the defaults one by one, so traits given in a test replace
        // the empty default rather than merge with it; JsonParser.parseString reads leniently,
        // which is why single quotes and bare names parse.
        JsonObject o = JsonParser.parseString(defaults).getAsJsonObject();
        JsonParser.parseString(json).getAsJsonObject().entrySet().forEach(e -> o.add(e.getKey(), e.getValue()));
        return new Gson().fromJson(o, type);
    }

    /**
     * One builder for each model, each over its own defaults.
     */
    static Character ch(String json) { return of(Character.class, CHARACTER, json); }
    static Card card(String json) { return of(Card.class, CARD, json); }
    static Equipment eq(String json) { return of(Equipment.class, EQUIPMENT, json); }

    /**
     * The character list is a fresh ArrayList so tests and processors can add to it or remove from
     * it.
     */
    static Band band(int affiliationId, int maxReputation, Character... characters) {
        Band band = new Band();
        band.setAffiliationId(affiliationId);
        band.setMaxReputation(maxReputation);
        band.setCharacters(new ArrayList<>(Arrays.asList(characters)));
        return band;
    }

    /**
     * A mutable ArrayList of mixed offers, the form the processors take.
     */
    static ArrayList<Object> rows(Object... items) { return new ArrayList<>(Arrays.asList(items)); }

    static ArrayList<Character> list(Character... items) { return new ArrayList<>(Arrays.asList(items)); }

    /**
     * Anything that is not a Card or Equipment is cast to Character, so any other type fails with
     * ClassCastException.
     */
    static List<Integer> ids(List<?> items) {
        return items.stream().map(o -> o instanceof Card ? ((Card) o).getId()
                : o instanceof Equipment ? ((Equipment) o).getId() : ((Character) o).getId()).collect(Collectors.toList());
    }

    static List<Integer> ids(Integer... ids) { return Arrays.asList(ids); }

    /**
     * A character with rank 1 only, the leader rank these tests use.
     */
    static Character leader() { return ch("{id:1,rank_ids:[1]}"); }

    /**
     * RemoveNonAffiliationCharacters drops only the rival, keeping character 459 with no
     * affiliation and both cards; removeNonCards drops the rival and the other affiliation's card.
     */
    @Test
    public void affiliationAndRivals() {
        Character member = ch("{id:1,affiliations:[{affiliation_id:4}]}");
        Character rival = ch("{id:2,affiliations:[{affiliation_id:5}],rival_affiliation_ids:[4]}");
        Character rat = ch("{id:459}");
        Card own = card("{id:10,affiliation_id:4}"), other = card("{id:11,affiliation_id:5}");

        assertTrue(AffiliationProcessor.doesCharacterBelongToAffiliation(4, member));
        assertFalse(AffiliationProcessor.doesCharacterBelongToAffiliation(4, rival));
        assertTrue(AffiliationProcessor.IsCharacterRivalOfAffiliation(rival, 4));
        assertFalse(AffiliationProcessor.IsCharacterRivalOfAffiliation(member, 4));
        assertEquals(ids(1, 459, 10, 11), ids(AffiliationProcessor.RemoveNonAffiliationCharacters(rows(member, rival, rat, own, other), 4)));
        assertEquals(ids(1, 10), ids(AffiliationProcessor.removeNonCards(rows(member, rival, own, other), 4)));
        // unknown affiliation: outsiders may join, the affiliation's rivals may not
        assertEquals(ids(1, 459, 10), ids(UnknownAffiliationProcessor.filterOutAffiliationRivals(band(4, 350), rows(member, rival, rat, own))));
    }

    @Test
    public void leaders() {
        Character leaderSidekick = ch("{id:2,rank_ids:[1,2]}");
        Character s1 = ch("{id:3,rank_ids:[2]}"), s2 = ch("{id:4,rank_ids:[2]}");

        // The band's characters come first and the offers second; with an empty band both rank-1
        // characters are offered.
        assertEquals(ids(1, 2), ids(LeaderProcessor.processLeaders(list(), rows(leader(), leaderSidekick))));
        // with a leader in the band a leader-only character goes, one with another rank stays without rank 1
        ArrayList<Object> offered = LeaderProcessor.processLeaders(list(ch("{id:9,rank_ids:[1]}")), rows(leader(), leaderSidekick));
        assertEquals(ids(2), ids(offered));
        // The offered entry loses rank 1 while leaderSidekick itself keeps [1, 2], so the offer is
        // a changed copy and the input object is left as it was.
        assertArrayEquals(new int[] {2}, ((Character) offered.get(0)).getRank_ids());
        assertArrayEquals(new int[] {1, 2}, leaderSidekick.getRank_ids());
        // two sidekicks close the leader slot, unless they are the duo
        assertEquals(ids(), ids(LeaderProcessor.processLeaders(list(s1, s2), rows(leader()))));
        // Ids 600 and 601 are the duo pair the sidekick and trait tests also use; unlike 3 and 4,
        // they leave the leader offered.
        assertEquals(ids(1), ids(LeaderProcessor.processLeaders(list(ch("{id:600,rank_ids:[2]}"), ch("{id:601,rank_ids:[2]}")), rows(leader()))));
        // processLeadersWithoutSidekicks ignores the sidekicks and blocks a leader only when the
        // band already holds one.
        assertEquals(ids(1), ids(LeaderProcessor.processLeadersWithoutSidekicks(list(s1, s2), rows(leader()))));
        assertEquals(ids(), ids(LeaderProcessor.processLeadersWithoutSidekicks(list(leader()), rows(ch("{id:5,rank_ids:[1]}")))));
        assertEquals(ids(1, 2), ids(LeaderProcessor.RemoveNonLeaders(rows(leader(), leaderSidekick, s1))));

        // a band's non-leaders go, but not the leader's linked model
        Band band = band(1, 350, ch("{id:1,rank_ids:[1],order:0}"),
                ch("{id:7,rank_ids:[5],order:1,linked_to_characters:[1]}"), ch("{id:8,rank_ids:[5],order:2}"));
        // Character 8, an unlinked rank-5 model, goes; character 7 stays because it links to
        // leader 1.
        assertEquals(ids(1, 7), ids(LeaderProcessor.RemoveNonLeaders(band).getCharacters()));
        // a linked model leaves with its partner
        Band left = band(1, 350, ch("{id:7,linked_to_characters:[1]}"), ch("{id:8}"));
        // Character 7 links to character 1, which is not in the band, so it is removed and only 8
        // remains.
        assertEquals(ids(8), ids(CharacterProcessor.ProcessLinkedCharacters(left).getCharacters()));
    }

    @Test
    public void sidekicks() {
        Character sidekick = ch("{id:3,rank_ids:[2]}"), sidekickHenchman = ch("{id:4,rank_ids:[2,5]}");

        // With no leader or sidekick in the band, both sidekick candidates are offered.
        assertEquals(ids(3, 4), ids(SideKickProcessor.processSidekicks(band(1, 350), rows(sidekick, sidekickHenchman))));
        // a leader allows one sidekick; a multi-rank candidate stays as henchman
        ArrayList<Object> offered = SideKickProcessor.processSidekicks(band(1, 350, leader(), ch("{id:5,rank_ids:[2]}")), rows(sidekick, sidekickHenchman));
        assertEquals(ids(4), ids(offered));
        // The candidate keeps only rank 5 once the sidekick place is taken.
        assertArrayEquals(new int[] {5}, ((Character) offered.get(0)).getRank_ids());
        // two sidekicks close the slot; affiliation 22 keeps it open for the duo's band
        assertEquals(ids(), ids(SideKickProcessor.processSidekicks(band(1, 350, ch("{id:600,rank_ids:[2]}"), ch("{id:601,rank_ids:[2]}")), rows(sidekick))));
        assertEquals(ids(3), ids(SideKickProcessor.processSidekicks(band(22, 350, ch("{id:600,rank_ids:[2]}"), ch("{id:601,rank_ids:[2]}")), rows(sidekick))));

        // affiliation 8: with a leader the band keeps one sidekick and offers none
        Band cult = band(8, 350, ch("{id:1,rank_ids:[1],order:0}"), ch("{id:5,rank_ids:[2],order:1}"), ch("{id:6,rank_ids:[2],order:2}"));
        // In affiliation 8 the processor also edits the band: of sidekicks 5 and 6 beside the
        // leader, only 6, at the later order, stays.
        assertEquals(ids(), ids(SideKickProcessor.processSidekicks(cult, rows(sidekick))));
        assertEquals(ids(1, 6), ids(cult.getCharacters()));
        // Without a leader the same affiliation still offers a sidekick.
        assertEquals(ids(3), ids(SideKickProcessor.processSidekicks(band(8, 350, ch("{id:5,rank_ids:[2]}")), rows(sidekick))));
    }

    @Test
    public void freeAgents() {
        Character agent = ch("{id:5,rank_ids:[3]}"), agentHenchman = ch("{id:6,rank_ids:[3,5]}");
        Character leaderAgent = ch("{id:10,rank_ids:[3],traits:[{trait_id:683}]}");

        Band empty = band(1, 350);
        // The band's character list and the band itself are passed separately.
        assertEquals(ids(5, 6), ids(FreeAgentProcessor.processFreeAgents(empty.getCharacters(), rows(agent, agentHenchman), empty)));
        // 350 reputation gives one free agent category, taken by the band's agent
        Band full = band(1, 350, ch("{id:7,rank_ids:[3]}"));
        ArrayList<Object> offered = FreeAgentProcessor.processFreeAgents(full.getCharacters(), rows(agent, agentHenchman), full);
        assertEquals(ids(6), ids(offered));
        // Agent 6 is still offered, but with its free-agent rank removed.
        assertArrayEquals(new int[] {5}, ((Character) offered.get(0)).getRank_ids());
        // 500 reputation gives two, and a charismatic character one more
        Band wider = band(1, 500, ch("{id:7,rank_ids:[3]}"));
        // At 500 reputation one agent in the band leaves a second place, so agent 5 is offered.
        assertEquals(ids(5), ids(FreeAgentProcessor.processFreeAgents(wider.getCharacters(), rows(agent), wider)));
        Band charismatic = band(1, 350, ch("{id:7,rank_ids:[3]}"), ch("{id:8,rank_ids:[5],traits:[{trait_id:57}]}"));
        // Trait 57 on character 8 adds the place that lets agent 5 in at 350.
        assertEquals(ids(5), ids(FreeAgentProcessor.processFreeAgents(charismatic.getCharacters(), rows(agent), charismatic)));
        // with a leader, a trait 683 agent is still offered
        Band led = band(1, 350, leader(), ch("{id:7,rank_ids:[3]}"));
        // The band's leader bars the plain agent 5 but not agent 10 with trait 683.
        assertEquals(ids(10), ids(FreeAgentProcessor.processFreeAgents(led.getCharacters(), rows(agent, leaderAgent), led)));
        // agents over the limit leave the band
        Band over = band(1, 350, ch("{id:7,rank_ids:[3],order:0}"), ch("{id:8,rank_ids:[3],order:1}"));
        // An empty offer list still trims the band: with one place at 350, agent 7 at order 0 is
        // removed and agent 8 stays.
        FreeAgentProcessor.processFreeAgents(over.getCharacters(), rows(), over);
        assertEquals(ids(8), ids(over.getCharacters()));
    }

    @Test
    public void ranksAndHenchmen() {
        Character sidekick = ch("{id:3,rank_ids:[2]}"), henchman = ch("{id:4,rank_ids:[5]}");
        Card card = card("{id:10}");

        // processRanks keeps characters holding any listed rank and passes cards through; with
        // rank 5 only henchman 4 and card 10 remain.
        assertEquals(ids(4, 10), ids(RankProcessor.processRanks(rows(leader(), sidekick, henchman, card), new ArrayList<>(Arrays.asList(5)))));
        assertEquals(ids(1, 3), ids(RankProcessor.processRanks(rows(leader(), sidekick, henchman), new ArrayList<>(Arrays.asList(1, 2)))));
        // Ranks 1 and 2 and every card are kept; henchman 4 goes.
        assertEquals(ids(1, 3, 10), ids(RankProcessor.RemoveNonPotentialLeaders(rows(leader(), sidekick, henchman, card))));
        // a band's non-leaders go, a linked model that cannot be taken alone stays
        Band band = band(1, 350, ch("{id:3,rank_ids:[2],order:0}"),
                ch("{id:7,rank_ids:[5],order:1,linked_to_characters:[3]}"), ch("{id:8,rank_ids:[5],order:2}"));
        // Henchman 7 links to sidekick 3 and stays with it, while unlinked henchman 8 goes.
        assertEquals(ids(3, 7), ids(RankProcessor.RemoveNonPotentialLeaders(band).getCharacters()));

        // Rank 5 among several ranks is enough to count as a henchman, and null gives false rather
        // than an exception.
        assertTrue(HenchManProcessor.IsAHenchMan(ch("{id:4,rank_ids:[1,5]}")));
        assertFalse(HenchManProcessor.IsAHenchMan(sidekick));
        assertFalse(HenchManProcessor.IsAHenchMan(null));
    }

    @Test
    public void fundingAndReputation() {
        // 350 reputation: 1500 funding; spent 1000 + equipment 100 and 300 reputation; the linked
        // cost-free model is not counted
        Band band = band(1, 350, ch("{id:1,funding:1000,reputation:300,equipment_ids:[50]}"),
                ch("{id:2,funding:999,reputation:99,linked_to_characters:[1],ignores_costs:true}"));
        band.getEquipments().add(eq("{id:50,funding:100}"));
        // The array gives spent reputation first and spent funding second, matching 300 and 1000 +
        // 100 = 1100; its third and fourth entries are 1 and 0 for this band.
        assertArrayEquals(new int[] {300, 1100, 1, 0}, BandCalculator.calculateBandValues(band));

        ArrayList<Object> offered = rows(ch("{id:10,funding:400}"), ch("{id:11,funding:401}"),
                ch("{id:12,funding:200,hydratedLinkedCharacters:[{funding:300}]}"),
                ch("{id:13,funding:200,hydratedLinkedCharacters:[{funding:300,ignores_costs:true}]}"), card("{id:20}"));
        // With 1500 − 1100 = 400 funding left: 10 at 400 fits, 11 at 401 does not, 12 counts its
        // linked model for 200 + 300 = 500 and goes, 13's linked model ignores costs so only 200
        // counts, and card 20 is not priced.
        assertEquals(ids(10, 13, 20), ids(FundingProcessor.processFundings(band, offered)));

        offered = rows(ch("{id:10,reputation:50}"), ch("{id:11,reputation:51}"),
                ch("{id:12,reputation:20,hydratedLinkedCharacters:[{reputation:40}]}"),
                ch("{id:13,reputation:20,hydratedLinkedCharacters:[{reputation:40,ignores_costs:true}]}"));
        // With 350 − 300 = 50 reputation left: 10 at 50 fits, 11 at 51 and 12 at 20 + 40 = 60 do
        // not, and 13 counts only its own 20.
        assertEquals(ids(10, 13), ids(ReputationProcessor.processReputation(band, offered)));

        // funding rules of traits: a millionaire adds 400, dirty money 300 only on the boss; a reset drops them
        Band rich = band(1, 350, ch("{id:1,traits:[{trait_id:222}]}"), ch("{id:2,traits:[{trait_id:96}]}"));
        // Base 1500 plus 400 for trait 222 gives 1900; trait 96 adds nothing until its bearer is
        // boss, and then its 300 gives 2200.
        assertEquals(1900, BandCalculator.calculateMaxFunding(rich).getMaxFunding());
        // The reset returns to the base 1500 that 350 reputation gives.
        assertEquals(1500, BandCalculator.resetMaxFunding(rich).getMaxFunding());
        rich.getCharacters().get(1).setBoss(true);
        assertEquals(2200, BandCalculator.calculateMaxFunding(rich).getMaxFunding());
    }

    @Test
    public void equipment() {
        Character bearer = ch("{id:1,rank_ids:[2]}");
        Band band = band(1, 350, bearer, ch("{id:2,traits:[{trait_id:306}]}"));
        band.getEquipments().add(eq("{id:10,max_count:1}"));
        band.getEquipments().add(eq("{id:20,banned_crew_equipment_ids:[11]}"));
        ArrayList<Equipment> all = new ArrayList<>(Arrays.asList(
                eq("{id:1,funding:500}"), eq("{id:2,funding:501}"), eq("{id:3,reputation:11}"),
                eq("{id:4,required_rank_ids:[1]}"), eq("{id:5,required_rank_ids:[2]}"),
                eq("{id:6,required_character_ids:[99]}"), eq("{id:7,required_crew_character_ids:[1]}"),
                eq("{id:8,required_crew_character_ids:[99]}"), eq("{id:9,banned_character_ids:[1]}"),
                eq("{id:10,max_count:1}"), eq("{id:11}"), eq("{id:12,name:'Magazine',funding:15}")));

        // The last two arguments act as funding and reputation left: with 500 and 10, item 1 at
        // 500 passes, while 2 at 501 and 3 at 11 reputation do not. Rank, character,
        // crew-character, ban and max-count rules drop 4, 6, 8, 9 and 10, item 11 is banned by the
        // band's item 20, and 5, 7 and 12 pass for this rank-2 bearer with id 1.
        ArrayList<Equipment> available = EquipmentProcessor.getAvailableEquipments(band, all, bearer, 500, 10);
        assertEquals(ids(1, 5, 7, 12), ids(available));
        // The source list still holds all 12 items; the magazine's 15 halved with integer division
        // gives 7.
        assertEquals(12, all.size());
        // the smuggler halves the magazine
        assertEquals(7, available.get(3).getFunding());

        // A bearer with trait 15, or one with trait 135, is offered none of the twelve.
        assertEquals(ids(), ids(EquipmentProcessor.getAvailableEquipments(band, all, ch("{id:3,traits:[{trait_id:15}]}"), 500, 10)));
        assertEquals(ids(), ids(EquipmentProcessor.getAvailableEquipments(band, all, ch("{id:3,traits:[{trait_id:135}]}"), 500, 10)));
        // affiliation 18: one item a character
        Band one = band(18, 350);
        // In affiliation 18 a character with no items may take one, and one already holding item 1
        // is offered nothing.
        assertEquals(ids(1), ids(EquipmentProcessor.getAvailableEquipments(one, equipments(eq("{id:1}")), ch("{id:3}"), 500, 10)));
        assertEquals(ids(), ids(EquipmentProcessor.getAvailableEquipments(one, equipments(eq("{id:1}")), ch("{id:3,equipment_ids:[1]}"), 500, 10)));

        // incompatible items: the band has one slot for them
        assertTrue(EquipmentProcessor.hasAnyIncompatibility(eq("{id:11}"), band));
        // Item 11 is named in the bans of the band's item 20, so it is incompatible; item 1 is in
        // no ban list.
        assertFalse(EquipmentProcessor.hasAnyIncompatibility(eq("{id:1}"), band));
        assertEquals(1, EquipmentProcessor.getSlotsForBannedEquipmentAvailable(band));
        band.getEquipments().add(eq("{id:11,banned_crew_equipment_ids:[20]}"));
        band.getEquipments().add(eq("{id:21,banned_crew_equipment_ids:[11]}"));
        // With 11, 20 and 21 banning one another, the count drops from 1 to -2, so it can go below
        // zero.
        assertEquals(-2, EquipmentProcessor.getSlotsForBannedEquipmentAvailable(band));
    }

    static ArrayList<Equipment> equipments(Equipment... items) { return new ArrayList<>(Arrays.asList(items)); }

    @Test
    public void cards() {
        Affiliation affiliation = new Gson().fromJson("{id:1,deck_size:10}", Affiliation.class);
        Band band = band(1, 350, ch("{id:7,rank_ids:[2]}"), ch("{id:9,traits:[{trait_id:40}]}"));
        band.getCards().add(card("{id:100,affiliation_id:1,count:8}"));
        band.getCards().add(card("{id:101,affiliation_id:1,count:5,sideboard:true}"));

        // 2 cards left: too many go; character cards need their character at a card rank
        ArrayList<Object> offered = rows(card("{id:1,affiliation_id:1,count:2}"), card("{id:2,affiliation_id:1,count:3}"),
                card("{id:3,affiliation_id:2,count:3}"), card("{id:4,affiliation_id:1,required_character_ids:[7],rank_ids:[2]}"),
                card("{id:5,affiliation_id:1,required_character_ids:[7],rank_ids:[1]}"),
                card("{id:6,affiliation_id:1,required_character_ids:[8]}"), card("{id:7,affiliation_id:1,preventing_trait_id:40}"),
                ch("{id:50}"));
        // With deck size 10 and 8 main-deck cards, 2 places remain, so the sideboard's 5 do not
        // count: card 1 of 2 fits, card 2 of 3 does not, card 3 is of affiliation 2, card 5 wants
        // rank 1 from character 7 who holds rank 2, card 6 wants absent character 8, card 7 is
        // barred by character 9's trait 40, and character 50 passes unchecked; card 4 is listed
        // before card 1.
        assertEquals(ids(4, 1, 50), ids(CardProcessor.processAvailableCards(band, offered, affiliation)));

        // a trait giving sideboard room lets another affiliation's generic card in, ordered first
        band.getCharacters().add(ch("{id:8,traits:[{trait_id:41,hydratedTrait:{sideboard_amount:2}}]}"));
        offered = rows(card("{id:1,affiliation_id:1,count:2}"), card("{id:3,affiliation_id:2,count:3}"),
                card("{id:6,affiliation_id:1,required_character_ids:[8]}"));
        // Trait 41's sideboard_amount of 2 admits affiliation 2's card 3, and character 8's
        // arrival admits card 6; the order is 3, 6, 1.
        assertEquals(ids(3, 6, 1), ids(CardProcessor.processAvailableCards(band, offered, affiliation)));

        band.getCards().add(card("{id:102,preventing_trait_id:40}"));
        // Card 102 is dropped from the band because character 9 has its preventing trait 40.
        assertEquals(ids(100, 101), ids(CardProcessor.removeCardsInBandWhereAPreventingTraitExists(band).getCards()));
        // RemoveCardsWithoutTrait keeps cards with no trait or trait 5 and every non-card, while
        // RemoveCardsWithTraits drops cards carrying any listed trait.
        assertEquals(ids(1, 2, 50), ids(CardProcessor.RemoveCardsWithoutTrait(rows(card("{id:1}"),
                card("{id:2,trait_id:5}"), card("{id:3,trait_id:6}"), ch("{id:50}")), 5)));
        assertEquals(ids(1, 50), ids(CardProcessor.RemoveCardsWithTraits(rows(card("{id:1}"),
                card("{id:2,trait_id:5}"), card("{id:3,trait_id:6}"), ch("{id:50}")), new int[] {5, 6})));
    }

    @Test
    public void traits() {
        Character minion = ch("{id:30,traits:[{trait_id:227,alternate_name:'Minion (2)'}]}");
        // With trait 227 named Minion (2), one copy in the band allows another and two do not;
        // trait 629 allows a fourth copy beside three but not a fifth.
        assertTrue(TraitProcessor.CharacterCanBeAddedMoreTimes(band(1, 350, minion), minion));
        assertFalse(TraitProcessor.CharacterCanBeAddedMoreTimes(band(1, 350, minion, minion), minion));
        Character horde = ch("{id:31,traits:[{trait_id:629}]}");
        assertTrue(TraitProcessor.CharacterCanBeAddedMoreTimes(band(1, 350, horde, horde, horde), horde));
        assertFalse(TraitProcessor.CharacterCanBeAddedMoreTimes(band(1, 350, horde, horde, horde, horde), horde));
        // The leader helper has neither trait and cannot be taken twice.
        assertFalse(TraitProcessor.CharacterCanBeAddedMoreTimes(band(1, 350, leader()), leader()));

        // a duo in the band gives the higher of their ranks as bonus
        Character batgirl = ch("{id:600,name:'Batgirl',rank_ids:[2],traits:[{trait_id:671,alternate_name:'Duo (Nightwing)'}]}");
        Character nightwing = ch("{id:601,name:'Nightwing',rank_ids:[3],traits:[{trait_id:671,alternate_name:'Duo (Batgirl)'}]}");
        // Ranks 2 and 3 give 3, and a lone duo member gives 0.
        assertEquals(3, TraitProcessor.GetDuoBonus(list(batgirl, nightwing)));
        assertEquals(0, TraitProcessor.GetDuoBonus(list(batgirl)));

        // aversions, both ways
        Character hater = ch("{id:40,name:'Hater',traits:[{trait_id:25,alternate_name:'Aversion (Joker)'}]}");
        Character joker = ch("{id:41,name:'The Joker'}"), other = ch("{id:42,name:'Other'}");
        // The name in the alternate name's parentheses is found inside character 41's longer name,
        // so 41 is removed and 42 stays.
        assertEquals(ids(42), ids(TraitProcessor.removeAversions(list(hater), rows(joker, other))));
        // removePossibleAversions works the other way: the offered hater goes when the band holds
        // the averted character and stays otherwise.
        assertEquals(ids(42), ids(TraitProcessor.removePossibleAversions(band(1, 350, joker), list(), rows(hater, other))));
        assertEquals(ids(40), ids(TraitProcessor.removePossibleAversions(band(1, 350, other), list(), rows(hater))));

        // cops: another affiliation's cops join only as henchmen beside a corrupt one; trait 620
        // outsiders leave a band that is not all cops
        String cop = "traits:[{trait_id:72}],affiliations:[{affiliation_id:2}]";
        Character outsideCop = ch("{id:70,rank_ids:[2]," + cop + "}"), henchmanCop = ch("{id:71,rank_ids:[5]," + cop + "}");
        assertEquals(ids(), ids(TraitProcessor.ProcessCops(1, list(), rows(outsideCop, henchmanCop))));
        // With a trait 73 character in the band, only the rank-5 cop of affiliation 2 is offered.
        assertEquals(ids(71), ids(TraitProcessor.ProcessCops(1, list(ch("{id:72,traits:[{trait_id:73}]}")), rows(outsideCop, henchmanCop))));
        Band precinct = band(3, 350, ch("{id:73,order:0,traits:[{trait_id:620}],affiliations:[{affiliation_id:2}]}"),
                ch("{id:74,order:1}"), ch("{id:75,order:2}"));
        // The call edits precinct's own list in place; with no offers it still removes character
        // 73.
        TraitProcessor.ProcessCops(3, precinct.getCharacters(), rows());
        assertEquals(ids(74, 75), ids(precinct.getCharacters()));

        // incorruptible characters need a boss of their affiliation
        Character incorruptible = ch("{id:60,affiliations:[{affiliation_id:1}],traits:[{trait_id:694}]}");
        Character boss = ch("{id:61,boss:true,affiliations:[{affiliation_id:2}]}");
        assertEquals(ids(), ids(TraitProcessor.ProcessIncorruptible(band(1, 350), rows(incorruptible))));
        assertEquals(ids(), ids(TraitProcessor.ProcessIncorruptible(band(1, 350, boss), rows(incorruptible))));
        // Adding affiliation 1 to the boss meets character 60's need, so it is offered.
        boss.getAffiliations().addAll(incorruptible.getAffiliations());
        assertEquals(ids(60), ids(TraitProcessor.ProcessIncorruptible(band(1, 350, boss), rows(incorruptible))));
    }

    @Test
    public void affinityAndRequired() {
        String affinity = "traits:[{trait_id:6,alternate_name:'Affinity (Bane)'}]";
        Character bane = ch("{id:1,name:'Bane'}");
        Character outsider = ch("{id:20,rank_ids:[5],affiliations:[{affiliation_id:2}]," + affinity + "}");
        Character member = ch("{id:21,rank_ids:[5],affiliations:[{affiliation_id:1}]," + affinity + "}");

        // Without the affinity's named character in the band, only member 21 of the band's
        // affiliation 1 is offered.
        assertEquals(ids(21), ids(AffinityProcessor.ProcessAffinities(1, list(), rows(outsider, member))));
        // with the named character in the band the outsider joins as free agent
        ArrayList<Object> offered = AffinityProcessor.ProcessAffinities(1, list(bane), rows(outsider));
        assertEquals(ids(20), ids(offered));
        // Rank 3 is appended after the outsider's rank 5.
        assertArrayEquals(new int[] {5, 3}, ((Character) offered.get(0)).getRank_ids());

        String required = "{id:30,traits:[{trait_id:755,alternate_name:'Required (Bane or Joker)'}]}";
        // A band holding a character named in the alternate name lets character 30 in; one holding
        // only an unlisted name does not.
        assertEquals(ids(), ids(RequiredProcessor.ProcessRequireds(1, list(ch("{id:2,name:'Riddler'}")), rows(ch(required)))));
        assertEquals(ids(30), ids(RequiredProcessor.ProcessRequireds(1, list(ch("{id:2,name:'Joker'}")), rows(ch(required)))));
    }

    @Test
    public void teamBoss() {
        String of5 = "affiliations:[{affiliation_id:5}]";
        Character always = ch("{id:1,rank_ids:[5],affiliations:[{affiliation_id:5,always_team_boss:true}]}");
        Character leader = ch("{id:2,rank_ids:[1],boss:true," + of5 + "}");
        Band band = band(5, 350, leader, always);
        // The henchman whose affiliation entry has always_team_boss takes the boss flag from the
        // rank-1 leader.
        TeamProcessor.ProcessTeamLeader(band);
        assertTrue(always.isBoss());
        assertFalse(leader.isBoss());

        // otherwise a leader, then a sidekick, then a free agent takes over from another boss
        Character henchman = ch("{id:3,rank_ids:[5],boss:true," + of5 + "}");
        Character sidekick = ch("{id:4,rank_ids:[2]," + of5 + "}");
        Character agent = ch("{id:5,rank_ids:[3]," + of5 + "}");
        // Each run sets one boss and clears the flag of the one before, and the flags are reset
        // between runs so the next rank down is tried.
        TeamProcessor.ProcessTeamLeader(band(5, 350, henchman, sidekick, leader));
        assertTrue(leader.isBoss());
        assertFalse(henchman.isBoss());
        henchman.setBoss(true);
        leader.setBoss(false);
        TeamProcessor.ProcessTeamLeader(band(5, 350, henchman, agent, sidekick));
        assertTrue(sidekick.isBoss());
        assertFalse(henchman.isBoss());
        TeamProcessor.ProcessTeamLeader(band(5, 350, henchman, agent));
        assertTrue(agent.isBoss());
        // with no boss yet, beside a free agent of no entry for the team, the sidekick is chosen
        sidekick.setBoss(false);
        // Character 6 has no affiliation entry for 5, so the sidekick is chosen over it.
        TeamProcessor.ProcessTeamLeader(band(5, 350, ch("{id:6,rank_ids:[3]}"), sidekick));
        assertTrue(sidekick.isBoss());

        // outside teams a leader takes the boss from a sidekick; a chosen boss is the only one
        Character sidekickBoss = ch("{id:4,rank_ids:[2],boss:true,order:0}"), newLeader = ch("{id:2,rank_ids:[1],order:1}");
        Band crew = band(1, 350, sidekickBoss, newLeader);
        // determineBoss moves the boss flag from the sidekick to the rank-1 newcomer.
        BandBuildContingency.determineBoss(crew);
        assertTrue(newLeader.isBoss());
        assertFalse(sidekickBoss.isBoss());
        // Naming the sidekick boss clears the other character's flag.
        BandBuildContingency.SetCharacterAsBoss(sidekickBoss, crew);
        assertTrue(sidekickBoss.isBoss());
        assertFalse(newLeader.isBoss());
    }
}
