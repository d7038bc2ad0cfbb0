/*
 * Stores and reads the links between characters and traits in the CharacterTraitCrossRef table of
 * a Room database. The constructor builds an insert adapter, an update adapter and a shared delete
 * statement once. The write methods reuse these inside their own transactions.
 * getCharacterTraitCrossRefs acquires a new query on each call and maps each row back to a
 * CharacterTraitCrossRef.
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

import com.cyvilix.room.tables.CharacterTraitCrossRef;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CharacterTraitCrossRefDao_Impl implements CharacterTraitCrossRefDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CharacterTraitCrossRef> __insertionAdapterOfCharacterTraitCrossRef;

  private final EntityDeletionOrUpdateAdapter<CharacterTraitCrossRef> __updateAdapterOfCharacterTraitCrossRef;

  private final SharedSQLiteStatement __preparedStmtOfRemoveAll;

  public CharacterTraitCrossRefDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCharacterTraitCrossRef = new EntityInsertionAdapter<CharacterTraitCrossRef>(__db) {
      @Override
      protected void bind(final SupportSQLiteStatement statement, final CharacterTraitCrossRef entity) {
        // Indexes 1 and 2 match the INSERT column list, character_id then trait_id. OR REPLACE
        // deletes any existing row that clashes on a uniqueness constraint and writes this one
        // instead.
        statement.bindLong(1, entity.character_id);
        statement.bindLong(2, entity.trait_id);
      }

      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `CharacterTraitCrossRef` (`character_id`,`trait_id`) VALUES (?,?)";
      }
    };
    this.__updateAdapterOfCharacterTraitCrossRef = new EntityDeletionOrUpdateAdapter<CharacterTraitCrossRef>(__db) {
      @Override
      protected void bind(final SupportSQLiteStatement statement, final CharacterTraitCrossRef entity) {
        // The SET and WHERE clauses both list character_id before trait_id, so character 7 with
        // trait 3 binds as 7, 3, 7, 3. The matched row keeps the same values, and a pair with no
        // row changes nothing.
        statement.bindLong(1, entity.character_id);
        statement.bindLong(2, entity.trait_id);
        statement.bindLong(3, entity.character_id);
        statement.bindLong(4, entity.trait_id);
      }

      @Override
      protected String createQuery() {
        return "UPDATE OR ABORT `CharacterTraitCrossRef` SET `character_id` = ?,`trait_id` = ? WHERE `character_id` = ? AND `trait_id` = ?";
      }
    };
    this.__preparedStmtOfRemoveAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM CharacterTraitCrossRef";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(List<CharacterTraitCrossRef> characterTraitCrossRef) {
    // Throws if called inside a coroutine-based Room transaction. All entries share one
    // transaction, so an exception on any of them skips setTransactionSuccessful and
    // endTransaction rolls back the whole list.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCharacterTraitCrossRef.insert(characterTraitCrossRef);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAll(List<CharacterTraitCrossRef> characterTraitCrossRef) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCharacterTraitCrossRef.handleMultiple(characterTraitCrossRef);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void removeAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in the outer finally, so the shared statement
    // is returned even if the delete or the commit fails. The number of rows removed is not
    // reported.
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
  public List<CharacterTraitCrossRef> getCharacterTraitCrossRefs() {
    final String _sql = "SELECT * from CharacterTraitCrossRef";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCharacterId = CursorUtil.getColumnIndexOrThrow(_cursor, "character_id");
      final int _cursorIndexOfTraitId = CursorUtil.getColumnIndexOrThrow(_cursor, "trait_id");
      // Sized from the cursor's row count, and empty when the table is. getColumnIndexOrThrow
      // throws if either column is absent. The constructor arguments follow the same
      // character-then-trait order as the reads.
      final List<CharacterTraitCrossRef> _result = new ArrayList<CharacterTraitCrossRef>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CharacterTraitCrossRef _item;
        final int _tmpCharacter_id;
        _tmpCharacter_id = _cursor.getInt(_cursorIndexOfCharacterId);
        final int _tmpTrait_id;
        _tmpTrait_id = _cursor.getInt(_cursorIndexOfTraitId);
        _item = new CharacterTraitCrossRef(_tmpCharacter_id,_tmpTrait_id);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
