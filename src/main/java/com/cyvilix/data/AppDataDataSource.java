/*
 * Serves as the app's data layer: it downloads the game catalogue over Retrofit, writes it into a
 * Room database through DatabaseHelper, and returns the catalogue as domain models through the
 * mappers. Version checking comes first. isDataOutDated stores the remote version as a candidate,
 * and saveRemoteDataInPersistance promotes it to the stored version only after every catalogue
 * section is written. Many character and affiliation queries choose between two DAO calls based on
 * the "eternal" preference flag. Saved bands are read in minimized form, rebuilt with their
 * characters, equipment and cards, then minimized again for upload with the stored login.
 */
package com.cyvilix.data;

import android.content.Context;
import android.database.sqlite.SQLiteConstraintException;

import androidx.room.Room;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.cyvilix.data.preferences.PreferencesHelper;
import com.cyvilix.data.retrofit.RetrofitService;
import com.cyvilix.domain.models.Affiliation;
import com.cyvilix.domain.models.Band;
import com.cyvilix.domain.models.Card;
import com.cyvilix.domain.models.Character;
import com.cyvilix.domain.models.CharacterTrait;
import com.cyvilix.domain.models.Equipment;
import com.cyvilix.domain.models.Game;
import com.cyvilix.domain.models.MinimizedBand;
import com.cyvilix.domain.models.MinimizedCard;
import com.cyvilix.domain.models.MinimizedCharacter;
import com.cyvilix.domain.models.RuleDocument;
import com.cyvilix.domain.models.Trait;
import com.cyvilix.domain.models.Weapon;
import com.cyvilix.room.AppDatabase;
import com.cyvilix.room.DatabaseHelper;
import com.cyvilix.room.mappers.AffiliationMapper;
import com.cyvilix.room.mappers.BandMapper;
import com.cyvilix.room.mappers.CardMapper;
import com.cyvilix.room.mappers.CharacterMapper;
import com.cyvilix.room.mappers.EquipmentMapper;
import com.cyvilix.room.mappers.GameMapper;
import com.cyvilix.room.mappers.RuleDocumentMapper;
import com.cyvilix.room.mappers.TraitMapper;
import com.cyvilix.room.mappers.WeaponMapper;
import com.cyvilix.room.tables.BandRoom;
import com.cyvilix.room.tables.CharacterRoom;
import com.cyvilix.room.tables.GameRoom;
import com.cyvilix.room.tables.RuleDocumentRoom;
import com.cyvilix.room.tables.TraitRoom;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Needs a Context to build the database and preferences and a Retrofit instance for the service.
 * Every DAO query and Retrofit execute call here is synchronous, so callers must run these methods
 * off the Android main thread. Room and the platform network policy both reject such work on that
 * thread.
 */
public class AppDataDataSource {

    /**
     * Return codes of isDataOutDated. NO_INTERNET also covers a null response body and any ping,
     * I/O or JSON failure during the check, not only a missing connection.
     */
    public final static int UP_TO_DATE = 0;
    public final static int NOT_UP_TO_DATE = 1;
    public final static int NO_INTERNET = 2;
    /**
     * File name of the Room database opened in the constructor. Changing it makes the app open a
     * new, empty database.
     */
    private final static String DATABASE_NAME = "BATMAN";
    /**
     * Preference keys under which saveLoginDataInPersistance stores the credentials. downloadBands
     * and uploadCrews later read them back and send them to the server.
     */
    private final static String LOGIN_EMAIL = "loginEmail";
    private final static String PASSWORD_LOGIN = "passwordEmail";
    /**
     * Key of a flag that only setUpdatePending writes and only isUpdatePending reads.
     */
    private final static String PENDING_UPDATE = "pendingUpdate";
    /**
     * Key holding the changelog text. It is written near the end of saveDataInPersistance and read
     * by provideChangelog.
     */
    private final static  String CHANGELOG_FEED = "changelog";

    private final Context context;
    private final PreferencesHelper preferencesHelper;
    private final RetrofitService service;
    private final AppDatabase database;
    /**
     * Preference key for the catalogue version now in the database. It is written only after
     * saveDataInPersistance has parsed every section.
     */
    private final String LAST_DB_UPDATE = "lastDbUpdate";
    /**
     * Preference key for the latest remote version seen by isDataOutDated. A successful catalogue
     * save copies it into LAST_DB_UPDATE.
     */
    private final String LAST_VERSION_CANDIDATE = "lastVersionCandidate";
    Retrofit retrofit;
    /**
     * Set on each isDataOutDated call and read only within that same call.
     */
    private String lastVersionInDB;


    @Inject
    public AppDataDataSource(Retrofit retrofit, Context context) {
        this.retrofit = retrofit;

        // With destructive fallback, a schema version change that has no migration drops and
        // recreates every table instead of failing to open. That includes saved bands and games.
        database =
                Room.databaseBuilder(context, AppDatabase.class, DATABASE_NAME)
                        .fallbackToDestructiveMigration()
                        .build();
        // Retrofit builds the service implementation from the annotated interface. The same
        // service instance handles the catalogue download and the version check.
        service = retrofit.create(RetrofitService.class);
        preferencesHelper = new PreferencesHelper(context);
        this.context = context;
    }

    /**
     * Both values are written as given and overwrite any earlier login. Nothing checks them
     * against the server here.
     */
    public void saveLoginDataInPersistance(String email, String password){
        preferencesHelper.putString(LOGIN_EMAIL, email);
        preferencesHelper.putString(PASSWORD_LOGIN, password);
    }

    /**
     * Fetches the full catalogue in one blocking call and passes the body to
     * saveDataInPersistance. It returns false when offline, when the body is null, or on a ping or
     * network exception. Call isDataOutDated first, because the version this save promotes is the
     * candidate that method stored.
     */
    public boolean saveRemoteDataInPersistance(){
        Response<JsonObject> response;
        try {
            if (isThereAnActiveInternetConnection()) {
                Call<JsonObject> gameData = service.getGameData();
                response = gameData.execute();
                if (response.body() == null) {
                    return false;
                }
                // The Gson tree is turned back into text because the parsing below uses org.json
                // rather than Gson's JsonObject.
                return saveDataInPersistance(response.body().toString());
            }
        } catch (InterruptedException | IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    public void setEternalEnabled(boolean state){
        preferencesHelper.putBoolean("eternal", state);
    }

    /**
     * Writes the catalogue sections in a fixed order. A missing or mistyped key throws
     * JSONException and returns false. Sections written before the failing key stay in the
     * database, and LAST_DB_UPDATE keeps its old value, so the next version check still reports
     * the data as outdated.
     */
    private boolean saveDataInPersistance(String responseJsonObject) {
        try {
            JSONObject jsonObject = new JSONObject(responseJsonObject);

            // Affiliations
            JSONArray affiliationsArray = jsonObject.getJSONArray("affiliations");
            String affiliationListString = affiliationsArray.toString();
            DatabaseHelper.updateAffiliations(affiliationListString, database);

            // Cards
            JSONArray cardArray = jsonObject.getJSONArray("cards");
            String cardsString = cardArray.toString();
            DatabaseHelper.updateCards(cardsString, database);

            // Characters
            JSONArray charactersArray = jsonObject.getJSONArray("characters");
            // The anonymous TypeToken subclass captures the generic list type, which erasure would
            // otherwise lose. Without it Gson could not build Character elements.
            Type listType = new TypeToken<ArrayList<Character>>(){}.getType();
            ArrayList<Character> characters = new Gson().fromJson(charactersArray.toString(), listType);
            // The parsed character list is kept in a variable because the trait step below needs
            // the same objects.
            DatabaseHelper.updateCharacters(characters, database);

            // Equipment
            JSONArray equipmentArray = jsonObject.getJSONArray("equipment");
            String equipmentString = equipmentArray.toString();
            DatabaseHelper.updateEquipment(equipmentString, database);

            // Traits
            JSONArray traitsArray = jsonObject.getJSONArray("traits");
            String traitsString = traitsArray.toString();
            // Traits are written after characters and receive that same parsed list, so this step
            // must stay below the character step.
            DatabaseHelper.updateTraits(traitsString, database, characters);

            // Weapons
            JSONArray weaponsArray = jsonObject.getJSONArray("weapons");
            String weaponsString = weaponsArray.toString();
            DatabaseHelper.updateWeapons(weaponsString, database);

            // Rule Documents
            JSONArray rule_documentsArray = jsonObject.getJSONArray("rule_documents");
            String rule_documentsString = rule_documentsArray.toString();
            DatabaseHelper.updateRuleDocuments(rule_documentsString, database);

            // Images
            JSONArray images = jsonObject.getJSONArray("images");
            // The context is passed along for image preloading. The raw JSON array goes through
            // unconverted, unlike the other sections.
            DatabaseHelper.preloadImages(images, context);

            // Changelog
            String changelog = jsonObject.getString("changelog");
            // The changelog is kept in preferences rather than in the database, so
            // provideChangelog reads it without a query.
            preferencesHelper.putString(CHANGELOG_FEED, changelog);

        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }

        // Reached only when every section parsed. For example, a stored "12" with candidate "13"
        // becomes a stored "13", and the next isDataOutDated with remote "13" returns UP_TO_DATE.
        preferencesHelper.putString(LAST_DB_UPDATE, preferencesHelper.getString(LAST_VERSION_CANDIDATE));
        return true;
    }


    /**
     * Treats an exit code of exactly 0 from a single ping as online. The host comes from the
     * cyvilix.ping.host system property, with google.com as the fallback. The call blocks until
     * ping exits, and every network method in this class calls it first.
     */
    public boolean isThereAnActiveInternetConnection() throws InterruptedException, IOException {
        String command = "ping -c 1 " + System.getProperty("cyvilix.ping.host", "google.com");
        Process process = Runtime.getRuntime().exec(command);
        try {
            return (process.waitFor() == 0);
        } finally {
            // The finally block closes all three process streams, so the pipes are released even
            // when waitFor is interrupted.
            process.getInputStream().close();
            process.getOutputStream().close();
            process.getErrorStream().close();
        }
    }

    public String getEmailFromPreferences() {
        return preferencesHelper.getString(LOGIN_EMAIL);
    }

    public String getPasswordFromPreferences() {
        return preferencesHelper.getString(PASSWORD_LOGIN);
    }

    /**
     * Compares the stored catalogue version with the server's. A stored "12" and remote "12" give
     * UP_TO_DATE. A remote "13" gives NOT_UP_TO_DATE and leaves "13" as the candidate for the next
     * save.
     */
    public int isDataOutDated(){
        boolean upToDate = false;

        try {
            lastVersionInDB = preferencesHelper.getString(LAST_DB_UPDATE);

            if (isThereAnActiveInternetConnection()) {
                Call<JsonObject> lastVersion = service.getLastDBVersion();
                Response<JsonObject> response;
                response = lastVersion.execute();
                // A null body is reported as NO_INTERNET, the same code as a failed ping.
                if (response.body() == null) {
                    return NO_INTERNET;
                }
                JSONObject jsonObject = new JSONObject(response.body().toString());
                String remoteVersion = jsonObject.getString("version");
                // The candidate is stored before the comparison, so it is refreshed even when the
                // versions already match.
                preferencesHelper.putString(LAST_VERSION_CANDIDATE, remoteVersion);
                // This is an exact, case-sensitive string match. Any other stored value means
                // NOT_UP_TO_DATE.
                upToDate = remoteVersion.equals(lastVersionInDB);
            }
            else{
                return NO_INTERNET;
            }
        } catch (InterruptedException | IOException | JSONException e) {
            e.printStackTrace();
            return NO_INTERNET;
        }

        if(!upToDate){
            return NOT_UP_TO_DATE;
        }
        else {
            return UP_TO_DATE;
        }
    }

    /**
     * The login request and its result string are handled entirely by CommunicationUtils. Nothing
     * here stores the credentials; saveLoginDataInPersistance does that separately.
     */
    public String performLogin(String email, String password) {
        return CommunicationUtils.PerformLogin(email, password);
    }

    /**
     * Produces one Band per MinimizedBand, in the order the server returned them.
     */
    private ArrayList<Band> getMaximizedBandsFromMinimizedBands(ArrayList<MinimizedBand> minimizedBandsFromServer) {
        ArrayList<Band> bands = new ArrayList<>();
        for(MinimizedBand minimizedBand: minimizedBandsFromServer){
            bands.add(MaximizeBand(minimizedBand));
        }
        return bands;
    }

    /**
     * Rebuilds a full Band from its minimized form. Characters, equipment and cards are loaded
     * from the database by id, then per-band details (boss, equipment ids, rank, sideboard) are
     * copied onto them. Ids missing from the database are dropped, so the band may hold fewer
     * entries than the minimized one.
     */
    private Band MaximizeBand(MinimizedBand miniBand) {
        Band band = new Band();
        ArrayList<Integer> charactersIds = new ArrayList<>();
        ArrayList<Card> cardArrayList;
        ArrayList<Equipment> equipmentArrayList;
        ArrayList<Integer> equipmentIds = new ArrayList<>();
        ArrayList<Integer> cardsIds = new ArrayList<>();

        band.setOwn(miniBand.isOwn());
        band.setName(miniBand.getName());
        band.setLastUpdate(miniBand.getLast_updated());
        band.setAffiliationId(miniBand.getAffiliation_id());
        band.setMaxReputation(miniBand.getMax_reputation());

        // Sorting happens before the ids are collected, so the character and equipment id lists
        // follow the sorted order.
        miniBand.sortCharacters();

        // Mapear con todos los personajes
        for(MinimizedCharacter minimizedCharacter: miniBand.getCharacters()){
            charactersIds.add(minimizedCharacter.getId());
            // Null equipment id arrays are skipped. Duplicates are kept: two characters both
            // carrying equipment 5 add 5 to the list twice.
            if(minimizedCharacter.getEquipment_ids() != null) {
                for (int i : minimizedCharacter.getEquipment_ids()) {
                    equipmentIds.add(i);
                }
            }
        }

        // Obtener todos los personajes asignados a la banda
        ArrayList<Character> crew = provideCharactersWithIds(charactersIds);
        band.setCharacters(crew);

        for(int i = 0 ; i < crew.size(); i++) {
            int id = band.getCharacters().get(i).getId();
            MinimizedCharacter miniCharacter = miniBand.GetCharacterWithId(id);

            // Boss flag and equipment ids come from the minimized entry. The equipment ids are
            // what the equipment pass below matches against.
            band.getCharacters().get(i).setBoss(miniCharacter.isBoss());
            band.getCharacters().get(i).setEquipment_ids(miniCharacter.getEquipment_ids());
            // A rank id of 0 is replaced by a one-element array holding 10. Any other value is
            // wrapped as given, so 3 becomes {3}.
            if(miniCharacter.getRank_id() != 0) {
                band.getCharacters().get(i).setRank_ids(new int[]{miniCharacter.getRank_id()});
            }
            else {
                band.getCharacters().get(i).setRank_ids(new int[]{10});
            }
        }

        // Assigns the boss flag again by matching each minimized entry to a loaded character by
        // id. Entries whose character was not found are skipped.
        for(MinimizedCharacter minimizedCharacter: miniBand.getCharacters()) {
            Character tempCharacter = crew
                    .stream()
                    .filter(c -> c.getId() == minimizedCharacter.getId())
                    .findFirst().orElse(null);

            if (tempCharacter != null) {
                tempCharacter.setBoss(minimizedCharacter.isBoss());
            }
        }

        // Sorts once every per-character field above has been set.
        band.SortCharacters();

        equipmentArrayList = provideEquipmentsWithIds(equipmentIds);

        // Each loaded equipment is applied to every character whose equipment ids contain it. With
        // ids {3,5} on A and {5} on B, item 5 modifies both characters and item 3 only A.
        for(Equipment equipment: equipmentArrayList){
            for(Character character: band.getCharacters()){
                if (character.getEquipment_ids() != null
                        && Arrays.stream(character.getEquipment_ids()).anyMatch(a -> a == equipment.getId())) {
                    character.addEquipmentModifications(equipment);
                }
            }
        }

        band.setEquipments(equipmentArrayList);

        // As with characters, the cards are sorted before their ids are collected.
        miniBand.sortCards();

        for(MinimizedCard minimizedCard: miniBand.getCards()) {
            cardsIds.add(minimizedCard.getId());
        }

        // Obtener las cartas asociadas a la banda
        cardArrayList = provideCardsWithIds(cardsIds);
        band.setCards(cardArrayList);

        for(int i = 0; i < cardArrayList.size() ; i++) {
            int id = band.getCards().get(i).getId();
            MinimizedCard minimizedCard = miniBand.GetCardWithId(id);

            // Sideboard is a per-band setting, so it is copied from the minimized card rather than
            // taken from the catalogue row.
            band.getCards().get(i).setSideboard(minimizedCard.getSideboard());
        }

        // Assigns sideboard again by id matching, skipping minimized cards with no loaded
        // counterpart.
        for(MinimizedCard minimizedCard: miniBand.getCards()) {
            Card tempCard = cardArrayList
                    .stream()
                    .filter(r -> r.getId() == minimizedCard.getId())
                    .findFirst().orElse(null);

            if (tempCard != null) {
                tempCard.setSideboard(minimizedCard.getSideboard());
            }
        }

        band.SortCards();

        return band;
    }

    /**
     * When the "eternal" flag is true, every affiliation is returned. Otherwise the DAO's
     * not-eternal query is used.
     */
    public List<Affiliation> provideAffiliations() {
        if(preferencesHelper.getBoolean("eternal")){
            return AffiliationMapper.fromAffiliationsRoom(database.affiliationDao().getAffiliations());
        }
        else{
            return AffiliationMapper.fromAffiliationsRoom(database.affiliationDao().getAffiliationsNotEternal());
        }

    }

    /**
     * Same flag switch as provideAffiliations, choosing between the all-characters and not-eternal
     * character queries.
     */
    public List<Character> provideCharacters() {
        if(preferencesHelper.getBoolean("eternal")) {
            return CharacterMapper.fromCharactersRoom(database.characterDao().getCharactersAllCharacters());
        }
        else{
            return CharacterMapper.fromCharactersRoom(database.characterDao().getCharactersNotEternal());
        }
    }

    /**
     * Unlike characters and affiliations, equipment ignores the "eternal" flag.
     */
    public List<Equipment> provideEquipments() {
        return EquipmentMapper.fromEquipmentsRoom(database.equipmentDao().getEquipments());
    }

    public List<Equipment> provideEquipmentsForAffiliationId(int id) {
        return EquipmentMapper.fromEquipmentsRoom(database.equipmentDao().getEquipmentsForAffiliation(id));
    }

    public ArrayList<Card> provideCards() {
        return CardMapper.fromCardsRoom(database.cardDao().getCards());
    }

    /**
     * The affiliation ids are passed straight to the DAO, which decides the order and length of
     * the returned icons.
     */
    public List<String> getAffiliationIcons(int[] affiliations) {
        return database.affiliationDao().getAffiliationIcons(affiliations);
    }

    public String getAffiliationIcon(int affiliation) {
        return database.affiliationDao().getAffiliationIcon(affiliation);
    }

    public Affiliation getAffiliation(int affiliationId) {
        return AffiliationMapper.fromRoom(database.affiliationDao().getAffiliation(affiliationId));
    }

    /**
     * The character DAO takes the id as text, so the other callers convert int ids with
     * String.valueOf.
     */
    public Character getCharacterData(String id) {
        return CharacterMapper.fromRoom(database.characterDao().getCharacter(id));
    }

    public Weapon getWeaponData(int id) {
        return WeaponMapper.fromRoom(database.weaponDao().getWeapon(id));
    }

    public ArrayList<Weapon> getWeapons() {
        return WeaponMapper.fromWeaponsRoom(database.weaponDao().getWeapons());
    }

    public Trait getTraitData(int traitId) {
        return TraitMapper.fromRoom(database.traitDao().getTrait(traitId));
    }

    public List<Trait> getCharacterTraits(int[] selectedTraits) {
        return TraitMapper.fromTraitsRoom(database.traitDao().getTraitsArray(selectedTraits));
    }

    /**
     * The flag switch picks between the trait query that includes eternal characters and the one
     * that excludes them.
     */
    public List<Character> provideCharactersForTrait(final int traitId) {

        if(preferencesHelper.getBoolean("eternal")) {
            List<Character> characters = CharacterMapper.fromCharactersRoom(database.characterDao().getCharactersWithTrait(traitId));
            return characters;
        }
        else {
            return CharacterMapper.fromCharactersRoom(database.characterDao().getCharactersWithTraitNotEternal(traitId));
        }
    }

    public List<Character> provideCharactersForAffiliation(final int affiliationId) {
        if(preferencesHelper.getBoolean("eternal")) {
            List<Character> characters = CharacterMapper.fromCharactersRoom(database.characterDao().getCharactersForAffiliation(affiliationId));
            return characters;
        }
        else {
            List<Character> characters = CharacterMapper.fromCharactersRoom(database.characterDao().getCharactersForAffiliationNotEternal(affiliationId));
            return characters;
        }
    }

    /**
     * Band-affiliation variant of provideCharactersForAffiliation, using the DAO's band queries
     * for both flag states.
     */
    public List<Character> provideCharactersForBandForAffiliation(final int affiliationId) {
        if(preferencesHelper.getBoolean("eternal")) {
            List<Character> characters = CharacterMapper.fromCharactersRoom(database.characterDao().getCharactersForForBandAffiliation(affiliationId));
            return characters;
        }
        else{
            List<Character> characters = CharacterMapper.fromCharactersRoom(database.characterDao().getCharactersForBandAffiliationNotEternal(affiliationId));
            return characters;
        }
    }

    /**
     * Uses the same query choice as provideCharactersForAffiliation, then fills in each character.
     * That takes one trait query per trait and one character query per linked id, so the number of
     * queries grows with traits and links.
     */
    public List<Character> provideHydratedCharactersForAffiliation(final int affiliationId) {
        List<Character> characters;
        if(preferencesHelper.getBoolean("eternal")) {
            characters = CharacterMapper.fromCharactersRoom(database.characterDao().getCharactersForAffiliation(affiliationId));
        }
        else{
            characters = CharacterMapper.fromCharactersRoom(database.characterDao().getCharactersForAffiliationNotEternal(affiliationId));
        }

        for (Character character: characters) {
            ArrayList<Character> hydratedLinkedCharacters = new ArrayList<>();
            ArrayList<Character> hydratedLinkedToCharacters = new ArrayList<>();

            for (CharacterTrait characterTrait: character.getTraits()) {
                Trait hydratedTrait = TraitMapper.fromRoom(database.traitDao().getTrait(characterTrait.getTrait_id()));
                // The loaded Trait is attached to the CharacterTrait in place, so the returned
                // characters carry their trait details.
                characterTrait.setHydratedTrait(hydratedTrait);
            }
            // Linked characters are loaded but not filled in themselves, so the fill stops one
            // level deep.
            for (int li :character.getLinked_characters()) {
               hydratedLinkedCharacters.add(CharacterMapper.fromRoom(database.characterDao().getCharacter(String.valueOf(li))));
            }
            for (int li :character.getLinked_to_characters()) {
                hydratedLinkedToCharacters.add(CharacterMapper.fromRoom(database.characterDao().getCharacter(String.valueOf(li))));
            }
            character.setHydratedLinkedCharacters(hydratedLinkedCharacters);
            character.setHydratedLinkedToCharacters(hydratedLinkedToCharacters);
        }

        return characters;
    }

    // Includes the hydrated traits and the linked and linked-to characters
    public Character provideHydratedCharacter(int characterId) {

        // Looks the character up directly by its id as text, without the "eternal" flag switch
        // that the list queries use.
        Character hydratedCharacter = CharacterMapper.fromRoom(database.characterDao().getCharacter(String.valueOf(characterId)));

        ArrayList<Character> hydratedLinkedCharacters = new ArrayList<>();
        ArrayList<Character> hydratedLinkedToCharacters = new ArrayList<>();

        for (CharacterTrait characterTrait: hydratedCharacter.getTraits()) {
            Trait hydratedTrait = TraitMapper.fromRoom(database.traitDao().getTrait(characterTrait.getTrait_id()));
            characterTrait.setHydratedTrait(hydratedTrait);
        }
        for (int li :hydratedCharacter.getLinked_characters()) {
            hydratedLinkedCharacters.add(CharacterMapper.fromRoom(database.characterDao().getCharacter(String.valueOf(li))));
        }
        for (int li :hydratedCharacter.getLinked_to_characters()) {
            hydratedLinkedToCharacters.add(CharacterMapper.fromRoom(database.characterDao().getCharacter(String.valueOf(li))));
        }
        hydratedCharacter.setHydratedLinkedCharacters(hydratedLinkedCharacters);
        hydratedCharacter.setHydratedLinkedToCharacters(hydratedLinkedToCharacters);


        return hydratedCharacter;
    }

    /**
     * Mirrors provideHydratedCharactersForAffiliation but starts from the band-affiliation query
     * pair.
     */
    public List<Character> provideHydratedCharactersForBandForAffiliation(final int affiliationId) {

        List<Character> characters;
        if(preferencesHelper.getBoolean("eternal")) {
            characters = CharacterMapper.fromCharactersRoom(database.characterDao().getCharactersForForBandAffiliation(affiliationId));
        }
        else {
            characters = CharacterMapper.fromCharactersRoom(database.characterDao().getCharactersForBandAffiliationNotEternal(affiliationId));
        }

        for (Character character: characters) {
            ArrayList<Character> hydratedLinkedCharacters = new ArrayList<>();
            ArrayList<Character> hydratedLinkedToCharacters = new ArrayList<>();

            for (CharacterTrait characterTrait: character.getTraits()) {
                Trait hydratedTrait = TraitMapper.fromRoom(database.traitDao().getTrait(characterTrait.getTrait_id()));
                characterTrait.setHydratedTrait(hydratedTrait);
            }
            for (int li :character.getLinked_characters()) {
                hydratedLinkedCharacters.add(CharacterMapper.fromRoom(database.characterDao().getCharacter(String.valueOf(li))));
            }
            for (int li :character.getLinked_to_characters()) {
                hydratedLinkedToCharacters.add(CharacterMapper.fromRoom(database.characterDao().getCharacter(String.valueOf(li))));
            }
            character.setHydratedLinkedCharacters(hydratedLinkedCharacters);
            character.setHydratedLinkedToCharacters(hydratedLinkedToCharacters);
        }

        return characters;
    }

    public boolean isEternalEnabled() {
        return preferencesHelper.getBoolean("eternal");
    }

    /**
     * The selected ids go to the DAO in one query, and each room row is then mapped to a
     * RuleDocument in the order returned.
     */
    public ArrayList<RuleDocument> getRuleDocuments(int[] rulesToShow) {
        ArrayList<RuleDocument> ruleDocuments = new ArrayList<>();

        List<RuleDocumentRoom> docs = database.ruleDocumentDao().getRuleDocuments(rulesToShow);

        for (int i = 0 ; i < docs.size() ; i++) {
            RuleDocument ruleDocument = RuleDocumentMapper.fromRoom(docs.get(i));
            ruleDocuments.add(ruleDocument);
        }

        return ruleDocuments;
    }

    /**
     * Same mapping as getRuleDocuments, but over every rule document with no id filter.
     */
    public ArrayList<RuleDocument> getAllRuleDocuments() {
        ArrayList<RuleDocument> ruleDocuments = new ArrayList<>();

        List<RuleDocumentRoom> docs = database.ruleDocumentDao().getRuleDocuments();

        for (int i = 0 ; i < docs.size() ; i++) {
            RuleDocument ruleDocument = RuleDocumentMapper.fromRoom(docs.get(i));
            ruleDocuments.add(ruleDocument);
        }

        return ruleDocuments;
    }

    public RuleDocument getRuleDocument(int id) {
        return RuleDocumentMapper.fromRoom(database.ruleDocumentDao().getRuleDocument(id));
    }

    /**
     * Runs one query per id, so the result follows the order of the given array, and duplicate ids
     * give duplicate entries.
     */
    public ArrayList<Trait> getTraitsData(int[] traits) {
        ArrayList<Trait> selectedTraits = new ArrayList<>();

        for(int i = 0; i < traits.length ; i++) {
            Trait trait = TraitMapper.fromRoom(database.traitDao().getTrait(traits[i]));
            selectedTraits.add(trait);
        }
        return selectedTraits;
    }

    /**
     * The selection of effects is made by the DAO's getEffects query. This method only maps each
     * row.
     */
    public ArrayList<Trait> getEffects() {
        ArrayList<Trait> traits = new ArrayList<>();

        List<TraitRoom> activeTraits = database.traitDao().getEffects();

        for (int i = 0 ; i < activeTraits.size() ; i++) {
            Trait trait = TraitMapper.fromRoom(activeTraits.get(i));
            traits.add(trait);
        }

        return traits;
    }

    public ArrayList<Trait> getAllTraitData() {
        ArrayList<Trait> traits = new ArrayList<>();

        List<TraitRoom> allTraits = database.traitDao().getTraits();

        for (int i = 0 ; i < allTraits.size() ; i++) {
            Trait trait = TraitMapper.fromRoom(allTraits.get(i));
            traits.add(trait);
        }

        return traits;
    }

    public ArrayList<Trait> getAllActiveTraitData() {
        ArrayList<Trait> traits = new ArrayList<>();

        List<TraitRoom> activeTraits = database.traitDao().getActiveTraits();

        for (int i = 0 ; i < activeTraits.size() ; i++) {
            Trait trait = TraitMapper.fromRoom(activeTraits.get(i));
            traits.add(trait);
        }

        return traits;
    }

    /**
     * Filters in Java after loading every trait, using a case-insensitive substring match, so
     * "fly" matches "Flying". toLowerCase uses the device's default locale.
     */
    public ArrayList<Trait> getTraitDataByName(String traitName) {
        ArrayList<Trait> traits = new ArrayList<>();

        List<TraitRoom> allTraits = database.traitDao().getTraits();

        for (int i = 0 ; i < allTraits.size() ; i++) {
            Trait trait = TraitMapper.fromRoom(allTraits.get(i));
            if(trait.getName().toLowerCase().contains(traitName.toLowerCase())) {
                traits.add(trait);
            }
        }

        return traits;
    }

    /**
     * Same name filter as getTraitDataByName, but only over the traits from getActiveTraits.
     */
    public ArrayList<Trait> getActiveTraitDataByName(String traitName) {
        ArrayList<Trait> traits = new ArrayList<>();

        List<TraitRoom> allTraits = database.traitDao().getActiveTraits();

        for (int i = 0 ; i < allTraits.size() ; i++) {
            Trait trait = TraitMapper.fromRoom(allTraits.get(i));
            if(trait.getName().toLowerCase().contains(traitName.toLowerCase())) {
                traits.add(trait);
            }
        }

        return traits;
    }

    public ArrayList<Card> provideCardsForAffiliation(int affiliationId) {
        return CardMapper.fromCardsRoom(database.cardDao().getCardsForAffiliation(affiliationId));
    }

    /**
     * Band-affiliation variant of provideCardsForAffiliation. Neither card query depends on the
     * "eternal" flag.
     */
    public ArrayList<Card> provideCardsForBandForAffiliation(int affiliationId) {
        return CardMapper.fromCardsRoom(database.cardDao().getCardsForBandForAffiliation(affiliationId));
    }

    /**
     * Each stored game row is mapped to a Game, in the order the DAO returned them.
     */
    public ArrayList<Game> provideGames() {
        ArrayList<Game> games = new ArrayList<>();
        ArrayList<GameRoom> gameDtos = new ArrayList<>(database.gameDao().getGames());

        for (GameRoom gameDto : gameDtos) {
            games.add(GameMapper.fromRoom(gameDto));}

        return games;
    }

    public Game provideGame(String gameName) {
        return GameMapper.fromRoom(database.gameDao().getGameWithName(gameName));
    }

    /**
     * Inserts a new game or updates an existing one. On a constraint clash an update returns
     * false, while an insert retries once with "_" appended to the name, so "Final" becomes
     * "Final_". If that clashes too, it returns false. The rename is made on the passed Game, so
     * the caller sees the stored name.
     */
    public boolean saveGame(boolean isNew, Game game) {
        try{
            if(isNew){
                ArrayList<GameRoom> games = new ArrayList<>();
                games.add(GameMapper.fromGameObject(game));
                database.gameDao().insertAll(games);
            }
            else {
                database.gameDao().update(GameMapper.fromGameObject(game));
            }
        } catch(SQLiteConstraintException e) {
            if (!isNew) {
                return false;
            }
            // Name clash: store it under a suffixed name
            game.setName(game.getName() + "_" );
            ArrayList<GameRoom> games = new ArrayList<>();
            games.add(GameMapper.fromGameObject(game));
            try {
                database.gameDao().insertAll(games);
            } catch (SQLiteConstraintException e2) {
                return false;
            }
        }
        return true;
    }

    public void deleteGame(String gameName) {
        database.gameDao().removeGame(gameName);
    }

    public void deleteGamesByBandName(String bandName) {
        database.gameDao().removeGamesByBandName(bandName);
    }

    /**
     * Each own band is read in minimized form and rebuilt through MaximizeBand, so every band
     * costs several catalogue queries.
     */
    public ArrayList<Band> provideOwnBands() {
        ArrayList<Band> bands = new ArrayList<>();
        ArrayList<BandRoom> bandroomDtos = new ArrayList<>(database.bandDao().getOwnBands());

        for (BandRoom bandDto : bandroomDtos) {
            MinimizedBand band = BandMapper.fromRoom(bandDto);
            bands.add(MaximizeBand(band));
        }

        return bands;
    }

    /**
     * Loads a single band by name and rebuilds it the same way as provideOwnBands.
     */
    public Band provideBand(String bandName) {
        MinimizedBand band = BandMapper.fromRoom(database.bandDao().getBandWithName(bandName));
        return MaximizeBand(band);
    }

    /**
     * Handles a clash the same way as saveGame, rename then insert, but does so for updates as
     * well. It returns true whenever no exception escapes. A clash on the retried insert is not
     * caught and reaches the caller.
     */
    public boolean saveBand(boolean isNew, Band band) {
        try{
            if(isNew){
                ArrayList<BandRoom> bands = new ArrayList<>();
                bands.add(BandMapper.fromBandObject(band));
                database.bandDao().insertAll(bands);
            }
            else {
                database.bandDao().update(BandMapper.fromBandObject(band));
            }
        } catch(SQLiteConstraintException e) {
            // Name clash: store it under a suffixed name
            band.setName(band.getName() + "_" );
            ArrayList<BandRoom> bands = new ArrayList<>();
            bands.add(BandMapper.fromBandObject(band));
            database.bandDao().insertAll(bands);
        }
        return true;
    }

    public void deleteBand(String bandName) {
        database.bandDao().removeBand(bandName);
    }

    /**
     * Keeps the order of charIds and drops ids with no row or no mapped character. Duplicate ids
     * are loaded and added twice.
     */
    public ArrayList<Character> provideCharactersWithIds(ArrayList<Integer> charIds) {
        ArrayList<Character> crew = new ArrayList<>();

        Character character;

        for (int chaId :charIds) {

            CharacterRoom chaRoom = database.characterDao().getCharacter(String.valueOf(chaId));
            if(chaRoom != null){
                character = CharacterMapper.fromRoom(chaRoom);
                if(character != null) {
                    crew.add(character);
                }
            }
        }

        return crew;
    }

    /**
     * Unboxes the ids into an int array for a single DAO lookup. A null element would throw
     * NullPointerException during unboxing.
     */
    public ArrayList<Equipment> provideEquipmentsWithIds(ArrayList<Integer> miniEquipmentsIds) {
        return new ArrayList<>(EquipmentMapper.fromEquipmentsRoom(database.equipmentDao().getEquipmentsById(miniEquipmentsIds.stream().mapToInt(i -> i).toArray())));
    }

    /**
     * Card counterpart of provideEquipmentsWithIds, with the same unboxing into one DAO lookup.
     */
    public ArrayList<Card> provideCardsWithIds(ArrayList<Integer> cardIds) {
        return new ArrayList<>(CardMapper.fromCardsRoom(database.cardDao().getCardsById(cardIds.stream().mapToInt(i -> i).toArray())));
    }

    /**
     * Same rebuild as provideOwnBands, over the rows the DAO returns as shared bands.
     */
    public ArrayList<Band> provideSharedBands() {
        ArrayList<Band> bands = new ArrayList<>();
        ArrayList<BandRoom> bandroomDtos = new ArrayList<>(database.bandDao().getSharedBands());

        for (BandRoom bandDto : bandroomDtos) {
            MinimizedBand band = BandMapper.fromRoom(bandDto);
            bands.add(MaximizeBand(band));
        }

        return bands;
    }

    /**
     * Fetches the user's crews with the stored credentials, rebuilds each against the local
     * catalogue and inserts them. It returns false when offline, on a null result or on a ping
     * error. Run it after a catalogue save, because the rebuild drops any id the database lacks.
     */
    public boolean downloadBands() {
        ArrayList<MinimizedBand> crewsFromServer;
        try {
            if (isThereAnActiveInternetConnection()) {
                crewsFromServer = CommunicationUtils.DownloadCrewsFromServer(preferencesHelper.getString(LOGIN_EMAIL), preferencesHelper.getString(PASSWORD_LOGIN));
                if (crewsFromServer != null) {
                    ArrayList<Band> bands = getMaximizedBandsFromMinimizedBands(crewsFromServer);
                    database.bandDao().insertAll(BandMapper.fromBandsObject(bands));

                    return true;
                }
            }
        } catch (InterruptedException | IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    public boolean uploadCrews() {
        try {
            // Uploads only when online and the stored email is longer than three characters.
            if (isThereAnActiveInternetConnection() && preferencesHelper.getString(LOGIN_EMAIL).length() > 3) {
                // Own bands are rebuilt from the database and then minimized again, so only ids
                // that resolved locally are uploaded.
                ArrayList<Band> ownBands = provideOwnBands();
                ArrayList<MinimizedBand> minimizedBands = new ArrayList<>();

                for (Band band: ownBands) {
                    minimizedBands.add(band.getMinimizedBandData());
                }
                return CommunicationUtils.UploadCrewsToServer(minimizedBands, preferencesHelper.getString(LOGIN_EMAIL), preferencesHelper.getString(PASSWORD_LOGIN));
            }
        } catch (InterruptedException | IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    public void setUpdatePending(boolean update) {
        preferencesHelper.putBoolean(PENDING_UPDATE, update);
    }

    public boolean isUpdatePending(){
        return preferencesHelper.getBoolean(PENDING_UPDATE);
    }

    public ArrayList<String> getBandNames() {
        return new ArrayList<>(database.bandDao().getBandNames());
    }

    public ArrayList<String> getGameNames() {
        return new ArrayList<>(database.gameDao().getGameNames());
    }

    /**
     * Returns the changelog written during the last successful catalogue save.
     */
    public String provideChangelog() {
        return preferencesHelper.getString(CHANGELOG_FEED);
    }
}
