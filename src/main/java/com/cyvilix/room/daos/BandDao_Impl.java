/*
 * Implements BandDao on a RoomDatabase. Writes go through three adapters and two shared DELETE
 * statements built in the constructor, each run inside a transaction. Reads bind a pooled
 * RoomSQLiteQuery and turn rows into BandRoom objects in __query, or into plain names in
 * getBandNames. The cards and characters lists cross the database as text through Converters both
 * ways. Every query and write method first asserts it is not inside a suspending transaction.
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
import androidx.sqlite.db.SupportSQLiteStatement;

import com.cyvilix.room.Converters;
import com.cyvilix.room.tables.BandRoom;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO for BandRoom rows, which are matched by name. Own bands have own = 1, shared ones
 * own = 0. Each write runs in its own transaction, and each read maps rows to new BandRoom objects.
 */
public final class BandDao_Impl implements BandDao {
  /**
   * The database every adapter and statement is built on, and whose transactions each method
   * opens.
   */
  private final RoomDatabase __db;

  /**
   * Backs insertAll, binding each band through __bind.
   */
  private final EntityInsertionAdapter<BandRoom> __insertionAdapterOfBandRoom;

  /**
   * OR REPLACE, backs update(BandRoom...).
   */
  private final EntityDeletionOrUpdateAdapter<BandRoom> __updateAdapterOfBandRoom;

  /**
   * OR ABORT, backs updateAll.
   */
  private final EntityDeletionOrUpdateAdapter<BandRoom> __updateAdapterOfBandRoom_1;

  /**
   * Shared statements are prepared once and reused; each acquire must be matched by a release.
   */
  private final SharedSQLiteStatement __preparedStmtOfRemoveAllBands;

  private final SharedSQLiteStatement __preparedStmtOfRemoveBand;

  public BandDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // OR REPLACE deletes a band with the same name before writing the new row; the GameRoom
    // foreign key cascades that delete to the band's games.
    this.__insertionAdapterOfBandRoom = new EntityInsertionAdapter<BandRoom>(__db) {
      @Override
      protected String createQuery() {
        // The column order here must match the bind indexes in __bind.
        return "INSERT OR REPLACE INTO `BandRoom` (`name`,`cards`,`characters`,`affiliation_id`,`max_reputation`,`max_funding`,`own`,`lastUpdate`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, BandRoom value) {
        __bind(stmt, value);
      }
    };
    this.__updateAdapterOfBandRoom = new EntityDeletionOrUpdateAdapter<BandRoom>(__db) {
      @Override
      protected String createQuery() {
        // The row is found by the band's own name, the same value written to name, so this update
        // cannot rename a band, and a band with no row changes nothing. OR REPLACE settles a
        // constraint conflict by deleting the other row.
        return "UPDATE OR REPLACE `BandRoom` SET `name` = ?,`cards` = ?,`characters` = ?,`affiliation_id` = ?,`max_reputation` = ?,`max_funding` = ?,`own` = ?,`lastUpdate` = ? WHERE `name` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, BandRoom value) {
        __bindUpdate(stmt, value);
      }
    };
    this.__updateAdapterOfBandRoom_1 = new EntityDeletionOrUpdateAdapter<BandRoom>(__db) {
      @Override
      protected String createQuery() {
        // Same statement, but OR ABORT makes a constraint conflict throw instead.
        return "UPDATE OR ABORT `BandRoom` SET `name` = ?,`cards` = ?,`characters` = ?,`affiliation_id` = ?,`max_reputation` = ?,`max_funding` = ?,`own` = ?,`lastUpdate` = ? WHERE `name` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, BandRoom value) {
        __bindUpdate(stmt, value);
      }
    };
    this.__preparedStmtOfRemoveAllBands = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM BandRoom";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveBand = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM BandRoom WHERE name = ?";
        return _query;
      }
    };
  }

  /**
   * Binds the eight columns at indexes 1 to 8, in the order of the INSERT and SET lists. The two
   * lists are stored as text made by Converters.
   */
  private static void __bind(SupportSQLiteStatement stmt, BandRoom value) {
    // A null name is bound as SQL NULL.
    if (value.getName() == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindString(1, value.getName());
    }
    // A null text from Converters is stored as NULL rather than as a string.
    final String _tmp = Converters.fromArrayListCard(value.getCards());
    if (_tmp == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, _tmp);
    }
    final String _tmp_1 = Converters.fromArrayListCharacter(value.getCharacters());
    if (_tmp_1 == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, _tmp_1);
    }
    stmt.bindLong(4, value.getAffiliation_id());
    stmt.bindLong(5, value.getMax_reputation());
    stmt.bindLong(6, value.getMax_funding());
    // SQLite has no boolean, so own is written as 1 or 0; getOwnBands and getSharedBands filter on
    // exactly these values.
    stmt.bindLong(7, value.isOwn() ? 1 : 0);
    stmt.bindLong(8, value.getLastUpdate());
  }

  private static void __bindUpdate(SupportSQLiteStatement stmt, BandRoom value) {
    __bind(stmt, value);
    // Index 9 is the WHERE name, the same name as index 1.
    if (value.getName() == null) {
      stmt.bindNull(9);
    } else {
      stmt.bindString(9, value.getName());
    }
  }

  @Override
  public void insertAll(final List<BandRoom> bands) {
    // Fails fast if called from inside a suspending transaction, where this blocking call is not
    // allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All bands go in one transaction: if one insert throws, setTransactionSuccessful is skipped
      // and endTransaction rolls back the whole list.
      __insertionAdapterOfBandRoom.insert(bands);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final BandRoom... bands) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One UPDATE per band; a band whose name matches no row changes nothing and raises no error.
      __updateAdapterOfBandRoom.handleMultiple(bands);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAll(final List<BandRoom> bands) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A conflict here throws, and endTransaction then rolls back every band in the call.
      __updateAdapterOfBandRoom_1.handleMultiple(bands);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void removeAllBands() {
    // false: the DELETE has no parameter, so the name argument is ignored.
    __execute(__preparedStmtOfRemoveAllBands, false, null);
  }

  @Override
  public void removeBand(final String bandName) {
    // Removing a name with no row is not an error; nothing changes.
    __execute(__preparedStmtOfRemoveBand, true, bandName);
  }

  /**
   * Runs a shared DELETE in a transaction, binding the name at index 1 when there is one. The
   * statement goes back to the pool even if the delete throws.
   */
  private void __execute(final SharedSQLiteStatement _shared, final boolean _bindName, final String name) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = _shared.acquire();
    // Only removeBand binds index 1; the statement is bound before the transaction opens.
    if (_bindName) {
      if (name == null) {
        _stmt.bindNull(1);
      } else {
        _stmt.bindString(1, name);
      }
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        // Commits only if setTransactionSuccessful ran; if executeUpdateDelete throws, the delete
        // is rolled back.
        __db.endTransaction();
      }
    } finally {
      _shared.release(_stmt);
    }
  }

  @Override
  public BandRoom getBandWithName(final String bandName) {
    // Takes a pooled query sized for one argument; __query releases it back to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * from BandRoom WHERE name = ?", 1);
    if (bandName == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, bandName);
    }
    // If several rows shared a name all would be mapped, but only the first is returned.
    final List<BandRoom> _result = __query(_statement);
    // When no band has that name the result is null.
    return _result.isEmpty() ? null : _result.get(0);
  }

  @Override
  public List<BandRoom> getOwnBands() {
    // Zero arguments, so nothing is bound before __query runs it.
    return __query(RoomSQLiteQuery.acquire("SELECT * from BandRoom WHERE own = 1", 0));
  }

  @Override
  public List<BandRoom> getSharedBands() {
    return __query(RoomSQLiteQuery.acquire("SELECT * from BandRoom WHERE own = 0", 0));
  }

  @Override
  public List<String> getBandNames() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT name from BandRoom", 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getCount sizes the list up front; names come from column 0, the only column selected, and
      // a NULL name is added as null.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(_cursor.isNull(0) ? null : _cursor.getString(0));
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released, whether reading succeeded or threw.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Runs a bound query and maps every row. The cursor is closed and the pooled query released even
   * if mapping a row throws.
   */
  private List<BandRoom> __query(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up once by name rather than per row, and a missing column throws
      // before any row is read.
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCards = CursorUtil.getColumnIndexOrThrow(_cursor, "cards");
      final int _cursorIndexOfCharacters = CursorUtil.getColumnIndexOrThrow(_cursor, "characters");
      final int _cursorIndexOfAffiliationId = CursorUtil.getColumnIndexOrThrow(_cursor, "affiliation_id");
      final int _cursorIndexOfMaxReputation = CursorUtil.getColumnIndexOrThrow(_cursor, "max_reputation");
      final int _cursorIndexOfMaxFunding = CursorUtil.getColumnIndexOrThrow(_cursor, "max_funding");
      final int _cursorIndexOfOwn = CursorUtil.getColumnIndexOrThrow(_cursor, "own");
      final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdate");
      final List<BandRoom> _result = new ArrayList<BandRoom>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BandRoom _item = new BandRoom();
        _item.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
        // Converters turns the stored text back into a list, the reverse of what __bind wrote.
        _item.setCards(Converters.fromStringCard(_cursor.isNull(_cursorIndexOfCards) ? null : _cursor.getString(_cursorIndexOfCards)));
        _item.setCharacters(Converters.fromStringCharacter(_cursor.isNull(_cursorIndexOfCharacters) ? null : _cursor.getString(_cursorIndexOfCharacters)));
        _item.setAffiliation_id(_cursor.getInt(_cursorIndexOfAffiliationId));
        _item.setMax_reputation(_cursor.getInt(_cursorIndexOfMaxReputation));
        _item.setMax_funding(_cursor.getInt(_cursorIndexOfMaxFunding));
        // Any non-zero value reads as true, matching the 1 or 0 written by __bind.
        _item.setOwn(_cursor.getInt(_cursorIndexOfOwn) != 0);
        _item.setLastUpdate(_cursor.getLong(_cursorIndexOfLastUpdate));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // Empty, since Converters is used only through static calls and needs no instance.
    return Collections.emptyList();
  }
}
