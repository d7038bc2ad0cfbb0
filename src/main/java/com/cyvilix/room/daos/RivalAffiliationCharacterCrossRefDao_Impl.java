/*
 * Implements RivalAffiliationCharacterCrossRefDao by storing each cross-reference as a row of two
 * integer ids and rebuilding objects from those rows. Insert and update run inside a transaction
 * that commits only when every element succeeds. removeAll borrows one shared DELETE statement
 * through acquire and hands it back with release. The read builds each object through the
 * two-argument constructor, and it closes the cursor and releases the pooled query even when
 * reading fails.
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

import com.cyvilix.room.tables.RivalAffiliationCharacterCrossRef;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RivalAffiliationCharacterCrossRefDao_Impl implements RivalAffiliationCharacterCrossRefDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RivalAffiliationCharacterCrossRef> __insertionAdapterOfRivalAffiliationCharacterCrossRef;

  private final EntityDeletionOrUpdateAdapter<RivalAffiliationCharacterCrossRef> __updateAdapterOfRivalAffiliationCharacterCrossRef;

  private final SharedSQLiteStatement __preparedStmtOfRemoveAll;

  public RivalAffiliationCharacterCrossRefDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRivalAffiliationCharacterCrossRef = new EntityInsertionAdapter<RivalAffiliationCharacterCrossRef>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE makes inserting a pair that clashes with a stored row overwrite it instead of
        // throwing.
        return "INSERT OR REPLACE INTO `RivalAffiliationCharacterCrossRef` (`affiliation_id`,`character_id`) VALUES (?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, RivalAffiliationCharacterCrossRef value) {
        stmt.bindLong(1, value.affiliation_id);
        stmt.bindLong(2, value.character_id);
      }
    };
    this.__updateAdapterOfRivalAffiliationCharacterCrossRef = new EntityDeletionOrUpdateAdapter<RivalAffiliationCharacterCrossRef>(__db) {
      @Override
      protected String createQuery() {
        // SET and WHERE both take the object's own two ids, so a matched row is written back with
        // the values it already holds.
        return "UPDATE OR ABORT `RivalAffiliationCharacterCrossRef` SET `affiliation_id` = ?,`character_id` = ? WHERE `affiliation_id` = ? AND `character_id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, RivalAffiliationCharacterCrossRef value) {
        // Parameters 1 and 2 feed SET, and 3 and 4 repeat the same ids for WHERE.
        stmt.bindLong(1, value.affiliation_id);
        stmt.bindLong(2, value.character_id);
        stmt.bindLong(3, value.affiliation_id);
        stmt.bindLong(4, value.character_id);
      }
    };
    this.__preparedStmtOfRemoveAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM RivalAffiliationCharacterCrossRef";
        return _query;
      }
    };
  }

  /**
   * Uses one transaction for the whole list, so a failure on any element also rolls back the
   * elements already inserted.
   */
  @Override
  public void insertAll(final List<RivalAffiliationCharacterCrossRef> affiliationCharacterCrossRefs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRivalAffiliationCharacterCrossRef.insert(affiliationCharacterCrossRefs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Under OR ABORT a clash throws, and the whole batch rolls back because setTransactionSuccessful
   * is skipped; pairs that match no row are skipped without error.
   */
  @Override
  public void updateAll(final List<RivalAffiliationCharacterCrossRef> affiliationCharacterCrossRefs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfRivalAffiliationCharacterCrossRef.handleMultiple(affiliationCharacterCrossRefs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes every cross-reference; the outer finally returns the shared statement even if the
   * transaction throws.
   */
  @Override
  public void removeAll() {
    __db.assertNotSuspendingTransaction();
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

  /**
   * Returns all rows as a new list that is empty, not null, when the table has no rows.
   */
  @Override
  public List<RivalAffiliationCharacterCrossRef> getRivalAffiliationCharacterCrossRefs() {
    final String _sql = "SELECT * from RivalAffiliationCharacterCrossRef";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAffiliationId = CursorUtil.getColumnIndexOrThrow(_cursor, "affiliation_id");
      final int _cursorIndexOfCharacterId = CursorUtil.getColumnIndexOrThrow(_cursor, "character_id");
      final List<RivalAffiliationCharacterCrossRef> _result = new ArrayList<RivalAffiliationCharacterCrossRef>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RivalAffiliationCharacterCrossRef _item;
        final int _tmpAffiliation_id;
        // Both ids are read back with getInt even though they were written with bindLong.
        _tmpAffiliation_id = _cursor.getInt(_cursorIndexOfAffiliationId);
        final int _tmpCharacter_id;
        _tmpCharacter_id = _cursor.getInt(_cursorIndexOfCharacterId);
        // Both values are read before the object exists because it is built through its
        // constructor, not through setters.
        _item = new RivalAffiliationCharacterCrossRef(_tmpAffiliation_id,_tmpCharacter_id);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Empty because both columns are plain integers and no type converter is involved.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
