/*
 * Implements WeaponDao on a Room database for the WeaponRoom table. One adapter inserts rows and
 * replaces any that clash, another updates rows matched by id, a shared statement deletes every
 * row, and two queries read rows back into WeaponRoom objects. On write, damage and traits are
 * stored as text through Converters, and on read they are turned back through the matching
 * Converters methods, so each write/read pair must stay in step. Every public method checks first
 * that it is not inside a suspending transaction, and each write runs in its own transaction so
 * that a failure rolls back that call's changes.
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
import com.cyvilix.room.tables.WeaponRoom;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class WeaponDao_Impl implements WeaponDao {
    /**
     * All transactions begin and end on this database, and the two adapters, the delete statement
     * and the queries all use it.
     */
    private final RoomDatabase __db;

    /**
     * Binds a WeaponRoom to six placeholders in the column order id, rate_of_fire, ammunition,
     * name, damage, traits; createQuery and bind must keep the same order.
     */
    private final EntityInsertionAdapter<WeaponRoom> __insertionAdapterOfWeaponRoom;

    private final EntityDeletionOrUpdateAdapter<WeaponRoom> __updateAdapterOfWeaponRoom;

    private final SharedSQLiteStatement __preparedStmtOfRemoveAll;

    public WeaponDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfWeaponRoom = new EntityInsertionAdapter<WeaponRoom>(__db) {
            @Override
            protected String createQuery() {
                // With INSERT OR REPLACE, a new row that clashes with an existing key deletes the
                // old row and writes this one, so insertAll can run again with the same ids
                // without a constraint error.
                return "INSERT OR REPLACE INTO `WeaponRoom` (`id`,`rate_of_fire`,`ammunition`,`name`,`damage`,`traits`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            protected void bind(final SupportSQLiteStatement stmt, final WeaponRoom value) {
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getRate_of_fire());
                stmt.bindLong(3, value.getAmmunition());
                // Name may be null; it is bound as SQL NULL and the queries read it back as null.
                if (value.getName() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getName());
                }
                final String _tmp;
                // Converters turns the damage list into one text value; a null result is stored as
                // SQL NULL, which the queries later pass back to Converters.fromString.
                _tmp = Converters.fromArrayList(value.getDamage());
                if (_tmp == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, _tmp);
                }
                final String _tmp_1;
                // Traits use the WT variant of the converter, which pairs with fromStringWT on
                // read.
                _tmp_1 = Converters.fromArrayListWT(value.getTraits());
                if (_tmp_1 == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, _tmp_1);
                }
            }
        };
        this.__updateAdapterOfWeaponRoom = new EntityDeletionOrUpdateAdapter<WeaponRoom>(__db) {
            @Override
            protected String createQuery() {
                // The id is both set and used as the match, so for id 5 the seventh placeholder
                // also gets 5 and the row keeps its key; an object whose id matches no row changes
                // nothing.
                return "UPDATE OR ABORT `WeaponRoom` SET `id` = ?,`rate_of_fire` = ?,`ammunition` = ?,`name` = ?,`damage` = ?,`traits` = ? WHERE `id` = ?";
            }

            @Override
            protected void bind(final SupportSQLiteStatement stmt, final WeaponRoom value) {
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getRate_of_fire());
                stmt.bindLong(3, value.getAmmunition());
                if (value.getName() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getName());
                }
                final String _tmp;
                _tmp = Converters.fromArrayList(value.getDamage());
                if (_tmp == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, _tmp);
                }
                final String _tmp_1;
                _tmp_1 = Converters.fromArrayListWT(value.getTraits());
                if (_tmp_1 == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, _tmp_1);
                }
                // Placeholder 7 feeds the WHERE clause and must carry the same id as placeholder
                // 1.
                stmt.bindLong(7, value.getId());
            }
        };
        // One compiled DELETE is reused across calls; every acquire must be paired with a release
        // so the statement can be handed out again.
        this.__preparedStmtOfRemoveAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM WeaponRoom";
                return _query;
            }
        };
    }

    /**
     * Writes the whole list in one transaction. If any row throws, setTransactionSuccessful is
     * skipped and endTransaction rolls back the rows already written. An empty list commits a
     * transaction that changes nothing.
     */
    @Override
    public void insertAll(final List<WeaponRoom> weapons) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfWeaponRoom.insert(weapons);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Applies each WeaponRoom as an update by id inside one transaction; the changed-row count
     * from handleMultiple is dropped, so the caller cannot tell which ids matched nothing.
     */
    @Override
    public void updateAll(final List<WeaponRoom> weapons) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __updateAdapterOfWeaponRoom.handleMultiple(weapons);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Empties the table. The statement is acquired before the transaction and released in the
     * outer finally, so it returns to the shared pool even when the delete or the transaction
     * fails.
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
     * Reads every row in the order SQLite returns them, since the query has no ORDER BY; an empty
     * table gives an empty list.
     */
    @Override
    public List<WeaponRoom> getWeapons() {
        final String _sql = "SELECT * from WeaponRoom";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Columns are looked up by name because SELECT * fixes no order; a missing column
            // throws instead of filling the wrong field.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfRateOfFire = CursorUtil.getColumnIndexOrThrow(_cursor, "rate_of_fire");
            final int _cursorIndexOfAmmunition = CursorUtil.getColumnIndexOrThrow(_cursor, "ammunition");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfDamage = CursorUtil.getColumnIndexOrThrow(_cursor, "damage");
            final int _cursorIndexOfTraits = CursorUtil.getColumnIndexOrThrow(_cursor, "traits");
            // The list is presized to the cursor's row count.
            final List<WeaponRoom> _result = new ArrayList<WeaponRoom>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final WeaponRoom _item;
                _item = new WeaponRoom();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.setId(_tmpId);
                final int _tmpRate_of_fire;
                _tmpRate_of_fire = _cursor.getInt(_cursorIndexOfRateOfFire);
                _item.setRate_of_fire(_tmpRate_of_fire);
                final int _tmpAmmunition;
                _tmpAmmunition = _cursor.getInt(_cursorIndexOfAmmunition);
                _item.setAmmunition(_tmpAmmunition);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                _item.setName(_tmpName);
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfDamage)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfDamage);
                }
                // A null damage text is passed to Converters.fromString unchanged, so what the
                // entity receives for a NULL column depends on that method.
                _item.setDamage(Converters.fromString(_tmp));
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfTraits)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfTraits);
                }
                _item.setTraits(Converters.fromStringWT(_tmp_1));
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Looks up one weapon by id and returns null when no row matches; if more than one row
     * matched, only the first would be read.
     */
    @Override
    public WeaponRoom getWeapon(final int weaponId) {
        final String _sql = "SELECT * FROM WeaponRoom WHERE id =?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The id is bound as parameter 1 rather than joined into the SQL text.
        _statement.bindLong(_argIndex, weaponId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfRateOfFire = CursorUtil.getColumnIndexOrThrow(_cursor, "rate_of_fire");
            final int _cursorIndexOfAmmunition = CursorUtil.getColumnIndexOrThrow(_cursor, "ammunition");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfDamage = CursorUtil.getColumnIndexOrThrow(_cursor, "damage");
            final int _cursorIndexOfTraits = CursorUtil.getColumnIndexOrThrow(_cursor, "traits");
            final WeaponRoom _result;
            if (_cursor.moveToFirst()) {
                _result = new WeaponRoom();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _result.setId(_tmpId);
                final int _tmpRate_of_fire;
                _tmpRate_of_fire = _cursor.getInt(_cursorIndexOfRateOfFire);
                _result.setRate_of_fire(_tmpRate_of_fire);
                final int _tmpAmmunition;
                _tmpAmmunition = _cursor.getInt(_cursorIndexOfAmmunition);
                _result.setAmmunition(_tmpAmmunition);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                _result.setName(_tmpName);
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfDamage)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfDamage);
                }
                _result.setDamage(Converters.fromString(_tmp));
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfTraits)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfTraits);
                }
                _result.setTraits(Converters.fromStringWT(_tmp_1));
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
     * Reports no required converter classes; the Converters calls above are static and need no
     * instance.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
