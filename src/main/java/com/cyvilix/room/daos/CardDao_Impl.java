/*
 * Implements CardDao on a RoomDatabase by mapping CardRoom objects to and from the thirteen
 * columns of the CardRoom table. The constructor builds three reusable statements: an INSERT OR
 * REPLACE adapter, an UPDATE OR ABORT adapter keyed by id, and a DELETE of every row. insertAll,
 * updateAll and removeAll each run one of these inside a transaction. The four read methods build
 * a query, run it through DBUtil.query and copy every cursor row into a new CardRoom. Along the
 * way they turn the sideboard integer into a boolean and the two id-list columns into int arrays
 * through Converters, and each closes its cursor and releases its query in a finally block.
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
import com.cyvilix.room.tables.CardRoom;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CardDao_Impl implements CardDao {
  /**
   * Database that every statement and query in this class runs against; the same instance is
   * handed to all three adapters built in the constructor.
   */
  private final RoomDatabase __db;

  /**
   * Writes a whole CardRoom row and replaces any existing row whose key conflicts, so inserting a
   * card whose id is already stored overwrites it instead of failing.
   */
  private final EntityInsertionAdapter<CardRoom> __insertionAdapterOfCardRoom;

  /**
   * Rewrites every column of the row whose id matches the card's id; a constraint conflict aborts
   * the statement instead of replacing anything.
   */
  private final EntityDeletionOrUpdateAdapter<CardRoom> __updateAdapterOfCardRoom;

  /**
   * Shared DELETE statement; removeAll acquires it before use and releases it afterwards so the
   * compiled statement can be reused.
   */
  private final SharedSQLiteStatement __preparedStmtOfRemoveAll;

  public CardDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCardRoom = new EntityInsertionAdapter<CardRoom>(__db) {
      @Override
      protected String createQuery() {
        // The column order here fixes bind indexes 1 to 13 in bind below, so adding or reordering
        // a column means changing both together.
        return "INSERT OR REPLACE INTO `CardRoom` (`id`,`objective_type_id`,`preventing_trait_id`,`count`,`scored`,`vp`,`sideboard`,`affiliation_id`,`required_character_ids`,`trait_id`,`rank_ids`,`name`,`image`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, CardRoom value) {
        stmt.bindLong(1, value.getId());
        // The value from getObjectTypeId goes into the objective_type_id column, and the read
        // methods put it back through setObjectTypeId.
        stmt.bindLong(2, value.getObjectTypeId());
        stmt.bindLong(3, value.getPreventingTraitId());
        stmt.bindLong(4, value.getCount());
        stmt.bindLong(5, value.getScored());
        stmt.bindLong(6, value.getVp());
        // SQLite has no boolean type, so sideboard is stored as 1 for true and 0 for false.
        final int _tmp;
        _tmp = value.getSideboard() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        stmt.bindLong(8, value.getAffiliation_id());
        final String _tmp_1;
        // Converters.fromArray flattens the int array into a string; a null result is stored as
        // SQL NULL rather than passed to bindString.
        _tmp_1 = Converters.fromArray(value.getRequired_character_ids());
        if (_tmp_1 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_1);
        }
        stmt.bindLong(10, value.getTrait_id());
        final String _tmp_2;
        _tmp_2 = Converters.fromArray(value.getRank_ids());
        if (_tmp_2 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_2);
        }
        // Name and image are nullable text columns, so each is checked for null before binding.
        if (value.getName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getName());
        }
        if (value.getImage() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getImage());
        }
      }
    };
    this.__updateAdapterOfCardRoom = new EntityDeletionOrUpdateAdapter<CardRoom>(__db) {
      @Override
      protected String createQuery() {
        // The first thirteen placeholders carry the new values and the fourteenth, in the WHERE
        // clause, selects the row by id; id is also set to the same value, so the key does not
        // change.
        return "UPDATE OR ABORT `CardRoom` SET `id` = ?,`objective_type_id` = ?,`preventing_trait_id` = ?,`count` = ?,`scored` = ?,`vp` = ?,`sideboard` = ?,`affiliation_id` = ?,`required_character_ids` = ?,`trait_id` = ?,`rank_ids` = ?,`name` = ?,`image` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, CardRoom value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getObjectTypeId());
        stmt.bindLong(3, value.getPreventingTraitId());
        stmt.bindLong(4, value.getCount());
        stmt.bindLong(5, value.getScored());
        stmt.bindLong(6, value.getVp());
        final int _tmp;
        // Same 1/0 encoding as the insert adapter, so updated and inserted rows read back alike.
        _tmp = value.getSideboard() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        stmt.bindLong(8, value.getAffiliation_id());
        final String _tmp_1;
        _tmp_1 = Converters.fromArray(value.getRequired_character_ids());
        if (_tmp_1 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_1);
        }
        stmt.bindLong(10, value.getTrait_id());
        final String _tmp_2;
        _tmp_2 = Converters.fromArray(value.getRank_ids());
        if (_tmp_2 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_2);
        }
        if (value.getName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getName());
        }
        if (value.getImage() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getImage());
        }
        // Binds the id a second time for the WHERE clause; a card with no matching row updates
        // nothing and raises no error.
        stmt.bindLong(14, value.getId());
      }
    };
    this.__preparedStmtOfRemoveAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row of CardRoom is deleted.
        final String _query = "DELETE FROM CardRoom";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<CardRoom> cards) {
    // Room check that throws if this blocking call is made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // The whole list is written in one transaction, so if any row throws, endTransaction runs
    // without setTransactionSuccessful and the whole batch is rolled back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCardRoom.insert(cards);
      __db.setTransactionSuccessful();
    } finally {
      // Runs whether the insert succeeded or threw; it commits only if setTransactionSuccessful
      // was reached first.
      __db.endTransaction();
    }
  }

  @Override
  public void updateAll(final List<CardRoom> cards) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the update once for each card in the list; with an empty list nothing
      // is written and the transaction still commits.
      __updateAdapterOfCardRoom.handleMultiple(cards);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void removeAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in the outer finally, so it
    // returns to the shared statement even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveAll.acquire();
    try {
      __db.beginTransaction();
      try {
        // The count of deleted rows is ignored, so emptying a table that is already empty is not
        // an error.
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
  public List<CardRoom> getCards() {
    // Returns every card sorted by name in ascending order; SQLite sorts NULL names before all
    // others in ascending order.
    final String _sql = "SELECT * from CardRoom ORDER BY name ASC";
    // Acquired with zero bind slots because the SQL has no placeholders; the pooled query must be
    // released in the finally below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query without copying the cursor and with no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before the loop; a missing column throws
      // instead of reading the wrong one.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfObjectTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "objective_type_id");
      final int _cursorIndexOfPreventingTraitId = CursorUtil.getColumnIndexOrThrow(_cursor, "preventing_trait_id");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final int _cursorIndexOfScored = CursorUtil.getColumnIndexOrThrow(_cursor, "scored");
      final int _cursorIndexOfVp = CursorUtil.getColumnIndexOrThrow(_cursor, "vp");
      final int _cursorIndexOfSideboard = CursorUtil.getColumnIndexOrThrow(_cursor, "sideboard");
      final int _cursorIndexOfAffiliationId = CursorUtil.getColumnIndexOrThrow(_cursor, "affiliation_id");
      final int _cursorIndexOfRequiredCharacterIds = CursorUtil.getColumnIndexOrThrow(_cursor, "required_character_ids");
      final int _cursorIndexOfTraitId = CursorUtil.getColumnIndexOrThrow(_cursor, "trait_id");
      final int _cursorIndexOfRankIds = CursorUtil.getColumnIndexOrThrow(_cursor, "rank_ids");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      // The list is sized from the cursor's row count; an empty table gives an empty list, never
      // null.
      final List<CardRoom> _result = new ArrayList<CardRoom>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CardRoom _item;
        _item = new CardRoom();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpObjectTypeId;
        _tmpObjectTypeId = _cursor.getInt(_cursorIndexOfObjectTypeId);
        _item.setObjectTypeId(_tmpObjectTypeId);
        final int _tmpPreventingTraitId;
        _tmpPreventingTraitId = _cursor.getInt(_cursorIndexOfPreventingTraitId);
        _item.setPreventingTraitId(_tmpPreventingTraitId);
        final int _tmpCount;
        _tmpCount = _cursor.getInt(_cursorIndexOfCount);
        _item.setCount(_tmpCount);
        final int _tmpScored;
        _tmpScored = _cursor.getInt(_cursorIndexOfScored);
        _item.setScored(_tmpScored);
        final int _tmpVp;
        _tmpVp = _cursor.getInt(_cursorIndexOfVp);
        _item.setVp(_tmpVp);
        final boolean _tmpSideboard;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSideboard);
        // Any non-zero stored value reads back as true, which matches the 1/0 written by both
        // adapters.
        _tmpSideboard = _tmp != 0;
        _item.setSideboard(_tmpSideboard);
        final int _tmpAffiliation_id;
        _tmpAffiliation_id = _cursor.getInt(_cursorIndexOfAffiliationId);
        _item.setAffiliation_id(_tmpAffiliation_id);
        final int[] _tmpRequired_character_ids;
        final String _tmp_1;
        // A NULL column is passed to Converters.toArray as null instead of being read with
        // getString.
        if (_cursor.isNull(_cursorIndexOfRequiredCharacterIds)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfRequiredCharacterIds);
        }
        _tmpRequired_character_ids = Converters.toArray(_tmp_1);
        _item.setRequired_character_ids(_tmpRequired_character_ids);
        final int _tmpTrait_id;
        _tmpTrait_id = _cursor.getInt(_cursorIndexOfTraitId);
        _item.setTrait_id(_tmpTrait_id);
        final int[] _tmpRank_ids;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfRankIds)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfRankIds);
        }
        _tmpRank_ids = Converters.toArray(_tmp_2);
        _item.setRank_ids(_tmpRank_ids);
        final String _tmpName;
        // A NULL name stays null on the item; the same check is made for image below.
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
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even if a row fails to convert, so the pooled
      // query is always given back.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CardRoom> getCardsForAffiliation(final int affiliationId) {
    // Returns cards whose affiliation is 0 together with those of the requested affiliation,
    // highest affiliation first. With affiliationId 5, rows with 5 come before rows with 0; with
    // affiliationId 0, both conditions match the same rows.
    final String _sql = "SELECT * from CardRoom WHERE affiliation_id = 0 OR affiliation_id = ? ORDER BY affiliation_id DESC";
    // One bind slot for the single ? placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bind indexes start at 1, as SQLite requires.
    _statement.bindLong(_argIndex, affiliationId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfObjectTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "objective_type_id");
      final int _cursorIndexOfPreventingTraitId = CursorUtil.getColumnIndexOrThrow(_cursor, "preventing_trait_id");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final int _cursorIndexOfScored = CursorUtil.getColumnIndexOrThrow(_cursor, "scored");
      final int _cursorIndexOfVp = CursorUtil.getColumnIndexOrThrow(_cursor, "vp");
      final int _cursorIndexOfSideboard = CursorUtil.getColumnIndexOrThrow(_cursor, "sideboard");
      final int _cursorIndexOfAffiliationId = CursorUtil.getColumnIndexOrThrow(_cursor, "affiliation_id");
      final int _cursorIndexOfRequiredCharacterIds = CursorUtil.getColumnIndexOrThrow(_cursor, "required_character_ids");
      final int _cursorIndexOfTraitId = CursorUtil.getColumnIndexOrThrow(_cursor, "trait_id");
      final int _cursorIndexOfRankIds = CursorUtil.getColumnIndexOrThrow(_cursor, "rank_ids");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final List<CardRoom> _result = new ArrayList<CardRoom>(_cursor.getCount());
      // Each row is mapped field by field exactly as in getCards.
      while(_cursor.moveToNext()) {
        final CardRoom _item;
        _item = new CardRoom();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpObjectTypeId;
        _tmpObjectTypeId = _cursor.getInt(_cursorIndexOfObjectTypeId);
        _item.setObjectTypeId(_tmpObjectTypeId);
        final int _tmpPreventingTraitId;
        _tmpPreventingTraitId = _cursor.getInt(_cursorIndexOfPreventingTraitId);
        _item.setPreventingTraitId(_tmpPreventingTraitId);
        final int _tmpCount;
        _tmpCount = _cursor.getInt(_cursorIndexOfCount);
        _item.setCount(_tmpCount);
        final int _tmpScored;
        _tmpScored = _cursor.getInt(_cursorIndexOfScored);
        _item.setScored(_tmpScored);
        final int _tmpVp;
        _tmpVp = _cursor.getInt(_cursorIndexOfVp);
        _item.setVp(_tmpVp);
        final boolean _tmpSideboard;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSideboard);
        // Non-zero means true, as in getCards.
        _tmpSideboard = _tmp != 0;
        _item.setSideboard(_tmpSideboard);
        final int _tmpAffiliation_id;
        _tmpAffiliation_id = _cursor.getInt(_cursorIndexOfAffiliationId);
        _item.setAffiliation_id(_tmpAffiliation_id);
        final int[] _tmpRequired_character_ids;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfRequiredCharacterIds)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfRequiredCharacterIds);
        }
        _tmpRequired_character_ids = Converters.toArray(_tmp_1);
        _item.setRequired_character_ids(_tmpRequired_character_ids);
        final int _tmpTrait_id;
        _tmpTrait_id = _cursor.getInt(_cursorIndexOfTraitId);
        _item.setTrait_id(_tmpTrait_id);
        final int[] _tmpRank_ids;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfRankIds)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfRankIds);
        }
        _tmpRank_ids = Converters.toArray(_tmp_2);
        _item.setRank_ids(_tmpRank_ids);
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
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CardRoom> getCardsForBandForAffiliation(final int affiliationId) {
    // Unlike getCardsForAffiliation, rows with affiliation 0 are left out. Every returned row has
    // the same affiliation_id, so the ORDER BY does not fix an order among them.
    final String _sql = "SELECT * from CardRoom WHERE affiliation_id = ? ORDER BY affiliation_id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binds the caller's affiliation to the only placeholder, at index 1.
    _statement.bindLong(_argIndex, affiliationId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfObjectTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "objective_type_id");
      final int _cursorIndexOfPreventingTraitId = CursorUtil.getColumnIndexOrThrow(_cursor, "preventing_trait_id");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final int _cursorIndexOfScored = CursorUtil.getColumnIndexOrThrow(_cursor, "scored");
      final int _cursorIndexOfVp = CursorUtil.getColumnIndexOrThrow(_cursor, "vp");
      final int _cursorIndexOfSideboard = CursorUtil.getColumnIndexOrThrow(_cursor, "sideboard");
      final int _cursorIndexOfAffiliationId = CursorUtil.getColumnIndexOrThrow(_cursor, "affiliation_id");
      final int _cursorIndexOfRequiredCharacterIds = CursorUtil.getColumnIndexOrThrow(_cursor, "required_character_ids");
      final int _cursorIndexOfTraitId = CursorUtil.getColumnIndexOrThrow(_cursor, "trait_id");
      final int _cursorIndexOfRankIds = CursorUtil.getColumnIndexOrThrow(_cursor, "rank_ids");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final List<CardRoom> _result = new ArrayList<CardRoom>(_cursor.getCount());
      // Row mapping is the same as in getCards.
      while(_cursor.moveToNext()) {
        final CardRoom _item;
        _item = new CardRoom();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpObjectTypeId;
        _tmpObjectTypeId = _cursor.getInt(_cursorIndexOfObjectTypeId);
        _item.setObjectTypeId(_tmpObjectTypeId);
        final int _tmpPreventingTraitId;
        _tmpPreventingTraitId = _cursor.getInt(_cursorIndexOfPreventingTraitId);
        _item.setPreventingTraitId(_tmpPreventingTraitId);
        final int _tmpCount;
        _tmpCount = _cursor.getInt(_cursorIndexOfCount);
        _item.setCount(_tmpCount);
        final int _tmpScored;
        _tmpScored = _cursor.getInt(_cursorIndexOfScored);
        _item.setScored(_tmpScored);
        final int _tmpVp;
        _tmpVp = _cursor.getInt(_cursorIndexOfVp);
        _item.setVp(_tmpVp);
        final boolean _tmpSideboard;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSideboard);
        _tmpSideboard = _tmp != 0;
        _item.setSideboard(_tmpSideboard);
        final int _tmpAffiliation_id;
        _tmpAffiliation_id = _cursor.getInt(_cursorIndexOfAffiliationId);
        _item.setAffiliation_id(_tmpAffiliation_id);
        final int[] _tmpRequired_character_ids;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfRequiredCharacterIds)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfRequiredCharacterIds);
        }
        _tmpRequired_character_ids = Converters.toArray(_tmp_1);
        _item.setRequired_character_ids(_tmpRequired_character_ids);
        final int _tmpTrait_id;
        _tmpTrait_id = _cursor.getInt(_cursorIndexOfTraitId);
        _item.setTrait_id(_tmpTrait_id);
        final int[] _tmpRank_ids;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfRankIds)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfRankIds);
        }
        _tmpRank_ids = Converters.toArray(_tmp_2);
        _item.setRank_ids(_tmpRank_ids);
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
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CardRoom> getCardsById(final int[] cards) {
    // The IN list is built at call time because its length depends on the array: for an array of
    // three ids the SQL ends in IN (?,?,?).
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * from CardRoom WHERE id IN (");
    // A null array still gets one placeholder, which is bound to NULL below; because id = NULL is
    // never true in SQL, a null array returns an empty list. An empty array gets no placeholders.
    final int _inputSize = cards == null ? 1 : cards.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The bind slot count equals the placeholder count, so every ? receives a value.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (cards == null) {
      _statement.bindNull(_argIndex);
    } else {
      // Ids are bound in array order starting at index 1; a duplicate id still matches its row
      // only once, because each row is tested against the list once.
      for (int _item : cards) {
        _statement.bindLong(_argIndex, _item);
        _argIndex++;
      }
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfObjectTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "objective_type_id");
      final int _cursorIndexOfPreventingTraitId = CursorUtil.getColumnIndexOrThrow(_cursor, "preventing_trait_id");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final int _cursorIndexOfScored = CursorUtil.getColumnIndexOrThrow(_cursor, "scored");
      final int _cursorIndexOfVp = CursorUtil.getColumnIndexOrThrow(_cursor, "vp");
      final int _cursorIndexOfSideboard = CursorUtil.getColumnIndexOrThrow(_cursor, "sideboard");
      final int _cursorIndexOfAffiliationId = CursorUtil.getColumnIndexOrThrow(_cursor, "affiliation_id");
      final int _cursorIndexOfRequiredCharacterIds = CursorUtil.getColumnIndexOrThrow(_cursor, "required_character_ids");
      final int _cursorIndexOfTraitId = CursorUtil.getColumnIndexOrThrow(_cursor, "trait_id");
      final int _cursorIndexOfRankIds = CursorUtil.getColumnIndexOrThrow(_cursor, "rank_ids");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final List<CardRoom> _result = new ArrayList<CardRoom>(_cursor.getCount());
      // The query has no ORDER BY, so rows come back in whatever order SQLite produces, not the
      // order of the input array.
      while(_cursor.moveToNext()) {
        final CardRoom _item_1;
        _item_1 = new CardRoom();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item_1.setId(_tmpId);
        final int _tmpObjectTypeId;
        _tmpObjectTypeId = _cursor.getInt(_cursorIndexOfObjectTypeId);
        _item_1.setObjectTypeId(_tmpObjectTypeId);
        final int _tmpPreventingTraitId;
        _tmpPreventingTraitId = _cursor.getInt(_cursorIndexOfPreventingTraitId);
        _item_1.setPreventingTraitId(_tmpPreventingTraitId);
        final int _tmpCount;
        _tmpCount = _cursor.getInt(_cursorIndexOfCount);
        _item_1.setCount(_tmpCount);
        final int _tmpScored;
        _tmpScored = _cursor.getInt(_cursorIndexOfScored);
        _item_1.setScored(_tmpScored);
        final int _tmpVp;
        _tmpVp = _cursor.getInt(_cursorIndexOfVp);
        _item_1.setVp(_tmpVp);
        final boolean _tmpSideboard;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSideboard);
        // Same boolean decoding as the other read methods.
        _tmpSideboard = _tmp != 0;
        _item_1.setSideboard(_tmpSideboard);
        final int _tmpAffiliation_id;
        _tmpAffiliation_id = _cursor.getInt(_cursorIndexOfAffiliationId);
        _item_1.setAffiliation_id(_tmpAffiliation_id);
        final int[] _tmpRequired_character_ids;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfRequiredCharacterIds)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfRequiredCharacterIds);
        }
        _tmpRequired_character_ids = Converters.toArray(_tmp_1);
        _item_1.setRequired_character_ids(_tmpRequired_character_ids);
        final int _tmpTrait_id;
        _tmpTrait_id = _cursor.getInt(_cursorIndexOfTraitId);
        _item_1.setTrait_id(_tmpTrait_id);
        final int[] _tmpRank_ids;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfRankIds)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfRankIds);
        }
        _tmpRank_ids = Converters.toArray(_tmp_2);
        _item_1.setRank_ids(_tmpRank_ids);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item_1.setName(_tmpName);
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        _item_1.setImage(_tmpImage);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      // Cleanup mirrors the other reads: the cursor is closed first, then the pooled query is
      // released.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reports an empty list of converter classes; this class calls Converters only through its
   * static methods.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
