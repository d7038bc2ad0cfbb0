/*
 * Implements GameDao on a RoomDatabase by mapping GameRoom objects to rows of the GameRoom table
 * and back. The constructor builds one insert adapter, two update adapters that differ only in
 * their SQLite conflict mode, and three reusable DELETE statements. Each write method runs its
 * adapter or statement inside a transaction, which commits only if no exception escapes. The
 * characters, cards and effects lists pass through Converters as strings on writes and are rebuilt
 * into lists on reads. Each query acquires a pooled RoomSQLiteQuery and reads the cursor by column
 * name, then closes the cursor and releases the query in a finally block.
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
import com.cyvilix.room.tables.GameRoom;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class GameDao_Impl implements GameDao {
  /**
   * Database that every adapter and statement below is bound to, and that supplies the transaction
   * each write method opens.
   */
  private final RoomDatabase __db;

  /**
   * Used by insertAll; OR REPLACE means a row that clashes on a uniqueness constraint is
   * overwritten instead of making the insert fail.
   */
  private final EntityInsertionAdapter<GameRoom> __insertionAdapterOfGameRoom;

  /**
   * Update adapter used by updateAll; with OR REPLACE, a uniqueness clash deletes the clashing row
   * instead of failing.
   */
  private final EntityDeletionOrUpdateAdapter<GameRoom> __updateAdapterOfGameRoom;

  /**
   * Update adapter used by update(...): same SQL and bindings as the one above, but with OR ABORT
   * a clash throws, and the whole batch rolls back because setTransactionSuccessful is never
   * reached.
   */
  private final EntityDeletionOrUpdateAdapter<GameRoom> __updateAdapterOfGameRoom_1;

  /**
   * The DELETE statements are compiled once and lent out through acquire and release, so every
   * acquire must be paired with a release.
   */
  private final SharedSQLiteStatement __preparedStmtOfRemoveGame;

  private final SharedSQLiteStatement __preparedStmtOfRemoveGamesByBandName;

  private final SharedSQLiteStatement __preparedStmtOfRemoveAllGames;

  public GameDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGameRoom = new EntityInsertionAdapter<GameRoom>(__db) {
      @Override
      protected String createQuery() {
        // The column order here fixes bind indexes 1 to 9 in bind below, so changing one means
        // changing the other.
        return "INSERT OR REPLACE INTO `GameRoom` (`name`,`lastUpdate`,`round`,`passes`,`resources`,`bandName`,`characters`,`cards`,`effects`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, GameRoom value) {
        // A null name is written as SQL NULL through bindNull, since bindString is meant for
        // non-null values; bandName below follows the same rule.
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
        // The numeric fields are bound with no null branch, unlike the string columns.
        stmt.bindLong(2, value.getLastUpdate());
        stmt.bindLong(3, value.getRound());
        stmt.bindLong(4, value.getPasses());
        stmt.bindLong(5, value.getResources());
        if (value.getBandName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBandName());
        }
        // Converters turns the character list into one string, and a null result is stored as
        // NULL; cards and effects take the same path into columns 8 and 9.
        final String _tmp = Converters.fromArrayListGameCharacter(value.getCharacters());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp);
        }
        final String _tmp_1 = Converters.fromArrayListGameCard(value.getCards());
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_1);
        }
        final String _tmp_2 = Converters.fromArrayListEffect(value.getEffects());
        if (_tmp_2 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_2);
        }
      }
    };
    this.__updateAdapterOfGameRoom = new EntityDeletionOrUpdateAdapter<GameRoom>(__db) {
      @Override
      protected String createQuery() {
        // Parameters 1 to 9 set every column, and parameter 10 finds the row by name, so the
        // object's name is both the match key and the value written back.
        return "UPDATE OR REPLACE `GameRoom` SET `name` = ?,`lastUpdate` = ?,`round` = ?,`passes` = ?,`resources` = ?,`bandName` = ?,`characters` = ?,`cards` = ?,`effects` = ? WHERE `name` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, GameRoom value) {
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
        stmt.bindLong(2, value.getLastUpdate());
        stmt.bindLong(3, value.getRound());
        stmt.bindLong(4, value.getPasses());
        stmt.bindLong(5, value.getResources());
        if (value.getBandName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBandName());
        }
        final String _tmp = Converters.fromArrayListGameCharacter(value.getCharacters());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp);
        }
        final String _tmp_1 = Converters.fromArrayListGameCard(value.getCards());
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_1);
        }
        final String _tmp_2 = Converters.fromArrayListEffect(value.getEffects());
        if (_tmp_2 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_2);
        }
        // Binds the WHERE name. In SQL the test name = NULL is never true, so a game with a null
        // name updates no row.
        if (value.getName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getName());
        }
      }
    };
    this.__updateAdapterOfGameRoom_1 = new EntityDeletionOrUpdateAdapter<GameRoom>(__db) {
      @Override
      protected String createQuery() {
        // Only the conflict clause differs from the OR REPLACE update above.
        return "UPDATE OR ABORT `GameRoom` SET `name` = ?,`lastUpdate` = ?,`round` = ?,`passes` = ?,`resources` = ?,`bandName` = ?,`characters` = ?,`cards` = ?,`effects` = ? WHERE `name` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, GameRoom value) {
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
        stmt.bindLong(2, value.getLastUpdate());
        stmt.bindLong(3, value.getRound());
        stmt.bindLong(4, value.getPasses());
        stmt.bindLong(5, value.getResources());
        if (value.getBandName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBandName());
        }
        final String _tmp = Converters.fromArrayListGameCharacter(value.getCharacters());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp);
        }
        final String _tmp_1 = Converters.fromArrayListGameCard(value.getCards());
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_1);
        }
        final String _tmp_2 = Converters.fromArrayListEffect(value.getEffects());
        if (_tmp_2 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_2);
        }
        if (value.getName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getName());
        }
      }
    };
    this.__preparedStmtOfRemoveGame = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM GameRoom WHERE name = ?";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveGamesByBandName = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Can match many rows, since several games may share one band name.
        final String _query = "DELETE FROM GameRoom WHERE bandName = ?";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveAllGames = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so it clears the whole table.
        final String _query = "DELETE FROM GameRoom";
        return _query;
      }
    };
  }

  /**
   * Inserts every game in one transaction, so if any insert throws, none of the rows stay; an
   * empty list commits an empty transaction.
   */
  @Override
  public void insertAll(final List<GameRoom> games) {
    // Room guard that rejects blocking calls made from a coroutine context inherited from a
    // suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfGameRoom.insert(games);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates each game matched by name using OR REPLACE. A game whose name matches no row is
   * skipped without error, because an UPDATE that matches nothing is not a failure.
   */
  @Override
  public void updateAll(final List<GameRoom> games) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfGameRoom.handleMultiple(games);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Varargs counterpart of updateAll that uses OR ABORT: a constraint clash on any game throws and
   * undoes the updates already made in this call.
   */
  @Override
  public void update(final GameRoom... games) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfGameRoom_1.handleMultiple(games);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes the game with this name; a null name deletes nothing, since name = NULL matches no
   * row. The argument is bound after acquire and before execution, and the outer finally returns
   * the statement even if the transaction throws.
   */
  @Override
  public void removeGame(final String name) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveGame.acquire();
    int _argIndex = 1;
    if (name == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, name);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfRemoveGame.release(_stmt);
    }
  }

  /**
   * Follows the same flow as removeGame but matches on bandName, so one call can remove several
   * games; a null argument deletes nothing, not even games whose bandName is NULL.
   */
  @Override
  public void removeGamesByBandName(final String bandName) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveGamesByBandName.acquire();
    int _argIndex = 1;
    if (bandName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, bandName);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfRemoveGamesByBandName.release(_stmt);
    }
  }

  /**
   * Empties GameRoom in one transaction; there is no argument to bind.
   */
  @Override
  public void removeAllGames() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveAllGames.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfRemoveAllGames.release(_stmt);
    }
  }

  /**
   * Returns every game sorted by name in ascending order, as a new list that is empty, not null,
   * when the table has no rows.
   */
  @Override
  public List<GameRoom> getGames() {
    final String _sql = "SELECT * from GameRoom ORDER BY name ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false reads the cursor directly instead of copying it first, and null passes no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, so the column order of SELECT * does not matter; a missing
      // column throws here, before any row is read.
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdate");
      final int _cursorIndexOfRound = CursorUtil.getColumnIndexOrThrow(_cursor, "round");
      final int _cursorIndexOfPasses = CursorUtil.getColumnIndexOrThrow(_cursor, "passes");
      final int _cursorIndexOfResources = CursorUtil.getColumnIndexOrThrow(_cursor, "resources");
      final int _cursorIndexOfBandName = CursorUtil.getColumnIndexOrThrow(_cursor, "bandName");
      final int _cursorIndexOfCharacters = CursorUtil.getColumnIndexOrThrow(_cursor, "characters");
      final int _cursorIndexOfCards = CursorUtil.getColumnIndexOrThrow(_cursor, "cards");
      final int _cursorIndexOfEffects = CursorUtil.getColumnIndexOrThrow(_cursor, "effects");
      // getCount sets the list's capacity to the number of rows, so it does not grow while rows
      // are added.
      final List<GameRoom> _result = new ArrayList<GameRoom>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GameRoom _item;
        _item = new GameRoom();
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final long _tmpLastUpdate;
        _tmpLastUpdate = _cursor.getLong(_cursorIndexOfLastUpdate);
        _item.setLastUpdate(_tmpLastUpdate);
        final int _tmpRound;
        _tmpRound = _cursor.getInt(_cursorIndexOfRound);
        _item.setRound(_tmpRound);
        final int _tmpPasses;
        _tmpPasses = _cursor.getInt(_cursorIndexOfPasses);
        _item.setPasses(_tmpPasses);
        final int _tmpResources;
        _tmpResources = _cursor.getInt(_cursorIndexOfResources);
        _item.setResources(_tmpResources);
        final String _tmpBandName;
        if (_cursor.isNull(_cursorIndexOfBandName)) {
          _tmpBandName = null;
        } else {
          _tmpBandName = _cursor.getString(_cursorIndexOfBandName);
        }
        _item.setBandName(_tmpBandName);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfCharacters)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfCharacters);
        }
        // The stored string goes back through Converters to rebuild the list, and a NULL column
        // hands null to the converter.
        _item.setCharacters(Converters.fromStringGameCharacter(_tmp));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCards)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfCards);
        }
        _item.setCards(Converters.fromStringGameCard(_tmp_1));
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfEffects)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfEffects);
        }
        _item.setEffects(Converters.fromStringEffect(_tmp_2));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Both cleanups run in finally, so the cursor is closed and the pooled query is returned
      // even when a column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up a single game by name and returns null when no row matches, which includes a null
   * gameName.
   */
  @Override
  public GameRoom getGameWithName(final String gameName) {
    final String _sql = "SELECT * from GameRoom WHERE name = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (gameName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, gameName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdate");
      final int _cursorIndexOfRound = CursorUtil.getColumnIndexOrThrow(_cursor, "round");
      final int _cursorIndexOfPasses = CursorUtil.getColumnIndexOrThrow(_cursor, "passes");
      final int _cursorIndexOfResources = CursorUtil.getColumnIndexOrThrow(_cursor, "resources");
      final int _cursorIndexOfBandName = CursorUtil.getColumnIndexOrThrow(_cursor, "bandName");
      final int _cursorIndexOfCharacters = CursorUtil.getColumnIndexOrThrow(_cursor, "characters");
      final int _cursorIndexOfCards = CursorUtil.getColumnIndexOrThrow(_cursor, "cards");
      final int _cursorIndexOfEffects = CursorUtil.getColumnIndexOrThrow(_cursor, "effects");
      final GameRoom _result;
      // Only the first row is read; any further rows from the query are ignored.
      if(_cursor.moveToFirst()) {
        _result = new GameRoom();
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        final long _tmpLastUpdate;
        _tmpLastUpdate = _cursor.getLong(_cursorIndexOfLastUpdate);
        _result.setLastUpdate(_tmpLastUpdate);
        final int _tmpRound;
        _tmpRound = _cursor.getInt(_cursorIndexOfRound);
        _result.setRound(_tmpRound);
        final int _tmpPasses;
        _tmpPasses = _cursor.getInt(_cursorIndexOfPasses);
        _result.setPasses(_tmpPasses);
        final int _tmpResources;
        _tmpResources = _cursor.getInt(_cursorIndexOfResources);
        _result.setResources(_tmpResources);
        final String _tmpBandName;
        if (_cursor.isNull(_cursorIndexOfBandName)) {
          _tmpBandName = null;
        } else {
          _tmpBandName = _cursor.getString(_cursorIndexOfBandName);
        }
        _result.setBandName(_tmpBandName);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfCharacters)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfCharacters);
        }
        _result.setCharacters(Converters.fromStringGameCharacter(_tmp));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCards)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfCards);
        }
        _result.setCards(Converters.fromStringGameCard(_tmp_1));
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfEffects)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfEffects);
        }
        _result.setEffects(Converters.fromStringEffect(_tmp_2));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns only the names, in no fixed order because the query has no ORDER BY.
   */
  @Override
  public List<String> getGameNames() {
    final String _sql = "SELECT name FROM GameRoom";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        // Index 0 is used directly because the query selects a single column.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Empty because Converters is reached here only through static calls, so no converter instance
   * has to be supplied.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
