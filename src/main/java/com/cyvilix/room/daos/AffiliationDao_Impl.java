/*
 * Stores and reads AffiliationRoom objects in the AffiliationRoom SQLite table through a Room
 * RoomDatabase, mapping each object field to a column and back. Writes use two adapters and one
 * shared delete statement, all built once in the constructor, and each write method wraps its work
 * in a transaction so a batch either commits whole or rolls back. Each read method acquires a
 * pooled query, binds any id arguments, walks the cursor and builds objects or strings from it,
 * then closes the cursor and releases the query in a finally block. Booleans go in as 1 or 0 and
 * come back as nonzero tests, and the trait-id array goes in as the string from
 * Converters.fromArray and comes back through Converters.toArray, so the write and read paths must
 * stay in step column for column.
 */
package com.cyvilix.room.daos;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.cyvilix.room.Converters;
import com.cyvilix.room.tables.AffiliationRoom;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Silences unchecked and deprecation warnings for the whole class; it has no effect at run time.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AffiliationDao_Impl implements AffiliationDao {
  // The one database that every statement, query and transaction in this class runs against; the
  // adapters below are tied to it at construction.
  private final RoomDatabase __db;

  // Built once and reused by every insertAll call; it holds the INSERT OR REPLACE text and the
  // binding of an entity's fields to its 16 placeholders.
  private final EntityInsertionAdapter<AffiliationRoom> __insertionAdapterOfAffiliationRoom;

  // Reused by updateAll; it binds 17 arguments, the 16 column values plus the id a second time for
  // the WHERE clause.
  private final EntityDeletionOrUpdateAdapter<AffiliationRoom> __updateAdapterOfAffiliationRoom;

  // One compiled DELETE shared across removeAll calls; each acquire must be paired with a release
  // so the statement can be handed out again.
  private final SharedSQLiteStatement __preparedStmtOfRemoveAll;

  // Only builds the three statement holders; no SQL runs here, and each query text is compiled
  // later, when its adapter or shared statement is first used.
  public AffiliationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The insertion adapter is bound to __db, so its statement is compiled against this database
    // and reused for every entity it inserts.
    this.__insertionAdapterOfAffiliationRoom = new EntityInsertionAdapter<AffiliationRoom>(__db) {
      @Override
      protected String createQuery() {
        // INSERT OR REPLACE means a new row that collides with an existing row on a key or unique
        // column first deletes that row and then inserts, so re-inserting an affiliation with a
        // known id overwrites all its columns instead of failing. The 16 placeholders follow the
        // column order written here, and bind must follow that order index for index.
        return "INSERT OR REPLACE INTO `AffiliationRoom` (`id`,`name`,`image`,`icon`,`is_team`,`eternal`,`app_order`,`deck_size`,`must_select_leader_as_boss`,`can_include_characters_with_same_name`,`only_allow_affiliation_characters`,`only_allow_affiliation_cards`,`only_allow_affiliation_keyword_characters`,`only_allow_affiliation_keyword_cards`,`affiliation_keyword_boss_must_be_leader`,`affiliation_keyword_trait_ids`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Called once per entity; it fills every one of the 16 slots, with a value or with NULL, so
      // nothing bound for a previous entity carries over to the next.
      @Override
      protected void bind(SupportSQLiteStatement stmt, AffiliationRoom value) {
        // The id goes to index 1 as a long; the int widens without loss.
        stmt.bindLong(1, value.getId());
        // A null name is bound as SQL NULL rather than passed to bindString, so the null/non-null
        // distinction survives the round trip; image and icon below follow the same rule.
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getImage() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getImage());
        }
        if (value.getIcon() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getIcon());
        }
        final int _tmp;
        // Booleans are stored as integers, true as 1 and false as 0; a team affiliation therefore
        // writes is_team = 1, which the readers map back with a nonzero test.
        _tmp = value.isIs_team() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isEternal() ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        // app_order and deck_size are stored unchanged as integers at indices 7 and 8.
        stmt.bindLong(7, value.getApp_order());
        stmt.bindLong(8, value.getDeck_size());
        // Indices 9 to 15 carry the seven rule flags in the same 1/0 form, in the exact order of
        // the column list above; reordering either side without the other would store a flag in
        // the wrong column without any error.
        final int _tmp_2;
        _tmp_2 = value.isMust_select_leader_as_boss() ? 1 : 0;
        stmt.bindLong(9, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isCan_include_characters_with_same_name() ? 1 : 0;
        stmt.bindLong(10, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.isOnly_allow_affiliation_characters() ? 1 : 0;
        stmt.bindLong(11, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.isOnly_allow_affiliation_cards() ? 1 : 0;
        stmt.bindLong(12, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.isOnly_allow_affiliation_keyword_characters() ? 1 : 0;
        stmt.bindLong(13, _tmp_6);
        final int _tmp_7;
        _tmp_7 = value.isOnly_allow_affiliation_keyword_cards() ? 1 : 0;
        stmt.bindLong(14, _tmp_7);
        final int _tmp_8;
        _tmp_8 = value.isAffiliation_keyword_boss_must_be_leader() ? 1 : 0;
        stmt.bindLong(15, _tmp_8);
        // The int array of trait ids is turned into one string by Converters.fromArray; whatever
        // it produces is what the readers later hand to Converters.toArray, so the two must agree
        // on the format.
        final String _tmp_9 = Converters.fromArray(value.getAffiliation_keyword_trait_ids());
        // A null result from the converter is stored as SQL NULL and read back later as a null
        // string.
        if (_tmp_9 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_9);
        }
      }
    };
    // The update adapter matches rows by id; an entity whose id is not in the table changes
    // nothing and raises no error.
    this.__updateAdapterOfAffiliationRoom = new EntityDeletionOrUpdateAdapter<AffiliationRoom>(__db) {
      @Override
      protected String createQuery() {
        // UPDATE OR ABORT makes a constraint violation abort this statement and throw, which in
        // updateAll skips setTransactionSuccessful so every earlier update in the batch rolls
        // back. Every column, id included, is rewritten, so the whole row takes the entity's
        // current values.
        return "UPDATE OR ABORT `AffiliationRoom` SET `id` = ?,`name` = ?,`image` = ?,`icon` = ?,`is_team` = ?,`eternal` = ?,`app_order` = ?,`deck_size` = ?,`must_select_leader_as_boss` = ?,`can_include_characters_with_same_name` = ?,`only_allow_affiliation_characters` = ?,`only_allow_affiliation_cards` = ?,`only_allow_affiliation_keyword_characters` = ?,`only_allow_affiliation_keyword_cards` = ?,`affiliation_keyword_boss_must_be_leader` = ?,`affiliation_keyword_trait_ids` = ? WHERE `id` = ?";
      }

      // Indices 1 to 16 are bound exactly as in the insertion adapter; only index 17 is extra, and
      // every slot is filled on each call.
      @Override
      protected void bind(SupportSQLiteStatement stmt, AffiliationRoom value) {
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getImage() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getImage());
        }
        if (value.getIcon() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getIcon());
        }
        final int _tmp;
        _tmp = value.isIs_team() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isEternal() ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        stmt.bindLong(7, value.getApp_order());
        stmt.bindLong(8, value.getDeck_size());
        final int _tmp_2;
        _tmp_2 = value.isMust_select_leader_as_boss() ? 1 : 0;
        stmt.bindLong(9, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isCan_include_characters_with_same_name() ? 1 : 0;
        stmt.bindLong(10, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.isOnly_allow_affiliation_characters() ? 1 : 0;
        stmt.bindLong(11, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.isOnly_allow_affiliation_cards() ? 1 : 0;
        stmt.bindLong(12, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.isOnly_allow_affiliation_keyword_characters() ? 1 : 0;
        stmt.bindLong(13, _tmp_6);
        final int _tmp_7;
        _tmp_7 = value.isOnly_allow_affiliation_keyword_cards() ? 1 : 0;
        stmt.bindLong(14, _tmp_7);
        final int _tmp_8;
        _tmp_8 = value.isAffiliation_keyword_boss_must_be_leader() ? 1 : 0;
        stmt.bindLong(15, _tmp_8);
        // The same converter as the insert path, so an updated row stores its trait ids in the
        // same form that the readers parse.
        final String _tmp_9 = Converters.fromArray(value.getAffiliation_keyword_trait_ids());
        if (_tmp_9 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_9);
        }
        // The 17th argument fills WHERE id = ?; because it equals index 1, SET id = ? writes the
        // id back to itself. An entity with id 4 updates the row whose id is 4 and leaves that id
        // at 4.
        stmt.bindLong(17, value.getId());
      }
    };
    // Shared DELETE with no WHERE clause: it clears every row of the table and takes no arguments,
    // so nothing is bound before it runs.
    this.__preparedStmtOfRemoveAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM AffiliationRoom";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<AffiliationRoom> affiliations) {
    // Room's guard against running this blocking call inside a suspending transaction; in that
    // case it throws instead of going on.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds and executes the shared insert statement once per element, in list order; with OR
      // REPLACE, two elements that share an id leave only the later one in the table.
      __insertionAdapterOfAffiliationRoom.insert(affiliations);
      // Marking success is the last step inside try, so anything thrown earlier makes
      // endTransaction roll back instead of commit.
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction runs on both paths; it commits only when setTransactionSuccessful was
      // reached.
      __db.endTransaction();
    }
  }

  @Override
  public void updateAll(final List<AffiliationRoom> affiliations) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the update for each entity and returns the number of rows changed,
      // which this method discards, so callers cannot tell whether any id matched.
      __updateAdapterOfAffiliationRoom.handleMultiple(affiliations);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void removeAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveAll.acquire();
    try {
      __db.beginTransaction();
      try {
        // executeUpdateDelete returns the number of deleted rows, unused here; on an empty table
        // it deletes zero rows and the transaction still commits.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfRemoveAll.release(_stmt);
    }
  }

  @Override
  public List<AffiliationRoom> getAffiliations() {
    // ORDER BY is_team puts rows stored with 0 before rows stored with 1; among rows with the same
    // flag SQL leaves the order unspecified.
    final String _sql = "SELECT * from AffiliationRoom ORDER BY is_team";
    // Takes a pooled query object sized for zero arguments; the finally block must release it so
    // the pool can hand it out again.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query on the calling thread with no cancellation signal; the returned cursor must
    // be closed in finally.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column position is looked up by name once, before the loop, and a missing column
      // throws here, so a table without one of these 16 columns fails before any row is mapped.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfIsTeam = CursorUtil.getColumnIndexOrThrow(_cursor, "is_team");
      final int _cursorIndexOfEternal = CursorUtil.getColumnIndexOrThrow(_cursor, "eternal");
      final int _cursorIndexOfAppOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "app_order");
      final int _cursorIndexOfDeckSize = CursorUtil.getColumnIndexOrThrow(_cursor, "deck_size");
      final int _cursorIndexOfMustSelectLeaderAsBoss = CursorUtil.getColumnIndexOrThrow(_cursor, "must_select_leader_as_boss");
      final int _cursorIndexOfCanIncludeCharactersWithSameName = CursorUtil.getColumnIndexOrThrow(_cursor, "can_include_characters_with_same_name");
      final int _cursorIndexOfOnlyAllowAffiliationCharacters = CursorUtil.getColumnIndexOrThrow(_cursor, "only_allow_affiliation_characters");
      final int _cursorIndexOfOnlyAllowAffiliationCards = CursorUtil.getColumnIndexOrThrow(_cursor, "only_allow_affiliation_cards");
      final int _cursorIndexOfOnlyAllowAffiliationKeywordCharacters = CursorUtil.getColumnIndexOrThrow(_cursor, "only_allow_affiliation_keyword_characters");
      final int _cursorIndexOfOnlyAllowAffiliationKeywordCards = CursorUtil.getColumnIndexOrThrow(_cursor, "only_allow_affiliation_keyword_cards");
      final int _cursorIndexOfAffiliationKeywordBossMustBeLeader = CursorUtil.getColumnIndexOrThrow(_cursor, "affiliation_keyword_boss_must_be_leader");
      final int _cursorIndexOfAffiliationKeywordTraitIds = CursorUtil.getColumnIndexOrThrow(_cursor, "affiliation_keyword_trait_ids");
      // getCount gives the row count, used to size the list so it doesn't grow while filling.
      final List<AffiliationRoom> _result = new ArrayList<AffiliationRoom>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row once and returns
      // false after the last.
      while(_cursor.moveToNext()) {
        final AffiliationRoom _item;
        _item = new AffiliationRoom();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpName;
        // The column is tested with isNull first, so SQL NULL becomes Java null rather than
        // whatever getString would yield.
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        _item.setImage(_tmpImage);
        final String _tmpIcon;
        if (_cursor.isNull(_cursorIndexOfIcon)) {
          _tmpIcon = null;
        } else {
          _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
        }
        _item.setIcon(_tmpIcon);
        final boolean _tmpIs_team;
        final int _tmp;
        // Any nonzero stored integer reads as true, not only 1: is_team 1 gives true and 0 gives
        // false.
        _tmp = _cursor.getInt(_cursorIndexOfIsTeam);
        _tmpIs_team = _tmp != 0;
        _item.setIs_team(_tmpIs_team);
        final boolean _tmpEternal;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfEternal);
        _tmpEternal = _tmp_1 != 0;
        _item.setEternal(_tmpEternal);
        final int _tmpApp_order;
        _tmpApp_order = _cursor.getInt(_cursorIndexOfAppOrder);
        _item.setApp_order(_tmpApp_order);
        final int _tmpDeck_size;
        _tmpDeck_size = _cursor.getInt(_cursorIndexOfDeckSize);
        _item.setDeck_size(_tmpDeck_size);
        final boolean _tmpMust_select_leader_as_boss;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfMustSelectLeaderAsBoss);
        _tmpMust_select_leader_as_boss = _tmp_2 != 0;
        _item.setMust_select_leader_as_boss(_tmpMust_select_leader_as_boss);
        final boolean _tmpCan_include_characters_with_same_name;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfCanIncludeCharactersWithSameName);
        _tmpCan_include_characters_with_same_name = _tmp_3 != 0;
        _item.setCan_include_characters_with_same_name(_tmpCan_include_characters_with_same_name);
        final boolean _tmpOnly_allow_affiliation_characters;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfOnlyAllowAffiliationCharacters);
        _tmpOnly_allow_affiliation_characters = _tmp_4 != 0;
        _item.setOnly_allow_affiliation_characters(_tmpOnly_allow_affiliation_characters);
        final boolean _tmpOnly_allow_affiliation_cards;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfOnlyAllowAffiliationCards);
        _tmpOnly_allow_affiliation_cards = _tmp_5 != 0;
        _item.setOnly_allow_affiliation_cards(_tmpOnly_allow_affiliation_cards);
        final boolean _tmpOnly_allow_affiliation_keyword_characters;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfOnlyAllowAffiliationKeywordCharacters);
        _tmpOnly_allow_affiliation_keyword_characters = _tmp_6 != 0;
        _item.setOnly_allow_affiliation_keyword_characters(_tmpOnly_allow_affiliation_keyword_characters);
        final boolean _tmpOnly_allow_affiliation_keyword_cards;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfOnlyAllowAffiliationKeywordCards);
        _tmpOnly_allow_affiliation_keyword_cards = _tmp_7 != 0;
        _item.setOnly_allow_affiliation_keyword_cards(_tmpOnly_allow_affiliation_keyword_cards);
        final boolean _tmpAffiliation_keyword_boss_must_be_leader;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfAffiliationKeywordBossMustBeLeader);
        _tmpAffiliation_keyword_boss_must_be_leader = _tmp_8 != 0;
        _item.setAffiliation_keyword_boss_must_be_leader(_tmpAffiliation_keyword_boss_must_be_leader);
        final String _tmp_9;
        // The trait-id text, or null when the column is NULL, is handed to Converters.toArray,
        // which decides the array placed on the item; what it returns for null is settled there.
        if (_cursor.isNull(_cursorIndexOfAffiliationKeywordTraitIds)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfAffiliationKeywordTraitIds);
        }
        final int[] _tmpAffiliation_keyword_trait_ids;
        _tmpAffiliation_keyword_trait_ids = Converters.toArray(_tmp_9);
        _item.setAffiliation_keyword_trait_ids(_tmpAffiliation_keyword_trait_ids);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even when mapping throws, for example on a
      // missing column.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AffiliationRoom> getAffiliationsNotEternal() {
    final String _sql = "SELECT * from AffiliationRoom WHERE eternal = 0 ORDER BY is_team";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Same query path as getAffiliations; only the SQL text differs, so the column lookups and row
    // mapping below must change together with those of the other readers.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfIsTeam = CursorUtil.getColumnIndexOrThrow(_cursor, "is_team");
      final int _cursorIndexOfEternal = CursorUtil.getColumnIndexOrThrow(_cursor, "eternal");
      final int _cursorIndexOfAppOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "app_order");
      final int _cursorIndexOfDeckSize = CursorUtil.getColumnIndexOrThrow(_cursor, "deck_size");
      final int _cursorIndexOfMustSelectLeaderAsBoss = CursorUtil.getColumnIndexOrThrow(_cursor, "must_select_leader_as_boss");
      final int _cursorIndexOfCanIncludeCharactersWithSameName = CursorUtil.getColumnIndexOrThrow(_cursor, "can_include_characters_with_same_name");
      final int _cursorIndexOfOnlyAllowAffiliationCharacters = CursorUtil.getColumnIndexOrThrow(_cursor, "only_allow_affiliation_characters");
      final int _cursorIndexOfOnlyAllowAffiliationCards = CursorUtil.getColumnIndexOrThrow(_cursor, "only_allow_affiliation_cards");
      final int _cursorIndexOfOnlyAllowAffiliationKeywordCharacters = CursorUtil.getColumnIndexOrThrow(_cursor, "only_allow_affiliation_keyword_characters");
      final int _cursorIndexOfOnlyAllowAffiliationKeywordCards = CursorUtil.getColumnIndexOrThrow(_cursor, "only_allow_affiliation_keyword_cards");
      final int _cursorIndexOfAffiliationKeywordBossMustBeLeader = CursorUtil.getColumnIndexOrThrow(_cursor, "affiliation_keyword_boss_must_be_leader");
      final int _cursorIndexOfAffiliationKeywordTraitIds = CursorUtil.getColumnIndexOrThrow(_cursor, "affiliation_keyword_trait_ids");
      final List<AffiliationRoom> _result = new ArrayList<AffiliationRoom>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AffiliationRoom _item;
        _item = new AffiliationRoom();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        _item.setImage(_tmpImage);
        final String _tmpIcon;
        if (_cursor.isNull(_cursorIndexOfIcon)) {
          _tmpIcon = null;
        } else {
          _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
        }
        _item.setIcon(_tmpIcon);
        final boolean _tmpIs_team;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsTeam);
        _tmpIs_team = _tmp != 0;
        _item.setIs_team(_tmpIs_team);
        final boolean _tmpEternal;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfEternal);
        // eternal is still read and set although the WHERE clause means it is false for every row
        // returned here.
        _tmpEternal = _tmp_1 != 0;
        _item.setEternal(_tmpEternal);
        final int _tmpApp_order;
        _tmpApp_order = _cursor.getInt(_cursorIndexOfAppOrder);
        _item.setApp_order(_tmpApp_order);
        final int _tmpDeck_size;
        _tmpDeck_size = _cursor.getInt(_cursorIndexOfDeckSize);
        _item.setDeck_size(_tmpDeck_size);
        final boolean _tmpMust_select_leader_as_boss;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfMustSelectLeaderAsBoss);
        _tmpMust_select_leader_as_boss = _tmp_2 != 0;
        _item.setMust_select_leader_as_boss(_tmpMust_select_leader_as_boss);
        final boolean _tmpCan_include_characters_with_same_name;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfCanIncludeCharactersWithSameName);
        _tmpCan_include_characters_with_same_name = _tmp_3 != 0;
        _item.setCan_include_characters_with_same_name(_tmpCan_include_characters_with_same_name);
        final boolean _tmpOnly_allow_affiliation_characters;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfOnlyAllowAffiliationCharacters);
        _tmpOnly_allow_affiliation_characters = _tmp_4 != 0;
        _item.setOnly_allow_affiliation_characters(_tmpOnly_allow_affiliation_characters);
        final boolean _tmpOnly_allow_affiliation_cards;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfOnlyAllowAffiliationCards);
        _tmpOnly_allow_affiliation_cards = _tmp_5 != 0;
        _item.setOnly_allow_affiliation_cards(_tmpOnly_allow_affiliation_cards);
        final boolean _tmpOnly_allow_affiliation_keyword_characters;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfOnlyAllowAffiliationKeywordCharacters);
        _tmpOnly_allow_affiliation_keyword_characters = _tmp_6 != 0;
        _item.setOnly_allow_affiliation_keyword_characters(_tmpOnly_allow_affiliation_keyword_characters);
        final boolean _tmpOnly_allow_affiliation_keyword_cards;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfOnlyAllowAffiliationKeywordCards);
        _tmpOnly_allow_affiliation_keyword_cards = _tmp_7 != 0;
        _item.setOnly_allow_affiliation_keyword_cards(_tmpOnly_allow_affiliation_keyword_cards);
        final boolean _tmpAffiliation_keyword_boss_must_be_leader;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfAffiliationKeywordBossMustBeLeader);
        _tmpAffiliation_keyword_boss_must_be_leader = _tmp_8 != 0;
        _item.setAffiliation_keyword_boss_must_be_leader(_tmpAffiliation_keyword_boss_must_be_leader);
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfAffiliationKeywordTraitIds)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfAffiliationKeywordTraitIds);
        }
        final int[] _tmpAffiliation_keyword_trait_ids;
        _tmpAffiliation_keyword_trait_ids = Converters.toArray(_tmp_9);
        _item.setAffiliation_keyword_trait_ids(_tmpAffiliation_keyword_trait_ids);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AffiliationRoom> getAffiliationByIdNotEternal(final int affiliation_id) {
    final String _sql = "SELECT * FROM AffiliationRoom WHERE id = ? AND eternal = 0";
    // One argument slot is reserved, and the id is bound to it at index 1, widened to long.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, affiliation_id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Positions are resolved by name because a SELECT * returns columns in the table's own
      // layout, which this code does not assume.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfIsTeam = CursorUtil.getColumnIndexOrThrow(_cursor, "is_team");
      final int _cursorIndexOfEternal = CursorUtil.getColumnIndexOrThrow(_cursor, "eternal");
      final int _cursorIndexOfAppOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "app_order");
      final int _cursorIndexOfDeckSize = CursorUtil.getColumnIndexOrThrow(_cursor, "deck_size");
      final int _cursorIndexOfMustSelectLeaderAsBoss = CursorUtil.getColumnIndexOrThrow(_cursor, "must_select_leader_as_boss");
      final int _cursorIndexOfCanIncludeCharactersWithSameName = CursorUtil.getColumnIndexOrThrow(_cursor, "can_include_characters_with_same_name");
      final int _cursorIndexOfOnlyAllowAffiliationCharacters = CursorUtil.getColumnIndexOrThrow(_cursor, "only_allow_affiliation_characters");
      final int _cursorIndexOfOnlyAllowAffiliationCards = CursorUtil.getColumnIndexOrThrow(_cursor, "only_allow_affiliation_cards");
      final int _cursorIndexOfOnlyAllowAffiliationKeywordCharacters = CursorUtil.getColumnIndexOrThrow(_cursor, "only_allow_affiliation_keyword_characters");
      final int _cursorIndexOfOnlyAllowAffiliationKeywordCards = CursorUtil.getColumnIndexOrThrow(_cursor, "only_allow_affiliation_keyword_cards");
      final int _cursorIndexOfAffiliationKeywordBossMustBeLeader = CursorUtil.getColumnIndexOrThrow(_cursor, "affiliation_keyword_boss_must_be_leader");
      final int _cursorIndexOfAffiliationKeywordTraitIds = CursorUtil.getColumnIndexOrThrow(_cursor, "affiliation_keyword_trait_ids");
      final List<AffiliationRoom> _result = new ArrayList<AffiliationRoom>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AffiliationRoom _item;
        _item = new AffiliationRoom();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        _item.setImage(_tmpImage);
        final String _tmpIcon;
        if (_cursor.isNull(_cursorIndexOfIcon)) {
          _tmpIcon = null;
        } else {
          _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
        }
        _item.setIcon(_tmpIcon);
        final boolean _tmpIs_team;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsTeam);
        _tmpIs_team = _tmp != 0;
        _item.setIs_team(_tmpIs_team);
        final boolean _tmpEternal;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfEternal);
        _tmpEternal = _tmp_1 != 0;
        _item.setEternal(_tmpEternal);
        final int _tmpApp_order;
        _tmpApp_order = _cursor.getInt(_cursorIndexOfAppOrder);
        _item.setApp_order(_tmpApp_order);
        final int _tmpDeck_size;
        _tmpDeck_size = _cursor.getInt(_cursorIndexOfDeckSize);
        _item.setDeck_size(_tmpDeck_size);
        final boolean _tmpMust_select_leader_as_boss;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfMustSelectLeaderAsBoss);
        _tmpMust_select_leader_as_boss = _tmp_2 != 0;
        _item.setMust_select_leader_as_boss(_tmpMust_select_leader_as_boss);
        final boolean _tmpCan_include_characters_with_same_name;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfCanIncludeCharactersWithSameName);
        _tmpCan_include_characters_with_same_name = _tmp_3 != 0;
        _item.setCan_include_characters_with_same_name(_tmpCan_include_characters_with_same_name);
        final boolean _tmpOnly_allow_affiliation_characters;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfOnlyAllowAffiliationCharacters);
        _tmpOnly_allow_affiliation_characters = _tmp_4 != 0;
        _item.setOnly_allow_affiliation_characters(_tmpOnly_allow_affiliation_characters);
        final boolean _tmpOnly_allow_affiliation_cards;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfOnlyAllowAffiliationCards);
        _tmpOnly_allow_affiliation_cards = _tmp_5 != 0;
        _item.setOnly_allow_affiliation_cards(_tmpOnly_allow_affiliation_cards);
        final boolean _tmpOnly_allow_affiliation_keyword_characters;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfOnlyAllowAffiliationKeywordCharacters);
        _tmpOnly_allow_affiliation_keyword_characters = _tmp_6 != 0;
        _item.setOnly_allow_affiliation_keyword_characters(_tmpOnly_allow_affiliation_keyword_characters);
        final boolean _tmpOnly_allow_affiliation_keyword_cards;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfOnlyAllowAffiliationKeywordCards);
        _tmpOnly_allow_affiliation_keyword_cards = _tmp_7 != 0;
        _item.setOnly_allow_affiliation_keyword_cards(_tmpOnly_allow_affiliation_keyword_cards);
        final boolean _tmpAffiliation_keyword_boss_must_be_leader;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfAffiliationKeywordBossMustBeLeader);
        _tmpAffiliation_keyword_boss_must_be_leader = _tmp_8 != 0;
        _item.setAffiliation_keyword_boss_must_be_leader(_tmpAffiliation_keyword_boss_must_be_leader);
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfAffiliationKeywordTraitIds)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfAffiliationKeywordTraitIds);
        }
        final int[] _tmpAffiliation_keyword_trait_ids;
        _tmpAffiliation_keyword_trait_ids = Converters.toArray(_tmp_9);
        _item.setAffiliation_keyword_trait_ids(_tmpAffiliation_keyword_trait_ids);
        _result.add(_item);
      }
      // Empty list when nothing matched; never null.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AffiliationRoom> getAffiliationById(final int affiliation_id) {
    final String _sql = "SELECT * FROM AffiliationRoom WHERE id = ?";
    // A fresh pooled query is acquired on each call, and the argument is bound before the query
    // runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, affiliation_id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfIsTeam = CursorUtil.getColumnIndexOrThrow(_cursor, "is_team");
      final int _cursorIndexOfEternal = CursorUtil.getColumnIndexOrThrow(_cursor, "eternal");
      final int _cursorIndexOfAppOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "app_order");
      final int _cursorIndexOfDeckSize = CursorUtil.getColumnIndexOrThrow(_cursor, "deck_size");
      final int _cursorIndexOfMustSelectLeaderAsBoss = CursorUtil.getColumnIndexOrThrow(_cursor, "must_select_leader_as_boss");
      final int _cursorIndexOfCanIncludeCharactersWithSameName = CursorUtil.getColumnIndexOrThrow(_cursor, "can_include_characters_with_same_name");
      final int _cursorIndexOfOnlyAllowAffiliationCharacters = CursorUtil.getColumnIndexOrThrow(_cursor, "only_allow_affiliation_characters");
      final int _cursorIndexOfOnlyAllowAffiliationCards = CursorUtil.getColumnIndexOrThrow(_cursor, "only_allow_affiliation_cards");
      final int _cursorIndexOfOnlyAllowAffiliationKeywordCharacters = CursorUtil.getColumnIndexOrThrow(_cursor, "only_allow_affiliation_keyword_characters");
      final int _cursorIndexOfOnlyAllowAffiliationKeywordCards = CursorUtil.getColumnIndexOrThrow(_cursor, "only_allow_affiliation_keyword_cards");
      final int _cursorIndexOfAffiliationKeywordBossMustBeLeader = CursorUtil.getColumnIndexOrThrow(_cursor, "affiliation_keyword_boss_must_be_leader");
      final int _cursorIndexOfAffiliationKeywordTraitIds = CursorUtil.getColumnIndexOrThrow(_cursor, "affiliation_keyword_trait_ids");
      final List<AffiliationRoom> _result = new ArrayList<AffiliationRoom>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AffiliationRoom _item;
        _item = new AffiliationRoom();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        _item.setImage(_tmpImage);
        final String _tmpIcon;
        if (_cursor.isNull(_cursorIndexOfIcon)) {
          _tmpIcon = null;
        } else {
          _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
        }
        _item.setIcon(_tmpIcon);
        final boolean _tmpIs_team;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsTeam);
        _tmpIs_team = _tmp != 0;
        _item.setIs_team(_tmpIs_team);
        final boolean _tmpEternal;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfEternal);
        _tmpEternal = _tmp_1 != 0;
        _item.setEternal(_tmpEternal);
        final int _tmpApp_order;
        _tmpApp_order = _cursor.getInt(_cursorIndexOfAppOrder);
        _item.setApp_order(_tmpApp_order);
        final int _tmpDeck_size;
        _tmpDeck_size = _cursor.getInt(_cursorIndexOfDeckSize);
        _item.setDeck_size(_tmpDeck_size);
        final boolean _tmpMust_select_leader_as_boss;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfMustSelectLeaderAsBoss);
        _tmpMust_select_leader_as_boss = _tmp_2 != 0;
        _item.setMust_select_leader_as_boss(_tmpMust_select_leader_as_boss);
        final boolean _tmpCan_include_characters_with_same_name;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfCanIncludeCharactersWithSameName);
        _tmpCan_include_characters_with_same_name = _tmp_3 != 0;
        _item.setCan_include_characters_with_same_name(_tmpCan_include_characters_with_same_name);
        final boolean _tmpOnly_allow_affiliation_characters;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfOnlyAllowAffiliationCharacters);
        _tmpOnly_allow_affiliation_characters = _tmp_4 != 0;
        _item.setOnly_allow_affiliation_characters(_tmpOnly_allow_affiliation_characters);
        final boolean _tmpOnly_allow_affiliation_cards;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfOnlyAllowAffiliationCards);
        _tmpOnly_allow_affiliation_cards = _tmp_5 != 0;
        _item.setOnly_allow_affiliation_cards(_tmpOnly_allow_affiliation_cards);
        final boolean _tmpOnly_allow_affiliation_keyword_characters;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfOnlyAllowAffiliationKeywordCharacters);
        _tmpOnly_allow_affiliation_keyword_characters = _tmp_6 != 0;
        _item.setOnly_allow_affiliation_keyword_characters(_tmpOnly_allow_affiliation_keyword_characters);
        final boolean _tmpOnly_allow_affiliation_keyword_cards;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfOnlyAllowAffiliationKeywordCards);
        _tmpOnly_allow_affiliation_keyword_cards = _tmp_7 != 0;
        _item.setOnly_allow_affiliation_keyword_cards(_tmpOnly_allow_affiliation_keyword_cards);
        final boolean _tmpAffiliation_keyword_boss_must_be_leader;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfAffiliationKeywordBossMustBeLeader);
        _tmpAffiliation_keyword_boss_must_be_leader = _tmp_8 != 0;
        _item.setAffiliation_keyword_boss_must_be_leader(_tmpAffiliation_keyword_boss_must_be_leader);
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfAffiliationKeywordTraitIds)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfAffiliationKeywordTraitIds);
        }
        final int[] _tmpAffiliation_keyword_trait_ids;
        _tmpAffiliation_keyword_trait_ids = Converters.toArray(_tmp_9);
        _item.setAffiliation_keyword_trait_ids(_tmpAffiliation_keyword_trait_ids);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public AffiliationRoom getAffiliation(final int affiliation_id) {
    final String _sql = "SELECT * from AffiliationRoom WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, affiliation_id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfIsTeam = CursorUtil.getColumnIndexOrThrow(_cursor, "is_team");
      final int _cursorIndexOfEternal = CursorUtil.getColumnIndexOrThrow(_cursor, "eternal");
      final int _cursorIndexOfAppOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "app_order");
      final int _cursorIndexOfDeckSize = CursorUtil.getColumnIndexOrThrow(_cursor, "deck_size");
      final int _cursorIndexOfMustSelectLeaderAsBoss = CursorUtil.getColumnIndexOrThrow(_cursor, "must_select_leader_as_boss");
      final int _cursorIndexOfCanIncludeCharactersWithSameName = CursorUtil.getColumnIndexOrThrow(_cursor, "can_include_characters_with_same_name");
      final int _cursorIndexOfOnlyAllowAffiliationCharacters = CursorUtil.getColumnIndexOrThrow(_cursor, "only_allow_affiliation_characters");
      final int _cursorIndexOfOnlyAllowAffiliationCards = CursorUtil.getColumnIndexOrThrow(_cursor, "only_allow_affiliation_cards");
      final int _cursorIndexOfOnlyAllowAffiliationKeywordCharacters = CursorUtil.getColumnIndexOrThrow(_cursor, "only_allow_affiliation_keyword_characters");
      final int _cursorIndexOfOnlyAllowAffiliationKeywordCards = CursorUtil.getColumnIndexOrThrow(_cursor, "only_allow_affiliation_keyword_cards");
      final int _cursorIndexOfAffiliationKeywordBossMustBeLeader = CursorUtil.getColumnIndexOrThrow(_cursor, "affiliation_keyword_boss_must_be_leader");
      final int _cursorIndexOfAffiliationKeywordTraitIds = CursorUtil.getColumnIndexOrThrow(_cursor, "affiliation_keyword_trait_ids");
      final AffiliationRoom _result;
      // moveToFirst returns false on an empty result, which takes the null branch below instead of
      // building an object.
      if(_cursor.moveToFirst()) {
        _result = new AffiliationRoom();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        _result.setImage(_tmpImage);
        final String _tmpIcon;
        if (_cursor.isNull(_cursorIndexOfIcon)) {
          _tmpIcon = null;
        } else {
          _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
        }
        _result.setIcon(_tmpIcon);
        final boolean _tmpIs_team;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsTeam);
        _tmpIs_team = _tmp != 0;
        _result.setIs_team(_tmpIs_team);
        final boolean _tmpEternal;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfEternal);
        _tmpEternal = _tmp_1 != 0;
        _result.setEternal(_tmpEternal);
        final int _tmpApp_order;
        _tmpApp_order = _cursor.getInt(_cursorIndexOfAppOrder);
        _result.setApp_order(_tmpApp_order);
        final int _tmpDeck_size;
        _tmpDeck_size = _cursor.getInt(_cursorIndexOfDeckSize);
        _result.setDeck_size(_tmpDeck_size);
        final boolean _tmpMust_select_leader_as_boss;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfMustSelectLeaderAsBoss);
        _tmpMust_select_leader_as_boss = _tmp_2 != 0;
        _result.setMust_select_leader_as_boss(_tmpMust_select_leader_as_boss);
        final boolean _tmpCan_include_characters_with_same_name;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfCanIncludeCharactersWithSameName);
        _tmpCan_include_characters_with_same_name = _tmp_3 != 0;
        _result.setCan_include_characters_with_same_name(_tmpCan_include_characters_with_same_name);
        final boolean _tmpOnly_allow_affiliation_characters;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfOnlyAllowAffiliationCharacters);
        _tmpOnly_allow_affiliation_characters = _tmp_4 != 0;
        _result.setOnly_allow_affiliation_characters(_tmpOnly_allow_affiliation_characters);
        final boolean _tmpOnly_allow_affiliation_cards;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfOnlyAllowAffiliationCards);
        _tmpOnly_allow_affiliation_cards = _tmp_5 != 0;
        _result.setOnly_allow_affiliation_cards(_tmpOnly_allow_affiliation_cards);
        final boolean _tmpOnly_allow_affiliation_keyword_characters;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfOnlyAllowAffiliationKeywordCharacters);
        _tmpOnly_allow_affiliation_keyword_characters = _tmp_6 != 0;
        _result.setOnly_allow_affiliation_keyword_characters(_tmpOnly_allow_affiliation_keyword_characters);
        final boolean _tmpOnly_allow_affiliation_keyword_cards;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfOnlyAllowAffiliationKeywordCards);
        _tmpOnly_allow_affiliation_keyword_cards = _tmp_7 != 0;
        _result.setOnly_allow_affiliation_keyword_cards(_tmpOnly_allow_affiliation_keyword_cards);
        final boolean _tmpAffiliation_keyword_boss_must_be_leader;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfAffiliationKeywordBossMustBeLeader);
        _tmpAffiliation_keyword_boss_must_be_leader = _tmp_8 != 0;
        _result.setAffiliation_keyword_boss_must_be_leader(_tmpAffiliation_keyword_boss_must_be_leader);
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfAffiliationKeywordTraitIds)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfAffiliationKeywordTraitIds);
        }
        final int[] _tmpAffiliation_keyword_trait_ids;
        _tmpAffiliation_keyword_trait_ids = Converters.toArray(_tmp_9);
        _result.setAffiliation_keyword_trait_ids(_tmpAffiliation_keyword_trait_ids);
      } else {
        // No matching row gives null, not an object with default fields.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<String> getAffiliationIcons(final int[] affiliationIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT icon from AffiliationRoom WHERE id IN(");
    // A null array still gets one placeholder, bound to NULL below; id IN(NULL) matches no row, so
    // a null array yields an empty list rather than an exception.
    final int _inputSize = (affiliationIds == null) ? 1 : affiliationIds.length;
    // Appends _inputSize question marks separated by commas; a very large array needs as many
    // bound parameters and can exceed SQLite's limit on host parameters, making the query fail.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND is_team = 0");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the number of placeholders, so acquire reserves exactly one
    // binding slot per placeholder.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (affiliationIds == null) {
      _statement.bindNull(_argIndex);
    } else {
      // Ids are bound in array order from index 1, and _argIndex advances after each bind so every
      // value lands on its own placeholder.
      for (int _item : affiliationIds) {
        _statement.bindLong(_argIndex, _item);
        _argIndex ++;
      }
    }
    // The guard comes after binding but before the query runs, so a refused call never touches the
    // database.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Result order follows the order SQLite returns rows in, not the order of affiliationIds; a
      // duplicated id still matches its row only once, because IN only tests membership.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item_1;
        // Only one column is selected, so index 0 is icon; a NULL icon is added as a null entry,
        // so the list may contain nulls.
        if (_cursor.isNull(0)) {
          _item_1 = null;
        } else {
          _item_1 = _cursor.getString(0);
        }
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String getAffiliationIcon(final int affiliationId) {
    final String _sql = "SELECT icon from AffiliationRoom WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, affiliationId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // Only the first row is read; moveToFirst is false when nothing matched.
      if(_cursor.moveToFirst()) {
        final String _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(0);
        }
        _result = _tmp;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reports no converter instances to be supplied when the database is built; Converters is used
  // in this class only through static calls.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
