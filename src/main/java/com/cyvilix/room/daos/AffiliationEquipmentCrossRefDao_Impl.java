/*
 * Implements AffiliationEquipmentCrossRefDao on a RoomDatabase. The constructor prepares one
 * insert adapter, one update adapter and one reusable DELETE statement. insertAll, updateAll and
 * removeAll each wrap their work in a transaction that commits only if no exception occurs.
 * getAffiliationEquipmentCrossRefs maps every row of the table into an
 * AffiliationEquipmentCrossRef list.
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

import com.cyvilix.room.tables.AffiliationEquipmentCrossRef;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AffiliationEquipmentCrossRefDao_Impl implements AffiliationEquipmentCrossRefDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AffiliationEquipmentCrossRef> __insertionAdapterOfAffiliationEquipmentCrossRef;

  private final EntityDeletionOrUpdateAdapter<AffiliationEquipmentCrossRef> __updateAdapterOfAffiliationEquipmentCrossRef;

  private final SharedSQLiteStatement __preparedStmtOfRemoveAll;

  public AffiliationEquipmentCrossRefDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAffiliationEquipmentCrossRef = new EntityInsertionAdapter<AffiliationEquipmentCrossRef>(__db) {
      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final AffiliationEquipmentCrossRef entity) {
        // Binding order matches the column list in the INSERT: affiliation_id goes to slot 1 and
        // equipment_id to slot 2.
        statement.bindLong(1, entity.affiliation_id);
        statement.bindLong(2, entity.equipment_id);
      }

      @Override
      protected String createQuery() {
        // OR REPLACE means inserting a row that clashes on a unique key overwrites the stored row
        // rather than raising an error.
        return "INSERT OR REPLACE INTO `AffiliationEquipmentCrossRef` (`affiliation_id`,`equipment_id`) VALUES (?,?)";
      }
    };
    this.__updateAdapterOfAffiliationEquipmentCrossRef = new EntityDeletionOrUpdateAdapter<AffiliationEquipmentCrossRef>(__db) {
      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final AffiliationEquipmentCrossRef entity) {
        // The first two slots feed SET and the last two feed WHERE, all taken from one entity. For
        // example, (5, 2) updates the row whose affiliation_id is 5 and equipment_id is 2.
        statement.bindLong(1, entity.affiliation_id);
        statement.bindLong(2, entity.equipment_id);
        statement.bindLong(3, entity.affiliation_id);
        statement.bindLong(4, entity.equipment_id);
      }

      @Override
      protected String createQuery() {
        // With OR ABORT, a constraint failure throws, and the enclosing transaction in updateAll
        // is rolled back.
        return "UPDATE OR ABORT `AffiliationEquipmentCrossRef` SET `affiliation_id` = ?,`equipment_id` = ? WHERE `affiliation_id` = ? AND `equipment_id` = ?";
      }
    };
    // A single compiled DELETE is reused across calls. Access to it goes through acquire and
    // release in removeAll.
    this.__preparedStmtOfRemoveAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM AffiliationEquipmentCrossRef";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<AffiliationEquipmentCrossRef> affiliationEquipmentCrossRef) {
    __db.assertNotSuspendingTransaction();
    // The whole list is inserted atomically. An exception skips setTransactionSuccessful, so
    // endTransaction discards the partial insert.
    __db.beginTransaction();
    try {
      __insertionAdapterOfAffiliationEquipmentCrossRef.insert(affiliationEquipmentCrossRef);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAll(final List<AffiliationEquipmentCrossRef> affiliationEquipmentCrossRef) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity gets its own UPDATE execution inside the shared transaction. A row that
      // matches nothing is left unchanged without error.
      __updateAdapterOfAffiliationEquipmentCrossRef.handleMultiple(affiliationEquipmentCrossRef);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void removeAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is released in the outer finally, so it is always returned even if the
    // transaction step throws.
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
  public List<AffiliationEquipmentCrossRef> getAffiliationEquipmentCrossRefs() {
    final String _sql = "SELECT * from AffiliationEquipmentCrossRef";
    // Acquired with no arguments, since the query takes no parameters.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // A missing column makes the lookup throw rather than silently read a wrong index.
      final int _cursorIndexOfAffiliationId = CursorUtil.getColumnIndexOrThrow(_cursor, "affiliation_id");
      final int _cursorIndexOfEquipmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "equipment_id");
      // Capacity equals the cursor's row count, and an empty table returns an empty list.
      final List<AffiliationEquipmentCrossRef> _result = new ArrayList<AffiliationEquipmentCrossRef>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AffiliationEquipmentCrossRef _item;
        final int _tmpAffiliation_id;
        _tmpAffiliation_id = _cursor.getInt(_cursorIndexOfAffiliationId);
        final int _tmpEquipment_id;
        _tmpEquipment_id = _cursor.getInt(_cursorIndexOfEquipmentId);
        _item = new AffiliationEquipmentCrossRef(_tmpAffiliation_id,_tmpEquipment_id);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query happen even when mapping fails.
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed, because both fields are ints.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
