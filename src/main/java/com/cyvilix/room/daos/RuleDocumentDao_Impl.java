/*
 * Stores and reads rule document rows, each an int id with a name and a url, in a Room database.
 * The constructor builds three statements once: an insert-or-replace, an update keyed on id, and a
 * delete of every row. Insert and update fill their first three parameters through the shared
 * __bind helper. Each write runs inside a transaction that is ended in a finally block, so a throw
 * before setTransactionSuccessful rolls the whole write back. All three reads build a
 * RoomSQLiteQuery and hand it to __query, which maps the rows and releases the query.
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

import com.cyvilix.room.tables.RuleDocumentRoom;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO for RuleDocumentRoom. Each write runs in its own transaction, and each read maps rows to
 * new RuleDocumentRoom objects.
 */
public final class RuleDocumentDao_Impl implements RuleDocumentDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RuleDocumentRoom> __insertionAdapterOfRuleDocumentRoom;

  private final EntityDeletionOrUpdateAdapter<RuleDocumentRoom> __updateAdapterOfRuleDocumentRoom;

  private final SharedSQLiteStatement __preparedStmtOfRemoveAll;

  public RuleDocumentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRuleDocumentRoom = new EntityInsertionAdapter<RuleDocumentRoom>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE makes a row that clashes with an existing one on a unique constraint replace
        // the old row instead of failing the whole insert.
        return "INSERT OR REPLACE INTO `RuleDocumentRoom` (`id`,`name`,`url`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, RuleDocumentRoom value) {
        __bind(stmt, value);
      }
    };
    this.__updateAdapterOfRuleDocumentRoom = new EntityDeletionOrUpdateAdapter<RuleDocumentRoom>(__db) {
      @Override
      protected String createQuery() {
        // The new id at parameter 1 and the matched id at parameter 4 come from the same getter,
        // so an update never moves a row to another id.
        return "UPDATE OR REPLACE `RuleDocumentRoom` SET `id` = ?,`name` = ?,`url` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, RuleDocumentRoom value) {
        __bind(stmt, value);
        // Index 4 is the WHERE id, the same id as index 1.
        stmt.bindLong(4, value.getId());
      }
    };
    this.__preparedStmtOfRemoveAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every rule document row is deleted.
        final String _query = "DELETE FROM RuleDocumentRoom";
        return _query;
      }
    };
  }

  /**
   * Binds id, name and url to parameters 1 to 3, the order in which both the insert and the update
   * list them. A null name or url is stored as SQL NULL and is never passed to bindString.
   */
  private static void __bind(SupportSQLiteStatement stmt, RuleDocumentRoom value) {
    stmt.bindLong(1, value.getId());
    if (value.getName() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.getName());
    }
    if (value.getUrl() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.getUrl());
    }
  }

  @Override
  public void insertAll(final List<RuleDocumentRoom> ruleDocuments) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter runs the statement once per element, all inside this one transaction. An empty
      // list commits a transaction that writes nothing.
      __insertionAdapterOfRuleDocumentRoom.insert(ruleDocuments);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAll(final List<RuleDocumentRoom> ruleDocuments) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the update once per element. An element whose id matches no row
      // changes nothing and raises no error.
      __updateAdapterOfRuleDocumentRoom.handleMultiple(ruleDocuments);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void removeAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired outside the transaction and released in the outer finally, so it
    // goes back to the shared pool even when beginTransaction or the delete throws.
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
  public List<RuleDocumentRoom> getRuleDocuments(final int[] documentIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * from RuleDocumentRoom WHERE id IN (");
    // A null array still gets one placeholder, bound to NULL, and id IN (NULL) matches no row. For
    // ids {3, 7} the SQL ends IN (?,?), with 3 bound at 1 and 7 at 2. The rows come back in the
    // database's order, not the array's.
    final int _inputSize = documentIds == null ? 1 : documentIds.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    if (documentIds == null) {
      _statement.bindNull(_argIndex);
    } else {
      for (int _item : documentIds) {
        _statement.bindLong(_argIndex, _item);
        _argIndex++;
      }
    }
    return __query(_statement);
  }

  @Override
  public List<RuleDocumentRoom> getRuleDocuments() {
    // Names sort from Z to A. The 0 means the query has no parameters to bind.
    return __query(RoomSQLiteQuery.acquire("SELECT * from RuleDocumentRoom ORDER BY name DESC", 0));
  }

  @Override
  public RuleDocumentRoom getRuleDocument(final int id) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * from RuleDocumentRoom WHERE id = ? LIMIT 1", 1);
    _statement.bindLong(1, id);
    final List<RuleDocumentRoom> _result = __query(_statement);
    // LIMIT 1 leaves at most one row, and an empty list becomes null, so callers must check for
    // null.
    return _result.isEmpty() ? null : _result.get(0);
  }

  /**
   * Runs a bound query and maps every row. The cursor is closed and the pooled query released even
   * if mapping a row throws.
   */
  private List<RuleDocumentRoom> __query(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    // With false the cursor is read directly and not copied first, and null means no cancellation
    // signal is given.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. A missing column throws here
      // rather than letting the loop read a wrong one.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      // getCount sizes the list to the row count up front.
      final List<RuleDocumentRoom> _result = new ArrayList<RuleDocumentRoom>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RuleDocumentRoom _item = new RuleDocumentRoom();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        // A NULL text column maps back to null, the reverse of how __bind stores a null name or
        // url.
        _item.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
        _item.setUrl(_cursor.isNull(_cursorIndexOfUrl) ? null : _cursor.getString(_cursorIndexOfUrl));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The query object goes back to Room's pool, so it must not be used after this.
      _statement.release();
    }
  }

  /**
   * The list is empty because this table needs no type converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
