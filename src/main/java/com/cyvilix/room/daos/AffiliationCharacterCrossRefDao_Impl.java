/*
 * Implements AffiliationCharacterCrossRefDao on top of a RoomDatabase. The constructor builds an
 * insert adapter, an update adapter and a shared DELETE statement, all tied to the same database,
 * and the public methods reuse them on every call. Each write runs inside a database transaction,
 * so a whole list is applied or rolled back together. The read runs a plain SELECT and turns each
 * cursor row into an AffiliationCharacterCrossRef.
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

import com.cyvilix.room.tables.AffiliationCharacterCrossRef;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AffiliationCharacterCrossRefDao_Impl implements AffiliationCharacterCrossRefDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AffiliationCharacterCrossRef> __insertionAdapterOfAffiliationCharacterCrossRef;

  private final EntityDeletionOrUpdateAdapter<AffiliationCharacterCrossRef> __updateAdapterOfAffiliationCharacterCrossRef;

  private final SharedSQLiteStatement __preparedStmtOfRemoveAll;

  public AffiliationCharacterCrossRefDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAffiliationCharacterCrossRef = new EntityInsertionAdapter<AffiliationCharacterCrossRef>(__db) {
      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final AffiliationCharacterCrossRef entity) {
        // Values bind by position into the INSERT below: slot 1 is affiliation_id and slot 2 is
        // character_id, with each int widened to long.
        statement.bindLong(1, entity.affiliation_id);
        statement.bindLong(2, entity.character_id);
      }

      @Override
      protected String createQuery() {
        // OR REPLACE carries the interface's REPLACE strategy, so a row that breaks a uniqueness
        // constraint replaces the existing row instead of failing.
        return "INSERT OR REPLACE INTO `AffiliationCharacterCrossRef` (`affiliation_id`,`character_id`) VALUES (?,?)";
      }
    };
    this.__updateAdapterOfAffiliationCharacterCrossRef = new EntityDeletionOrUpdateAdapter<AffiliationCharacterCrossRef>(__db) {
      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final AffiliationCharacterCrossRef entity) {
        // Slots 1–2 fill the SET clause and slots 3–4 fill the WHERE clause from the same entity.
        // For example, pair (3, 7) runs SET 3, 7 WHERE affiliation_id = 3 AND character_id = 7.
        statement.bindLong(1, entity.affiliation_id);
        statement.bindLong(2, entity.character_id);
        statement.bindLong(3, entity.affiliation_id);
        statement.bindLong(4, entity.character_id);
      }

      @Override
      protected String createQuery() {
        // OR ABORT makes a constraint violation throw. updateAll then skips
        // setTransactionSuccessful, so endTransaction rolls back every row in the list.
        return "UPDATE OR ABORT `AffiliationCharacterCrossRef` SET `affiliation_id` = ?,`character_id` = ? WHERE `affiliation_id` = ? AND `character_id` = ?";
      }
    };
    // The DELETE is compiled once and shared. removeAll borrows it with acquire and must hand it
    // back with release.
    this.__preparedStmtOfRemoveAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM AffiliationCharacterCrossRef";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<AffiliationCharacterCrossRef> affiliationCharacterCrossRefs) {
    __db.assertNotSuspendingTransaction();
    // One transaction covers the whole list. If insert throws partway, setTransactionSuccessful is
    // skipped and endTransaction undoes the rows already written.
    __db.beginTransaction();
    try {
      __insertionAdapterOfAffiliationCharacterCrossRef.insert(affiliationCharacterCrossRefs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAll(final List<AffiliationCharacterCrossRef> affiliationCharacterCrossRefs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the bound UPDATE once per entity. An empty list changes nothing and
      // commits an empty transaction.
      __updateAdapterOfAffiliationCharacterCrossRef.handleMultiple(affiliationCharacterCrossRefs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void removeAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired outside the transaction. The outer finally returns it even when
    // the delete or the transaction fails.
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
  public List<AffiliationCharacterCrossRef> getAffiliationCharacterCrossRefs() {
    final String _sql = "SELECT * from AffiliationCharacterCrossRef";
    // Zero bind arguments, because the SQL has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up once by name, so the result does not depend on column order.
      // A missing column throws instead of reading the wrong field.
      final int _cursorIndexOfAffiliationId = CursorUtil.getColumnIndexOrThrow(_cursor, "affiliation_id");
      final int _cursorIndexOfCharacterId = CursorUtil.getColumnIndexOrThrow(_cursor, "character_id");
      // The list is presized to the row count. An empty table yields an empty list, not null.
      final List<AffiliationCharacterCrossRef> _result = new ArrayList<AffiliationCharacterCrossRef>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AffiliationCharacterCrossRef _item;
        final int _tmpAffiliation_id;
        _tmpAffiliation_id = _cursor.getInt(_cursorIndexOfAffiliationId);
        final int _tmpCharacter_id;
        _tmpCharacter_id = _cursor.getInt(_cursorIndexOfCharacterId);
        _item = new AffiliationCharacterCrossRef(_tmpAffiliation_id,_tmpCharacter_id);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query object released even if row mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because both columns are plain ints that need no type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
