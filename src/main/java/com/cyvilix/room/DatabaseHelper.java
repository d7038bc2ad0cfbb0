/*
 * Refreshes the local Room tables from JSON data. Each update method parses a JSON array with
 * Gson, or takes already parsed characters, clears the matching table through its DAO, and inserts
 * rows produced by a mapper class. updateCharacters and updateEquipment then derive
 * cross-reference rows from id lists inside each model and replace those link tables too, while
 * updateAffiliations finishes by calling setRanks. preloadImages separately asks Picasso to fetch
 * image URLs ahead of display.
 */
package com.cyvilix.room;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.cyvilix.domain.models.Affiliation;
import com.cyvilix.domain.models.Card;
import com.cyvilix.domain.models.Character;
import com.cyvilix.domain.models.CharacterAffiliation;
import com.cyvilix.domain.models.CharacterTrait;
import com.cyvilix.domain.models.Equipment;
import com.cyvilix.domain.models.Rank;
import com.cyvilix.domain.models.RuleDocument;
import com.cyvilix.domain.models.Trait;
import com.cyvilix.domain.models.Weapon;
import com.cyvilix.room.mappers.AffiliationMapper;
import com.cyvilix.room.mappers.CardMapper;
import com.cyvilix.room.mappers.CharacterMapper;
import com.cyvilix.room.mappers.EquipmentMapper;
import com.cyvilix.room.mappers.RuleDocumentMapper;
import com.cyvilix.room.mappers.TraitMapper;
import com.cyvilix.room.mappers.WeaponMapper;
import com.cyvilix.room.tables.AffiliationCharacterCrossRef;
import com.cyvilix.room.tables.AffiliationEquipmentCrossRef;
import com.cyvilix.room.tables.CharacterRankCrossRef;
import com.cyvilix.room.tables.CharacterTraitCrossRef;
import com.cyvilix.room.tables.RivalAffiliationCharacterCrossRef;
import com.squareup.picasso.Picasso;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

public class DatabaseHelper {
    /**
     * Parsing happens before removeAll, so JSON that Gson rejects throws JsonSyntaxException while
     * the old affiliation rows are still in place; once removeAll has run, the table holds only
     * what insertAll adds.
     */
    public static void updateAffiliations(String affiliationJSON, AppDatabase db) {
        Type listType = new TypeToken<ArrayList<Affiliation>>() {}.getType();
        ArrayList<Affiliation> affiliations = new Gson().fromJson(affiliationJSON, listType);
        db.affiliationDao().removeAll();
        db.affiliationDao().insertAll(AffiliationMapper.fromAffiliationsJSON(affiliations));
        setRanks(db);
    }

    public static void updateCards(String cardJSON, AppDatabase db) {
        Type listType = new TypeToken<ArrayList<Card>>() {}.getType();
        ArrayList<Card> cards = new Gson().fromJson(cardJSON,listType);
        db.cardDao().removeAll();
        db.cardDao().insertAll(CardMapper.fromCardsJSON(cards));
    }

    /**
     * Unlike the JSON-based methods it receives already parsed models; characters are replaced
     * first, then all four link tables are rebuilt from the same list.
     */
    public static void updateCharacters(ArrayList<Character> characters, AppDatabase db) {
        db.characterDao().removeAll();
        db.characterDao().insertAll(CharacterMapper.fromCharactersJSON(characters));

        ArrayList<AffiliationCharacterCrossRef> affiliationCharacterCrossRefs = new ArrayList<>();
        ArrayList<RivalAffiliationCharacterCrossRef> rivalAffiliationCharacterCrossRefs = new ArrayList<>();
        ArrayList<CharacterRankCrossRef> characterRankCrossRefs = new ArrayList<>();

        ArrayList<CharacterTraitCrossRef> characterTraitCrossRefs = new ArrayList<>();

        // Affiliation and rival ids may be null and are skipped, but getRank_ids and getTraits are
        // iterated unchecked. Every character must therefore carry non-null rank and trait lists,
        // or the loop throws NullPointerException before any link table is touched.
        for(Character character : characters) {
            if(character.getAffiliations() != null) {
                for(CharacterAffiliation affiliation : character.getAffiliations()) {
                    // Constructor order differs between link types: affiliation links take
                    // (affiliationId, characterId), so character 7 in affiliations 3 and 5 yields
                    // (3,7) and (5,7), while rank and trait links take the character id first.
                    affiliationCharacterCrossRefs.add(new AffiliationCharacterCrossRef(affiliation.getAffiliation_id(),character.getId()));
                }
            }
            if(character.getRival_affiliation_ids() != null) {
                for(int rivalAffiliationId : character.getRival_affiliation_ids()) {
                    rivalAffiliationCharacterCrossRefs.add(new RivalAffiliationCharacterCrossRef(rivalAffiliationId,character.getId()));
                }
            }
            for(int rankId : character.getRank_ids()) {
                characterRankCrossRefs.add(new CharacterRankCrossRef(character.getId(),rankId));
            }

            for(CharacterTrait trait : character.getTraits()) {
                characterTraitCrossRefs.add(new CharacterTraitCrossRef(character.getId(),trait.getTrait_id()));
            }
        }

        // Each link table is wiped and refilled whole, so a character dropped from the input loses
        // all its links; the four tables are handled one after another in this order.
        db.affiliationCharacterCrossRefDao().removeAll();
        db.affiliationCharacterCrossRefDao().insertAll(affiliationCharacterCrossRefs);

        db.rivalAffiliationCharacterCrossRefDao().removeAll();
        db.rivalAffiliationCharacterCrossRefDao().insertAll(rivalAffiliationCharacterCrossRefs);

        db.characterRankCrossRefDao().removeAll();
        db.characterRankCrossRefDao().insertAll(characterRankCrossRefs);

        db.characterTraitCrossRefDao().removeAll();
        db.characterTraitCrossRefDao().insertAll(characterTraitCrossRefs);
    }

    public static void updateEquipment(String equipmentJSON, AppDatabase db) {
        Type listType = new TypeToken<ArrayList<Equipment>>() {}.getType();
        ArrayList<Equipment> equipments = new Gson().fromJson(equipmentJSON, listType);
        db.equipmentDao().removeAll();
        db.equipmentDao().insertAll(EquipmentMapper.fromEquipmentsJSON(equipments));

        ArrayList<AffiliationEquipmentCrossRef> affiliationEquipmentCrossRefs = new ArrayList<>();

        // Only equipment with a non-null required-affiliation list gets link rows; an item with id
        // 9 requiring affiliations 2 and 4 yields (2,9) and (4,9).
        for(Equipment equipment : equipments) {
            if(equipment.getRequired_affiliation_ids() != null) {
                for(int affiliation : equipment.getRequired_affiliation_ids()) {
                    affiliationEquipmentCrossRefs.add(new AffiliationEquipmentCrossRef(affiliation,equipment.getId()));
                }
            }
        }

        db.affiliationEquipmentCrossRefDao().removeAll();
        db.affiliationEquipmentCrossRefDao().insertAll(affiliationEquipmentCrossRefs);
    }

    /**
     * Replaces the trait table from JSON, then walks each character's trait list, which must be
     * non-null for every character.
     */
    public static void updateTraits(String traitJSON, AppDatabase db, ArrayList<Character> characters) {
        Type listType = new TypeToken<ArrayList<Trait>>() {}.getType();
        ArrayList<Trait> traits = new Gson().fromJson(traitJSON,listType);
        db.traitDao().removeAll();
        db.traitDao().insertAll(TraitMapper.fromTraitsJSON(traits));

        ArrayList<CharacterTraitCrossRef> characterTraitCrossRefs = new ArrayList<>();


        for(Character character : characters) {
            for(CharacterTrait trait : character.getTraits()) {
                characterTraitCrossRefs.add(new CharacterTraitCrossRef(character.getId(),trait.getTrait_id()));
            }
        }
    }

    /**
     * Same parse, clear and insert sequence as updateCards, converting through WeaponMapper; the
     * nested trait and damage lists are parsed along with each Weapon.
     */
    public static void updateWeapons(String weaponJSON, AppDatabase db) {
        Type listType = new TypeToken<ArrayList<Weapon>>() {}.getType();
        ArrayList<Weapon> weapons = new Gson().fromJson(weaponJSON,listType);
        db.weaponDao().removeAll();
        db.weaponDao().insertAll(WeaponMapper.fromWeaponsJSON(weapons));
    }

    public static void updateRuleDocuments(String ruleDocumentJSON, AppDatabase db) {
        Type listType = new TypeToken<ArrayList<RuleDocument>>() {}.getType();
        ArrayList<RuleDocument> ruleDocuments = new Gson().fromJson(ruleDocumentJSON,listType);
        db.ruleDocumentDao().removeAll();
        db.ruleDocumentDao().insertAll(RuleDocumentMapper.fromRuleDocumentsJSON(ruleDocuments));
    }

    /**
     * Picasso's fetch downloads each URL into its cache without a display target. A JSONException
     * on one element is printed and the loop moves on to the next index, so one bad entry does not
     * stop the rest.
     */
    public static void preloadImages(JSONArray jsonArray, Context context) {
        for(int i = 0; i < jsonArray.length(); i++) {
            try {
                Picasso.get().load(jsonArray.getString(i).toString()).fetch();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds the fixed set of six ranks, from Leader with id 1 through Legend with id 6.
     */
    public static void setRanks(AppDatabase db) {
        ArrayList<Rank> ranks = new ArrayList<>();
        ranks.add(new Rank(1,"Leader"));
        ranks.add(new Rank(2,"Sidekick"));
        ranks.add(new Rank(3,"Free agent"));
        ranks.add(new Rank(4,"Vehicle"));
        ranks.add(new Rank(5,"Henchman"));
        ranks.add(new Rank(6,"Legend"));
    }
}
