/*
 * Reads every row of the DamageRoom table from a Room database and returns them as DamageRoom
 * objects. This class only reads, so it holds just the database and builds, runs and releases a
 * new query on each call.
 */
package com.cyvilix.room.daos;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.cyvilix.room.tables.DamageRoom;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class DamageDao_Impl implements DamageDao {
  private final RoomDatabase __db;

  public DamageDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public List<DamageRoom> getDamages() {
    final String _sql = "SELECT * from DamageRoom";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Throws if called inside a coroutine-based Room transaction. The query has no parameters,
    // which is why it was acquired with zero bind slots.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDamageTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "damage_type_id");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final List<DamageRoom> _result = new ArrayList<DamageRoom>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DamageRoom _item;
        // Unlike the cross-reference readers, each row is built with the no-argument constructor
        // and then filled through setters from damage_type_id and count. The cursor and the query
        // are freed in the finally block even if reading fails.
        _item = new DamageRoom();
        final int _tmpDamage_type_id;
        _tmpDamage_type_id = _cursor.getInt(_cursorIndexOfDamageTypeId);
        _item.setDamage_type_id(_tmpDamage_type_id);
        final int _tmpCount;
        _tmpCount = _cursor.getInt(_cursorIndexOfCount);
        _item.setCount(_tmpCount);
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
