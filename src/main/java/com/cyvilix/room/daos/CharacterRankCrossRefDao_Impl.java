/*
 * Stores and reads the links between characters and ranks in the CharacterRankCrossRef table of a
 * Room database. The constructor builds an insert adapter, an update adapter and a shared delete
 * statement once. insertAll, updateAll and removeAll reuse these inside their own transactions.
 * getCharacterRankCrossRefs acquires a new query on each call and turns every row into a
 * CharacterRankCrossRef.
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

import com.cyvilix.room.tables.CharacterRankCrossRef;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CharacterRankCrossRefDao_Impl implements CharacterRankCrossRefDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CharacterRankCrossRef> __insertionAdapterOfCharacterRankCrossRef;

  private final EntityDeletionOrUpdateAdapter<CharacterRankCrossRef> __updateAdapterOfCharacterRankCrossRef;

  private final SharedSQLiteStatement __preparedStmtOfRemoveAll;

  public CharacterRankCrossRefDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCharacterRankCrossRef = new EntityInsertionAdapter<CharacterRankCrossRef>(__db) {
      @Override
      protected void bind(final SupportSQLiteStatement statement, final CharacterRankCrossRef entity) {
        // Indexes 1 and 2 follow the INSERT column list, rank_id then character_id. With OR
        // REPLACE, an existing row that clashes on a uniqueness constraint is deleted and this one
        // is written in its place.
        statement.bindLong(1, entity.rank_id);
        statement.bindLong(2, entity.character_id);
      }

      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `CharacterRankCrossRef` (`rank_id`,`character_id`) VALUES (?,?)";
      }
    };
    this.__updateAdapterOfCharacterRankCrossRef = new EntityDeletionOrUpdateAdapter<CharacterRankCrossRef>(__db) {
      @Override
      protected void bind(final SupportSQLiteStatement statement, final CharacterRankCrossRef entity) {
        // Parameters 1 and 2 fill the SET clause and 3 and 4 fill the WHERE clause, which lists
        // character_id before rank_id. So rank 2 with character 7 binds as 2, 7, 7, 2, and the
        // matched row is set to the values it already holds.
        statement.bindLong(1, entity.rank_id);
        statement.bindLong(2, entity.character_id);
        statement.bindLong(3, entity.character_id);
        statement.bindLong(4, entity.rank_id);
      }

      @Override
      protected String createQuery() {
        return "UPDATE OR ABORT `CharacterRankCrossRef` SET `rank_id` = ?,`character_id` = ? WHERE `character_id` = ? AND `rank_id` = ?";
      }
    };
    this.__preparedStmtOfRemoveAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM CharacterRankCrossRef";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(List<CharacterRankCrossRef> characterRankCrossRefs) {
    // Throws if called inside a coroutine-based Room transaction. The whole list is written in one
    // transaction, so an exception from any row skips setTransactionSuccessful and endTransaction
    // rolls the batch back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCharacterRankCrossRef.insert(characterRankCrossRefs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAll(List<CharacterRankCrossRef> characterRankCrossRefs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCharacterRankCrossRef.handleMultiple(characterRankCrossRefs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void removeAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired outside the transaction and released in the outer finally,
    // so it goes back to its owner even when the delete or the commit throws. The deleted-row
    // count is discarded.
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
  public List<CharacterRankCrossRef> getCharacterRankCrossRefs() {
    final String _sql = "SELECT * from CharacterRankCrossRef";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRankId = CursorUtil.getColumnIndexOrThrow(_cursor, "rank_id");
      final int _cursorIndexOfCharacterId = CursorUtil.getColumnIndexOrThrow(_cursor, "character_id");
      // An empty table yields an empty list. A missing column makes getColumnIndexOrThrow throw
      // before any row is read.
      final List<CharacterRankCrossRef> _result = new ArrayList<CharacterRankCrossRef>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CharacterRankCrossRef _item;
        final int _tmpRank_id;
        _tmpRank_id = _cursor.getInt(_cursorIndexOfRankId);
        final int _tmpCharacter_id;
        _tmpCharacter_id = _cursor.getInt(_cursorIndexOfCharacterId);
        // The constructor takes character_id first, although rank_id is read first here; swapping
        // these arguments would silently exchange the two ids.
        _item = new CharacterRankCrossRef(_tmpCharacter_id,_tmpRank_id);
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
