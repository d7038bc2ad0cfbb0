/*
 * Stores and reads trait rows in a Room database: a name, description and effect name as text, a
 * sideboard amount and an effect count as integers, and an active flag. The constructor prepares
 * an insert-or-replace and a delete of every row. Each write runs inside a transaction ended in a
 * finally block, so a throw before setTransactionSuccessful leaves the table unchanged. Each of
 * the five reads binds its query and passes it to __query, which turns every row into a new
 * TraitRoom, closes the cursor and releases the query.
 */
package com.cyvilix.room.daos;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.cyvilix.room.tables.TraitRoom;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO for TraitRoom. Each write runs in its own transaction, and each read maps rows to new
 * TraitRoom objects.
 */
public final class TraitDao_Impl implements TraitDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TraitRoom> __insertionAdapterOfTraitRoom;

  private final SharedSQLiteStatement __preparedStmtOfRemoveAll;

  public TraitDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTraitRoom = new EntityInsertionAdapter<TraitRoom>(__db) {
      @Override
      protected String createQuery() {
        // The seven columns are bound by position 1 to 7 in bind below, so the order here and the
        // order there must stay the same. A row that clashes on a unique constraint replaces the
        // old one.
        return "INSERT OR REPLACE INTO `TraitRoom` (`id`,`name`,`description`,`sideboard_amount`,`effect_count`,`effect_name`,`active`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, TraitRoom value) {
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        // The two integer columns are bound with no null check, unlike the text columns around
        // them.
        stmt.bindLong(4, value.getSideboard_amount());
        stmt.bindLong(5, value.getEffect_count());
        if (value.getEffect_name() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEffect_name());
        }
        // Booleans are stored as 1 and 0.
        stmt.bindLong(7, value.isActive() ? 1 : 0);
      }
    };
    this.__preparedStmtOfRemoveAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every trait row is deleted.
        final String _query = "DELETE FROM TraitRoom";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<TraitRoom> traits) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The statement runs once per element inside one transaction. If any insert throws,
      // setTransactionSuccessful is skipped and the whole list is rolled back.
      __insertionAdapterOfTraitRoom.insert(traits);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void removeAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is released in the outer finally, so it returns to the pool even when
    // the transaction or the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveAll.acquire();
    try {
      __db.beginTransaction();
      try {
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
  public TraitRoom getTrait(final int id) {
    // LIMIT 1 stops the read after the first matching row.
    final String _sql = "SELECT * from TraitRoom WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, id);
    final List<TraitRoom> _result = __query(_statement);
    // With no matching row the method returns null.
    return _result.isEmpty() ? null : _result.get(0);
  }

  @Override
  public List<TraitRoom> getTraitsArray(final int[] ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * from TraitRoom WHERE id IN (");
    // A null array binds a single NULL, which matches no row. For ids {2, 5, 9} the SQL ends IN
    // (?,?,?), bound at 1 to 3. The result order is the database's, not the array's, and an id
    // given twice still returns its row once.
    final int _inputSize = ids == null ? 1 : ids.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    if (ids == null) {
      _statement.bindNull(_argIndex);
    } else {
      for (int _item : ids) {
        _statement.bindLong(_argIndex, _item);
        _argIndex++;
      }
    }
    return __query(_statement);
  }

  @Override
  public List<TraitRoom> getTraits() {
    // Sorted A to Z by name. SQLite puts NULL names first.
    return __query(RoomSQLiteQuery.acquire("SELECT * from TraitRoom ORDER BY name ASC", 0));
  }

  @Override
  public List<TraitRoom> getActiveTraits() {
    // The insert stores active as 1 or 0, so = 1 selects exactly the traits whose flag was true.
    return __query(RoomSQLiteQuery.acquire("SELECT * from TraitRoom WHERE active = 1 ORDER BY name ASC", 0));
  }

  @Override
  public List<TraitRoom> getEffects() {
    // Only counts of 1 or more pass the filter, so traits with a count of 0 or below are left out.
    return __query(RoomSQLiteQuery.acquire("SELECT * from TraitRoom WHERE effect_count > 0 ORDER BY name ASC", 0));
  }

  /**
   * Runs a bound query and maps every row. The cursor is closed and the pooled query released even
   * if mapping a row throws.
   */
  private List<TraitRoom> __query(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    // The cursor is read directly without a copy, and no cancellation signal is given.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // All seven column positions are found by name before the loop. A missing column throws at
      // once.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfSideboardAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "sideboard_amount");
      final int _cursorIndexOfEffectCount = CursorUtil.getColumnIndexOrThrow(_cursor, "effect_count");
      final int _cursorIndexOfEffectName = CursorUtil.getColumnIndexOrThrow(_cursor, "effect_name");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      // The list is sized to the row count up front.
      final List<TraitRoom> _result = new ArrayList<TraitRoom>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TraitRoom _item = new TraitRoom();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
        _item.setDescription(_cursor.isNull(_cursorIndexOfDescription) ? null : _cursor.getString(_cursorIndexOfDescription));
        _item.setSideboard_amount(_cursor.getInt(_cursorIndexOfSideboardAmount));
        _item.setEffect_count(_cursor.getInt(_cursorIndexOfEffectCount));
        _item.setEffect_name(_cursor.isNull(_cursorIndexOfEffectName) ? null : _cursor.getString(_cursorIndexOfEffectName));
        // Any nonzero stored value reads as true, although the insert only ever writes 1 or 0.
        _item.setActive(_cursor.getInt(_cursorIndexOfActive) != 0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The query goes back to Room's pool after the cursor is closed.
      _statement.release();
    }
  }

  /**
   * No type converters are needed for this table.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
