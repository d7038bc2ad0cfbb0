/*
 * Stores and loads rows of the EquipmentRoom table for the EquipmentDao interface, on top of a
 * RoomDatabase. The constructor prepares three reusable statements: an insert-or-replace, an
 * update keyed by id, and a delete of every row. The write methods run these inside a transaction
 * that is rolled back if anything throws. Each of the three read methods binds its arguments into
 * a pooled RoomSQLiteQuery, walks the cursor and rebuilds one EquipmentRoom per row, turning the
 * text columns that hold id lists and traits back into arrays and lists through Converters. The
 * bind order on the write side must match the column lists in the SQL text, while the read side
 * finds its columns by name.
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

import com.cyvilix.room.Converters;
import com.cyvilix.room.tables.EquipmentRoom;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements every EquipmentDao operation with hand-written SQL and explicit cursor mapping. The
 * insert, update and read paths all list the same 25 columns, so a column added to or removed from
 * EquipmentRoom has to be changed in all five places: both SQL strings, both bind methods and each
 * of the three readers.
 */
@SuppressWarnings("unchecked")
public final class EquipmentDao_Impl implements EquipmentDao {
  /**
   * Database that every statement and query runs against. The two adapters and the shared delete
   * statement are tied to it in the constructor, and each public method checks the transaction
   * state on it before touching the table.
   */
  private final RoomDatabase __db;

  /**
   * Created once and reused by every insertAll call. It supplies the INSERT OR REPLACE text and
   * fills the statement for one entity at a time through its bind method.
   */
  private final EntityInsertionAdapter<EquipmentRoom> __insertionAdapterOfEquipmentRoom;

  /**
   * Created once and reused by every updateAll call. Its statement matches rows by id, so it
   * changes existing rows only and never creates new ones.
   */
  private final EntityDeletionOrUpdateAdapter<EquipmentRoom> __updateAdapterOfEquipmentRoom;

  /**
   * Reusable compiled DELETE statement for removeAll. It is handed out by acquire and must be
   * given back with release after each use so that the next caller can take it.
   */
  private final SharedSQLiteStatement __preparedStmtOfRemoveAll;

  /**
   * Builds the three statement holders eagerly, so the SQL text and bind logic are fixed for the
   * object's lifetime. Each public call reuses them instead of preparing its own statement.
   */
  public EquipmentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEquipmentRoom = new EntityInsertionAdapter<EquipmentRoom>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE means that when a row with the same id already exists, SQLite deletes it and
        // inserts the new one. Inserting an existing id therefore overwrites all 25 columns
        // instead of failing. There are 25 placeholders, in the same order as the column list.
        return "INSERT OR REPLACE INTO `EquipmentRoom` (`id`,`max_count`,`required_affiliation_ids`,`funding`,`reputation`,`name`,`image`,`description`,`required_character_ids`,`required_crew_character_ids`,`required_rank_ids`,`weapon_ids`,`granted_weapon_id`,`traits`,`assigned_to`,`banned_character_ids`,`banned_crew_equipment_ids`,`willpower`,`strength`,`movement`,`attack`,`defense`,`special`,`endurance`,`ammunition`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, EquipmentRoom value) {
        // Bind positions are 1-based and follow the column list above: 1 is id, 2 is max_count,
        // and so on up to 25 for ammunition. Swapping two positions of the same type would store
        // values in the wrong columns without any error.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getMax_count());
        final String _tmp;
        // The id-array columns are stored as the text that Converters.fromArray returns. When it
        // returns null the column is bound as SQL NULL, and the readers later pass that null back
        // into Converters.toArray.
        _tmp = Converters.fromArray(value.getRequired_affiliation_ids());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        stmt.bindLong(4, value.getFunding());
        stmt.bindLong(5, value.getReputation());
        // The name, image and description columns are plain text. A null field becomes SQL NULL
        // instead of being passed to bindString.
        if (value.getName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getName());
        }
        if (value.getImage() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getImage());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDescription());
        }
        final String _tmp_1;
        _tmp_1 = Converters.fromArray(value.getRequired_character_ids());
        if (_tmp_1 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = Converters.fromArray(value.getRequired_crew_character_ids());
        if (_tmp_2 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = Converters.fromArray(value.getRequired_rank_ids());
        if (_tmp_3 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_3);
        }
        final String _tmp_4;
        _tmp_4 = Converters.fromArray(value.getWeapon_ids());
        if (_tmp_4 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_4);
        }
        // The int-valued fields, such as granted_weapon_id here, are bound with bindLong and have
        // no null branch.
        stmt.bindLong(13, value.getGranted_weapon_id());
        final String _tmp_5;
        // Traits use their own converter pair: fromArrayListCT on the way in and fromStringCT on
        // the way out. Changing one of them without the other would break the round trip for this
        // column only.
        _tmp_5 = Converters.fromArrayListCT(value.getTraits());
        if (_tmp_5 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_5);
        }
        // The getter getAssgined_to feeds the column named assigned_to. The readers pair the same
        // column with setAssgined_to, so the two names have to stay matched by hand.
        stmt.bindLong(15, value.getAssgined_to());
        final String _tmp_6;
        _tmp_6 = Converters.fromArray(value.getBanned_character_ids());
        if (_tmp_6 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_6);
        }
        final String _tmp_7;
        _tmp_7 = Converters.fromArray(value.getBanned_crew_equipment_ids());
        if (_tmp_7 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_7);
        }
        // Positions 18 to 25 carry the numeric stat columns in the order the SQL lists them, from
        // willpower through ammunition.
        stmt.bindLong(18, value.getWillpower());
        stmt.bindLong(19, value.getStrength());
        stmt.bindLong(20, value.getMovement());
        stmt.bindLong(21, value.getAttack());
        stmt.bindLong(22, value.getDefense());
        stmt.bindLong(23, value.getSpecial());
        stmt.bindLong(24, value.getEndurance());
        stmt.bindLong(25, value.getAmmunition());
      }
    };
    this.__updateAdapterOfEquipmentRoom = new EntityDeletionOrUpdateAdapter<EquipmentRoom>(__db) {
      @Override
      protected String createQuery() {
        // OR ABORT makes a constraint violation fail the statement with an exception. Because
        // updateAll runs inside a transaction, that exception also rolls back the rows already
        // updated in the same call. Placeholder 26 is the WHERE id, and SET `id` = ? writes the
        // entity's own id back, so the key does not change.
        return "UPDATE OR ABORT `EquipmentRoom` SET `id` = ?,`max_count` = ?,`required_affiliation_ids` = ?,`funding` = ?,`reputation` = ?,`name` = ?,`image` = ?,`description` = ?,`required_character_ids` = ?,`required_crew_character_ids` = ?,`required_rank_ids` = ?,`weapon_ids` = ?,`granted_weapon_id` = ?,`traits` = ?,`assigned_to` = ?,`banned_character_ids` = ?,`banned_crew_equipment_ids` = ?,`willpower` = ?,`strength` = ?,`movement` = ?,`attack` = ?,`defense` = ?,`special` = ?,`endurance` = ?,`ammunition` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, EquipmentRoom value) {
        // Positions 1 to 25 are bound exactly as in the insertion adapter, so both write paths
        // store the same column layout. Any change to one bind method has to be copied to the
        // other.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getMax_count());
        final String _tmp;
        _tmp = Converters.fromArray(value.getRequired_affiliation_ids());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        stmt.bindLong(4, value.getFunding());
        stmt.bindLong(5, value.getReputation());
        if (value.getName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getName());
        }
        if (value.getImage() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getImage());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDescription());
        }
        final String _tmp_1;
        _tmp_1 = Converters.fromArray(value.getRequired_character_ids());
        if (_tmp_1 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = Converters.fromArray(value.getRequired_crew_character_ids());
        if (_tmp_2 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = Converters.fromArray(value.getRequired_rank_ids());
        if (_tmp_3 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_3);
        }
        final String _tmp_4;
        _tmp_4 = Converters.fromArray(value.getWeapon_ids());
        if (_tmp_4 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_4);
        }
        stmt.bindLong(13, value.getGranted_weapon_id());
        final String _tmp_5;
        _tmp_5 = Converters.fromArrayListCT(value.getTraits());
        if (_tmp_5 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_5);
        }
        stmt.bindLong(15, value.getAssgined_to());
        final String _tmp_6;
        _tmp_6 = Converters.fromArray(value.getBanned_character_ids());
        if (_tmp_6 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_6);
        }
        final String _tmp_7;
        _tmp_7 = Converters.fromArray(value.getBanned_crew_equipment_ids());
        if (_tmp_7 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_7);
        }
        stmt.bindLong(18, value.getWillpower());
        stmt.bindLong(19, value.getStrength());
        stmt.bindLong(20, value.getMovement());
        stmt.bindLong(21, value.getAttack());
        stmt.bindLong(22, value.getDefense());
        stmt.bindLong(23, value.getSpecial());
        stmt.bindLong(24, value.getEndurance());
        stmt.bindLong(25, value.getAmmunition());
        // The 26th value selects the row to change. An entity whose id has no row matches nothing,
        // so it updates zero rows and raises no error.
        stmt.bindLong(26, value.getId());
      }
    };
    this.__preparedStmtOfRemoveAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The statement has no WHERE clause, so every row of EquipmentRoom is deleted.
        // AffiliationEquipmentCrossRef is not touched by this statement.
        final String _query = "DELETE FROM EquipmentRoom";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(List<EquipmentRoom> equipment) {
    // Throws if the calling thread is inside a suspending Room transaction, because this blocking
    // call would not join that transaction.
    __db.assertNotSuspendingTransaction();
    // One transaction covers the whole list. Either every entity is written or, if one bind or
    // insert throws, none of them are.
    __db.beginTransaction();
    try {
      // Writes the entities in list order. Because of OR REPLACE, two list entries with the same
      // id leave only the later one in the table. An empty list writes nothing, and the
      // transaction then commits with no change.
      __insertionAdapterOfEquipmentRoom.insert(equipment);
      // This line is reached only when every insert succeeded. endTransaction in the finally block
      // then commits, and on any earlier exception it rolls back instead.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAll(List<EquipmentRoom> equipment) {
    // Same thread check as insertAll, made before opening the transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the UPDATE once per entity, matching each by id. Ids with no existing row are skipped
      // silently instead of being inserted.
      __updateAdapterOfEquipmentRoom.handleMultiple(equipment);
      // Marks the batch for commit only after every entity was handled without an exception.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void removeAll() {
    // Thread check done before the shared statement is taken, so a rejected call never holds it.
    __db.assertNotSuspendingTransaction();
    // The statement is acquired outside the transaction. The outer finally block gives it back
    // even when beginTransaction or the delete throws, and every acquire must be paired with
    // exactly one release.
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveAll.acquire();
    try {
      __db.beginTransaction();
      try {
        // Runs the DELETE. The count of removed rows that it returns is not used, so removeAll
        // gives no sign of whether the table was already empty.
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
  public List<EquipmentRoom> getEquipments() {
    // Rows come back with the highest funding first. SQL leaves the order of rows with equal
    // funding unspecified, so callers should not rely on their relative order.
    final String _sql = "SELECT * from EquipmentRoom ORDER BY funding DESC";
    // Takes a pooled query object sized for zero arguments. It is returned to the pool by release
    // in the finally block after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Opens the cursor. Everything after this point sits in a try block so that the cursor is
    // closed even if mapping a row throws.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, so that each row reads by
      // index. getColumnIndexOrThrow throws if a column is missing from the result, for example
      // after a schema change that drops or renames it.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMaxCount = CursorUtil.getColumnIndexOrThrow(_cursor, "max_count");
      final int _cursorIndexOfRequiredAffiliationIds = CursorUtil.getColumnIndexOrThrow(_cursor, "required_affiliation_ids");
      final int _cursorIndexOfFunding = CursorUtil.getColumnIndexOrThrow(_cursor, "funding");
      final int _cursorIndexOfReputation = CursorUtil.getColumnIndexOrThrow(_cursor, "reputation");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfRequiredCharacterIds = CursorUtil.getColumnIndexOrThrow(_cursor, "required_character_ids");
      final int _cursorIndexOfRequiredCrewCharacterIds = CursorUtil.getColumnIndexOrThrow(_cursor, "required_crew_character_ids");
      final int _cursorIndexOfRequiredRankIds = CursorUtil.getColumnIndexOrThrow(_cursor, "required_rank_ids");
      final int _cursorIndexOfWeaponIds = CursorUtil.getColumnIndexOrThrow(_cursor, "weapon_ids");
      final int _cursorIndexOfGrantedWeaponId = CursorUtil.getColumnIndexOrThrow(_cursor, "granted_weapon_id");
      final int _cursorIndexOfTraits = CursorUtil.getColumnIndexOrThrow(_cursor, "traits");
      final int _cursorIndexOfAssginedTo = CursorUtil.getColumnIndexOrThrow(_cursor, "assigned_to");
      final int _cursorIndexOfBannedCharacterIds = CursorUtil.getColumnIndexOrThrow(_cursor, "banned_character_ids");
      final int _cursorIndexOfBannedCrewEquipmentIds = CursorUtil.getColumnIndexOrThrow(_cursor, "banned_crew_equipment_ids");
      final int _cursorIndexOfWillpower = CursorUtil.getColumnIndexOrThrow(_cursor, "willpower");
      final int _cursorIndexOfStrength = CursorUtil.getColumnIndexOrThrow(_cursor, "strength");
      final int _cursorIndexOfMovement = CursorUtil.getColumnIndexOrThrow(_cursor, "movement");
      final int _cursorIndexOfAttack = CursorUtil.getColumnIndexOrThrow(_cursor, "attack");
      final int _cursorIndexOfDefense = CursorUtil.getColumnIndexOrThrow(_cursor, "defense");
      final int _cursorIndexOfSpecial = CursorUtil.getColumnIndexOrThrow(_cursor, "special");
      final int _cursorIndexOfEndurance = CursorUtil.getColumnIndexOrThrow(_cursor, "endurance");
      final int _cursorIndexOfAmmunition = CursorUtil.getColumnIndexOrThrow(_cursor, "ammunition");
      // The list is sized from the cursor's row count, so it holds every row without growing.
      final List<EquipmentRoom> _result = new ArrayList<EquipmentRoom>(_cursor.getCount());
      // moveToNext starts before the first row and returns false past the last, so an empty table
      // skips the loop and yields an empty list.
      while (_cursor.moveToNext()) {
        final EquipmentRoom _item;
        // A fresh entity is built for every row and filled only through its setters. Any field
        // that has no column here keeps whatever value the no-argument constructor gives it.
        _item = new EquipmentRoom();
        final int _tmpId;
        // Integer columns are read with getInt and have no isNull check, unlike the text columns.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpMax_count;
        _tmpMax_count = _cursor.getInt(_cursorIndexOfMaxCount);
        _item.setMax_count(_tmpMax_count);
        final int[] _tmpRequired_affiliation_ids;
        final String _tmp;
        // The NULL check comes before getString, so a NULL column reaches Converters.toArray as a
        // Java null. That mirrors the bindNull branch used on the write side.
        if (_cursor.isNull(_cursorIndexOfRequiredAffiliationIds)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfRequiredAffiliationIds);
        }
        _tmpRequired_affiliation_ids = Converters.toArray(_tmp);
        _item.setRequired_affiliation_ids(_tmpRequired_affiliation_ids);
        final int _tmpFunding;
        _tmpFunding = _cursor.getInt(_cursorIndexOfFunding);
        _item.setFunding(_tmpFunding);
        final int _tmpReputation;
        _tmpReputation = _cursor.getInt(_cursorIndexOfReputation);
        _item.setReputation(_tmpReputation);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        _item.setImage(_tmpImage);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _item.setDescription(_tmpDescription);
        final int[] _tmpRequired_character_ids;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfRequiredCharacterIds)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfRequiredCharacterIds);
        }
        _tmpRequired_character_ids = Converters.toArray(_tmp_1);
        _item.setRequired_character_ids(_tmpRequired_character_ids);
        final int[] _tmpRequired_crew_character_ids;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfRequiredCrewCharacterIds)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfRequiredCrewCharacterIds);
        }
        _tmpRequired_crew_character_ids = Converters.toArray(_tmp_2);
        _item.setRequired_crew_character_ids(_tmpRequired_crew_character_ids);
        final int[] _tmpRequired_rank_ids;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfRequiredRankIds)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfRequiredRankIds);
        }
        _tmpRequired_rank_ids = Converters.toArray(_tmp_3);
        _item.setRequired_rank_ids(_tmpRequired_rank_ids);
        final int[] _tmpWeapon_ids;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfWeaponIds)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfWeaponIds);
        }
        _tmpWeapon_ids = Converters.toArray(_tmp_4);
        _item.setWeapon_ids(_tmpWeapon_ids);
        final int _tmpGranted_weapon_id;
        _tmpGranted_weapon_id = _cursor.getInt(_cursorIndexOfGrantedWeaponId);
        _item.setGranted_weapon_id(_tmpGranted_weapon_id);
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfTraits)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfTraits);
        }
        // Traits text is turned back into a list by fromStringCT, the counterpart of
        // fromArrayListCT used when binding.
        _item.setTraits(Converters.fromStringCT(_tmp_5));
        final int _tmpAssgined_to;
        _tmpAssgined_to = _cursor.getInt(_cursorIndexOfAssginedTo);
        // The assigned_to column goes into setAssgined_to, matching the getter used by both bind
        // methods.
        _item.setAssgined_to(_tmpAssgined_to);
        final int[] _tmpBanned_character_ids;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfBannedCharacterIds)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfBannedCharacterIds);
        }
        _tmpBanned_character_ids = Converters.toArray(_tmp_6);
        _item.setBanned_character_ids(_tmpBanned_character_ids);
        final int[] _tmpBanned_crew_equipment_ids;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfBannedCrewEquipmentIds)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfBannedCrewEquipmentIds);
        }
        _tmpBanned_crew_equipment_ids = Converters.toArray(_tmp_7);
        _item.setBanned_crew_equipment_ids(_tmpBanned_crew_equipment_ids);
        final int _tmpWillpower;
        _tmpWillpower = _cursor.getInt(_cursorIndexOfWillpower);
        _item.setWillpower(_tmpWillpower);
        final int _tmpStrength;
        _tmpStrength = _cursor.getInt(_cursorIndexOfStrength);
        _item.setStrength(_tmpStrength);
        final int _tmpMovement;
        _tmpMovement = _cursor.getInt(_cursorIndexOfMovement);
        _item.setMovement(_tmpMovement);
        final int _tmpAttack;
        _tmpAttack = _cursor.getInt(_cursorIndexOfAttack);
        _item.setAttack(_tmpAttack);
        final int _tmpDefense;
        _tmpDefense = _cursor.getInt(_cursorIndexOfDefense);
        _item.setDefense(_tmpDefense);
        final int _tmpSpecial;
        _tmpSpecial = _cursor.getInt(_cursorIndexOfSpecial);
        _item.setSpecial(_tmpSpecial);
        final int _tmpEndurance;
        _tmpEndurance = _cursor.getInt(_cursorIndexOfEndurance);
        _item.setEndurance(_tmpEndurance);
        final int _tmpAmmunition;
        _tmpAmmunition = _cursor.getInt(_cursorIndexOfAmmunition);
        _item.setAmmunition(_tmpAmmunition);
        // The row is added only after all 25 columns are set, so a failure partway through a row
        // leaves nothing half-filled in the result.
        _result.add(_item);
      }
      // The list is returned before the finally block runs, and its entities do not depend on the
      // cursor once it is closed.
      return _result;
    } finally {
      // The cursor is closed first and the pooled query released second. Both happen on success
      // and on failure.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<EquipmentRoom> getEquipmentsForAffiliation(int affiliationId) {
    // Returns equipment linked in AffiliationEquipmentCrossRef to the given affiliation or to the
    // fixed id 23, highest funding first. With affiliationId 5, an item linked to 5, to 23 or to
    // both appears once, because EXISTS tests for a link instead of joining rows. Passing 23
    // itself gives only the items linked to 23.
    final String _sql = "SELECT E.* FROM EquipmentRoom E WHERE EXISTS (SELECT 1 FROM AffiliationEquipmentCrossRef WHERE (affiliation_id = ? OR affiliation_id = 23) AND equipment_id = E.id)  ORDER BY E.funding DESC";
    // One argument slot is reserved, matching the single placeholder in the SQL. The 23 is written
    // into the SQL text and is not bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binds the caller's affiliation id to the only placeholder, at position 1.
    _statement.bindLong(_argIndex, affiliationId);
    __db.assertNotSuspendingTransaction();
    // The cursor is opened under the same thread check and closed in the same finally pattern as
    // in getEquipments.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The column lookups and per-row mapping below repeat getEquipments exactly. Only the SELECT
      // E.* projection differs, and it yields the same EquipmentRoom column names.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMaxCount = CursorUtil.getColumnIndexOrThrow(_cursor, "max_count");
      final int _cursorIndexOfRequiredAffiliationIds = CursorUtil.getColumnIndexOrThrow(_cursor, "required_affiliation_ids");
      final int _cursorIndexOfFunding = CursorUtil.getColumnIndexOrThrow(_cursor, "funding");
      final int _cursorIndexOfReputation = CursorUtil.getColumnIndexOrThrow(_cursor, "reputation");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfRequiredCharacterIds = CursorUtil.getColumnIndexOrThrow(_cursor, "required_character_ids");
      final int _cursorIndexOfRequiredCrewCharacterIds = CursorUtil.getColumnIndexOrThrow(_cursor, "required_crew_character_ids");
      final int _cursorIndexOfRequiredRankIds = CursorUtil.getColumnIndexOrThrow(_cursor, "required_rank_ids");
      final int _cursorIndexOfWeaponIds = CursorUtil.getColumnIndexOrThrow(_cursor, "weapon_ids");
      final int _cursorIndexOfGrantedWeaponId = CursorUtil.getColumnIndexOrThrow(_cursor, "granted_weapon_id");
      final int _cursorIndexOfTraits = CursorUtil.getColumnIndexOrThrow(_cursor, "traits");
      final int _cursorIndexOfAssginedTo = CursorUtil.getColumnIndexOrThrow(_cursor, "assigned_to");
      final int _cursorIndexOfBannedCharacterIds = CursorUtil.getColumnIndexOrThrow(_cursor, "banned_character_ids");
      final int _cursorIndexOfBannedCrewEquipmentIds = CursorUtil.getColumnIndexOrThrow(_cursor, "banned_crew_equipment_ids");
      final int _cursorIndexOfWillpower = CursorUtil.getColumnIndexOrThrow(_cursor, "willpower");
      final int _cursorIndexOfStrength = CursorUtil.getColumnIndexOrThrow(_cursor, "strength");
      final int _cursorIndexOfMovement = CursorUtil.getColumnIndexOrThrow(_cursor, "movement");
      final int _cursorIndexOfAttack = CursorUtil.getColumnIndexOrThrow(_cursor, "attack");
      final int _cursorIndexOfDefense = CursorUtil.getColumnIndexOrThrow(_cursor, "defense");
      final int _cursorIndexOfSpecial = CursorUtil.getColumnIndexOrThrow(_cursor, "special");
      final int _cursorIndexOfEndurance = CursorUtil.getColumnIndexOrThrow(_cursor, "endurance");
      final int _cursorIndexOfAmmunition = CursorUtil.getColumnIndexOrThrow(_cursor, "ammunition");
      final List<EquipmentRoom> _result = new ArrayList<EquipmentRoom>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final EquipmentRoom _item;
        _item = new EquipmentRoom();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpMax_count;
        _tmpMax_count = _cursor.getInt(_cursorIndexOfMaxCount);
        _item.setMax_count(_tmpMax_count);
        final int[] _tmpRequired_affiliation_ids;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfRequiredAffiliationIds)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfRequiredAffiliationIds);
        }
        _tmpRequired_affiliation_ids = Converters.toArray(_tmp);
        _item.setRequired_affiliation_ids(_tmpRequired_affiliation_ids);
        final int _tmpFunding;
        _tmpFunding = _cursor.getInt(_cursorIndexOfFunding);
        _item.setFunding(_tmpFunding);
        final int _tmpReputation;
        _tmpReputation = _cursor.getInt(_cursorIndexOfReputation);
        _item.setReputation(_tmpReputation);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        _item.setImage(_tmpImage);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _item.setDescription(_tmpDescription);
        final int[] _tmpRequired_character_ids;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfRequiredCharacterIds)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfRequiredCharacterIds);
        }
        _tmpRequired_character_ids = Converters.toArray(_tmp_1);
        _item.setRequired_character_ids(_tmpRequired_character_ids);
        final int[] _tmpRequired_crew_character_ids;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfRequiredCrewCharacterIds)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfRequiredCrewCharacterIds);
        }
        _tmpRequired_crew_character_ids = Converters.toArray(_tmp_2);
        _item.setRequired_crew_character_ids(_tmpRequired_crew_character_ids);
        final int[] _tmpRequired_rank_ids;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfRequiredRankIds)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfRequiredRankIds);
        }
        _tmpRequired_rank_ids = Converters.toArray(_tmp_3);
        _item.setRequired_rank_ids(_tmpRequired_rank_ids);
        final int[] _tmpWeapon_ids;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfWeaponIds)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfWeaponIds);
        }
        _tmpWeapon_ids = Converters.toArray(_tmp_4);
        _item.setWeapon_ids(_tmpWeapon_ids);
        final int _tmpGranted_weapon_id;
        _tmpGranted_weapon_id = _cursor.getInt(_cursorIndexOfGrantedWeaponId);
        _item.setGranted_weapon_id(_tmpGranted_weapon_id);
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfTraits)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfTraits);
        }
        _item.setTraits(Converters.fromStringCT(_tmp_5));
        final int _tmpAssgined_to;
        _tmpAssgined_to = _cursor.getInt(_cursorIndexOfAssginedTo);
        _item.setAssgined_to(_tmpAssgined_to);
        final int[] _tmpBanned_character_ids;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfBannedCharacterIds)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfBannedCharacterIds);
        }
        _tmpBanned_character_ids = Converters.toArray(_tmp_6);
        _item.setBanned_character_ids(_tmpBanned_character_ids);
        final int[] _tmpBanned_crew_equipment_ids;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfBannedCrewEquipmentIds)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfBannedCrewEquipmentIds);
        }
        _tmpBanned_crew_equipment_ids = Converters.toArray(_tmp_7);
        _item.setBanned_crew_equipment_ids(_tmpBanned_crew_equipment_ids);
        final int _tmpWillpower;
        _tmpWillpower = _cursor.getInt(_cursorIndexOfWillpower);
        _item.setWillpower(_tmpWillpower);
        final int _tmpStrength;
        _tmpStrength = _cursor.getInt(_cursorIndexOfStrength);
        _item.setStrength(_tmpStrength);
        final int _tmpMovement;
        _tmpMovement = _cursor.getInt(_cursorIndexOfMovement);
        _item.setMovement(_tmpMovement);
        final int _tmpAttack;
        _tmpAttack = _cursor.getInt(_cursorIndexOfAttack);
        _item.setAttack(_tmpAttack);
        final int _tmpDefense;
        _tmpDefense = _cursor.getInt(_cursorIndexOfDefense);
        _item.setDefense(_tmpDefense);
        final int _tmpSpecial;
        _tmpSpecial = _cursor.getInt(_cursorIndexOfSpecial);
        _item.setSpecial(_tmpSpecial);
        final int _tmpEndurance;
        _tmpEndurance = _cursor.getInt(_cursorIndexOfEndurance);
        _item.setEndurance(_tmpEndurance);
        final int _tmpAmmunition;
        _tmpAmmunition = _cursor.getInt(_cursorIndexOfAmmunition);
        _item.setAmmunition(_tmpAmmunition);
        _result.add(_item);
      }
      // Returns an empty list when no equipment is linked to either affiliation id.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<EquipmentRoom> getEquipmentsById(int[] equipmentIds) {
    // The SQL is built at call time because the IN list needs one placeholder per requested id, so
    // a fixed query string cannot be used.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * from EquipmentRoom WHERE id in (");
    // A null array still gets one placeholder, which is bound to NULL below. Because id IN (NULL)
    // is never true in SQL, a null array returns no rows. An empty array gets zero placeholders,
    // and SQLite treats the empty list as matching nothing.
    final int _inputSize = (equipmentIds == null) ? 1 : equipmentIds.length;
    // For ids {4, 9, 12}, this appends three placeholders, giving SELECT * from EquipmentRoom
    // WHERE id in (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The number of arguments equals the number of placeholders appended, so the pooled query is
    // sized for exactly the values bound below.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (equipmentIds == null) {
      _statement.bindNull(_argIndex);
    } else {
      // Binds each id in array order to positions 1, 2, 3 and so on. For {4, 9, 12}, that is 4 at
      // 1, 9 at 2 and 12 at 3.
      for (int _item : equipmentIds) {
        _statement.bindLong(_argIndex, _item);
        _argIndex++;
      }
    }
    __db.assertNotSuspendingTransaction();
    // The query has no ORDER BY, so rows come back in whatever order SQLite produces, not in the
    // order of the ids passed in.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The column lookups and row mapping repeat those of getEquipments, except that the loop's
      // entity is named _item_1.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMaxCount = CursorUtil.getColumnIndexOrThrow(_cursor, "max_count");
      final int _cursorIndexOfRequiredAffiliationIds = CursorUtil.getColumnIndexOrThrow(_cursor, "required_affiliation_ids");
      final int _cursorIndexOfFunding = CursorUtil.getColumnIndexOrThrow(_cursor, "funding");
      final int _cursorIndexOfReputation = CursorUtil.getColumnIndexOrThrow(_cursor, "reputation");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfRequiredCharacterIds = CursorUtil.getColumnIndexOrThrow(_cursor, "required_character_ids");
      final int _cursorIndexOfRequiredCrewCharacterIds = CursorUtil.getColumnIndexOrThrow(_cursor, "required_crew_character_ids");
      final int _cursorIndexOfRequiredRankIds = CursorUtil.getColumnIndexOrThrow(_cursor, "required_rank_ids");
      final int _cursorIndexOfWeaponIds = CursorUtil.getColumnIndexOrThrow(_cursor, "weapon_ids");
      final int _cursorIndexOfGrantedWeaponId = CursorUtil.getColumnIndexOrThrow(_cursor, "granted_weapon_id");
      final int _cursorIndexOfTraits = CursorUtil.getColumnIndexOrThrow(_cursor, "traits");
      final int _cursorIndexOfAssginedTo = CursorUtil.getColumnIndexOrThrow(_cursor, "assigned_to");
      final int _cursorIndexOfBannedCharacterIds = CursorUtil.getColumnIndexOrThrow(_cursor, "banned_character_ids");
      final int _cursorIndexOfBannedCrewEquipmentIds = CursorUtil.getColumnIndexOrThrow(_cursor, "banned_crew_equipment_ids");
      final int _cursorIndexOfWillpower = CursorUtil.getColumnIndexOrThrow(_cursor, "willpower");
      final int _cursorIndexOfStrength = CursorUtil.getColumnIndexOrThrow(_cursor, "strength");
      final int _cursorIndexOfMovement = CursorUtil.getColumnIndexOrThrow(_cursor, "movement");
      final int _cursorIndexOfAttack = CursorUtil.getColumnIndexOrThrow(_cursor, "attack");
      final int _cursorIndexOfDefense = CursorUtil.getColumnIndexOrThrow(_cursor, "defense");
      final int _cursorIndexOfSpecial = CursorUtil.getColumnIndexOrThrow(_cursor, "special");
      final int _cursorIndexOfEndurance = CursorUtil.getColumnIndexOrThrow(_cursor, "endurance");
      final int _cursorIndexOfAmmunition = CursorUtil.getColumnIndexOrThrow(_cursor, "ammunition");
      final List<EquipmentRoom> _result = new ArrayList<EquipmentRoom>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // The name _item_1 avoids clashing with _item, the loop variable used while binding the
        // ids.
        final EquipmentRoom _item_1;
        _item_1 = new EquipmentRoom();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item_1.setId(_tmpId);
        final int _tmpMax_count;
        _tmpMax_count = _cursor.getInt(_cursorIndexOfMaxCount);
        _item_1.setMax_count(_tmpMax_count);
        final int[] _tmpRequired_affiliation_ids;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfRequiredAffiliationIds)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfRequiredAffiliationIds);
        }
        _tmpRequired_affiliation_ids = Converters.toArray(_tmp);
        _item_1.setRequired_affiliation_ids(_tmpRequired_affiliation_ids);
        final int _tmpFunding;
        _tmpFunding = _cursor.getInt(_cursorIndexOfFunding);
        _item_1.setFunding(_tmpFunding);
        final int _tmpReputation;
        _tmpReputation = _cursor.getInt(_cursorIndexOfReputation);
        _item_1.setReputation(_tmpReputation);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item_1.setName(_tmpName);
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        _item_1.setImage(_tmpImage);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _item_1.setDescription(_tmpDescription);
        final int[] _tmpRequired_character_ids;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfRequiredCharacterIds)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfRequiredCharacterIds);
        }
        _tmpRequired_character_ids = Converters.toArray(_tmp_1);
        _item_1.setRequired_character_ids(_tmpRequired_character_ids);
        final int[] _tmpRequired_crew_character_ids;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfRequiredCrewCharacterIds)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfRequiredCrewCharacterIds);
        }
        _tmpRequired_crew_character_ids = Converters.toArray(_tmp_2);
        _item_1.setRequired_crew_character_ids(_tmpRequired_crew_character_ids);
        final int[] _tmpRequired_rank_ids;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfRequiredRankIds)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfRequiredRankIds);
        }
        _tmpRequired_rank_ids = Converters.toArray(_tmp_3);
        _item_1.setRequired_rank_ids(_tmpRequired_rank_ids);
        final int[] _tmpWeapon_ids;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfWeaponIds)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfWeaponIds);
        }
        _tmpWeapon_ids = Converters.toArray(_tmp_4);
        _item_1.setWeapon_ids(_tmpWeapon_ids);
        final int _tmpGranted_weapon_id;
        _tmpGranted_weapon_id = _cursor.getInt(_cursorIndexOfGrantedWeaponId);
        _item_1.setGranted_weapon_id(_tmpGranted_weapon_id);
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfTraits)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfTraits);
        }
        _item_1.setTraits(Converters.fromStringCT(_tmp_5));
        final int _tmpAssgined_to;
        _tmpAssgined_to = _cursor.getInt(_cursorIndexOfAssginedTo);
        _item_1.setAssgined_to(_tmpAssgined_to);
        final int[] _tmpBanned_character_ids;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfBannedCharacterIds)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfBannedCharacterIds);
        }
        _tmpBanned_character_ids = Converters.toArray(_tmp_6);
        _item_1.setBanned_character_ids(_tmpBanned_character_ids);
        final int[] _tmpBanned_crew_equipment_ids;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfBannedCrewEquipmentIds)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfBannedCrewEquipmentIds);
        }
        _tmpBanned_crew_equipment_ids = Converters.toArray(_tmp_7);
        _item_1.setBanned_crew_equipment_ids(_tmpBanned_crew_equipment_ids);
        final int _tmpWillpower;
        _tmpWillpower = _cursor.getInt(_cursorIndexOfWillpower);
        _item_1.setWillpower(_tmpWillpower);
        final int _tmpStrength;
        _tmpStrength = _cursor.getInt(_cursorIndexOfStrength);
        _item_1.setStrength(_tmpStrength);
        final int _tmpMovement;
        _tmpMovement = _cursor.getInt(_cursorIndexOfMovement);
        _item_1.setMovement(_tmpMovement);
        final int _tmpAttack;
        _tmpAttack = _cursor.getInt(_cursorIndexOfAttack);
        _item_1.setAttack(_tmpAttack);
        final int _tmpDefense;
        _tmpDefense = _cursor.getInt(_cursorIndexOfDefense);
        _item_1.setDefense(_tmpDefense);
        final int _tmpSpecial;
        _tmpSpecial = _cursor.getInt(_cursorIndexOfSpecial);
        _item_1.setSpecial(_tmpSpecial);
        final int _tmpEndurance;
        _tmpEndurance = _cursor.getInt(_cursorIndexOfEndurance);
        _item_1.setEndurance(_tmpEndurance);
        final int _tmpAmmunition;
        _tmpAmmunition = _cursor.getInt(_cursorIndexOfAmmunition);
        _item_1.setAmmunition(_tmpAmmunition);
        _result.add(_item_1);
      }
      // Ids that match no row are simply absent, and a repeated id yields its row only once
      // because IN tests membership. The list can therefore be shorter than equipmentIds.
      return _result;
    } finally {
      // The cursor is closed and the query returned to the pool whether the mapping succeeded or
      // threw.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list, so no converter class has to be supplied to this DAO. Every Converters
   * method it uses is called statically by class name.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
