/*
 * Implements the abstract AppDatabase on top of Room by wiring a RoomOpenHelper whose delegate
 * creates fifteen tables at schema version 22, drops them on destructive migration, turns on
 * foreign keys at each open and checks every table's columns against the expected layout.
 * createInvalidationTracker registers the same fifteen table names so observers hear about writes
 * to any of them, and clearAllTables empties them all inside one transaction before compacting the
 * file. Each of the fifteen DAO getters builds its implementation at most once, passing this
 * database in, and caches it in a volatile field. Table names and column lists are repeated across
 * createAllTables, dropAllTables, onValidateSchema, createInvalidationTracker and clearAllTables,
 * and the identity hash appears both in the master-table insert and as the argument after the
 * delegate, so a schema change has to keep every one of these places in step.
 */
package com.cyvilix.room;

import android.os.Build;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.cyvilix.room.daos.AffiliationCharacterCrossRefDao;
import com.cyvilix.room.daos.AffiliationCharacterCrossRefDao_Impl;
import com.cyvilix.room.daos.AffiliationDao;
import com.cyvilix.room.daos.AffiliationDao_Impl;
import com.cyvilix.room.daos.AffiliationEquipmentCrossRefDao;
import com.cyvilix.room.daos.AffiliationEquipmentCrossRefDao_Impl;
import com.cyvilix.room.daos.BandDao;
import com.cyvilix.room.daos.BandDao_Impl;
import com.cyvilix.room.daos.CardDao;
import com.cyvilix.room.daos.CardDao_Impl;
import com.cyvilix.room.daos.CharacterDao;
import com.cyvilix.room.daos.CharacterDao_Impl;
import com.cyvilix.room.daos.CharacterRankCrossRefDao;
import com.cyvilix.room.daos.CharacterRankCrossRefDao_Impl;
import com.cyvilix.room.daos.CharacterTraitCrossRefDao;
import com.cyvilix.room.daos.CharacterTraitCrossRefDao_Impl;
import com.cyvilix.room.daos.DamageDao;
import com.cyvilix.room.daos.DamageDao_Impl;
import com.cyvilix.room.daos.EquipmentDao;
import com.cyvilix.room.daos.EquipmentDao_Impl;
import com.cyvilix.room.daos.GameDao;
import com.cyvilix.room.daos.GameDao_Impl;
import com.cyvilix.room.daos.RivalAffiliationCharacterCrossRefDao;
import com.cyvilix.room.daos.RivalAffiliationCharacterCrossRefDao_Impl;
import com.cyvilix.room.daos.RuleDocumentDao;
import com.cyvilix.room.daos.RuleDocumentDao_Impl;
import com.cyvilix.room.daos.TraitDao;
import com.cyvilix.room.daos.TraitDao_Impl;
import com.cyvilix.room.daos.WeaponDao;
import com.cyvilix.room.daos.WeaponDao_Impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete database for AppDatabase; one instance owns the open helper, the invalidation tracker
 * and the cached DAOs, and every DAO it creates receives this instance, so all their queries and
 * transactions go through the same helper.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Cached DAO instances, each null until its getter first runs and then fixed for the life of
  // this database; volatile so a thread reading the field outside the lock in the getter sees a
  // fully built object published by another thread, not a partly constructed one.
  private volatile AffiliationDao _affiliationDao;

  private volatile CardDao _cardDao;

  private volatile CharacterDao _characterDao;

  private volatile DamageDao _damageDao;

  private volatile RuleDocumentDao _ruleDocumentDao;

  private volatile EquipmentDao _equipmentDao;

  private volatile TraitDao _traitDao;

  private volatile WeaponDao _weaponDao;

  private volatile AffiliationCharacterCrossRefDao _affiliationCharacterCrossRefDao;

  private volatile AffiliationEquipmentCrossRefDao _affiliationEquipmentCrossRefDao;

  private volatile RivalAffiliationCharacterCrossRefDao _rivalAffiliationCharacterCrossRefDao;

  private volatile CharacterTraitCrossRefDao _characterTraitCrossRefDao;

  private volatile CharacterRankCrossRefDao _characterRankCrossRefDao;

  private volatile BandDao _bandDao;

  private volatile GameDao _gameDao;

  // Called by the base class while it initialises to build the helper for the database file;
  // nothing is opened here, since the file is only opened when a readable or writable database is
  // first requested, and at that point RoomOpenHelper drives create, upgrade and validation
  // through the delegate defined below.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate carries schema version 22, which RoomOpenHelper compares with the version
    // stored in the file to pick creation, a migration path or, when no path exists and
    // destructive fallback is allowed, dropAllTables then createAllTables; the first hash string
    // after the delegate is the same value createAllTables writes into room_master_table, and the
    // stored value is checked against it on open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(22) {
      // Builds the whole current schema in one pass on a new or wiped file. IF NOT EXISTS makes
      // each statement a no-op when the table is already there, but it does not change an existing
      // table whose columns differ; catching that is the job of onValidateSchema.
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // Flag-like and counting columns are INTEGER NOT NULL while every TEXT column here accepts
        // NULL; each NOT NULL in these statements must match the notNull flag given for that
        // column in onValidateSchema.
        db.execSQL("CREATE TABLE IF NOT EXISTS `AffiliationRoom` (`id` INTEGER NOT NULL, `name` TEXT, `image` TEXT, `icon` TEXT, `is_team` INTEGER NOT NULL, `eternal` INTEGER NOT NULL, `app_order` INTEGER NOT NULL, `deck_size` INTEGER NOT NULL, `must_select_leader_as_boss` INTEGER NOT NULL, `can_include_characters_with_same_name` INTEGER NOT NULL, `only_allow_affiliation_characters` INTEGER NOT NULL, `only_allow_affiliation_cards` INTEGER NOT NULL, `only_allow_affiliation_keyword_characters` INTEGER NOT NULL, `only_allow_affiliation_keyword_cards` INTEGER NOT NULL, `affiliation_keyword_boss_must_be_leader` INTEGER NOT NULL, `affiliation_keyword_trait_ids` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `CardRoom` (`id` INTEGER NOT NULL, `objective_type_id` INTEGER NOT NULL, `preventing_trait_id` INTEGER NOT NULL, `count` INTEGER NOT NULL, `scored` INTEGER NOT NULL, `vp` INTEGER NOT NULL, `sideboard` INTEGER NOT NULL, `affiliation_id` INTEGER NOT NULL, `required_character_ids` TEXT, `trait_id` INTEGER NOT NULL, `rank_ids` TEXT, `name` TEXT, `image` TEXT, PRIMARY KEY(`id`))");
        // The column named `order` only works because it is backquoted, since ORDER is an SQL
        // keyword; any hand-written query touching it needs the same quoting.
        db.execSQL("CREATE TABLE IF NOT EXISTS `CharacterRoom` (`id` INTEGER NOT NULL, `rank_ids` TEXT, `rival_affiliation_ids` TEXT, `weapon_ids` TEXT, `equipment_ids` TEXT, `name` TEXT, `alias` TEXT, `image` TEXT, `background` TEXT, `willpower` INTEGER NOT NULL, `strength` INTEGER NOT NULL, `movement` INTEGER NOT NULL, `attack` INTEGER NOT NULL, `defense` INTEGER NOT NULL, `special` INTEGER NOT NULL, `endurance` INTEGER NOT NULL, `reputation` INTEGER NOT NULL, `funding` INTEGER NOT NULL, `eternal` INTEGER NOT NULL, `bases_size` TEXT, `boss` INTEGER NOT NULL, `current_boss` INTEGER NOT NULL, `order` INTEGER NOT NULL, `keyword_trait_id` INTEGER NOT NULL, `stun` INTEGER NOT NULL, `blood` INTEGER NOT NULL, `traits` TEXT, `affiliations` TEXT, `linked_characters` TEXT, `linked_to_characters` TEXT, `shares_profile_in_game` INTEGER NOT NULL, `shares_equipment` INTEGER NOT NULL, `audacity` INTEGER NOT NULL, `activated` INTEGER NOT NULL, `ignores_costs` INTEGER NOT NULL, `can_be_taken_individually` INTEGER NOT NULL, `adds_to_model_count` INTEGER NOT NULL, `adds_to_rank_count` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // DamageRoom is keyed by damage_type_id alone, so it can hold at most one row per damage
        // type, with count as its only other value.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DamageRoom` (`damage_type_id` INTEGER NOT NULL, `count` INTEGER NOT NULL, PRIMARY KEY(`damage_type_id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `EquipmentRoom` (`id` INTEGER NOT NULL, `max_count` INTEGER NOT NULL, `required_affiliation_ids` TEXT, `funding` INTEGER NOT NULL, `reputation` INTEGER NOT NULL, `name` TEXT, `image` TEXT, `description` TEXT, `required_character_ids` TEXT, `required_crew_character_ids` TEXT, `required_rank_ids` TEXT, `weapon_ids` TEXT, `granted_weapon_id` INTEGER NOT NULL, `traits` TEXT, `assigned_to` INTEGER NOT NULL, `banned_character_ids` TEXT, `banned_crew_equipment_ids` TEXT, `willpower` INTEGER NOT NULL, `strength` INTEGER NOT NULL, `movement` INTEGER NOT NULL, `attack` INTEGER NOT NULL, `defense` INTEGER NOT NULL, `special` INTEGER NOT NULL, `endurance` INTEGER NOT NULL, `ammunition` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `RuleDocumentRoom` (`id` INTEGER NOT NULL, `name` TEXT, `url` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `TraitRoom` (`id` INTEGER NOT NULL, `name` TEXT, `description` TEXT, `sideboard_amount` INTEGER NOT NULL, `effect_count` INTEGER NOT NULL, `effect_name` TEXT, `active` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `WeaponRoom` (`id` INTEGER NOT NULL, `rate_of_fire` INTEGER NOT NULL, `ammunition` INTEGER NOT NULL, `name` TEXT, `damage` TEXT, `traits` TEXT, PRIMARY KEY(`id`))");
        // Cross-reference tables hold nothing but a composite primary key, so each affiliation and
        // character pair can be stored once; inserting the same pair again hits the key
        // constraint, and what happens then depends on the conflict strategy of the DAO doing the
        // insert.
        db.execSQL("CREATE TABLE IF NOT EXISTS `AffiliationCharacterCrossRef` (`affiliation_id` INTEGER NOT NULL, `character_id` INTEGER NOT NULL, PRIMARY KEY(`affiliation_id`, `character_id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `RivalAffiliationCharacterCrossRef` (`affiliation_id` INTEGER NOT NULL, `character_id` INTEGER NOT NULL, PRIMARY KEY(`affiliation_id`, `character_id`))");
        // The key order here is character_id then rank_id even though rank_id is declared first;
        // onValidateSchema mirrors this by giving character_id primary key position 1.
        db.execSQL("CREATE TABLE IF NOT EXISTS `CharacterRankCrossRef` (`rank_id` INTEGER NOT NULL, `character_id` INTEGER NOT NULL, PRIMARY KEY(`character_id`, `rank_id`))");
        // Bands are keyed by their TEXT name, which is NOT NULL, so two bands cannot share a name;
        // GameRoom refers to bands by this name.
        db.execSQL("CREATE TABLE IF NOT EXISTS `BandRoom` (`name` TEXT NOT NULL, `cards` TEXT, `characters` TEXT, `affiliation_id` INTEGER NOT NULL, `max_reputation` INTEGER NOT NULL, `max_funding` INTEGER NOT NULL, `own` INTEGER NOT NULL, `lastUpdate` INTEGER NOT NULL, PRIMARY KEY(`name`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `AffiliationEquipmentCrossRef` (`affiliation_id` INTEGER NOT NULL, `equipment_id` INTEGER NOT NULL, PRIMARY KEY(`affiliation_id`, `equipment_id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `CharacterTraitCrossRef` (`character_id` INTEGER NOT NULL, `trait_id` INTEGER NOT NULL, PRIMARY KEY(`character_id`, `trait_id`))");
        // GameRoom.bandName references BandRoom.name with cascades both ways: renaming a band
        // rewrites bandName in its games and deleting a band deletes its games. A NULL bandName
        // satisfies the constraint, so a game need not belong to any band, and the cascades only
        // act while foreign keys are on for the connection, which onOpen ensures.
        db.execSQL("CREATE TABLE IF NOT EXISTS `GameRoom` (`name` TEXT NOT NULL, `lastUpdate` INTEGER NOT NULL, `round` INTEGER NOT NULL, `passes` INTEGER NOT NULL, `resources` INTEGER NOT NULL, `bandName` TEXT, `characters` TEXT, `cards` TEXT, `effects` TEXT, PRIMARY KEY(`name`), FOREIGN KEY(`bandName`) REFERENCES `BandRoom`(`name`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // room_master_table holds the schema identity hash that RoomOpenHelper reads on every open
        // to detect a file whose schema does not match this code.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps a single row, so running createAllTables again
        // after a destructive migration overwrites the hash rather than adding a second one.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '58c37a02b73619dd1aba08c112813086')");
      }

      // Used for destructive migration: drops every entity table, then tells each registered
      // callback through onDestructiveMigration. room_master_table is left in place because
      // createAllTables replaces its single row anyway, and all stored bands and games are lost
      // along with the reference data.
      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `AffiliationRoom`");
        db.execSQL("DROP TABLE IF EXISTS `CardRoom`");
        db.execSQL("DROP TABLE IF EXISTS `CharacterRoom`");
        db.execSQL("DROP TABLE IF EXISTS `DamageRoom`");
        db.execSQL("DROP TABLE IF EXISTS `EquipmentRoom`");
        db.execSQL("DROP TABLE IF EXISTS `RuleDocumentRoom`");
        db.execSQL("DROP TABLE IF EXISTS `TraitRoom`");
        db.execSQL("DROP TABLE IF EXISTS `WeaponRoom`");
        db.execSQL("DROP TABLE IF EXISTS `AffiliationCharacterCrossRef`");
        db.execSQL("DROP TABLE IF EXISTS `RivalAffiliationCharacterCrossRef`");
        db.execSQL("DROP TABLE IF EXISTS `CharacterRankCrossRef`");
        db.execSQL("DROP TABLE IF EXISTS `BandRoom`");
        db.execSQL("DROP TABLE IF EXISTS `AffiliationEquipmentCrossRef`");
        db.execSQL("DROP TABLE IF EXISTS `CharacterTraitCrossRef`");
        db.execSQL("DROP TABLE IF EXISTS `GameRoom`");
        // mCallbacks holds the callbacks registered on the builder; the null check covers a
        // database built without any, and the indexed loop calls them in registration order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      // Runs when the database file is first created, after createAllTables, so callbacks can seed
      // rows into the freshly made tables; it does nothing itself when no callbacks were
      // registered.
      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      // Runs each time a connection is opened, after any create or upgrade and successful
      // validation; the order below matters because callbacks run last and should see a connection
      // that is already tracked and enforcing foreign keys.
      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // Stores the connection on the base class before anything else so code reached from the
        // following steps, including callbacks that use DAOs, works against this connection.
        mDatabase = db;
        // SQLite leaves foreign key enforcement off for each new connection, so without this the
        // cascades from BandRoom to GameRoom would not fire and games could point at bands that no
        // longer exist.
        db.execSQL("PRAGMA foreign_keys = ON");
        // Prepares the invalidation tracker on this connection before callbacks run, so writes
        // made by callbacks or later DAOs are reported to observers of the affected tables.
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      // Runs before any migration step; it removes the sync triggers Room keeps for full-text
      // search tables so they cannot fire against tables a migration is rebuilding.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      // No step is needed after migration: the empty shadow-table map in createInvalidationTracker
      // shows this schema has no full-text tables whose triggers would need to be rebuilt.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      // Confirms the file matches the layout the DAOs expect. For each table in turn it builds the
      // expected TableInfo from column descriptions (name, SQL type, NOT NULL flag, position in
      // the primary key with 0 meaning not part of it, default value), reads the live layout with
      // TableInfo.read and compares the two. The first mismatch returns a failed result naming
      // that table with both layouts, later tables are not checked, and the open helper then
      // refuses the database instead of letting DAOs run against wrong columns.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // The map capacity equals the column count, 16 for AffiliationRoom; it only presizes the
        // map and plays no part in the comparison.
        final HashMap<String, TableInfo.Column> _columnsAffiliationRoom = new HashMap<String, TableInfo.Column>(16);
        // Example of the mapping from the CREATE statement: `id` INTEGER NOT NULL inside PRIMARY
        // KEY(`id`) becomes type INTEGER, notNull true, primary key position 1, while `name` TEXT
        // with no constraint becomes notNull false, position 0, and neither column has a default.
        _columnsAffiliationRoom.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAffiliationRoom.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAffiliationRoom.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAffiliationRoom.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAffiliationRoom.put("is_team", new TableInfo.Column("is_team", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAffiliationRoom.put("eternal", new TableInfo.Column("eternal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAffiliationRoom.put("app_order", new TableInfo.Column("app_order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAffiliationRoom.put("deck_size", new TableInfo.Column("deck_size", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAffiliationRoom.put("must_select_leader_as_boss", new TableInfo.Column("must_select_leader_as_boss", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAffiliationRoom.put("can_include_characters_with_same_name", new TableInfo.Column("can_include_characters_with_same_name", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAffiliationRoom.put("only_allow_affiliation_characters", new TableInfo.Column("only_allow_affiliation_characters", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAffiliationRoom.put("only_allow_affiliation_cards", new TableInfo.Column("only_allow_affiliation_cards", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAffiliationRoom.put("only_allow_affiliation_keyword_characters", new TableInfo.Column("only_allow_affiliation_keyword_characters", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAffiliationRoom.put("only_allow_affiliation_keyword_cards", new TableInfo.Column("only_allow_affiliation_keyword_cards", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAffiliationRoom.put("affiliation_keyword_boss_must_be_leader", new TableInfo.Column("affiliation_keyword_boss_must_be_leader", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAffiliationRoom.put("affiliation_keyword_trait_ids", new TableInfo.Column("affiliation_keyword_trait_ids", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // AffiliationRoom declares no foreign keys and no indices, so both expected sets are
        // empty; adding either to the entity means adding it here and in the CREATE statement as
        // well.
        final HashSet<TableInfo.ForeignKey> _foreignKeysAffiliationRoom = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAffiliationRoom = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAffiliationRoom = new TableInfo("AffiliationRoom", _columnsAffiliationRoom, _foreignKeysAffiliationRoom, _indicesAffiliationRoom);
        // TableInfo.read inspects the live file, so a table that was never created comes back
        // without columns and fails the comparison just like one with a wrong column.
        final TableInfo _existingAffiliationRoom = TableInfo.read(db, "AffiliationRoom");
        if (! _infoAffiliationRoom.equals(_existingAffiliationRoom)) {
          // The message gives the table with its entity class path, then the expected and found
          // layouts, which is what a maintainer sees when opening fails after a faulty migration.
          return new RoomOpenHelper.ValidationResult(false, "AffiliationRoom(com.cyvilix.room.tables.AffiliationRoom).\n"
                  + " Expected:\n" + _infoAffiliationRoom + "\n"
                  + " Found:\n" + _existingAffiliationRoom);
        }
        // Same check for CardRoom's 13 columns; id alone is the primary key and every other
        // INTEGER column is NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsCardRoom = new HashMap<String, TableInfo.Column>(13);
        _columnsCardRoom.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardRoom.put("objective_type_id", new TableInfo.Column("objective_type_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardRoom.put("preventing_trait_id", new TableInfo.Column("preventing_trait_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardRoom.put("count", new TableInfo.Column("count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardRoom.put("scored", new TableInfo.Column("scored", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardRoom.put("vp", new TableInfo.Column("vp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardRoom.put("sideboard", new TableInfo.Column("sideboard", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardRoom.put("affiliation_id", new TableInfo.Column("affiliation_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardRoom.put("required_character_ids", new TableInfo.Column("required_character_ids", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardRoom.put("trait_id", new TableInfo.Column("trait_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardRoom.put("rank_ids", new TableInfo.Column("rank_ids", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardRoom.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardRoom.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCardRoom = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCardRoom = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCardRoom = new TableInfo("CardRoom", _columnsCardRoom, _foreignKeysCardRoom, _indicesCardRoom);
        final TableInfo _existingCardRoom = TableInfo.read(db, "CardRoom");
        if (! _infoCardRoom.equals(_existingCardRoom)) {
          return new RoomOpenHelper.ValidationResult(false, "CardRoom(com.cyvilix.room.tables.CardRoom).\n"
                  + " Expected:\n" + _infoCardRoom + "\n"
                  + " Found:\n" + _existingCardRoom);
        }
        // Same check for CharacterRoom's 38 columns, the widest table; `order` appears here by its
        // plain name because quoting only matters in SQL text, not in this map.
        final HashMap<String, TableInfo.Column> _columnsCharacterRoom = new HashMap<String, TableInfo.Column>(38);
        _columnsCharacterRoom.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCharacterRoom.put("rank_ids", new TableInfo.Column("rank_ids", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCharacterRoom.put("rival_affiliation_ids", new TableInfo.Column("rival_affiliation_ids", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCharacterRoom.put("weapon_ids", new TableInfo.Column("weapon_ids", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCharacterRoom.put("equipment_ids", new TableInfo.Column("equipment_ids", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCharacterRoom.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCharacterRoom.put("alias", new TableInfo.Column("alias", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCharacterRoom.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCharacterRoom.put("background", new TableInfo.Column("background", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCharacterRoom.put("willpower", new TableInfo.Column("willpower", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCharacterRoom.put("strength", new TableInfo.Column("strength", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCharacterRoom.put("movement", new TableInfo.Column("movement", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCharacterRoom.put("attack", new TableInfo.Column("attack", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCharacterRoom.put("defense", new TableInfo.Column("defense", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCharacterRoom.put("special", new TableInfo.Column("special", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCharacterRoom.put("endurance", new TableInfo.Column("endurance", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCharacterRoom.put("reputation", new TableInfo.Column("reputation", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCharacterRoom.put("funding", new TableInfo.Column("funding", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCharacterRoom.put("eternal", new TableInfo.Column("eternal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCharacterRoom.put("bases_size", new TableInfo.Column("bases_size", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCharacterRoom.put("boss", new TableInfo.Column("boss", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCharacterRoom.put("current_boss", new TableInfo.Column("current_boss", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCharacterRoom.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCharacterRoom.put("keyword_trait_id", new TableInfo.Column("keyword_trait_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCharacterRoom.put("stun", new TableInfo.Column("stun", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCharacterRoom.put("blood", new TableInfo.Column("blood", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCharacterRoom.put("traits", new TableInfo.Column("traits", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCharacterRoom.put("affiliations", new TableInfo.Column("affiliations", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCharacterRoom.put("linked_characters", new TableInfo.Column("linked_characters", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCharacterRoom.put("linked_to_characters", new TableInfo.Column("linked_to_characters", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCharacterRoom.put("shares_profile_in_game", new TableInfo.Column("shares_profile_in_game", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCharacterRoom.put("shares_equipment", new TableInfo.Column("shares_equipment", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCharacterRoom.put("audacity", new TableInfo.Column("audacity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCharacterRoom.put("activated", new TableInfo.Column("activated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCharacterRoom.put("ignores_costs", new TableInfo.Column("ignores_costs", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCharacterRoom.put("can_be_taken_individually", new TableInfo.Column("can_be_taken_individually", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCharacterRoom.put("adds_to_model_count", new TableInfo.Column("adds_to_model_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCharacterRoom.put("adds_to_rank_count", new TableInfo.Column("adds_to_rank_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCharacterRoom = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCharacterRoom = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCharacterRoom = new TableInfo("CharacterRoom", _columnsCharacterRoom, _foreignKeysCharacterRoom, _indicesCharacterRoom);
        final TableInfo _existingCharacterRoom = TableInfo.read(db, "CharacterRoom");
        if (! _infoCharacterRoom.equals(_existingCharacterRoom)) {
          return new RoomOpenHelper.ValidationResult(false, "CharacterRoom(com.cyvilix.room.tables.CharacterRoom).\n"
                  + " Expected:\n" + _infoCharacterRoom + "\n"
                  + " Found:\n" + _existingCharacterRoom);
        }
        // DamageRoom has two columns, and damage_type_id at primary key position 1 matches the
        // single-column key in its CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsDamageRoom = new HashMap<String, TableInfo.Column>(2);
        _columnsDamageRoom.put("damage_type_id", new TableInfo.Column("damage_type_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDamageRoom.put("count", new TableInfo.Column("count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDamageRoom = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDamageRoom = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDamageRoom = new TableInfo("DamageRoom", _columnsDamageRoom, _foreignKeysDamageRoom, _indicesDamageRoom);
        final TableInfo _existingDamageRoom = TableInfo.read(db, "DamageRoom");
        if (! _infoDamageRoom.equals(_existingDamageRoom)) {
          return new RoomOpenHelper.ValidationResult(false, "DamageRoom(com.cyvilix.room.tables.DamageRoom).\n"
                  + " Expected:\n" + _infoDamageRoom + "\n"
                  + " Found:\n" + _existingDamageRoom);
        }
        // Same check for EquipmentRoom's 25 columns, with id as the only key column.
        final HashMap<String, TableInfo.Column> _columnsEquipmentRoom = new HashMap<String, TableInfo.Column>(25);
        _columnsEquipmentRoom.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEquipmentRoom.put("max_count", new TableInfo.Column("max_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEquipmentRoom.put("required_affiliation_ids", new TableInfo.Column("required_affiliation_ids", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEquipmentRoom.put("funding", new TableInfo.Column("funding", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEquipmentRoom.put("reputation", new TableInfo.Column("reputation", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEquipmentRoom.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEquipmentRoom.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEquipmentRoom.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEquipmentRoom.put("required_character_ids", new TableInfo.Column("required_character_ids", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEquipmentRoom.put("required_crew_character_ids", new TableInfo.Column("required_crew_character_ids", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEquipmentRoom.put("required_rank_ids", new TableInfo.Column("required_rank_ids", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEquipmentRoom.put("weapon_ids", new TableInfo.Column("weapon_ids", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEquipmentRoom.put("granted_weapon_id", new TableInfo.Column("granted_weapon_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEquipmentRoom.put("traits", new TableInfo.Column("traits", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEquipmentRoom.put("assigned_to", new TableInfo.Column("assigned_to", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEquipmentRoom.put("banned_character_ids", new TableInfo.Column("banned_character_ids", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEquipmentRoom.put("banned_crew_equipment_ids", new TableInfo.Column("banned_crew_equipment_ids", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEquipmentRoom.put("willpower", new TableInfo.Column("willpower", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEquipmentRoom.put("strength", new TableInfo.Column("strength", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEquipmentRoom.put("movement", new TableInfo.Column("movement", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEquipmentRoom.put("attack", new TableInfo.Column("attack", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEquipmentRoom.put("defense", new TableInfo.Column("defense", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEquipmentRoom.put("special", new TableInfo.Column("special", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEquipmentRoom.put("endurance", new TableInfo.Column("endurance", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEquipmentRoom.put("ammunition", new TableInfo.Column("ammunition", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEquipmentRoom = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEquipmentRoom = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEquipmentRoom = new TableInfo("EquipmentRoom", _columnsEquipmentRoom, _foreignKeysEquipmentRoom, _indicesEquipmentRoom);
        final TableInfo _existingEquipmentRoom = TableInfo.read(db, "EquipmentRoom");
        if (! _infoEquipmentRoom.equals(_existingEquipmentRoom)) {
          return new RoomOpenHelper.ValidationResult(false, "EquipmentRoom(com.cyvilix.room.tables.EquipmentRoom).\n"
                  + " Expected:\n" + _infoEquipmentRoom + "\n"
                  + " Found:\n" + _existingEquipmentRoom);
        }
        // RuleDocumentRoom has just three columns: an INTEGER key and two nullable TEXT values.
        final HashMap<String, TableInfo.Column> _columnsRuleDocumentRoom = new HashMap<String, TableInfo.Column>(3);
        _columnsRuleDocumentRoom.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRuleDocumentRoom.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRuleDocumentRoom.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRuleDocumentRoom = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRuleDocumentRoom = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRuleDocumentRoom = new TableInfo("RuleDocumentRoom", _columnsRuleDocumentRoom, _foreignKeysRuleDocumentRoom, _indicesRuleDocumentRoom);
        final TableInfo _existingRuleDocumentRoom = TableInfo.read(db, "RuleDocumentRoom");
        if (! _infoRuleDocumentRoom.equals(_existingRuleDocumentRoom)) {
          return new RoomOpenHelper.ValidationResult(false, "RuleDocumentRoom(com.cyvilix.room.tables.RuleDocumentRoom).\n"
                  + " Expected:\n" + _infoRuleDocumentRoom + "\n"
                  + " Found:\n" + _existingRuleDocumentRoom);
        }
        // Same check for TraitRoom's seven columns; active, effect_count and sideboard_amount are
        // the NOT NULL integers.
        final HashMap<String, TableInfo.Column> _columnsTraitRoom = new HashMap<String, TableInfo.Column>(7);
        _columnsTraitRoom.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTraitRoom.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTraitRoom.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTraitRoom.put("sideboard_amount", new TableInfo.Column("sideboard_amount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTraitRoom.put("effect_count", new TableInfo.Column("effect_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTraitRoom.put("effect_name", new TableInfo.Column("effect_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTraitRoom.put("active", new TableInfo.Column("active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTraitRoom = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTraitRoom = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTraitRoom = new TableInfo("TraitRoom", _columnsTraitRoom, _foreignKeysTraitRoom, _indicesTraitRoom);
        final TableInfo _existingTraitRoom = TableInfo.read(db, "TraitRoom");
        if (! _infoTraitRoom.equals(_existingTraitRoom)) {
          return new RoomOpenHelper.ValidationResult(false, "TraitRoom(com.cyvilix.room.tables.TraitRoom).\n"
                  + " Expected:\n" + _infoTraitRoom + "\n"
                  + " Found:\n" + _existingTraitRoom);
        }
        // Same check for WeaponRoom's six columns, keyed by id.
        final HashMap<String, TableInfo.Column> _columnsWeaponRoom = new HashMap<String, TableInfo.Column>(6);
        _columnsWeaponRoom.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeaponRoom.put("rate_of_fire", new TableInfo.Column("rate_of_fire", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeaponRoom.put("ammunition", new TableInfo.Column("ammunition", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeaponRoom.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeaponRoom.put("damage", new TableInfo.Column("damage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeaponRoom.put("traits", new TableInfo.Column("traits", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWeaponRoom = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWeaponRoom = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWeaponRoom = new TableInfo("WeaponRoom", _columnsWeaponRoom, _foreignKeysWeaponRoom, _indicesWeaponRoom);
        final TableInfo _existingWeaponRoom = TableInfo.read(db, "WeaponRoom");
        if (! _infoWeaponRoom.equals(_existingWeaponRoom)) {
          return new RoomOpenHelper.ValidationResult(false, "WeaponRoom(com.cyvilix.room.tables.WeaponRoom).\n"
                  + " Expected:\n" + _infoWeaponRoom + "\n"
                  + " Found:\n" + _existingWeaponRoom);
        }
        // For a composite key the positions follow the order inside PRIMARY KEY(...):
        // affiliation_id is 1 and character_id is 2. Swapping the order in either the CREATE
        // statement or here makes validation fail.
        final HashMap<String, TableInfo.Column> _columnsAffiliationCharacterCrossRef = new HashMap<String, TableInfo.Column>(2);
        _columnsAffiliationCharacterCrossRef.put("affiliation_id", new TableInfo.Column("affiliation_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAffiliationCharacterCrossRef.put("character_id", new TableInfo.Column("character_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAffiliationCharacterCrossRef = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAffiliationCharacterCrossRef = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAffiliationCharacterCrossRef = new TableInfo("AffiliationCharacterCrossRef", _columnsAffiliationCharacterCrossRef, _foreignKeysAffiliationCharacterCrossRef, _indicesAffiliationCharacterCrossRef);
        final TableInfo _existingAffiliationCharacterCrossRef = TableInfo.read(db, "AffiliationCharacterCrossRef");
        if (! _infoAffiliationCharacterCrossRef.equals(_existingAffiliationCharacterCrossRef)) {
          return new RoomOpenHelper.ValidationResult(false, "AffiliationCharacterCrossRef(com.cyvilix.room.tables.AffiliationCharacterCrossRef).\n"
                  + " Expected:\n" + _infoAffiliationCharacterCrossRef + "\n"
                  + " Found:\n" + _existingAffiliationCharacterCrossRef);
        }
        // RivalAffiliationCharacterCrossRef has the same shape as the table above but is a
        // separate table checked on its own, so a pair may sit in one table without the other.
        final HashMap<String, TableInfo.Column> _columnsRivalAffiliationCharacterCrossRef = new HashMap<String, TableInfo.Column>(2);
        _columnsRivalAffiliationCharacterCrossRef.put("affiliation_id", new TableInfo.Column("affiliation_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRivalAffiliationCharacterCrossRef.put("character_id", new TableInfo.Column("character_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRivalAffiliationCharacterCrossRef = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRivalAffiliationCharacterCrossRef = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRivalAffiliationCharacterCrossRef = new TableInfo("RivalAffiliationCharacterCrossRef", _columnsRivalAffiliationCharacterCrossRef, _foreignKeysRivalAffiliationCharacterCrossRef, _indicesRivalAffiliationCharacterCrossRef);
        final TableInfo _existingRivalAffiliationCharacterCrossRef = TableInfo.read(db, "RivalAffiliationCharacterCrossRef");
        if (! _infoRivalAffiliationCharacterCrossRef.equals(_existingRivalAffiliationCharacterCrossRef)) {
          return new RoomOpenHelper.ValidationResult(false, "RivalAffiliationCharacterCrossRef(com.cyvilix.room.tables.RivalAffiliationCharacterCrossRef).\n"
                  + " Expected:\n" + _infoRivalAffiliationCharacterCrossRef + "\n"
                  + " Found:\n" + _existingRivalAffiliationCharacterCrossRef);
        }
        // Here rank_id is listed first but the key clause reads PRIMARY KEY(`character_id`,
        // `rank_id`), so character_id gets position 1 and rank_id position 2; positions come from
        // the key clause, not from the order columns are declared in.
        final HashMap<String, TableInfo.Column> _columnsCharacterRankCrossRef = new HashMap<String, TableInfo.Column>(2);
        _columnsCharacterRankCrossRef.put("rank_id", new TableInfo.Column("rank_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCharacterRankCrossRef.put("character_id", new TableInfo.Column("character_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCharacterRankCrossRef = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCharacterRankCrossRef = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCharacterRankCrossRef = new TableInfo("CharacterRankCrossRef", _columnsCharacterRankCrossRef, _foreignKeysCharacterRankCrossRef, _indicesCharacterRankCrossRef);
        final TableInfo _existingCharacterRankCrossRef = TableInfo.read(db, "CharacterRankCrossRef");
        if (! _infoCharacterRankCrossRef.equals(_existingCharacterRankCrossRef)) {
          return new RoomOpenHelper.ValidationResult(false, "CharacterRankCrossRef(com.cyvilix.room.tables.CharacterRankCrossRef).\n"
                  + " Expected:\n" + _infoCharacterRankCrossRef + "\n"
                  + " Found:\n" + _existingCharacterRankCrossRef);
        }
        // BandRoom is the only table besides GameRoom with a TEXT primary key: name is TEXT, NOT
        // NULL, position 1.
        final HashMap<String, TableInfo.Column> _columnsBandRoom = new HashMap<String, TableInfo.Column>(8);
        _columnsBandRoom.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBandRoom.put("cards", new TableInfo.Column("cards", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBandRoom.put("characters", new TableInfo.Column("characters", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBandRoom.put("affiliation_id", new TableInfo.Column("affiliation_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBandRoom.put("max_reputation", new TableInfo.Column("max_reputation", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBandRoom.put("max_funding", new TableInfo.Column("max_funding", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBandRoom.put("own", new TableInfo.Column("own", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBandRoom.put("lastUpdate", new TableInfo.Column("lastUpdate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBandRoom = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBandRoom = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBandRoom = new TableInfo("BandRoom", _columnsBandRoom, _foreignKeysBandRoom, _indicesBandRoom);
        final TableInfo _existingBandRoom = TableInfo.read(db, "BandRoom");
        if (! _infoBandRoom.equals(_existingBandRoom)) {
          return new RoomOpenHelper.ValidationResult(false, "BandRoom(com.cyvilix.room.tables.BandRoom).\n"
                  + " Expected:\n" + _infoBandRoom + "\n"
                  + " Found:\n" + _existingBandRoom);
        }
        // Affiliation and equipment pairs use a two-column key with affiliation_id first, matching
        // PRIMARY KEY(`affiliation_id`, `equipment_id`).
        final HashMap<String, TableInfo.Column> _columnsAffiliationEquipmentCrossRef = new HashMap<String, TableInfo.Column>(2);
        _columnsAffiliationEquipmentCrossRef.put("affiliation_id", new TableInfo.Column("affiliation_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAffiliationEquipmentCrossRef.put("equipment_id", new TableInfo.Column("equipment_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAffiliationEquipmentCrossRef = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAffiliationEquipmentCrossRef = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAffiliationEquipmentCrossRef = new TableInfo("AffiliationEquipmentCrossRef", _columnsAffiliationEquipmentCrossRef, _foreignKeysAffiliationEquipmentCrossRef, _indicesAffiliationEquipmentCrossRef);
        final TableInfo _existingAffiliationEquipmentCrossRef = TableInfo.read(db, "AffiliationEquipmentCrossRef");
        if (! _infoAffiliationEquipmentCrossRef.equals(_existingAffiliationEquipmentCrossRef)) {
          return new RoomOpenHelper.ValidationResult(false, "AffiliationEquipmentCrossRef(com.cyvilix.room.tables.AffiliationEquipmentCrossRef).\n"
                  + " Expected:\n" + _infoAffiliationEquipmentCrossRef + "\n"
                  + " Found:\n" + _existingAffiliationEquipmentCrossRef);
        }
        // Character and trait pairs use a two-column key with character_id at position 1 and
        // trait_id at position 2.
        final HashMap<String, TableInfo.Column> _columnsCharacterTraitCrossRef = new HashMap<String, TableInfo.Column>(2);
        _columnsCharacterTraitCrossRef.put("character_id", new TableInfo.Column("character_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCharacterTraitCrossRef.put("trait_id", new TableInfo.Column("trait_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCharacterTraitCrossRef = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCharacterTraitCrossRef = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCharacterTraitCrossRef = new TableInfo("CharacterTraitCrossRef", _columnsCharacterTraitCrossRef, _foreignKeysCharacterTraitCrossRef, _indicesCharacterTraitCrossRef);
        final TableInfo _existingCharacterTraitCrossRef = TableInfo.read(db, "CharacterTraitCrossRef");
        if (! _infoCharacterTraitCrossRef.equals(_existingCharacterTraitCrossRef)) {
          return new RoomOpenHelper.ValidationResult(false, "CharacterTraitCrossRef(com.cyvilix.room.tables.CharacterTraitCrossRef).\n"
                  + " Expected:\n" + _infoCharacterTraitCrossRef + "\n"
                  + " Found:\n" + _existingCharacterTraitCrossRef);
        }
        // GameRoom is checked last and is the only table whose expected layout includes a foreign
        // key.
        final HashMap<String, TableInfo.Column> _columnsGameRoom = new HashMap<String, TableInfo.Column>(9);
        _columnsGameRoom.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameRoom.put("lastUpdate", new TableInfo.Column("lastUpdate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameRoom.put("round", new TableInfo.Column("round", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameRoom.put("passes", new TableInfo.Column("passes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameRoom.put("resources", new TableInfo.Column("resources", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameRoom.put("bandName", new TableInfo.Column("bandName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameRoom.put("characters", new TableInfo.Column("characters", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameRoom.put("cards", new TableInfo.Column("cards", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameRoom.put("effects", new TableInfo.Column("effects", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The one declared foreign key: bandName points at BandRoom.name with CASCADE for both
        // update and delete; the table name, both action strings and both column lists must match
        // the CREATE statement exactly or this comparison fails.
        final HashSet<TableInfo.ForeignKey> _foreignKeysGameRoom = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysGameRoom.add(new TableInfo.ForeignKey("BandRoom", "CASCADE", "CASCADE", Arrays.asList("bandName"), Arrays.asList("name")));
        final HashSet<TableInfo.Index> _indicesGameRoom = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGameRoom = new TableInfo("GameRoom", _columnsGameRoom, _foreignKeysGameRoom, _indicesGameRoom);
        final TableInfo _existingGameRoom = TableInfo.read(db, "GameRoom");
        if (! _infoGameRoom.equals(_existingGameRoom)) {
          return new RoomOpenHelper.ValidationResult(false, "GameRoom(com.cyvilix.room.tables.GameRoom).\n"
                  + " Expected:\n" + _infoGameRoom + "\n"
                  + " Found:\n" + _existingGameRoom);
        }
        // Reached only when all fifteen tables matched; the null message is unused on success.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "58c37a02b73619dd1aba08c112813086", "6163a14ccc1d4d5879afd88f663c307c");
    // Passes the app context and the file name from the configuration together with the
    // RoomOpenHelper callback, so every create, upgrade and open event on this file is routed to
    // the delegate above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory also comes from the configuration, so the builder decides which SQLite helper
    // implementation backs this database; it returns the helper without opening the file.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Builds the tracker that tells observers, such as observable queries, when rows in a table
  // change.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty: there are no full-text shadow tables to map onto their parents and no
    // views whose underlying tables would need listing, so observers are keyed purely by the table
    // names passed below.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The fifteen names match the tables created in createAllTables; a table missing from this
    // list would never report changes, so observers of it would not refresh after writes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "AffiliationRoom","CardRoom","CharacterRoom","DamageRoom","EquipmentRoom","RuleDocumentRoom","TraitRoom","WeaponRoom","AffiliationCharacterCrossRef","RivalAffiliationCharacterCrossRef","CharacterRankCrossRef","BandRoom","AffiliationEquipmentCrossRef","CharacterTraitCrossRef","GameRoom");
  }

  // Deletes every row from all fifteen tables in one transaction and then compacts the file; it
  // blocks on disk work and must not run on the main thread.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the database was built to allow main-thread
    // queries, before any statement runs.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // From API 21 up, foreign key checks are deferred inside the transaction; below that,
    // enforcement is turned off around it instead.
    final boolean _supportsDeferForeignKeys = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    try {
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      super.beginTransaction();
      // defer_foreign_keys postpones constraint checks to commit, so the DELETE order cannot fail
      // part-way on a reference; by commit every table is empty and no check can fail.
      if (_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      // With checks deferred or off, the order of these deletes between BandRoom and GameRoom does
      // not matter; GameRoom ends up empty either way, whether cascaded from BandRoom or deleted
      // directly.
      _db.execSQL("DELETE FROM `AffiliationRoom`");
      _db.execSQL("DELETE FROM `CardRoom`");
      _db.execSQL("DELETE FROM `CharacterRoom`");
      _db.execSQL("DELETE FROM `DamageRoom`");
      _db.execSQL("DELETE FROM `EquipmentRoom`");
      _db.execSQL("DELETE FROM `RuleDocumentRoom`");
      _db.execSQL("DELETE FROM `TraitRoom`");
      _db.execSQL("DELETE FROM `WeaponRoom`");
      _db.execSQL("DELETE FROM `AffiliationCharacterCrossRef`");
      _db.execSQL("DELETE FROM `RivalAffiliationCharacterCrossRef`");
      _db.execSQL("DELETE FROM `CharacterRankCrossRef`");
      _db.execSQL("DELETE FROM `BandRoom`");
      _db.execSQL("DELETE FROM `AffiliationEquipmentCrossRef`");
      _db.execSQL("DELETE FROM `CharacterTraitCrossRef`");
      _db.execSQL("DELETE FROM `GameRoom`");
      // Marks success only after every DELETE has run; an exception from any of them skips this,
      // so endTransaction rolls all deletions back and no table is left partly cleared.
      super.setTransactionSuccessful();
    } finally {
      // endTransaction sits in finally so a failure never leaves the transaction open on the
      // connection.
      super.endTransaction();
      // Turns enforcement back on for older devices after the transaction ends, whether or not the
      // deletes succeeded, so later writes are checked again.
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      // Forces a full write-ahead-log checkpoint so the deletions reach the main file before
      // VACUUM rebuilds it; the cursor is closed at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM fails inside a transaction, so when the caller has wrapped this method in an outer
      // transaction the rows are still deleted and only the compaction is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the converter classes its implementation asks for; the base class
  // uses this to check that converters which must be supplied at build time were provided, failing
  // early when one is missing.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(AffiliationDao.class, AffiliationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CardDao.class, CardDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CharacterDao.class, CharacterDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DamageDao.class, DamageDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RuleDocumentDao.class, RuleDocumentDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EquipmentDao.class, EquipmentDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TraitDao.class, TraitDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WeaponDao.class, WeaponDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AffiliationCharacterCrossRefDao.class, AffiliationCharacterCrossRefDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AffiliationEquipmentCrossRefDao.class, AffiliationEquipmentCrossRefDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RivalAffiliationCharacterCrossRefDao.class, RivalAffiliationCharacterCrossRefDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CharacterTraitCrossRefDao.class, CharacterTraitCrossRefDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CharacterRankCrossRefDao.class, CharacterRankCrossRefDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BandDao.class, BandDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GameDao.class, GameDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Returns an empty set: no auto-migration specs are needed because no auto-migrations are
  // declared.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Always returns a new empty list, so upgrades from older schema versions depend only on
  // migrations supplied in the builder configuration or on destructive fallback through
  // dropAllTables.
  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return new ArrayList<Migration>();
  }

  // Double-checked lazy creation: the first read needs no lock once the DAO exists; otherwise the
  // method locks this database, checks again so two racing threads cannot both construct one,
  // creates the implementation with this database and returns it. For example, two threads calling
  // at once both see null, one builds the DAO inside the lock, and the other then finds it set and
  // returns the same object.
  @Override
  public AffiliationDao affiliationDao() {
    if (_affiliationDao != null) {
      return _affiliationDao;
    } else {
      synchronized(this) {
        if(_affiliationDao == null) {
          _affiliationDao = new AffiliationDao_Impl(this);
        }
        return _affiliationDao;
      }
    }
  }

  // Same lazy pattern for cards; every caller shares one CardDao_Impl per database instance,
  // created on first use.
  @Override
  public CardDao cardDao() {
    if (_cardDao != null) {
      return _cardDao;
    } else {
      synchronized(this) {
        if(_cardDao == null) {
          _cardDao = new CardDao_Impl(this);
        }
        return _cardDao;
      }
    }
  }

  // Same lazy pattern for characters; the lock is the database object itself, so creating this DAO
  // briefly blocks threads creating any other DAO on this database.
  @Override
  public CharacterDao characterDao() {
    if (_characterDao != null) {
      return _characterDao;
    } else {
      synchronized(this) {
        if(_characterDao == null) {
          _characterDao = new CharacterDao_Impl(this);
        }
        return _characterDao;
      }
    }
  }

  // Same lazy pattern for damage rows; once set, the field is never reset or replaced while this
  // database lives.
  @Override
  public DamageDao damageDao() {
    if (_damageDao != null) {
      return _damageDao;
    } else {
      synchronized(this) {
        if(_damageDao == null) {
          _damageDao = new DamageDao_Impl(this);
        }
        return _damageDao;
      }
    }
  }

  // Same lazy pattern for rule documents; the synchronized block returns the field it just checked
  // or set, so the result is never null.
  @Override
  public RuleDocumentDao ruleDocumentDao() {
    if (_ruleDocumentDao != null) {
      return _ruleDocumentDao;
    } else {
      synchronized(this) {
        if(_ruleDocumentDao == null) {
          _ruleDocumentDao = new RuleDocumentDao_Impl(this);
        }
        return _ruleDocumentDao;
      }
    }
  }

  // Same lazy pattern for equipment; the DAO receives this database, so its queries go through the
  // helper built in createOpenHelper.
  @Override
  public EquipmentDao equipmentDao() {
    if (_equipmentDao != null) {
      return _equipmentDao;
    } else {
      synchronized(this) {
        if(_equipmentDao == null) {
          _equipmentDao = new EquipmentDao_Impl(this);
        }
        return _equipmentDao;
      }
    }
  }

  // Same lazy pattern for traits, with one shared instance per database.
  @Override
  public TraitDao traitDao() {
    if (_traitDao != null) {
      return _traitDao;
    } else {
      synchronized(this) {
        if(_traitDao == null) {
          _traitDao = new TraitDao_Impl(this);
        }
        return _traitDao;
      }
    }
  }

  // Same lazy pattern for weapons; the unlocked fast path relies on the field being volatile.
  @Override
  public WeaponDao weaponDao() {
    if (_weaponDao != null) {
      return _weaponDao;
    } else {
      synchronized(this) {
        if(_weaponDao == null) {
          _weaponDao = new WeaponDao_Impl(this);
        }
        return _weaponDao;
      }
    }
  }

  // Same lazy pattern for the affiliation and character links stored in
  // AffiliationCharacterCrossRef.
  @Override
  public AffiliationCharacterCrossRefDao affiliationCharacterCrossRefDao() {
    if (_affiliationCharacterCrossRefDao != null) {
      return _affiliationCharacterCrossRefDao;
    } else {
      synchronized(this) {
        if(_affiliationCharacterCrossRefDao == null) {
          _affiliationCharacterCrossRefDao = new AffiliationCharacterCrossRefDao_Impl(this);
        }
        return _affiliationCharacterCrossRefDao;
      }
    }
  }

  // Same lazy pattern for the affiliation and equipment links stored in
  // AffiliationEquipmentCrossRef.
  @Override
  public AffiliationEquipmentCrossRefDao affiliationEquipmentCrossRefDao() {
    if (_affiliationEquipmentCrossRefDao != null) {
      return _affiliationEquipmentCrossRefDao;
    } else {
      synchronized(this) {
        if(_affiliationEquipmentCrossRefDao == null) {
          _affiliationEquipmentCrossRefDao = new AffiliationEquipmentCrossRefDao_Impl(this);
        }
        return _affiliationEquipmentCrossRefDao;
      }
    }
  }

  // Same lazy pattern for the rival links; this DAO is distinct from the affiliation and character
  // one even though both tables have the same columns.
  @Override
  public RivalAffiliationCharacterCrossRefDao rivalAffiliationCharacterCrossRefDao() {
    if (_rivalAffiliationCharacterCrossRefDao != null) {
      return _rivalAffiliationCharacterCrossRefDao;
    } else {
      synchronized(this) {
        if(_rivalAffiliationCharacterCrossRefDao == null) {
          _rivalAffiliationCharacterCrossRefDao = new RivalAffiliationCharacterCrossRefDao_Impl(this);
        }
        return _rivalAffiliationCharacterCrossRefDao;
      }
    }
  }

  // Same lazy pattern for character and trait links.
  @Override
  public CharacterTraitCrossRefDao characterTraitCrossRefDao() {
    if (_characterTraitCrossRefDao != null) {
      return _characterTraitCrossRefDao;
    } else {
      synchronized(this) {
        if(_characterTraitCrossRefDao == null) {
          _characterTraitCrossRefDao = new CharacterTraitCrossRefDao_Impl(this);
        }
        return _characterTraitCrossRefDao;
      }
    }
  }

  // Same lazy pattern for character and rank links, whose table key starts with character_id.
  @Override
  public CharacterRankCrossRefDao characterRankCrossRefDao() {
    if (_characterRankCrossRefDao != null) {
      return _characterRankCrossRefDao;
    } else {
      synchronized(this) {
        if(_characterRankCrossRefDao == null) {
          _characterRankCrossRefDao = new CharacterRankCrossRefDao_Impl(this);
        }
        return _characterRankCrossRefDao;
      }
    }
  }

  // Same lazy pattern for bands; writes through this DAO can cascade into GameRoom through the
  // foreign key declared on that table.
  @Override
  public BandDao bandDao() {
    if (_bandDao != null) {
      return _bandDao;
    } else {
      synchronized(this) {
        if(_bandDao == null) {
          _bandDao = new BandDao_Impl(this);
        }
        return _bandDao;
      }
    }
  }

  // Same lazy pattern for games, the last of the fifteen getters; games refer to bands by name, so
  // a game can only carry a band name that exists in BandRoom or a null one.
  @Override
  public GameDao gameDao() {
    if (_gameDao != null) {
      return _gameDao;
    } else {
      synchronized(this) {
        if(_gameDao == null) {
          _gameDao = new GameDao_Impl(this);
        }
        return _gameDao;
      }
    }
  }
}
