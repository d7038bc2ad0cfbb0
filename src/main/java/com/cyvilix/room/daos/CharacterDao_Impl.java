/*
 * Stores and loads character records in the CharacterRoom table through the Room persistence
 * library on Android. The constructor builds three reusable write helpers on one RoomDatabase: an
 * insert-or-replace adapter, an update-by-id adapter and a shared delete-everything statement.
 * insertAll, updateAll and removeAll each wrap one of these helpers in a database transaction. The
 * ten read methods share one pattern: build or acquire a query, bind its arguments, open a cursor,
 * resolve each column index once by name, then copy every row field by field into a new
 * CharacterRoom. Array and list fields pass through static Converters methods that turn them into
 * one text column on write and back on read, while boolean flags are stored as the integers 1 and
 * 0.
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
import com.cyvilix.room.tables.CharacterRoom;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements the CharacterDao contract against a single RoomDatabase. All state is held in final
 * fields set once in the constructor. No method keeps results between calls, so each call runs
 * fresh SQL against the current contents of the table.
 */
public final class CharacterDao_Impl implements CharacterDao {
  /**
   * The database handle shared by all three write helpers and by every read. It opens and closes
   * the transactions around writes, and DBUtil.query uses it to run each read.
   */
  private final RoomDatabase __db;

  /**
   * Reused for every insert. It binds the 38 columns of one CharacterRoom for each execution and
   * carries the INSERT OR REPLACE text defined in the constructor.
   */
  private final EntityInsertionAdapter<CharacterRoom> __insertionAdapterOfCharacterRoom;

  /**
   * Runs the UPDATE OR ABORT statement once for each entity it is given. Its bind writes 39
   * arguments: the 38 column values, then the id that picks the row to change.
   */
  private final EntityDeletionOrUpdateAdapter<CharacterRoom> __updateAdapterOfCharacterRoom;

  /**
   * Holds the table-wide DELETE. SharedSQLiteStatement lends its cached compiled statement to one
   * holder at a time, so removeAll must acquire it before use and release it afterwards.
   */
  private final SharedSQLiteStatement __preparedStmtOfRemoveAll;

  /**
   * Builds every write helper against the given database. No SQL runs here, because
   * SharedSQLiteStatement and its adapter subclasses compile their statement only on first
   * acquire. The same instance also serves every read, since all methods go through the __db
   * field.
   */
  public CharacterDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // Insertion adapter. Room compiles the text from createQuery once and then calls bind once per
    // entity. The placeholder order in the query and the bind indexes below must therefore stay in
    // step.
    this.__insertionAdapterOfCharacterRoom = new EntityInsertionAdapter<CharacterRoom>(__db) {
      // Fills placeholders 1 to 38 from one entity, in the exact column order named in the INSERT
      // text. Adding, removing or reordering a column means changing the query and every later
      // index together. A shifted index would store a value under the wrong column, and no error
      // is raised when the types happen to fit.
      @Override
      protected void bind(final SupportSQLiteStatement statement, final CharacterRoom entity) {
        // id takes slot 1 as a long, which the int getter widens without loss. The update adapter
        // later binds the same getter as its row match.
        statement.bindLong(1, entity.getId());
        final String _tmp;
        // Array fields are flattened to one string by Converters.fromArray before binding, so the
        // rank_ids column holds text. The read methods must use Converters.toArray to turn that
        // text back into an array. A null string from the converter is stored as SQL NULL, not as
        // text.
        _tmp = Converters.fromArray(entity.getRank_ids());
        // The two branches exist because bindString does not accept null. SQL NULL has to be bound
        // explicitly with bindNull on the same slot.
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        final String _tmp_1;
        // Slots 3 to 5 follow the slot 2 pattern for the other id arrays: convert, then bind text
        // or NULL. For example, if fromArray returns null for the weapon ids, slot 4 is stored as
        // NULL, and a later read passes null into Converters.toArray.
        _tmp_1 = Converters.fromArray(entity.getRival_affiliation_ids());
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = Converters.fromArray(entity.getWeapon_ids());
        if (_tmp_2 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = Converters.fromArray(entity.getEquipment_ids());
        if (_tmp_3 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_3);
        }
        // Plain string fields need no converter. The getter is called twice, once for the null
        // test and once for the bind, and both calls must return the same value for the branch to
        // match what gets stored.
        if (entity.getName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getName());
        }
        if (entity.getAlias() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getAlias());
        }
        if (entity.getImage() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getImage());
        }
        if (entity.getBackground() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getBackground());
        }
        // Nine integer stats fill slots 10 to 18 with no null handling, because the getters return
        // primitives. For example, a willpower of 6 is stored as the integer 6 in the willpower
        // column.
        statement.bindLong(10, entity.getWillpower());
        statement.bindLong(11, entity.getStrength());
        statement.bindLong(12, entity.getMovement());
        statement.bindLong(13, entity.getAttack());
        statement.bindLong(14, entity.getDefense());
        statement.bindLong(15, entity.getSpecial());
        statement.bindLong(16, entity.getEndurance());
        statement.bindLong(17, entity.getReputation());
        statement.bindLong(18, entity.getFunding());
        final int _tmp_4;
        // No boolean column type is used here, so each flag is written as 1 for true and 0 for
        // false. The read side treats any nonzero value as true, so a row changed by other SQL to
        // hold 2 still reads back as true.
        _tmp_4 = entity.isEternal() ? 1 : 0;
        statement.bindLong(19, _tmp_4);
        // bases_size sits at slot 20, between the eternal and boss flags, matching its place in
        // the column list. It is stored as given, with no converter.
        if (entity.getBases_size() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getBases_size());
        }
        final int _tmp_5;
        _tmp_5 = entity.isBoss() ? 1 : 0;
        statement.bindLong(21, _tmp_5);
        final int _tmp_6;
        _tmp_6 = entity.isCurrent_boss() ? 1 : 0;
        statement.bindLong(22, _tmp_6);
        // order, keyword_trait_id, stun and blood take slots 23 to 26 as integers. The order
        // column is backquoted in the SQL text because ORDER is a reserved word in SQLite. Without
        // the quotes the statement would not compile.
        statement.bindLong(23, entity.getOrder());
        statement.bindLong(24, entity.getKeyword_trait_id());
        statement.bindLong(25, entity.getStun());
        statement.bindLong(26, entity.getBlood());
        final String _tmp_7;
        // traits uses its own converter pair. fromArrayListCT writes it here, and the reads must
        // use its partner fromStringCT to rebuild the list from the stored text.
        _tmp_7 = Converters.fromArrayListCT(entity.getTraits());
        if (_tmp_7 == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, _tmp_7);
        }
        final String _tmp_8;
        // affiliations also round-trips through a dedicated pair:
        // fromArrayListCharacterAffiliations on write and fromStringCharacterAffiliations on read.
        // A null result binds SQL NULL in slot 28.
        _tmp_8 = Converters.fromArrayListCharacterAffiliations(entity.getAffiliations());
        if (_tmp_8 == null) {
          statement.bindNull(28);
        } else {
          statement.bindString(28, _tmp_8);
        }
        final String _tmp_9;
        // Slots 29 and 30 hold the two linked-character arrays. fromArray flattens each one here,
        // and toArray rebuilds it on read.
        _tmp_9 = Converters.fromArray(entity.getLinked_characters());
        if (_tmp_9 == null) {
          statement.bindNull(29);
        } else {
          statement.bindString(29, _tmp_9);
        }
        final String _tmp_10;
        _tmp_10 = Converters.fromArray(entity.getLinked_to_characters());
        if (_tmp_10 == null) {
          statement.bindNull(30);
        } else {
          statement.bindString(30, _tmp_10);
        }
        final int _tmp_11;
        // The last eight flags fill slots 31 to 38 with the same 1/0 encoding. Slot 38 is the
        // final one and matches the 38 question marks in the INSERT text.
        _tmp_11 = entity.isShares_profile_in_game() ? 1 : 0;
        statement.bindLong(31, _tmp_11);
        final int _tmp_12;
        _tmp_12 = entity.isShares_equipment() ? 1 : 0;
        statement.bindLong(32, _tmp_12);
        final int _tmp_13;
        _tmp_13 = entity.isAudacity() ? 1 : 0;
        statement.bindLong(33, _tmp_13);
        final int _tmp_14;
        _tmp_14 = entity.isActivated() ? 1 : 0;
        statement.bindLong(34, _tmp_14);
        final int _tmp_15;
        _tmp_15 = entity.isIgnores_costs() ? 1 : 0;
        statement.bindLong(35, _tmp_15);
        final int _tmp_16;
        _tmp_16 = entity.isCan_be_taken_individually() ? 1 : 0;
        statement.bindLong(36, _tmp_16);
        final int _tmp_17;
        _tmp_17 = entity.isAdds_to_model_count() ? 1 : 0;
        statement.bindLong(37, _tmp_17);
        final int _tmp_18;
        _tmp_18 = entity.isAdds_to_rank_count() ? 1 : 0;
        statement.bindLong(38, _tmp_18);
      }

      // Returns the text that Room compiles once for this adapter. The 38 columns listed must
      // appear in the same order as the bind indexes above.
      @Override
      protected String createQuery() {
        // OR REPLACE means that when a new row clashes with a stored one on a unique or
        // primary-key constraint, the stored row is deleted and the new one inserted, instead of
        // an exception being thrown. Inserting a character whose key is already stored therefore
        // overwrites it. If one list holds two entries with the same key, only the later one
        // remains.
        return "INSERT OR REPLACE INTO `CharacterRoom` (`id`,`rank_ids`,`rival_affiliation_ids`,`weapon_ids`,`equipment_ids`,`name`,`alias`,`image`,`background`,`willpower`,`strength`,`movement`,`attack`,`defense`,`special`,`endurance`,`reputation`,`funding`,`eternal`,`bases_size`,`boss`,`current_boss`,`order`,`keyword_trait_id`,`stun`,`blood`,`traits`,`affiliations`,`linked_characters`,`linked_to_characters`,`shares_profile_in_game`,`shares_equipment`,`audacity`,`activated`,`ignores_costs`,`can_be_taken_individually`,`adds_to_model_count`,`adds_to_rank_count`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    // Update adapter. It uses the same value bindings as the insert plus one trailing argument for
    // the WHERE clause. updateAll runs it once per entity through handleMultiple.
    this.__updateAdapterOfCharacterRoom = new EntityDeletionOrUpdateAdapter<CharacterRoom>(__db) {
      // Slots 1 to 38 mirror the insertion bind exactly. A column change must be made in both bind
      // methods and both query strings. Slot 39 carries the id again for the row match.
      @Override
      protected void bind(final SupportSQLiteStatement statement, final CharacterRoom entity) {
        // id goes to slot 1 as the new value of the id column and again to slot 39 as the match.
        // Both come from the same getter, so the matched row keeps its id.
        statement.bindLong(1, entity.getId());
        final String _tmp;
        _tmp = Converters.fromArray(entity.getRank_ids());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = Converters.fromArray(entity.getRival_affiliation_ids());
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = Converters.fromArray(entity.getWeapon_ids());
        if (_tmp_2 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = Converters.fromArray(entity.getEquipment_ids());
        if (_tmp_3 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_3);
        }
        if (entity.getName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getName());
        }
        if (entity.getAlias() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getAlias());
        }
        if (entity.getImage() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getImage());
        }
        if (entity.getBackground() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getBackground());
        }
        // Integer stats again fill slots 10 to 18. Every column is written on update, not only the
        // ones that changed. An entity built with default zeros would therefore overwrite the
        // stored stats with 0.
        statement.bindLong(10, entity.getWillpower());
        statement.bindLong(11, entity.getStrength());
        statement.bindLong(12, entity.getMovement());
        statement.bindLong(13, entity.getAttack());
        statement.bindLong(14, entity.getDefense());
        statement.bindLong(15, entity.getSpecial());
        statement.bindLong(16, entity.getEndurance());
        statement.bindLong(17, entity.getReputation());
        statement.bindLong(18, entity.getFunding());
        final int _tmp_4;
        _tmp_4 = entity.isEternal() ? 1 : 0;
        statement.bindLong(19, _tmp_4);
        if (entity.getBases_size() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getBases_size());
        }
        final int _tmp_5;
        _tmp_5 = entity.isBoss() ? 1 : 0;
        statement.bindLong(21, _tmp_5);
        final int _tmp_6;
        _tmp_6 = entity.isCurrent_boss() ? 1 : 0;
        statement.bindLong(22, _tmp_6);
        statement.bindLong(23, entity.getOrder());
        statement.bindLong(24, entity.getKeyword_trait_id());
        statement.bindLong(25, entity.getStun());
        statement.bindLong(26, entity.getBlood());
        final String _tmp_7;
        _tmp_7 = Converters.fromArrayListCT(entity.getTraits());
        if (_tmp_7 == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, _tmp_7);
        }
        final String _tmp_8;
        _tmp_8 = Converters.fromArrayListCharacterAffiliations(entity.getAffiliations());
        if (_tmp_8 == null) {
          statement.bindNull(28);
        } else {
          statement.bindString(28, _tmp_8);
        }
        final String _tmp_9;
        _tmp_9 = Converters.fromArray(entity.getLinked_characters());
        if (_tmp_9 == null) {
          statement.bindNull(29);
        } else {
          statement.bindString(29, _tmp_9);
        }
        final String _tmp_10;
        _tmp_10 = Converters.fromArray(entity.getLinked_to_characters());
        if (_tmp_10 == null) {
          statement.bindNull(30);
        } else {
          statement.bindString(30, _tmp_10);
        }
        final int _tmp_11;
        _tmp_11 = entity.isShares_profile_in_game() ? 1 : 0;
        statement.bindLong(31, _tmp_11);
        final int _tmp_12;
        _tmp_12 = entity.isShares_equipment() ? 1 : 0;
        statement.bindLong(32, _tmp_12);
        final int _tmp_13;
        _tmp_13 = entity.isAudacity() ? 1 : 0;
        statement.bindLong(33, _tmp_13);
        final int _tmp_14;
        _tmp_14 = entity.isActivated() ? 1 : 0;
        statement.bindLong(34, _tmp_14);
        final int _tmp_15;
        _tmp_15 = entity.isIgnores_costs() ? 1 : 0;
        statement.bindLong(35, _tmp_15);
        final int _tmp_16;
        _tmp_16 = entity.isCan_be_taken_individually() ? 1 : 0;
        statement.bindLong(36, _tmp_16);
        final int _tmp_17;
        _tmp_17 = entity.isAdds_to_model_count() ? 1 : 0;
        statement.bindLong(37, _tmp_17);
        final int _tmp_18;
        _tmp_18 = entity.isAdds_to_rank_count() ? 1 : 0;
        statement.bindLong(38, _tmp_18);
        // Slot 39 feeds WHERE `id` = ?. If no stored row has this id, the statement changes
        // nothing and raises no error, so updating a character that was never inserted has no
        // effect.
        statement.bindLong(39, entity.getId());
      }

      // Returns the compiled UPDATE text. Its 39 placeholders are the 38 SET values followed by
      // the WHERE id.
      @Override
      protected String createQuery() {
        // OR ABORT makes a constraint failure undo only this statement's changes and then throw.
        // Inside updateAll that exception skips setTransactionSuccessful, so endTransaction rolls
        // back the whole batch, including rows updated earlier in the list.
        return "UPDATE OR ABORT `CharacterRoom` SET `id` = ?,`rank_ids` = ?,`rival_affiliation_ids` = ?,`weapon_ids` = ?,`equipment_ids` = ?,`name` = ?,`alias` = ?,`image` = ?,`background` = ?,`willpower` = ?,`strength` = ?,`movement` = ?,`attack` = ?,`defense` = ?,`special` = ?,`endurance` = ?,`reputation` = ?,`funding` = ?,`eternal` = ?,`bases_size` = ?,`boss` = ?,`current_boss` = ?,`order` = ?,`keyword_trait_id` = ?,`stun` = ?,`blood` = ?,`traits` = ?,`affiliations` = ?,`linked_characters` = ?,`linked_to_characters` = ?,`shares_profile_in_game` = ?,`shares_equipment` = ?,`audacity` = ?,`activated` = ?,`ignores_costs` = ?,`can_be_taken_individually` = ?,`adds_to_model_count` = ?,`adds_to_rank_count` = ? WHERE `id` = ?";
      }
    };
    // Shared statement for removeAll. It has no placeholders, so the statement that acquire
    // returns can run without binding anything.
    this.__preparedStmtOfRemoveAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row of CharacterRoom is deleted whatever its flags or
        // ids.
        final String _query = "DELETE FROM CharacterRoom";
        return _query;
      }
    };
  }

  /**
   * Inserts or replaces a list of characters in one transaction. Either every row is written or,
   * if any insert throws, none are.
   */
  @Override
  public void insertAll(final List<CharacterRoom> characters) {
    // Throws IllegalStateException if the caller is inside a suspending Room transaction. The
    // check runs before anything is written or a transaction is opened.
    __db.assertNotSuspendingTransaction();
    // One transaction covers the whole list. The endTransaction call in the finally block must run
    // whether or not insert throws, or the transaction would stay open on this thread.
    __db.beginTransaction();
    try {
      // insert walks the list, binding and executing the cached statement once per element. An
      // empty list executes nothing, and the empty transaction still commits.
      __insertionAdapterOfCharacterRoom.insert(characters);
      // Success is marked only after every insert has returned. If any element throws, control
      // jumps to finally without this call, and endTransaction rolls everything back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Rewrites the stored row of each listed character, matched by id, inside one transaction. Items
   * with no matching row change nothing.
   */
  @Override
  public void updateAll(final List<CharacterRoom> characters) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple returns the total count of changed rows, which this void method discards.
      // Callers cannot tell how many characters actually matched a stored row.
      __updateAdapterOfCharacterRoom.handleMultiple(characters);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes every character row inside a transaction, holding the shared compiled DELETE for the
   * length of the call.
   */
  @Override
  public void removeAll() {
    __db.assertNotSuspendingTransaction();
    // acquire returns the cached statement when no other caller holds it, and a newly compiled one
    // otherwise. The outer finally releases it even if the transaction code throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveAll.acquire();
    try {
      // The transaction begins after the statement is acquired. The inner try/finally therefore
      // ends the transaction before the outer one returns the statement, undoing setup in reverse
      // order.
      __db.beginTransaction();
      try {
        // executeUpdateDelete returns the number of rows deleted, which is zero on an empty table.
        // This method does not use the value.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Releasing hands the compiled statement back for the next removeAll to reuse. Without the
      // release, the cached statement would stay marked as in use, and every later call would
      // compile a new one.
      __preparedStmtOfRemoveAll.release(_stmt);
    }
  }

  /**
   * Returns every character row, sorted by the stored rank_ids text. An empty table gives an empty
   * list, not null.
   */
  @Override
  public List<CharacterRoom> getCharactersAllCharacters() {
    // rank_ids holds the converter's text form of an array, so ORDER BY compares strings character
    // by character. A value starting with "1" sorts before one starting with "9", whatever digits
    // follow.
    final String _sql = "SELECT * from CharacterRoom ORDER BY rank_ids ASC";
    // Zero arguments: this pooled query needs no bindings before it runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Checked before the query, so a call from inside a suspending transaction fails without
    // opening a cursor.
    __db.assertNotSuspendingTransaction();
    // false tells DBUtil not to copy the cursor into memory first. Rows are read from the live
    // cursor, which therefore must be closed in finally. null means no cancellation signal is
    // attached.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved once by name before the loop rather than for every row.
      // getColumnIndexOrThrow throws IllegalArgumentException if the result lacks any of these 38
      // names. That happens before any entity is built.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRankIds = CursorUtil.getColumnIndexOrThrow(_cursor, "rank_ids");
      final int _cursorIndexOfRivalAffiliationIds = CursorUtil.getColumnIndexOrThrow(_cursor, "rival_affiliation_ids");
      final int _cursorIndexOfWeaponIds = CursorUtil.getColumnIndexOrThrow(_cursor, "weapon_ids");
      final int _cursorIndexOfEquipmentIds = CursorUtil.getColumnIndexOrThrow(_cursor, "equipment_ids");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfBackground = CursorUtil.getColumnIndexOrThrow(_cursor, "background");
      final int _cursorIndexOfWillpower = CursorUtil.getColumnIndexOrThrow(_cursor, "willpower");
      final int _cursorIndexOfStrength = CursorUtil.getColumnIndexOrThrow(_cursor, "strength");
      final int _cursorIndexOfMovement = CursorUtil.getColumnIndexOrThrow(_cursor, "movement");
      final int _cursorIndexOfAttack = CursorUtil.getColumnIndexOrThrow(_cursor, "attack");
      final int _cursorIndexOfDefense = CursorUtil.getColumnIndexOrThrow(_cursor, "defense");
      final int _cursorIndexOfSpecial = CursorUtil.getColumnIndexOrThrow(_cursor, "special");
      final int _cursorIndexOfEndurance = CursorUtil.getColumnIndexOrThrow(_cursor, "endurance");
      final int _cursorIndexOfReputation = CursorUtil.getColumnIndexOrThrow(_cursor, "reputation");
      final int _cursorIndexOfFunding = CursorUtil.getColumnIndexOrThrow(_cursor, "funding");
      final int _cursorIndexOfEternal = CursorUtil.getColumnIndexOrThrow(_cursor, "eternal");
      final int _cursorIndexOfBasesSize = CursorUtil.getColumnIndexOrThrow(_cursor, "bases_size");
      final int _cursorIndexOfBoss = CursorUtil.getColumnIndexOrThrow(_cursor, "boss");
      final int _cursorIndexOfCurrentBoss = CursorUtil.getColumnIndexOrThrow(_cursor, "current_boss");
      // The order column is looked up by its plain name. Backquotes are needed only inside SQL
      // text, not for cursor column lookups.
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
      final int _cursorIndexOfKeywordTraitId = CursorUtil.getColumnIndexOrThrow(_cursor, "keyword_trait_id");
      final int _cursorIndexOfStun = CursorUtil.getColumnIndexOrThrow(_cursor, "stun");
      final int _cursorIndexOfBlood = CursorUtil.getColumnIndexOrThrow(_cursor, "blood");
      final int _cursorIndexOfTraits = CursorUtil.getColumnIndexOrThrow(_cursor, "traits");
      final int _cursorIndexOfAffiliations = CursorUtil.getColumnIndexOrThrow(_cursor, "affiliations");
      final int _cursorIndexOfLinkedCharacters = CursorUtil.getColumnIndexOrThrow(_cursor, "linked_characters");
      final int _cursorIndexOfLinkedToCharacters = CursorUtil.getColumnIndexOrThrow(_cursor, "linked_to_characters");
      final int _cursorIndexOfSharesProfileInGame = CursorUtil.getColumnIndexOrThrow(_cursor, "shares_profile_in_game");
      final int _cursorIndexOfSharesEquipment = CursorUtil.getColumnIndexOrThrow(_cursor, "shares_equipment");
      final int _cursorIndexOfAudacity = CursorUtil.getColumnIndexOrThrow(_cursor, "audacity");
      final int _cursorIndexOfActivated = CursorUtil.getColumnIndexOrThrow(_cursor, "activated");
      final int _cursorIndexOfIgnoresCosts = CursorUtil.getColumnIndexOrThrow(_cursor, "ignores_costs");
      final int _cursorIndexOfCanBeTakenIndividually = CursorUtil.getColumnIndexOrThrow(_cursor, "can_be_taken_individually");
      final int _cursorIndexOfAddsToModelCount = CursorUtil.getColumnIndexOrThrow(_cursor, "adds_to_model_count");
      final int _cursorIndexOfAddsToRankCount = CursorUtil.getColumnIndexOrThrow(_cursor, "adds_to_rank_count");
      // The list is presized with getCount, since exactly one element is added per row and the
      // list never has to grow.
      final List<CharacterRoom> _result = new ArrayList<CharacterRoom>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row once. When there are
      // no rows, the loop body never runs and the empty list is returned.
      while (_cursor.moveToNext()) {
        final CharacterRoom _item;
        // Each row gets a fresh CharacterRoom filled only through setters. The entity therefore
        // needs a no-argument constructor and one setter per column.
        _item = new CharacterRoom();
        final int _tmpId;
        // id is read with getInt. It was written from an int getter, so the value fits.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmp;
        // A NULL rank_ids column reaches Converters.toArray as a Java null. Non-null text is
        // passed unchanged for the converter to turn back into an array.
        if (_cursor.isNull(_cursorIndexOfRankIds)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfRankIds);
        }
        // The converter output goes straight into the entity. What toArray returns for null
        // decides whether a missing array reads back as null or as some other value.
        _item.setRank_ids(Converters.toArray(_tmp));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfRivalAffiliationIds)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfRivalAffiliationIds);
        }
        _item.setRival_affiliation_ids(Converters.toArray(_tmp_1));
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfWeaponIds)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfWeaponIds);
        }
        _item.setWeapon_ids(Converters.toArray(_tmp_2));
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfEquipmentIds)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfEquipmentIds);
        }
        _item.setEquipment_ids(Converters.toArray(_tmp_3));
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        // name and the other plain text columns keep NULL as a Java null, because no converter
        // sits between the cursor and the setter.
        _item.setName(_tmpName);
        final String _tmpAlias;
        if (_cursor.isNull(_cursorIndexOfAlias)) {
          _tmpAlias = null;
        } else {
          _tmpAlias = _cursor.getString(_cursorIndexOfAlias);
        }
        _item.setAlias(_tmpAlias);
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        _item.setImage(_tmpImage);
        final String _tmpBackground;
        if (_cursor.isNull(_cursorIndexOfBackground)) {
          _tmpBackground = null;
        } else {
          _tmpBackground = _cursor.getString(_cursorIndexOfBackground);
        }
        _item.setBackground(_tmpBackground);
        final int _tmpWillpower;
        // Integer stats are read with getInt and no NULL test. This matches the write side, which
        // binds these columns only through bindLong and never binds NULL for them.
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
        final int _tmpReputation;
        _tmpReputation = _cursor.getInt(_cursorIndexOfReputation);
        _item.setReputation(_tmpReputation);
        final int _tmpFunding;
        _tmpFunding = _cursor.getInt(_cursorIndexOfFunding);
        _item.setFunding(_tmpFunding);
        final boolean _tmpEternal;
        final int _tmp_4;
        // Flag decode, repeated for every boolean column: the stored integer is compared with
        // zero.
        _tmp_4 = _cursor.getInt(_cursorIndexOfEternal);
        // For example, eternal stored as 1 reads as 1 != 0, which is true. Stored as 0, it reads
        // as false.
        _tmpEternal = _tmp_4 != 0;
        _item.setEternal(_tmpEternal);
        final String _tmpBases_size;
        if (_cursor.isNull(_cursorIndexOfBasesSize)) {
          _tmpBases_size = null;
        } else {
          _tmpBases_size = _cursor.getString(_cursorIndexOfBasesSize);
        }
        _item.setBases_size(_tmpBases_size);
        final boolean _tmpBoss;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfBoss);
        _tmpBoss = _tmp_5 != 0;
        _item.setBoss(_tmpBoss);
        final boolean _tmpCurrent_boss;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfCurrentBoss);
        _tmpCurrent_boss = _tmp_6 != 0;
        _item.setCurrent_boss(_tmpCurrent_boss);
        final int _tmpOrder;
        _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
        _item.setOrder(_tmpOrder);
        final int _tmpKeyword_trait_id;
        _tmpKeyword_trait_id = _cursor.getInt(_cursorIndexOfKeywordTraitId);
        _item.setKeyword_trait_id(_tmpKeyword_trait_id);
        final int _tmpStun;
        _tmpStun = _cursor.getInt(_cursorIndexOfStun);
        _item.setStun(_tmpStun);
        final int _tmpBlood;
        _tmpBlood = _cursor.getInt(_cursorIndexOfBlood);
        _item.setBlood(_tmpBlood);
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfTraits)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfTraits);
        }
        // traits is rebuilt with fromStringCT, the read-side partner of fromArrayListCT.
        _item.setTraits(Converters.fromStringCT(_tmp_7));
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfAffiliations)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfAffiliations);
        }
        // affiliations is rebuilt with fromStringCharacterAffiliations. A NULL column passes null
        // into it, just as a null from the write converter became NULL.
        _item.setAffiliations(Converters.fromStringCharacterAffiliations(_tmp_8));
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfLinkedCharacters)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfLinkedCharacters);
        }
        // The linked-character arrays use the same toArray as the id arrays, because the write
        // side flattened them with the same fromArray.
        _item.setLinked_characters(Converters.toArray(_tmp_9));
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfLinkedToCharacters)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfLinkedToCharacters);
        }
        _item.setLinked_to_characters(Converters.toArray(_tmp_10));
        final boolean _tmpShares_profile_in_game;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfSharesProfileInGame);
        _tmpShares_profile_in_game = _tmp_11 != 0;
        _item.setShares_profile_in_game(_tmpShares_profile_in_game);
        final boolean _tmpShares_equipment;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfSharesEquipment);
        _tmpShares_equipment = _tmp_12 != 0;
        _item.setShares_equipment(_tmpShares_equipment);
        final boolean _tmpAudacity;
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfAudacity);
        _tmpAudacity = _tmp_13 != 0;
        _item.setAudacity(_tmpAudacity);
        final boolean _tmpActivated;
        final int _tmp_14;
        _tmp_14 = _cursor.getInt(_cursorIndexOfActivated);
        _tmpActivated = _tmp_14 != 0;
        _item.setActivated(_tmpActivated);
        final boolean _tmpIgnores_costs;
        final int _tmp_15;
        _tmp_15 = _cursor.getInt(_cursorIndexOfIgnoresCosts);
        _tmpIgnores_costs = _tmp_15 != 0;
        _item.setIgnores_costs(_tmpIgnores_costs);
        final boolean _tmpCan_be_taken_individually;
        final int _tmp_16;
        _tmp_16 = _cursor.getInt(_cursorIndexOfCanBeTakenIndividually);
        _tmpCan_be_taken_individually = _tmp_16 != 0;
        _item.setCan_be_taken_individually(_tmpCan_be_taken_individually);
        final boolean _tmpAdds_to_model_count;
        final int _tmp_17;
        _tmp_17 = _cursor.getInt(_cursorIndexOfAddsToModelCount);
        _tmpAdds_to_model_count = _tmp_17 != 0;
        _item.setAdds_to_model_count(_tmpAdds_to_model_count);
        final boolean _tmpAdds_to_rank_count;
        final int _tmp_18;
        _tmp_18 = _cursor.getInt(_cursorIndexOfAddsToRankCount);
        _tmpAdds_to_rank_count = _tmp_18 != 0;
        _item.setAdds_to_rank_count(_tmpAdds_to_rank_count);
        // The item is added only after every column is set. If a converter throws partway through
        // a row, no half-filled entity enters the list, and the exception propagates after finally
        // runs.
        _result.add(_item);
      }
      // The list is returned while the cursor is still open. The finally block then closes the
      // cursor before control reaches the caller, which works because every value has already been
      // copied into plain objects.
      return _result;
    } finally {
      // The cursor is closed and the pooled query released both on normal return and on an
      // exception. The query object must not be used after release, because the pool may hand it
      // to another call.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same mapping as the full listing, restricted to rows whose eternal column holds exactly 0.
   */
  @Override
  public List<CharacterRoom> getCharactersNotEternal() {
    // eternal = 0 matches the 0 written for false. A NULL in eternal would match neither this test
    // nor a nonzero one, though the adapters here bind only 1 or 0 to that column.
    final String _sql = "SELECT * from CharacterRoom WHERE eternal = 0 ORDER BY rank_ids ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // These index lookups are repeated in each read method rather than shared. Renaming a column
      // means changing it in all ten readers as well as in both write queries and the two bind
      // methods.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRankIds = CursorUtil.getColumnIndexOrThrow(_cursor, "rank_ids");
      final int _cursorIndexOfRivalAffiliationIds = CursorUtil.getColumnIndexOrThrow(_cursor, "rival_affiliation_ids");
      final int _cursorIndexOfWeaponIds = CursorUtil.getColumnIndexOrThrow(_cursor, "weapon_ids");
      final int _cursorIndexOfEquipmentIds = CursorUtil.getColumnIndexOrThrow(_cursor, "equipment_ids");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfBackground = CursorUtil.getColumnIndexOrThrow(_cursor, "background");
      final int _cursorIndexOfWillpower = CursorUtil.getColumnIndexOrThrow(_cursor, "willpower");
      final int _cursorIndexOfStrength = CursorUtil.getColumnIndexOrThrow(_cursor, "strength");
      final int _cursorIndexOfMovement = CursorUtil.getColumnIndexOrThrow(_cursor, "movement");
      final int _cursorIndexOfAttack = CursorUtil.getColumnIndexOrThrow(_cursor, "attack");
      final int _cursorIndexOfDefense = CursorUtil.getColumnIndexOrThrow(_cursor, "defense");
      final int _cursorIndexOfSpecial = CursorUtil.getColumnIndexOrThrow(_cursor, "special");
      final int _cursorIndexOfEndurance = CursorUtil.getColumnIndexOrThrow(_cursor, "endurance");
      final int _cursorIndexOfReputation = CursorUtil.getColumnIndexOrThrow(_cursor, "reputation");
      final int _cursorIndexOfFunding = CursorUtil.getColumnIndexOrThrow(_cursor, "funding");
      final int _cursorIndexOfEternal = CursorUtil.getColumnIndexOrThrow(_cursor, "eternal");
      final int _cursorIndexOfBasesSize = CursorUtil.getColumnIndexOrThrow(_cursor, "bases_size");
      final int _cursorIndexOfBoss = CursorUtil.getColumnIndexOrThrow(_cursor, "boss");
      final int _cursorIndexOfCurrentBoss = CursorUtil.getColumnIndexOrThrow(_cursor, "current_boss");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
      final int _cursorIndexOfKeywordTraitId = CursorUtil.getColumnIndexOrThrow(_cursor, "keyword_trait_id");
      final int _cursorIndexOfStun = CursorUtil.getColumnIndexOrThrow(_cursor, "stun");
      final int _cursorIndexOfBlood = CursorUtil.getColumnIndexOrThrow(_cursor, "blood");
      final int _cursorIndexOfTraits = CursorUtil.getColumnIndexOrThrow(_cursor, "traits");
      final int _cursorIndexOfAffiliations = CursorUtil.getColumnIndexOrThrow(_cursor, "affiliations");
      final int _cursorIndexOfLinkedCharacters = CursorUtil.getColumnIndexOrThrow(_cursor, "linked_characters");
      final int _cursorIndexOfLinkedToCharacters = CursorUtil.getColumnIndexOrThrow(_cursor, "linked_to_characters");
      final int _cursorIndexOfSharesProfileInGame = CursorUtil.getColumnIndexOrThrow(_cursor, "shares_profile_in_game");
      final int _cursorIndexOfSharesEquipment = CursorUtil.getColumnIndexOrThrow(_cursor, "shares_equipment");
      final int _cursorIndexOfAudacity = CursorUtil.getColumnIndexOrThrow(_cursor, "audacity");
      final int _cursorIndexOfActivated = CursorUtil.getColumnIndexOrThrow(_cursor, "activated");
      final int _cursorIndexOfIgnoresCosts = CursorUtil.getColumnIndexOrThrow(_cursor, "ignores_costs");
      final int _cursorIndexOfCanBeTakenIndividually = CursorUtil.getColumnIndexOrThrow(_cursor, "can_be_taken_individually");
      final int _cursorIndexOfAddsToModelCount = CursorUtil.getColumnIndexOrThrow(_cursor, "adds_to_model_count");
      final int _cursorIndexOfAddsToRankCount = CursorUtil.getColumnIndexOrThrow(_cursor, "adds_to_rank_count");
      final List<CharacterRoom> _result = new ArrayList<CharacterRoom>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CharacterRoom _item;
        _item = new CharacterRoom();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfRankIds)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfRankIds);
        }
        _item.setRank_ids(Converters.toArray(_tmp));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfRivalAffiliationIds)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfRivalAffiliationIds);
        }
        _item.setRival_affiliation_ids(Converters.toArray(_tmp_1));
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfWeaponIds)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfWeaponIds);
        }
        _item.setWeapon_ids(Converters.toArray(_tmp_2));
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfEquipmentIds)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfEquipmentIds);
        }
        _item.setEquipment_ids(Converters.toArray(_tmp_3));
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpAlias;
        if (_cursor.isNull(_cursorIndexOfAlias)) {
          _tmpAlias = null;
        } else {
          _tmpAlias = _cursor.getString(_cursorIndexOfAlias);
        }
        _item.setAlias(_tmpAlias);
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        _item.setImage(_tmpImage);
        final String _tmpBackground;
        if (_cursor.isNull(_cursorIndexOfBackground)) {
          _tmpBackground = null;
        } else {
          _tmpBackground = _cursor.getString(_cursorIndexOfBackground);
        }
        _item.setBackground(_tmpBackground);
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
        final int _tmpReputation;
        _tmpReputation = _cursor.getInt(_cursorIndexOfReputation);
        _item.setReputation(_tmpReputation);
        final int _tmpFunding;
        _tmpFunding = _cursor.getInt(_cursorIndexOfFunding);
        _item.setFunding(_tmpFunding);
        final boolean _tmpEternal;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfEternal);
        // eternal is still read and set even though the WHERE clause fixes it at 0, so every
        // returned entity reports isEternal() as false.
        _tmpEternal = _tmp_4 != 0;
        _item.setEternal(_tmpEternal);
        final String _tmpBases_size;
        if (_cursor.isNull(_cursorIndexOfBasesSize)) {
          _tmpBases_size = null;
        } else {
          _tmpBases_size = _cursor.getString(_cursorIndexOfBasesSize);
        }
        _item.setBases_size(_tmpBases_size);
        final boolean _tmpBoss;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfBoss);
        _tmpBoss = _tmp_5 != 0;
        _item.setBoss(_tmpBoss);
        final boolean _tmpCurrent_boss;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfCurrentBoss);
        _tmpCurrent_boss = _tmp_6 != 0;
        _item.setCurrent_boss(_tmpCurrent_boss);
        final int _tmpOrder;
        _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
        _item.setOrder(_tmpOrder);
        final int _tmpKeyword_trait_id;
        _tmpKeyword_trait_id = _cursor.getInt(_cursorIndexOfKeywordTraitId);
        _item.setKeyword_trait_id(_tmpKeyword_trait_id);
        final int _tmpStun;
        _tmpStun = _cursor.getInt(_cursorIndexOfStun);
        _item.setStun(_tmpStun);
        final int _tmpBlood;
        _tmpBlood = _cursor.getInt(_cursorIndexOfBlood);
        _item.setBlood(_tmpBlood);
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfTraits)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfTraits);
        }
        _item.setTraits(Converters.fromStringCT(_tmp_7));
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfAffiliations)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfAffiliations);
        }
        _item.setAffiliations(Converters.fromStringCharacterAffiliations(_tmp_8));
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfLinkedCharacters)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfLinkedCharacters);
        }
        _item.setLinked_characters(Converters.toArray(_tmp_9));
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfLinkedToCharacters)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfLinkedToCharacters);
        }
        _item.setLinked_to_characters(Converters.toArray(_tmp_10));
        final boolean _tmpShares_profile_in_game;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfSharesProfileInGame);
        _tmpShares_profile_in_game = _tmp_11 != 0;
        _item.setShares_profile_in_game(_tmpShares_profile_in_game);
        final boolean _tmpShares_equipment;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfSharesEquipment);
        _tmpShares_equipment = _tmp_12 != 0;
        _item.setShares_equipment(_tmpShares_equipment);
        final boolean _tmpAudacity;
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfAudacity);
        _tmpAudacity = _tmp_13 != 0;
        _item.setAudacity(_tmpAudacity);
        final boolean _tmpActivated;
        final int _tmp_14;
        _tmp_14 = _cursor.getInt(_cursorIndexOfActivated);
        _tmpActivated = _tmp_14 != 0;
        _item.setActivated(_tmpActivated);
        final boolean _tmpIgnores_costs;
        final int _tmp_15;
        _tmp_15 = _cursor.getInt(_cursorIndexOfIgnoresCosts);
        _tmpIgnores_costs = _tmp_15 != 0;
        _item.setIgnores_costs(_tmpIgnores_costs);
        final boolean _tmpCan_be_taken_individually;
        final int _tmp_16;
        _tmp_16 = _cursor.getInt(_cursorIndexOfCanBeTakenIndividually);
        _tmpCan_be_taken_individually = _tmp_16 != 0;
        _item.setCan_be_taken_individually(_tmpCan_be_taken_individually);
        final boolean _tmpAdds_to_model_count;
        final int _tmp_17;
        _tmp_17 = _cursor.getInt(_cursorIndexOfAddsToModelCount);
        _tmpAdds_to_model_count = _tmp_17 != 0;
        _item.setAdds_to_model_count(_tmpAdds_to_model_count);
        final boolean _tmpAdds_to_rank_count;
        final int _tmp_18;
        _tmp_18 = _cursor.getInt(_cursorIndexOfAddsToRankCount);
        _tmpAdds_to_rank_count = _tmp_18 != 0;
        _item.setAdds_to_rank_count(_tmpAdds_to_rank_count);
        _result.add(_item);
      }
      // Every element of this list is non-eternal. The order is the rank_ids text order, as in the
      // full listing.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Loads the characters whose ids appear in the given array. The IN list is built at run time
   * because its length varies from call to call. The SQL has no ORDER BY, so the result order is
   * whatever SQLite's scan yields, not the order of the input array.
   */
  @Override
  public List<CharacterRoom> getCharactersById(final int[] ids) {
    // Starts an empty builder. The SQL is assembled in three pieces around the placeholder list.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * from CharacterRoom WHERE id in (");
    // A null array still produces one placeholder so the SQL stays valid. It becomes `id in (?)`
    // bound to NULL, and because id = NULL is never true, the result is an empty list.
    final int _inputSize = ids == null ? 1 : ids.length;
    // appendPlaceholders writes n comma-separated question marks. For example, ids {4, 9, 12} give
    // `SELECT * from CharacterRoom WHERE id in (?,?,?)`. An empty array gives `in ()`, which
    // SQLite accepts and which matches no row.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The count is the number of fixed arguments plus the variable ones. This query has no fixed
    // arguments, so the count equals the placeholder count: 3 in the example above.
    final int _argCount = 0 + _inputSize;
    // acquire is told the argument count, so the pooled query binds exactly that many values when
    // it runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // SQLite arguments are 1-based, so the index starts at 1 and advances once per id. For ids {4,
    // 9, 12}, it binds 4 at 1, 9 at 2 and 12 at 3.
    int _argIndex = 1;
    if (ids == null) {
      // The single NULL fills the one placeholder written for a null array.
      _statement.bindNull(_argIndex);
    } else {
      for (int _item : ids) {
        // Each int is bound as a long. Duplicate ids in the array are bound separately, but IN
        // still returns each matching row only once.
        _statement.bindLong(_argIndex, _item);
        _argIndex++;
      }
    }
    __db.assertNotSuspendingTransaction();
    // The query runs only after every binding is in place. An array with more ids than SQLite's
    // limit on bound variables would fail when this statement is prepared.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // SELECT * returns the table's columns in table order, but the lookups here go by name.
      // Column order in the table therefore does not matter for reading, unlike the positional
      // binds on the write side.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRankIds = CursorUtil.getColumnIndexOrThrow(_cursor, "rank_ids");
      final int _cursorIndexOfRivalAffiliationIds = CursorUtil.getColumnIndexOrThrow(_cursor, "rival_affiliation_ids");
      final int _cursorIndexOfWeaponIds = CursorUtil.getColumnIndexOrThrow(_cursor, "weapon_ids");
      final int _cursorIndexOfEquipmentIds = CursorUtil.getColumnIndexOrThrow(_cursor, "equipment_ids");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfBackground = CursorUtil.getColumnIndexOrThrow(_cursor, "background");
      final int _cursorIndexOfWillpower = CursorUtil.getColumnIndexOrThrow(_cursor, "willpower");
      final int _cursorIndexOfStrength = CursorUtil.getColumnIndexOrThrow(_cursor, "strength");
      final int _cursorIndexOfMovement = CursorUtil.getColumnIndexOrThrow(_cursor, "movement");
      final int _cursorIndexOfAttack = CursorUtil.getColumnIndexOrThrow(_cursor, "attack");
      final int _cursorIndexOfDefense = CursorUtil.getColumnIndexOrThrow(_cursor, "defense");
      final int _cursorIndexOfSpecial = CursorUtil.getColumnIndexOrThrow(_cursor, "special");
      final int _cursorIndexOfEndurance = CursorUtil.getColumnIndexOrThrow(_cursor, "endurance");
      final int _cursorIndexOfReputation = CursorUtil.getColumnIndexOrThrow(_cursor, "reputation");
      final int _cursorIndexOfFunding = CursorUtil.getColumnIndexOrThrow(_cursor, "funding");
      final int _cursorIndexOfEternal = CursorUtil.getColumnIndexOrThrow(_cursor, "eternal");
      final int _cursorIndexOfBasesSize = CursorUtil.getColumnIndexOrThrow(_cursor, "bases_size");
      final int _cursorIndexOfBoss = CursorUtil.getColumnIndexOrThrow(_cursor, "boss");
      final int _cursorIndexOfCurrentBoss = CursorUtil.getColumnIndexOrThrow(_cursor, "current_boss");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
      final int _cursorIndexOfKeywordTraitId = CursorUtil.getColumnIndexOrThrow(_cursor, "keyword_trait_id");
      final int _cursorIndexOfStun = CursorUtil.getColumnIndexOrThrow(_cursor, "stun");
      final int _cursorIndexOfBlood = CursorUtil.getColumnIndexOrThrow(_cursor, "blood");
      final int _cursorIndexOfTraits = CursorUtil.getColumnIndexOrThrow(_cursor, "traits");
      final int _cursorIndexOfAffiliations = CursorUtil.getColumnIndexOrThrow(_cursor, "affiliations");
      final int _cursorIndexOfLinkedCharacters = CursorUtil.getColumnIndexOrThrow(_cursor, "linked_characters");
      final int _cursorIndexOfLinkedToCharacters = CursorUtil.getColumnIndexOrThrow(_cursor, "linked_to_characters");
      final int _cursorIndexOfSharesProfileInGame = CursorUtil.getColumnIndexOrThrow(_cursor, "shares_profile_in_game");
      final int _cursorIndexOfSharesEquipment = CursorUtil.getColumnIndexOrThrow(_cursor, "shares_equipment");
      final int _cursorIndexOfAudacity = CursorUtil.getColumnIndexOrThrow(_cursor, "audacity");
      final int _cursorIndexOfActivated = CursorUtil.getColumnIndexOrThrow(_cursor, "activated");
      final int _cursorIndexOfIgnoresCosts = CursorUtil.getColumnIndexOrThrow(_cursor, "ignores_costs");
      final int _cursorIndexOfCanBeTakenIndividually = CursorUtil.getColumnIndexOrThrow(_cursor, "can_be_taken_individually");
      final int _cursorIndexOfAddsToModelCount = CursorUtil.getColumnIndexOrThrow(_cursor, "adds_to_model_count");
      final int _cursorIndexOfAddsToRankCount = CursorUtil.getColumnIndexOrThrow(_cursor, "adds_to_rank_count");
      final List<CharacterRoom> _result = new ArrayList<CharacterRoom>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // The row variable is named _item_1 here, keeping it distinct from the int _item used in
        // the binding loop above.
        final CharacterRoom _item_1;
        _item_1 = new CharacterRoom();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item_1.setId(_tmpId);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfRankIds)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfRankIds);
        }
        _item_1.setRank_ids(Converters.toArray(_tmp));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfRivalAffiliationIds)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfRivalAffiliationIds);
        }
        _item_1.setRival_affiliation_ids(Converters.toArray(_tmp_1));
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfWeaponIds)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfWeaponIds);
        }
        _item_1.setWeapon_ids(Converters.toArray(_tmp_2));
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfEquipmentIds)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfEquipmentIds);
        }
        _item_1.setEquipment_ids(Converters.toArray(_tmp_3));
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item_1.setName(_tmpName);
        final String _tmpAlias;
        if (_cursor.isNull(_cursorIndexOfAlias)) {
          _tmpAlias = null;
        } else {
          _tmpAlias = _cursor.getString(_cursorIndexOfAlias);
        }
        _item_1.setAlias(_tmpAlias);
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        _item_1.setImage(_tmpImage);
        final String _tmpBackground;
        if (_cursor.isNull(_cursorIndexOfBackground)) {
          _tmpBackground = null;
        } else {
          _tmpBackground = _cursor.getString(_cursorIndexOfBackground);
        }
        _item_1.setBackground(_tmpBackground);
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
        final int _tmpReputation;
        _tmpReputation = _cursor.getInt(_cursorIndexOfReputation);
        _item_1.setReputation(_tmpReputation);
        final int _tmpFunding;
        _tmpFunding = _cursor.getInt(_cursorIndexOfFunding);
        _item_1.setFunding(_tmpFunding);
        final boolean _tmpEternal;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfEternal);
        _tmpEternal = _tmp_4 != 0;
        _item_1.setEternal(_tmpEternal);
        final String _tmpBases_size;
        if (_cursor.isNull(_cursorIndexOfBasesSize)) {
          _tmpBases_size = null;
        } else {
          _tmpBases_size = _cursor.getString(_cursorIndexOfBasesSize);
        }
        _item_1.setBases_size(_tmpBases_size);
        final boolean _tmpBoss;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfBoss);
        _tmpBoss = _tmp_5 != 0;
        _item_1.setBoss(_tmpBoss);
        final boolean _tmpCurrent_boss;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfCurrentBoss);
        _tmpCurrent_boss = _tmp_6 != 0;
        _item_1.setCurrent_boss(_tmpCurrent_boss);
        final int _tmpOrder;
        _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
        _item_1.setOrder(_tmpOrder);
        final int _tmpKeyword_trait_id;
        _tmpKeyword_trait_id = _cursor.getInt(_cursorIndexOfKeywordTraitId);
        _item_1.setKeyword_trait_id(_tmpKeyword_trait_id);
        final int _tmpStun;
        _tmpStun = _cursor.getInt(_cursorIndexOfStun);
        _item_1.setStun(_tmpStun);
        final int _tmpBlood;
        _tmpBlood = _cursor.getInt(_cursorIndexOfBlood);
        _item_1.setBlood(_tmpBlood);
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfTraits)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfTraits);
        }
        _item_1.setTraits(Converters.fromStringCT(_tmp_7));
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfAffiliations)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfAffiliations);
        }
        _item_1.setAffiliations(Converters.fromStringCharacterAffiliations(_tmp_8));
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfLinkedCharacters)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfLinkedCharacters);
        }
        _item_1.setLinked_characters(Converters.toArray(_tmp_9));
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfLinkedToCharacters)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfLinkedToCharacters);
        }
        _item_1.setLinked_to_characters(Converters.toArray(_tmp_10));
        final boolean _tmpShares_profile_in_game;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfSharesProfileInGame);
        _tmpShares_profile_in_game = _tmp_11 != 0;
        _item_1.setShares_profile_in_game(_tmpShares_profile_in_game);
        final boolean _tmpShares_equipment;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfSharesEquipment);
        _tmpShares_equipment = _tmp_12 != 0;
        _item_1.setShares_equipment(_tmpShares_equipment);
        final boolean _tmpAudacity;
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfAudacity);
        _tmpAudacity = _tmp_13 != 0;
        _item_1.setAudacity(_tmpAudacity);
        final boolean _tmpActivated;
        final int _tmp_14;
        _tmp_14 = _cursor.getInt(_cursorIndexOfActivated);
        _tmpActivated = _tmp_14 != 0;
        _item_1.setActivated(_tmpActivated);
        final boolean _tmpIgnores_costs;
        final int _tmp_15;
        _tmp_15 = _cursor.getInt(_cursorIndexOfIgnoresCosts);
        _tmpIgnores_costs = _tmp_15 != 0;
        _item_1.setIgnores_costs(_tmpIgnores_costs);
        final boolean _tmpCan_be_taken_individually;
        final int _tmp_16;
        _tmp_16 = _cursor.getInt(_cursorIndexOfCanBeTakenIndividually);
        _tmpCan_be_taken_individually = _tmp_16 != 0;
        _item_1.setCan_be_taken_individually(_tmpCan_be_taken_individually);
        final boolean _tmpAdds_to_model_count;
        final int _tmp_17;
        _tmp_17 = _cursor.getInt(_cursorIndexOfAddsToModelCount);
        _tmpAdds_to_model_count = _tmp_17 != 0;
        _item_1.setAdds_to_model_count(_tmpAdds_to_model_count);
        final boolean _tmpAdds_to_rank_count;
        final int _tmp_18;
        _tmp_18 = _cursor.getInt(_cursorIndexOfAddsToRankCount);
        _tmpAdds_to_rank_count = _tmp_18 != 0;
        _item_1.setAdds_to_rank_count(_tmpAdds_to_rank_count);
        _result.add(_item_1);
      }
      // The list holds at most one entry per matching id. Ids with no stored row are simply
      // absent, so the result does not line up with the input array by position.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up one character by id and returns it, or null when no row matches. The id is passed in
   * as a string.
   */
  @Override
  public CharacterRoom getCharacter(final String characterId) {
    final String _sql = "SELECT * from CharacterRoom WHERE id = ?";
    // One argument: the character id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds SQL NULL. Since id = NULL matches no row, the method returns null rather
    // than throwing.
    if (characterId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, characterId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The index lookups run even when no row matches, so a missing column makes the call throw
      // before it could return null.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRankIds = CursorUtil.getColumnIndexOrThrow(_cursor, "rank_ids");
      final int _cursorIndexOfRivalAffiliationIds = CursorUtil.getColumnIndexOrThrow(_cursor, "rival_affiliation_ids");
      final int _cursorIndexOfWeaponIds = CursorUtil.getColumnIndexOrThrow(_cursor, "weapon_ids");
      final int _cursorIndexOfEquipmentIds = CursorUtil.getColumnIndexOrThrow(_cursor, "equipment_ids");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfBackground = CursorUtil.getColumnIndexOrThrow(_cursor, "background");
      final int _cursorIndexOfWillpower = CursorUtil.getColumnIndexOrThrow(_cursor, "willpower");
      final int _cursorIndexOfStrength = CursorUtil.getColumnIndexOrThrow(_cursor, "strength");
      final int _cursorIndexOfMovement = CursorUtil.getColumnIndexOrThrow(_cursor, "movement");
      final int _cursorIndexOfAttack = CursorUtil.getColumnIndexOrThrow(_cursor, "attack");
      final int _cursorIndexOfDefense = CursorUtil.getColumnIndexOrThrow(_cursor, "defense");
      final int _cursorIndexOfSpecial = CursorUtil.getColumnIndexOrThrow(_cursor, "special");
      final int _cursorIndexOfEndurance = CursorUtil.getColumnIndexOrThrow(_cursor, "endurance");
      final int _cursorIndexOfReputation = CursorUtil.getColumnIndexOrThrow(_cursor, "reputation");
      final int _cursorIndexOfFunding = CursorUtil.getColumnIndexOrThrow(_cursor, "funding");
      final int _cursorIndexOfEternal = CursorUtil.getColumnIndexOrThrow(_cursor, "eternal");
      final int _cursorIndexOfBasesSize = CursorUtil.getColumnIndexOrThrow(_cursor, "bases_size");
      final int _cursorIndexOfBoss = CursorUtil.getColumnIndexOrThrow(_cursor, "boss");
      final int _cursorIndexOfCurrentBoss = CursorUtil.getColumnIndexOrThrow(_cursor, "current_boss");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
      final int _cursorIndexOfKeywordTraitId = CursorUtil.getColumnIndexOrThrow(_cursor, "keyword_trait_id");
      final int _cursorIndexOfStun = CursorUtil.getColumnIndexOrThrow(_cursor, "stun");
      final int _cursorIndexOfBlood = CursorUtil.getColumnIndexOrThrow(_cursor, "blood");
      final int _cursorIndexOfTraits = CursorUtil.getColumnIndexOrThrow(_cursor, "traits");
      final int _cursorIndexOfAffiliations = CursorUtil.getColumnIndexOrThrow(_cursor, "affiliations");
      final int _cursorIndexOfLinkedCharacters = CursorUtil.getColumnIndexOrThrow(_cursor, "linked_characters");
      final int _cursorIndexOfLinkedToCharacters = CursorUtil.getColumnIndexOrThrow(_cursor, "linked_to_characters");
      final int _cursorIndexOfSharesProfileInGame = CursorUtil.getColumnIndexOrThrow(_cursor, "shares_profile_in_game");
      final int _cursorIndexOfSharesEquipment = CursorUtil.getColumnIndexOrThrow(_cursor, "shares_equipment");
      final int _cursorIndexOfAudacity = CursorUtil.getColumnIndexOrThrow(_cursor, "audacity");
      final int _cursorIndexOfActivated = CursorUtil.getColumnIndexOrThrow(_cursor, "activated");
      final int _cursorIndexOfIgnoresCosts = CursorUtil.getColumnIndexOrThrow(_cursor, "ignores_costs");
      final int _cursorIndexOfCanBeTakenIndividually = CursorUtil.getColumnIndexOrThrow(_cursor, "can_be_taken_individually");
      final int _cursorIndexOfAddsToModelCount = CursorUtil.getColumnIndexOrThrow(_cursor, "adds_to_model_count");
      final int _cursorIndexOfAddsToRankCount = CursorUtil.getColumnIndexOrThrow(_cursor, "adds_to_rank_count");
      final CharacterRoom _result;
      // moveToFirst reads only the first matching row, and any further rows with the same id are
      // ignored. An empty cursor takes the else branch.
      if (_cursor.moveToFirst()) {
        _result = new CharacterRoom();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        // The single result is filled directly instead of through a loop item. Every field is set
        // the same way as in the list readers.
        _result.setId(_tmpId);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfRankIds)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfRankIds);
        }
        _result.setRank_ids(Converters.toArray(_tmp));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfRivalAffiliationIds)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfRivalAffiliationIds);
        }
        _result.setRival_affiliation_ids(Converters.toArray(_tmp_1));
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfWeaponIds)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfWeaponIds);
        }
        _result.setWeapon_ids(Converters.toArray(_tmp_2));
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfEquipmentIds)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfEquipmentIds);
        }
        _result.setEquipment_ids(Converters.toArray(_tmp_3));
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        final String _tmpAlias;
        if (_cursor.isNull(_cursorIndexOfAlias)) {
          _tmpAlias = null;
        } else {
          _tmpAlias = _cursor.getString(_cursorIndexOfAlias);
        }
        _result.setAlias(_tmpAlias);
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        _result.setImage(_tmpImage);
        final String _tmpBackground;
        if (_cursor.isNull(_cursorIndexOfBackground)) {
          _tmpBackground = null;
        } else {
          _tmpBackground = _cursor.getString(_cursorIndexOfBackground);
        }
        _result.setBackground(_tmpBackground);
        final int _tmpWillpower;
        _tmpWillpower = _cursor.getInt(_cursorIndexOfWillpower);
        _result.setWillpower(_tmpWillpower);
        final int _tmpStrength;
        _tmpStrength = _cursor.getInt(_cursorIndexOfStrength);
        _result.setStrength(_tmpStrength);
        final int _tmpMovement;
        _tmpMovement = _cursor.getInt(_cursorIndexOfMovement);
        _result.setMovement(_tmpMovement);
        final int _tmpAttack;
        _tmpAttack = _cursor.getInt(_cursorIndexOfAttack);
        _result.setAttack(_tmpAttack);
        final int _tmpDefense;
        _tmpDefense = _cursor.getInt(_cursorIndexOfDefense);
        _result.setDefense(_tmpDefense);
        final int _tmpSpecial;
        _tmpSpecial = _cursor.getInt(_cursorIndexOfSpecial);
        _result.setSpecial(_tmpSpecial);
        final int _tmpEndurance;
        _tmpEndurance = _cursor.getInt(_cursorIndexOfEndurance);
        _result.setEndurance(_tmpEndurance);
        final int _tmpReputation;
        _tmpReputation = _cursor.getInt(_cursorIndexOfReputation);
        _result.setReputation(_tmpReputation);
        final int _tmpFunding;
        _tmpFunding = _cursor.getInt(_cursorIndexOfFunding);
        _result.setFunding(_tmpFunding);
        final boolean _tmpEternal;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfEternal);
        _tmpEternal = _tmp_4 != 0;
        _result.setEternal(_tmpEternal);
        final String _tmpBases_size;
        if (_cursor.isNull(_cursorIndexOfBasesSize)) {
          _tmpBases_size = null;
        } else {
          _tmpBases_size = _cursor.getString(_cursorIndexOfBasesSize);
        }
        _result.setBases_size(_tmpBases_size);
        final boolean _tmpBoss;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfBoss);
        _tmpBoss = _tmp_5 != 0;
        _result.setBoss(_tmpBoss);
        final boolean _tmpCurrent_boss;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfCurrentBoss);
        _tmpCurrent_boss = _tmp_6 != 0;
        _result.setCurrent_boss(_tmpCurrent_boss);
        final int _tmpOrder;
        _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
        _result.setOrder(_tmpOrder);
        final int _tmpKeyword_trait_id;
        _tmpKeyword_trait_id = _cursor.getInt(_cursorIndexOfKeywordTraitId);
        _result.setKeyword_trait_id(_tmpKeyword_trait_id);
        final int _tmpStun;
        _tmpStun = _cursor.getInt(_cursorIndexOfStun);
        _result.setStun(_tmpStun);
        final int _tmpBlood;
        _tmpBlood = _cursor.getInt(_cursorIndexOfBlood);
        _result.setBlood(_tmpBlood);
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfTraits)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfTraits);
        }
        _result.setTraits(Converters.fromStringCT(_tmp_7));
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfAffiliations)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfAffiliations);
        }
        _result.setAffiliations(Converters.fromStringCharacterAffiliations(_tmp_8));
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfLinkedCharacters)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfLinkedCharacters);
        }
        _result.setLinked_characters(Converters.toArray(_tmp_9));
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfLinkedToCharacters)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfLinkedToCharacters);
        }
        _result.setLinked_to_characters(Converters.toArray(_tmp_10));
        final boolean _tmpShares_profile_in_game;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfSharesProfileInGame);
        _tmpShares_profile_in_game = _tmp_11 != 0;
        _result.setShares_profile_in_game(_tmpShares_profile_in_game);
        final boolean _tmpShares_equipment;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfSharesEquipment);
        _tmpShares_equipment = _tmp_12 != 0;
        _result.setShares_equipment(_tmpShares_equipment);
        final boolean _tmpAudacity;
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfAudacity);
        _tmpAudacity = _tmp_13 != 0;
        _result.setAudacity(_tmpAudacity);
        final boolean _tmpActivated;
        final int _tmp_14;
        _tmp_14 = _cursor.getInt(_cursorIndexOfActivated);
        _tmpActivated = _tmp_14 != 0;
        _result.setActivated(_tmpActivated);
        final boolean _tmpIgnores_costs;
        final int _tmp_15;
        _tmp_15 = _cursor.getInt(_cursorIndexOfIgnoresCosts);
        _tmpIgnores_costs = _tmp_15 != 0;
        _result.setIgnores_costs(_tmpIgnores_costs);
        final boolean _tmpCan_be_taken_individually;
        final int _tmp_16;
        _tmp_16 = _cursor.getInt(_cursorIndexOfCanBeTakenIndividually);
        _tmpCan_be_taken_individually = _tmp_16 != 0;
        _result.setCan_be_taken_individually(_tmpCan_be_taken_individually);
        final boolean _tmpAdds_to_model_count;
        final int _tmp_17;
        _tmp_17 = _cursor.getInt(_cursorIndexOfAddsToModelCount);
        _tmpAdds_to_model_count = _tmp_17 != 0;
        _result.setAdds_to_model_count(_tmpAdds_to_model_count);
        final boolean _tmpAdds_to_rank_count;
        final int _tmp_18;
        _tmp_18 = _cursor.getInt(_cursorIndexOfAddsToRankCount);
        _tmpAdds_to_rank_count = _tmp_18 != 0;
        _result.setAdds_to_rank_count(_tmpAdds_to_rank_count);
      } else {
        // No matching row, so null is returned. Callers must check for it before use.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor and query are released on both the found and not-found paths.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the characters linked to one affiliation through AffiliationCharacterCrossRef, sorted
   * by rank_ids text.
   */
  @Override
  public List<CharacterRoom> getCharactersForAffiliation(final int affiliationId) {
    // EXISTS tests membership for each character instead of joining, so a character with several
    // cross-reference rows for the same affiliation still appears once. For example, with
    // affiliationId 4, a character is kept if any row in the cross table pairs affiliation_id 4
    // with its id.
    final String _sql = "SELECT C.* FROM CharacterRoom C WHERE EXISTS (SELECT 1 FROM AffiliationCharacterCrossRef WHERE affiliation_id = ? AND character_id = C.id)  ORDER BY rank_ids ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // affiliationId is a primitive int, so there is no NULL case and it is bound directly as a
    // long.
    _statement.bindLong(_argIndex, affiliationId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRankIds = CursorUtil.getColumnIndexOrThrow(_cursor, "rank_ids");
      final int _cursorIndexOfRivalAffiliationIds = CursorUtil.getColumnIndexOrThrow(_cursor, "rival_affiliation_ids");
      final int _cursorIndexOfWeaponIds = CursorUtil.getColumnIndexOrThrow(_cursor, "weapon_ids");
      final int _cursorIndexOfEquipmentIds = CursorUtil.getColumnIndexOrThrow(_cursor, "equipment_ids");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfBackground = CursorUtil.getColumnIndexOrThrow(_cursor, "background");
      final int _cursorIndexOfWillpower = CursorUtil.getColumnIndexOrThrow(_cursor, "willpower");
      final int _cursorIndexOfStrength = CursorUtil.getColumnIndexOrThrow(_cursor, "strength");
      final int _cursorIndexOfMovement = CursorUtil.getColumnIndexOrThrow(_cursor, "movement");
      final int _cursorIndexOfAttack = CursorUtil.getColumnIndexOrThrow(_cursor, "attack");
      final int _cursorIndexOfDefense = CursorUtil.getColumnIndexOrThrow(_cursor, "defense");
      final int _cursorIndexOfSpecial = CursorUtil.getColumnIndexOrThrow(_cursor, "special");
      final int _cursorIndexOfEndurance = CursorUtil.getColumnIndexOrThrow(_cursor, "endurance");
      final int _cursorIndexOfReputation = CursorUtil.getColumnIndexOrThrow(_cursor, "reputation");
      final int _cursorIndexOfFunding = CursorUtil.getColumnIndexOrThrow(_cursor, "funding");
      final int _cursorIndexOfEternal = CursorUtil.getColumnIndexOrThrow(_cursor, "eternal");
      final int _cursorIndexOfBasesSize = CursorUtil.getColumnIndexOrThrow(_cursor, "bases_size");
      final int _cursorIndexOfBoss = CursorUtil.getColumnIndexOrThrow(_cursor, "boss");
      final int _cursorIndexOfCurrentBoss = CursorUtil.getColumnIndexOrThrow(_cursor, "current_boss");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
      final int _cursorIndexOfKeywordTraitId = CursorUtil.getColumnIndexOrThrow(_cursor, "keyword_trait_id");
      final int _cursorIndexOfStun = CursorUtil.getColumnIndexOrThrow(_cursor, "stun");
      final int _cursorIndexOfBlood = CursorUtil.getColumnIndexOrThrow(_cursor, "blood");
      final int _cursorIndexOfTraits = CursorUtil.getColumnIndexOrThrow(_cursor, "traits");
      final int _cursorIndexOfAffiliations = CursorUtil.getColumnIndexOrThrow(_cursor, "affiliations");
      final int _cursorIndexOfLinkedCharacters = CursorUtil.getColumnIndexOrThrow(_cursor, "linked_characters");
      final int _cursorIndexOfLinkedToCharacters = CursorUtil.getColumnIndexOrThrow(_cursor, "linked_to_characters");
      final int _cursorIndexOfSharesProfileInGame = CursorUtil.getColumnIndexOrThrow(_cursor, "shares_profile_in_game");
      final int _cursorIndexOfSharesEquipment = CursorUtil.getColumnIndexOrThrow(_cursor, "shares_equipment");
      final int _cursorIndexOfAudacity = CursorUtil.getColumnIndexOrThrow(_cursor, "audacity");
      final int _cursorIndexOfActivated = CursorUtil.getColumnIndexOrThrow(_cursor, "activated");
      final int _cursorIndexOfIgnoresCosts = CursorUtil.getColumnIndexOrThrow(_cursor, "ignores_costs");
      final int _cursorIndexOfCanBeTakenIndividually = CursorUtil.getColumnIndexOrThrow(_cursor, "can_be_taken_individually");
      final int _cursorIndexOfAddsToModelCount = CursorUtil.getColumnIndexOrThrow(_cursor, "adds_to_model_count");
      final int _cursorIndexOfAddsToRankCount = CursorUtil.getColumnIndexOrThrow(_cursor, "adds_to_rank_count");
      // The result holds one entity per qualifying character. A character with no cross-reference
      // row for this affiliation is never read.
      final List<CharacterRoom> _result = new ArrayList<CharacterRoom>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CharacterRoom _item;
        _item = new CharacterRoom();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfRankIds)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfRankIds);
        }
        _item.setRank_ids(Converters.toArray(_tmp));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfRivalAffiliationIds)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfRivalAffiliationIds);
        }
        _item.setRival_affiliation_ids(Converters.toArray(_tmp_1));
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfWeaponIds)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfWeaponIds);
        }
        _item.setWeapon_ids(Converters.toArray(_tmp_2));
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfEquipmentIds)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfEquipmentIds);
        }
        _item.setEquipment_ids(Converters.toArray(_tmp_3));
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpAlias;
        if (_cursor.isNull(_cursorIndexOfAlias)) {
          _tmpAlias = null;
        } else {
          _tmpAlias = _cursor.getString(_cursorIndexOfAlias);
        }
        _item.setAlias(_tmpAlias);
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        _item.setImage(_tmpImage);
        final String _tmpBackground;
        if (_cursor.isNull(_cursorIndexOfBackground)) {
          _tmpBackground = null;
        } else {
          _tmpBackground = _cursor.getString(_cursorIndexOfBackground);
        }
        _item.setBackground(_tmpBackground);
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
        final int _tmpReputation;
        _tmpReputation = _cursor.getInt(_cursorIndexOfReputation);
        _item.setReputation(_tmpReputation);
        final int _tmpFunding;
        _tmpFunding = _cursor.getInt(_cursorIndexOfFunding);
        _item.setFunding(_tmpFunding);
        final boolean _tmpEternal;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfEternal);
        _tmpEternal = _tmp_4 != 0;
        _item.setEternal(_tmpEternal);
        final String _tmpBases_size;
        if (_cursor.isNull(_cursorIndexOfBasesSize)) {
          _tmpBases_size = null;
        } else {
          _tmpBases_size = _cursor.getString(_cursorIndexOfBasesSize);
        }
        _item.setBases_size(_tmpBases_size);
        final boolean _tmpBoss;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfBoss);
        _tmpBoss = _tmp_5 != 0;
        _item.setBoss(_tmpBoss);
        final boolean _tmpCurrent_boss;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfCurrentBoss);
        _tmpCurrent_boss = _tmp_6 != 0;
        _item.setCurrent_boss(_tmpCurrent_boss);
        final int _tmpOrder;
        _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
        _item.setOrder(_tmpOrder);
        final int _tmpKeyword_trait_id;
        _tmpKeyword_trait_id = _cursor.getInt(_cursorIndexOfKeywordTraitId);
        _item.setKeyword_trait_id(_tmpKeyword_trait_id);
        final int _tmpStun;
        _tmpStun = _cursor.getInt(_cursorIndexOfStun);
        _item.setStun(_tmpStun);
        final int _tmpBlood;
        _tmpBlood = _cursor.getInt(_cursorIndexOfBlood);
        _item.setBlood(_tmpBlood);
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfTraits)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfTraits);
        }
        _item.setTraits(Converters.fromStringCT(_tmp_7));
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfAffiliations)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfAffiliations);
        }
        _item.setAffiliations(Converters.fromStringCharacterAffiliations(_tmp_8));
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfLinkedCharacters)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfLinkedCharacters);
        }
        _item.setLinked_characters(Converters.toArray(_tmp_9));
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfLinkedToCharacters)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfLinkedToCharacters);
        }
        _item.setLinked_to_characters(Converters.toArray(_tmp_10));
        final boolean _tmpShares_profile_in_game;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfSharesProfileInGame);
        _tmpShares_profile_in_game = _tmp_11 != 0;
        _item.setShares_profile_in_game(_tmpShares_profile_in_game);
        final boolean _tmpShares_equipment;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfSharesEquipment);
        _tmpShares_equipment = _tmp_12 != 0;
        _item.setShares_equipment(_tmpShares_equipment);
        final boolean _tmpAudacity;
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfAudacity);
        _tmpAudacity = _tmp_13 != 0;
        _item.setAudacity(_tmpAudacity);
        final boolean _tmpActivated;
        final int _tmp_14;
        _tmp_14 = _cursor.getInt(_cursorIndexOfActivated);
        _tmpActivated = _tmp_14 != 0;
        _item.setActivated(_tmpActivated);
        final boolean _tmpIgnores_costs;
        final int _tmp_15;
        _tmp_15 = _cursor.getInt(_cursorIndexOfIgnoresCosts);
        _tmpIgnores_costs = _tmp_15 != 0;
        _item.setIgnores_costs(_tmpIgnores_costs);
        final boolean _tmpCan_be_taken_individually;
        final int _tmp_16;
        _tmp_16 = _cursor.getInt(_cursorIndexOfCanBeTakenIndividually);
        _tmpCan_be_taken_individually = _tmp_16 != 0;
        _item.setCan_be_taken_individually(_tmpCan_be_taken_individually);
        final boolean _tmpAdds_to_model_count;
        final int _tmp_17;
        _tmp_17 = _cursor.getInt(_cursorIndexOfAddsToModelCount);
        _tmpAdds_to_model_count = _tmp_17 != 0;
        _item.setAdds_to_model_count(_tmpAdds_to_model_count);
        final boolean _tmpAdds_to_rank_count;
        final int _tmp_18;
        _tmp_18 = _cursor.getInt(_cursorIndexOfAddsToRankCount);
        _tmpAdds_to_rank_count = _tmp_18 != 0;
        _item.setAdds_to_rank_count(_tmpAdds_to_rank_count);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the characters that hold one trait according to CharacterTraitCrossRef, sorted by
   * alias rather than by rank.
   */
  @Override
  public List<CharacterRoom> getCharactersWithTrait(final int traitId) {
    // ORDER BY alias compares text with SQLite's default binary collation, so upper-case letters
    // sort before lower-case ones. In ascending order, rows with a NULL alias come first.
    final String _sql = "SELECT C.* FROM CharacterRoom C WHERE EXISTS (SELECT 1 FROM CharacterTraitCrossRef WHERE trait_id = ? AND character_id = C.id)  ORDER BY alias ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bound to the single trait_id placeholder inside the EXISTS subquery.
    _statement.bindLong(_argIndex, traitId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Same name-based lookups as every other reader. The join table's columns are not selected,
      // so only CharacterRoom columns appear in the cursor.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRankIds = CursorUtil.getColumnIndexOrThrow(_cursor, "rank_ids");
      final int _cursorIndexOfRivalAffiliationIds = CursorUtil.getColumnIndexOrThrow(_cursor, "rival_affiliation_ids");
      final int _cursorIndexOfWeaponIds = CursorUtil.getColumnIndexOrThrow(_cursor, "weapon_ids");
      final int _cursorIndexOfEquipmentIds = CursorUtil.getColumnIndexOrThrow(_cursor, "equipment_ids");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfBackground = CursorUtil.getColumnIndexOrThrow(_cursor, "background");
      final int _cursorIndexOfWillpower = CursorUtil.getColumnIndexOrThrow(_cursor, "willpower");
      final int _cursorIndexOfStrength = CursorUtil.getColumnIndexOrThrow(_cursor, "strength");
      final int _cursorIndexOfMovement = CursorUtil.getColumnIndexOrThrow(_cursor, "movement");
      final int _cursorIndexOfAttack = CursorUtil.getColumnIndexOrThrow(_cursor, "attack");
      final int _cursorIndexOfDefense = CursorUtil.getColumnIndexOrThrow(_cursor, "defense");
      final int _cursorIndexOfSpecial = CursorUtil.getColumnIndexOrThrow(_cursor, "special");
      final int _cursorIndexOfEndurance = CursorUtil.getColumnIndexOrThrow(_cursor, "endurance");
      final int _cursorIndexOfReputation = CursorUtil.getColumnIndexOrThrow(_cursor, "reputation");
      final int _cursorIndexOfFunding = CursorUtil.getColumnIndexOrThrow(_cursor, "funding");
      final int _cursorIndexOfEternal = CursorUtil.getColumnIndexOrThrow(_cursor, "eternal");
      final int _cursorIndexOfBasesSize = CursorUtil.getColumnIndexOrThrow(_cursor, "bases_size");
      final int _cursorIndexOfBoss = CursorUtil.getColumnIndexOrThrow(_cursor, "boss");
      final int _cursorIndexOfCurrentBoss = CursorUtil.getColumnIndexOrThrow(_cursor, "current_boss");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
      final int _cursorIndexOfKeywordTraitId = CursorUtil.getColumnIndexOrThrow(_cursor, "keyword_trait_id");
      final int _cursorIndexOfStun = CursorUtil.getColumnIndexOrThrow(_cursor, "stun");
      final int _cursorIndexOfBlood = CursorUtil.getColumnIndexOrThrow(_cursor, "blood");
      final int _cursorIndexOfTraits = CursorUtil.getColumnIndexOrThrow(_cursor, "traits");
      final int _cursorIndexOfAffiliations = CursorUtil.getColumnIndexOrThrow(_cursor, "affiliations");
      final int _cursorIndexOfLinkedCharacters = CursorUtil.getColumnIndexOrThrow(_cursor, "linked_characters");
      final int _cursorIndexOfLinkedToCharacters = CursorUtil.getColumnIndexOrThrow(_cursor, "linked_to_characters");
      final int _cursorIndexOfSharesProfileInGame = CursorUtil.getColumnIndexOrThrow(_cursor, "shares_profile_in_game");
      final int _cursorIndexOfSharesEquipment = CursorUtil.getColumnIndexOrThrow(_cursor, "shares_equipment");
      final int _cursorIndexOfAudacity = CursorUtil.getColumnIndexOrThrow(_cursor, "audacity");
      final int _cursorIndexOfActivated = CursorUtil.getColumnIndexOrThrow(_cursor, "activated");
      final int _cursorIndexOfIgnoresCosts = CursorUtil.getColumnIndexOrThrow(_cursor, "ignores_costs");
      final int _cursorIndexOfCanBeTakenIndividually = CursorUtil.getColumnIndexOrThrow(_cursor, "can_be_taken_individually");
      final int _cursorIndexOfAddsToModelCount = CursorUtil.getColumnIndexOrThrow(_cursor, "adds_to_model_count");
      final int _cursorIndexOfAddsToRankCount = CursorUtil.getColumnIndexOrThrow(_cursor, "adds_to_rank_count");
      final List<CharacterRoom> _result = new ArrayList<CharacterRoom>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CharacterRoom _item;
        _item = new CharacterRoom();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfRankIds)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfRankIds);
        }
        _item.setRank_ids(Converters.toArray(_tmp));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfRivalAffiliationIds)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfRivalAffiliationIds);
        }
        _item.setRival_affiliation_ids(Converters.toArray(_tmp_1));
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfWeaponIds)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfWeaponIds);
        }
        _item.setWeapon_ids(Converters.toArray(_tmp_2));
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfEquipmentIds)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfEquipmentIds);
        }
        _item.setEquipment_ids(Converters.toArray(_tmp_3));
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpAlias;
        if (_cursor.isNull(_cursorIndexOfAlias)) {
          _tmpAlias = null;
        } else {
          _tmpAlias = _cursor.getString(_cursorIndexOfAlias);
        }
        // alias is the sort key of this query. A NULL alias still reaches setAlias as null, and
        // such rows sit at the front of the list.
        _item.setAlias(_tmpAlias);
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        _item.setImage(_tmpImage);
        final String _tmpBackground;
        if (_cursor.isNull(_cursorIndexOfBackground)) {
          _tmpBackground = null;
        } else {
          _tmpBackground = _cursor.getString(_cursorIndexOfBackground);
        }
        _item.setBackground(_tmpBackground);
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
        final int _tmpReputation;
        _tmpReputation = _cursor.getInt(_cursorIndexOfReputation);
        _item.setReputation(_tmpReputation);
        final int _tmpFunding;
        _tmpFunding = _cursor.getInt(_cursorIndexOfFunding);
        _item.setFunding(_tmpFunding);
        final boolean _tmpEternal;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfEternal);
        _tmpEternal = _tmp_4 != 0;
        _item.setEternal(_tmpEternal);
        final String _tmpBases_size;
        if (_cursor.isNull(_cursorIndexOfBasesSize)) {
          _tmpBases_size = null;
        } else {
          _tmpBases_size = _cursor.getString(_cursorIndexOfBasesSize);
        }
        _item.setBases_size(_tmpBases_size);
        final boolean _tmpBoss;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfBoss);
        _tmpBoss = _tmp_5 != 0;
        _item.setBoss(_tmpBoss);
        final boolean _tmpCurrent_boss;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfCurrentBoss);
        _tmpCurrent_boss = _tmp_6 != 0;
        _item.setCurrent_boss(_tmpCurrent_boss);
        final int _tmpOrder;
        _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
        _item.setOrder(_tmpOrder);
        final int _tmpKeyword_trait_id;
        _tmpKeyword_trait_id = _cursor.getInt(_cursorIndexOfKeywordTraitId);
        _item.setKeyword_trait_id(_tmpKeyword_trait_id);
        final int _tmpStun;
        _tmpStun = _cursor.getInt(_cursorIndexOfStun);
        _item.setStun(_tmpStun);
        final int _tmpBlood;
        _tmpBlood = _cursor.getInt(_cursorIndexOfBlood);
        _item.setBlood(_tmpBlood);
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfTraits)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfTraits);
        }
        _item.setTraits(Converters.fromStringCT(_tmp_7));
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfAffiliations)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfAffiliations);
        }
        _item.setAffiliations(Converters.fromStringCharacterAffiliations(_tmp_8));
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfLinkedCharacters)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfLinkedCharacters);
        }
        _item.setLinked_characters(Converters.toArray(_tmp_9));
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfLinkedToCharacters)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfLinkedToCharacters);
        }
        _item.setLinked_to_characters(Converters.toArray(_tmp_10));
        final boolean _tmpShares_profile_in_game;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfSharesProfileInGame);
        _tmpShares_profile_in_game = _tmp_11 != 0;
        _item.setShares_profile_in_game(_tmpShares_profile_in_game);
        final boolean _tmpShares_equipment;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfSharesEquipment);
        _tmpShares_equipment = _tmp_12 != 0;
        _item.setShares_equipment(_tmpShares_equipment);
        final boolean _tmpAudacity;
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfAudacity);
        _tmpAudacity = _tmp_13 != 0;
        _item.setAudacity(_tmpAudacity);
        final boolean _tmpActivated;
        final int _tmp_14;
        _tmp_14 = _cursor.getInt(_cursorIndexOfActivated);
        _tmpActivated = _tmp_14 != 0;
        _item.setActivated(_tmpActivated);
        final boolean _tmpIgnores_costs;
        final int _tmp_15;
        _tmp_15 = _cursor.getInt(_cursorIndexOfIgnoresCosts);
        _tmpIgnores_costs = _tmp_15 != 0;
        _item.setIgnores_costs(_tmpIgnores_costs);
        final boolean _tmpCan_be_taken_individually;
        final int _tmp_16;
        _tmp_16 = _cursor.getInt(_cursorIndexOfCanBeTakenIndividually);
        _tmpCan_be_taken_individually = _tmp_16 != 0;
        _item.setCan_be_taken_individually(_tmpCan_be_taken_individually);
        final boolean _tmpAdds_to_model_count;
        final int _tmp_17;
        _tmp_17 = _cursor.getInt(_cursorIndexOfAddsToModelCount);
        _tmpAdds_to_model_count = _tmp_17 != 0;
        _item.setAdds_to_model_count(_tmpAdds_to_model_count);
        final boolean _tmpAdds_to_rank_count;
        final int _tmp_18;
        _tmp_18 = _cursor.getInt(_cursorIndexOfAddsToRankCount);
        _tmpAdds_to_rank_count = _tmp_18 != 0;
        _item.setAdds_to_rank_count(_tmpAdds_to_rank_count);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Combines the trait filter with the non-eternal filter. A row must pass both to be returned.
   */
  @Override
  public List<CharacterRoom> getCharactersWithTraitNotEternal(final int traitId) {
    // eternal = 0 and the EXISTS test are joined with AND, so a character holding the trait but
    // marked eternal is left out. The sort is by alias, as in the unfiltered trait query.
    final String _sql = "SELECT C.* FROM CharacterRoom C WHERE eternal = 0 AND EXISTS (SELECT 1 FROM CharacterTraitCrossRef WHERE trait_id = ? AND character_id = C.id)  ORDER BY alias ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The one argument again targets trait_id inside the subquery. eternal is compared with a
    // literal 0 and needs no binding.
    _statement.bindLong(_argIndex, traitId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRankIds = CursorUtil.getColumnIndexOrThrow(_cursor, "rank_ids");
      final int _cursorIndexOfRivalAffiliationIds = CursorUtil.getColumnIndexOrThrow(_cursor, "rival_affiliation_ids");
      final int _cursorIndexOfWeaponIds = CursorUtil.getColumnIndexOrThrow(_cursor, "weapon_ids");
      final int _cursorIndexOfEquipmentIds = CursorUtil.getColumnIndexOrThrow(_cursor, "equipment_ids");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfBackground = CursorUtil.getColumnIndexOrThrow(_cursor, "background");
      final int _cursorIndexOfWillpower = CursorUtil.getColumnIndexOrThrow(_cursor, "willpower");
      final int _cursorIndexOfStrength = CursorUtil.getColumnIndexOrThrow(_cursor, "strength");
      final int _cursorIndexOfMovement = CursorUtil.getColumnIndexOrThrow(_cursor, "movement");
      final int _cursorIndexOfAttack = CursorUtil.getColumnIndexOrThrow(_cursor, "attack");
      final int _cursorIndexOfDefense = CursorUtil.getColumnIndexOrThrow(_cursor, "defense");
      final int _cursorIndexOfSpecial = CursorUtil.getColumnIndexOrThrow(_cursor, "special");
      final int _cursorIndexOfEndurance = CursorUtil.getColumnIndexOrThrow(_cursor, "endurance");
      final int _cursorIndexOfReputation = CursorUtil.getColumnIndexOrThrow(_cursor, "reputation");
      final int _cursorIndexOfFunding = CursorUtil.getColumnIndexOrThrow(_cursor, "funding");
      final int _cursorIndexOfEternal = CursorUtil.getColumnIndexOrThrow(_cursor, "eternal");
      final int _cursorIndexOfBasesSize = CursorUtil.getColumnIndexOrThrow(_cursor, "bases_size");
      final int _cursorIndexOfBoss = CursorUtil.getColumnIndexOrThrow(_cursor, "boss");
      final int _cursorIndexOfCurrentBoss = CursorUtil.getColumnIndexOrThrow(_cursor, "current_boss");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
      final int _cursorIndexOfKeywordTraitId = CursorUtil.getColumnIndexOrThrow(_cursor, "keyword_trait_id");
      final int _cursorIndexOfStun = CursorUtil.getColumnIndexOrThrow(_cursor, "stun");
      final int _cursorIndexOfBlood = CursorUtil.getColumnIndexOrThrow(_cursor, "blood");
      final int _cursorIndexOfTraits = CursorUtil.getColumnIndexOrThrow(_cursor, "traits");
      final int _cursorIndexOfAffiliations = CursorUtil.getColumnIndexOrThrow(_cursor, "affiliations");
      final int _cursorIndexOfLinkedCharacters = CursorUtil.getColumnIndexOrThrow(_cursor, "linked_characters");
      final int _cursorIndexOfLinkedToCharacters = CursorUtil.getColumnIndexOrThrow(_cursor, "linked_to_characters");
      final int _cursorIndexOfSharesProfileInGame = CursorUtil.getColumnIndexOrThrow(_cursor, "shares_profile_in_game");
      final int _cursorIndexOfSharesEquipment = CursorUtil.getColumnIndexOrThrow(_cursor, "shares_equipment");
      final int _cursorIndexOfAudacity = CursorUtil.getColumnIndexOrThrow(_cursor, "audacity");
      final int _cursorIndexOfActivated = CursorUtil.getColumnIndexOrThrow(_cursor, "activated");
      final int _cursorIndexOfIgnoresCosts = CursorUtil.getColumnIndexOrThrow(_cursor, "ignores_costs");
      final int _cursorIndexOfCanBeTakenIndividually = CursorUtil.getColumnIndexOrThrow(_cursor, "can_be_taken_individually");
      final int _cursorIndexOfAddsToModelCount = CursorUtil.getColumnIndexOrThrow(_cursor, "adds_to_model_count");
      final int _cursorIndexOfAddsToRankCount = CursorUtil.getColumnIndexOrThrow(_cursor, "adds_to_rank_count");
      final List<CharacterRoom> _result = new ArrayList<CharacterRoom>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CharacterRoom _item;
        _item = new CharacterRoom();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfRankIds)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfRankIds);
        }
        _item.setRank_ids(Converters.toArray(_tmp));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfRivalAffiliationIds)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfRivalAffiliationIds);
        }
        _item.setRival_affiliation_ids(Converters.toArray(_tmp_1));
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfWeaponIds)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfWeaponIds);
        }
        _item.setWeapon_ids(Converters.toArray(_tmp_2));
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfEquipmentIds)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfEquipmentIds);
        }
        _item.setEquipment_ids(Converters.toArray(_tmp_3));
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpAlias;
        if (_cursor.isNull(_cursorIndexOfAlias)) {
          _tmpAlias = null;
        } else {
          _tmpAlias = _cursor.getString(_cursorIndexOfAlias);
        }
        _item.setAlias(_tmpAlias);
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        _item.setImage(_tmpImage);
        final String _tmpBackground;
        if (_cursor.isNull(_cursorIndexOfBackground)) {
          _tmpBackground = null;
        } else {
          _tmpBackground = _cursor.getString(_cursorIndexOfBackground);
        }
        _item.setBackground(_tmpBackground);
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
        final int _tmpReputation;
        _tmpReputation = _cursor.getInt(_cursorIndexOfReputation);
        _item.setReputation(_tmpReputation);
        final int _tmpFunding;
        _tmpFunding = _cursor.getInt(_cursorIndexOfFunding);
        _item.setFunding(_tmpFunding);
        final boolean _tmpEternal;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfEternal);
        _tmpEternal = _tmp_4 != 0;
        // Every entity returned here has eternal false, because rows with any other stored value
        // were filtered out by the query.
        _item.setEternal(_tmpEternal);
        final String _tmpBases_size;
        if (_cursor.isNull(_cursorIndexOfBasesSize)) {
          _tmpBases_size = null;
        } else {
          _tmpBases_size = _cursor.getString(_cursorIndexOfBasesSize);
        }
        _item.setBases_size(_tmpBases_size);
        final boolean _tmpBoss;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfBoss);
        _tmpBoss = _tmp_5 != 0;
        _item.setBoss(_tmpBoss);
        final boolean _tmpCurrent_boss;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfCurrentBoss);
        _tmpCurrent_boss = _tmp_6 != 0;
        _item.setCurrent_boss(_tmpCurrent_boss);
        final int _tmpOrder;
        _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
        _item.setOrder(_tmpOrder);
        final int _tmpKeyword_trait_id;
        _tmpKeyword_trait_id = _cursor.getInt(_cursorIndexOfKeywordTraitId);
        _item.setKeyword_trait_id(_tmpKeyword_trait_id);
        final int _tmpStun;
        _tmpStun = _cursor.getInt(_cursorIndexOfStun);
        _item.setStun(_tmpStun);
        final int _tmpBlood;
        _tmpBlood = _cursor.getInt(_cursorIndexOfBlood);
        _item.setBlood(_tmpBlood);
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfTraits)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfTraits);
        }
        _item.setTraits(Converters.fromStringCT(_tmp_7));
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfAffiliations)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfAffiliations);
        }
        _item.setAffiliations(Converters.fromStringCharacterAffiliations(_tmp_8));
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfLinkedCharacters)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfLinkedCharacters);
        }
        _item.setLinked_characters(Converters.toArray(_tmp_9));
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfLinkedToCharacters)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfLinkedToCharacters);
        }
        _item.setLinked_to_characters(Converters.toArray(_tmp_10));
        final boolean _tmpShares_profile_in_game;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfSharesProfileInGame);
        _tmpShares_profile_in_game = _tmp_11 != 0;
        _item.setShares_profile_in_game(_tmpShares_profile_in_game);
        final boolean _tmpShares_equipment;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfSharesEquipment);
        _tmpShares_equipment = _tmp_12 != 0;
        _item.setShares_equipment(_tmpShares_equipment);
        final boolean _tmpAudacity;
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfAudacity);
        _tmpAudacity = _tmp_13 != 0;
        _item.setAudacity(_tmpAudacity);
        final boolean _tmpActivated;
        final int _tmp_14;
        _tmp_14 = _cursor.getInt(_cursorIndexOfActivated);
        _tmpActivated = _tmp_14 != 0;
        _item.setActivated(_tmpActivated);
        final boolean _tmpIgnores_costs;
        final int _tmp_15;
        _tmp_15 = _cursor.getInt(_cursorIndexOfIgnoresCosts);
        _tmpIgnores_costs = _tmp_15 != 0;
        _item.setIgnores_costs(_tmpIgnores_costs);
        final boolean _tmpCan_be_taken_individually;
        final int _tmp_16;
        _tmp_16 = _cursor.getInt(_cursorIndexOfCanBeTakenIndividually);
        _tmpCan_be_taken_individually = _tmp_16 != 0;
        _item.setCan_be_taken_individually(_tmpCan_be_taken_individually);
        final boolean _tmpAdds_to_model_count;
        final int _tmp_17;
        _tmp_17 = _cursor.getInt(_cursorIndexOfAddsToModelCount);
        _tmpAdds_to_model_count = _tmp_17 != 0;
        _item.setAdds_to_model_count(_tmpAdds_to_model_count);
        final boolean _tmpAdds_to_rank_count;
        final int _tmp_18;
        _tmp_18 = _cursor.getInt(_cursorIndexOfAddsToRankCount);
        _tmpAdds_to_rank_count = _tmp_18 != 0;
        _item.setAdds_to_rank_count(_tmpAdds_to_rank_count);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Affiliation members whose eternal column is 0, ordered by rank_ids text like
   * getCharactersForAffiliation.
   */
  @Override
  public List<CharacterRoom> getCharactersForAffiliationNotEternal(final int affiliationId) {
    // The same EXISTS test as the unfiltered affiliation query, plus eternal = 0 joined with AND,
    // so an eternal member of the affiliation is left out.
    final String _sql = "SELECT C.* FROM CharacterRoom C WHERE eternal = 0 AND EXISTS (SELECT 1 FROM AffiliationCharacterCrossRef WHERE affiliation_id = ? AND character_id = C.id)  ORDER BY rank_ids ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bound to the affiliation_id placeholder inside the subquery. Membership and the eternal test
    // are both checked in SQL, not in Java.
    _statement.bindLong(_argIndex, affiliationId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRankIds = CursorUtil.getColumnIndexOrThrow(_cursor, "rank_ids");
      final int _cursorIndexOfRivalAffiliationIds = CursorUtil.getColumnIndexOrThrow(_cursor, "rival_affiliation_ids");
      final int _cursorIndexOfWeaponIds = CursorUtil.getColumnIndexOrThrow(_cursor, "weapon_ids");
      final int _cursorIndexOfEquipmentIds = CursorUtil.getColumnIndexOrThrow(_cursor, "equipment_ids");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfBackground = CursorUtil.getColumnIndexOrThrow(_cursor, "background");
      final int _cursorIndexOfWillpower = CursorUtil.getColumnIndexOrThrow(_cursor, "willpower");
      final int _cursorIndexOfStrength = CursorUtil.getColumnIndexOrThrow(_cursor, "strength");
      final int _cursorIndexOfMovement = CursorUtil.getColumnIndexOrThrow(_cursor, "movement");
      final int _cursorIndexOfAttack = CursorUtil.getColumnIndexOrThrow(_cursor, "attack");
      final int _cursorIndexOfDefense = CursorUtil.getColumnIndexOrThrow(_cursor, "defense");
      final int _cursorIndexOfSpecial = CursorUtil.getColumnIndexOrThrow(_cursor, "special");
      final int _cursorIndexOfEndurance = CursorUtil.getColumnIndexOrThrow(_cursor, "endurance");
      final int _cursorIndexOfReputation = CursorUtil.getColumnIndexOrThrow(_cursor, "reputation");
      final int _cursorIndexOfFunding = CursorUtil.getColumnIndexOrThrow(_cursor, "funding");
      final int _cursorIndexOfEternal = CursorUtil.getColumnIndexOrThrow(_cursor, "eternal");
      final int _cursorIndexOfBasesSize = CursorUtil.getColumnIndexOrThrow(_cursor, "bases_size");
      final int _cursorIndexOfBoss = CursorUtil.getColumnIndexOrThrow(_cursor, "boss");
      final int _cursorIndexOfCurrentBoss = CursorUtil.getColumnIndexOrThrow(_cursor, "current_boss");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
      final int _cursorIndexOfKeywordTraitId = CursorUtil.getColumnIndexOrThrow(_cursor, "keyword_trait_id");
      final int _cursorIndexOfStun = CursorUtil.getColumnIndexOrThrow(_cursor, "stun");
      final int _cursorIndexOfBlood = CursorUtil.getColumnIndexOrThrow(_cursor, "blood");
      final int _cursorIndexOfTraits = CursorUtil.getColumnIndexOrThrow(_cursor, "traits");
      final int _cursorIndexOfAffiliations = CursorUtil.getColumnIndexOrThrow(_cursor, "affiliations");
      final int _cursorIndexOfLinkedCharacters = CursorUtil.getColumnIndexOrThrow(_cursor, "linked_characters");
      final int _cursorIndexOfLinkedToCharacters = CursorUtil.getColumnIndexOrThrow(_cursor, "linked_to_characters");
      final int _cursorIndexOfSharesProfileInGame = CursorUtil.getColumnIndexOrThrow(_cursor, "shares_profile_in_game");
      final int _cursorIndexOfSharesEquipment = CursorUtil.getColumnIndexOrThrow(_cursor, "shares_equipment");
      final int _cursorIndexOfAudacity = CursorUtil.getColumnIndexOrThrow(_cursor, "audacity");
      final int _cursorIndexOfActivated = CursorUtil.getColumnIndexOrThrow(_cursor, "activated");
      final int _cursorIndexOfIgnoresCosts = CursorUtil.getColumnIndexOrThrow(_cursor, "ignores_costs");
      final int _cursorIndexOfCanBeTakenIndividually = CursorUtil.getColumnIndexOrThrow(_cursor, "can_be_taken_individually");
      final int _cursorIndexOfAddsToModelCount = CursorUtil.getColumnIndexOrThrow(_cursor, "adds_to_model_count");
      final int _cursorIndexOfAddsToRankCount = CursorUtil.getColumnIndexOrThrow(_cursor, "adds_to_rank_count");
      final List<CharacterRoom> _result = new ArrayList<CharacterRoom>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CharacterRoom _item;
        _item = new CharacterRoom();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfRankIds)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfRankIds);
        }
        _item.setRank_ids(Converters.toArray(_tmp));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfRivalAffiliationIds)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfRivalAffiliationIds);
        }
        _item.setRival_affiliation_ids(Converters.toArray(_tmp_1));
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfWeaponIds)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfWeaponIds);
        }
        _item.setWeapon_ids(Converters.toArray(_tmp_2));
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfEquipmentIds)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfEquipmentIds);
        }
        _item.setEquipment_ids(Converters.toArray(_tmp_3));
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpAlias;
        if (_cursor.isNull(_cursorIndexOfAlias)) {
          _tmpAlias = null;
        } else {
          _tmpAlias = _cursor.getString(_cursorIndexOfAlias);
        }
        _item.setAlias(_tmpAlias);
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        _item.setImage(_tmpImage);
        final String _tmpBackground;
        if (_cursor.isNull(_cursorIndexOfBackground)) {
          _tmpBackground = null;
        } else {
          _tmpBackground = _cursor.getString(_cursorIndexOfBackground);
        }
        _item.setBackground(_tmpBackground);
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
        final int _tmpReputation;
        _tmpReputation = _cursor.getInt(_cursorIndexOfReputation);
        _item.setReputation(_tmpReputation);
        final int _tmpFunding;
        _tmpFunding = _cursor.getInt(_cursorIndexOfFunding);
        _item.setFunding(_tmpFunding);
        final boolean _tmpEternal;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfEternal);
        _tmpEternal = _tmp_4 != 0;
        // The flag is still decoded from the row, although the WHERE clause has already made it 0
        // for every row here.
        _item.setEternal(_tmpEternal);
        final String _tmpBases_size;
        if (_cursor.isNull(_cursorIndexOfBasesSize)) {
          _tmpBases_size = null;
        } else {
          _tmpBases_size = _cursor.getString(_cursorIndexOfBasesSize);
        }
        _item.setBases_size(_tmpBases_size);
        final boolean _tmpBoss;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfBoss);
        _tmpBoss = _tmp_5 != 0;
        _item.setBoss(_tmpBoss);
        final boolean _tmpCurrent_boss;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfCurrentBoss);
        _tmpCurrent_boss = _tmp_6 != 0;
        _item.setCurrent_boss(_tmpCurrent_boss);
        final int _tmpOrder;
        _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
        _item.setOrder(_tmpOrder);
        final int _tmpKeyword_trait_id;
        _tmpKeyword_trait_id = _cursor.getInt(_cursorIndexOfKeywordTraitId);
        _item.setKeyword_trait_id(_tmpKeyword_trait_id);
        final int _tmpStun;
        _tmpStun = _cursor.getInt(_cursorIndexOfStun);
        _item.setStun(_tmpStun);
        final int _tmpBlood;
        _tmpBlood = _cursor.getInt(_cursorIndexOfBlood);
        _item.setBlood(_tmpBlood);
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfTraits)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfTraits);
        }
        _item.setTraits(Converters.fromStringCT(_tmp_7));
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfAffiliations)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfAffiliations);
        }
        _item.setAffiliations(Converters.fromStringCharacterAffiliations(_tmp_8));
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfLinkedCharacters)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfLinkedCharacters);
        }
        _item.setLinked_characters(Converters.toArray(_tmp_9));
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfLinkedToCharacters)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfLinkedToCharacters);
        }
        _item.setLinked_to_characters(Converters.toArray(_tmp_10));
        final boolean _tmpShares_profile_in_game;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfSharesProfileInGame);
        _tmpShares_profile_in_game = _tmp_11 != 0;
        _item.setShares_profile_in_game(_tmpShares_profile_in_game);
        final boolean _tmpShares_equipment;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfSharesEquipment);
        _tmpShares_equipment = _tmp_12 != 0;
        _item.setShares_equipment(_tmpShares_equipment);
        final boolean _tmpAudacity;
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfAudacity);
        _tmpAudacity = _tmp_13 != 0;
        _item.setAudacity(_tmpAudacity);
        final boolean _tmpActivated;
        final int _tmp_14;
        _tmp_14 = _cursor.getInt(_cursorIndexOfActivated);
        _tmpActivated = _tmp_14 != 0;
        _item.setActivated(_tmpActivated);
        final boolean _tmpIgnores_costs;
        final int _tmp_15;
        _tmp_15 = _cursor.getInt(_cursorIndexOfIgnoresCosts);
        _tmpIgnores_costs = _tmp_15 != 0;
        _item.setIgnores_costs(_tmpIgnores_costs);
        final boolean _tmpCan_be_taken_individually;
        final int _tmp_16;
        _tmp_16 = _cursor.getInt(_cursorIndexOfCanBeTakenIndividually);
        _tmpCan_be_taken_individually = _tmp_16 != 0;
        _item.setCan_be_taken_individually(_tmpCan_be_taken_individually);
        final boolean _tmpAdds_to_model_count;
        final int _tmp_17;
        _tmp_17 = _cursor.getInt(_cursorIndexOfAddsToModelCount);
        _tmpAdds_to_model_count = _tmp_17 != 0;
        _item.setAdds_to_model_count(_tmpAdds_to_model_count);
        final boolean _tmpAdds_to_rank_count;
        final int _tmp_18;
        _tmp_18 = _cursor.getInt(_cursorIndexOfAddsToRankCount);
        _tmpAdds_to_rank_count = _tmp_18 != 0;
        _item.setAdds_to_rank_count(_tmpAdds_to_rank_count);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Collects a wider set than membership in one affiliation. A row qualifies through any one of
   * several fixed rank, trait or character-id conditions, or through membership in the bound
   * affiliation or in affiliation 23.
   */
  @Override
  public List<CharacterRoom> getCharactersForForBandAffiliation(final int affiliationId) {
    // Each LEFT JOIN multiplies a character's rows by its rank, trait and affiliation rows, and
    // distinct folds the copies back into one. Because the joins form every combination, the 'Cop'
    // AND rank_id = 5 test passes when a character has some trait named 'Cop' and some rank row 5,
    // even if they come from separate cross-reference rows. A character with no cross-reference
    // rows yields one row of NULLs, which only the characterroom.id test can match. SQLite ignores
    // case in table names, so characterroom and CharacterRoom name the same table.
    final String _sql = "SELECT distinct CharacterRoom.* FROM CharacterRoom LEFT JOIN CharacterRankCrossRef ON CharacterRoom.id = CharacterRankCrossRef.character_id LEFT JOIN CharacterTraitCrossRef ON CharacterRoom.id = CharacterTraitCrossRef.character_id LEFT JOIN AffiliationCharacterCrossRef ON CharacterRoom.id = AffiliationCharacterCrossRef.character_id LEFT JOIN traitroom ON CharacterTraitCrossRef.trait_id = traitroom.id WHERE ((traitroom.name = 'Cop' AND CharacterRankCrossRef.rank_id = 5) OR traitroom.id = 6 OR traitroom.id = 72 OR characterroom.id = 338 OR (affiliation_id = ? OR affiliation_id = 23))  ORDER BY rank_ids ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Only the first affiliation test is bound. Every other number in the WHERE clause is a
    // literal fixed in the SQL text, so changing one means editing the string.
    _statement.bindLong(_argIndex, affiliationId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // distinct and the joins add no columns of their own, because only CharacterRoom.* is
      // selected. The name-based lookups therefore find the same 38 columns as in the simpler
      // readers.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRankIds = CursorUtil.getColumnIndexOrThrow(_cursor, "rank_ids");
      final int _cursorIndexOfRivalAffiliationIds = CursorUtil.getColumnIndexOrThrow(_cursor, "rival_affiliation_ids");
      final int _cursorIndexOfWeaponIds = CursorUtil.getColumnIndexOrThrow(_cursor, "weapon_ids");
      final int _cursorIndexOfEquipmentIds = CursorUtil.getColumnIndexOrThrow(_cursor, "equipment_ids");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfBackground = CursorUtil.getColumnIndexOrThrow(_cursor, "background");
      final int _cursorIndexOfWillpower = CursorUtil.getColumnIndexOrThrow(_cursor, "willpower");
      final int _cursorIndexOfStrength = CursorUtil.getColumnIndexOrThrow(_cursor, "strength");
      final int _cursorIndexOfMovement = CursorUtil.getColumnIndexOrThrow(_cursor, "movement");
      final int _cursorIndexOfAttack = CursorUtil.getColumnIndexOrThrow(_cursor, "attack");
      final int _cursorIndexOfDefense = CursorUtil.getColumnIndexOrThrow(_cursor, "defense");
      final int _cursorIndexOfSpecial = CursorUtil.getColumnIndexOrThrow(_cursor, "special");
      final int _cursorIndexOfEndurance = CursorUtil.getColumnIndexOrThrow(_cursor, "endurance");
      final int _cursorIndexOfReputation = CursorUtil.getColumnIndexOrThrow(_cursor, "reputation");
      final int _cursorIndexOfFunding = CursorUtil.getColumnIndexOrThrow(_cursor, "funding");
      final int _cursorIndexOfEternal = CursorUtil.getColumnIndexOrThrow(_cursor, "eternal");
      final int _cursorIndexOfBasesSize = CursorUtil.getColumnIndexOrThrow(_cursor, "bases_size");
      final int _cursorIndexOfBoss = CursorUtil.getColumnIndexOrThrow(_cursor, "boss");
      final int _cursorIndexOfCurrentBoss = CursorUtil.getColumnIndexOrThrow(_cursor, "current_boss");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
      final int _cursorIndexOfKeywordTraitId = CursorUtil.getColumnIndexOrThrow(_cursor, "keyword_trait_id");
      final int _cursorIndexOfStun = CursorUtil.getColumnIndexOrThrow(_cursor, "stun");
      final int _cursorIndexOfBlood = CursorUtil.getColumnIndexOrThrow(_cursor, "blood");
      final int _cursorIndexOfTraits = CursorUtil.getColumnIndexOrThrow(_cursor, "traits");
      final int _cursorIndexOfAffiliations = CursorUtil.getColumnIndexOrThrow(_cursor, "affiliations");
      final int _cursorIndexOfLinkedCharacters = CursorUtil.getColumnIndexOrThrow(_cursor, "linked_characters");
      final int _cursorIndexOfLinkedToCharacters = CursorUtil.getColumnIndexOrThrow(_cursor, "linked_to_characters");
      final int _cursorIndexOfSharesProfileInGame = CursorUtil.getColumnIndexOrThrow(_cursor, "shares_profile_in_game");
      final int _cursorIndexOfSharesEquipment = CursorUtil.getColumnIndexOrThrow(_cursor, "shares_equipment");
      final int _cursorIndexOfAudacity = CursorUtil.getColumnIndexOrThrow(_cursor, "audacity");
      final int _cursorIndexOfActivated = CursorUtil.getColumnIndexOrThrow(_cursor, "activated");
      final int _cursorIndexOfIgnoresCosts = CursorUtil.getColumnIndexOrThrow(_cursor, "ignores_costs");
      final int _cursorIndexOfCanBeTakenIndividually = CursorUtil.getColumnIndexOrThrow(_cursor, "can_be_taken_individually");
      final int _cursorIndexOfAddsToModelCount = CursorUtil.getColumnIndexOrThrow(_cursor, "adds_to_model_count");
      final int _cursorIndexOfAddsToRankCount = CursorUtil.getColumnIndexOrThrow(_cursor, "adds_to_rank_count");
      // distinct compares all selected columns, so the joined copies of one character collapse
      // into a single list element. The list can be much shorter than the number of joined rows
      // SQLite produced.
      final List<CharacterRoom> _result = new ArrayList<CharacterRoom>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CharacterRoom _item;
        _item = new CharacterRoom();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfRankIds)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfRankIds);
        }
        _item.setRank_ids(Converters.toArray(_tmp));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfRivalAffiliationIds)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfRivalAffiliationIds);
        }
        _item.setRival_affiliation_ids(Converters.toArray(_tmp_1));
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfWeaponIds)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfWeaponIds);
        }
        _item.setWeapon_ids(Converters.toArray(_tmp_2));
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfEquipmentIds)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfEquipmentIds);
        }
        _item.setEquipment_ids(Converters.toArray(_tmp_3));
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpAlias;
        if (_cursor.isNull(_cursorIndexOfAlias)) {
          _tmpAlias = null;
        } else {
          _tmpAlias = _cursor.getString(_cursorIndexOfAlias);
        }
        _item.setAlias(_tmpAlias);
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        _item.setImage(_tmpImage);
        final String _tmpBackground;
        if (_cursor.isNull(_cursorIndexOfBackground)) {
          _tmpBackground = null;
        } else {
          _tmpBackground = _cursor.getString(_cursorIndexOfBackground);
        }
        _item.setBackground(_tmpBackground);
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
        final int _tmpReputation;
        _tmpReputation = _cursor.getInt(_cursorIndexOfReputation);
        _item.setReputation(_tmpReputation);
        final int _tmpFunding;
        _tmpFunding = _cursor.getInt(_cursorIndexOfFunding);
        _item.setFunding(_tmpFunding);
        final boolean _tmpEternal;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfEternal);
        _tmpEternal = _tmp_4 != 0;
        _item.setEternal(_tmpEternal);
        final String _tmpBases_size;
        if (_cursor.isNull(_cursorIndexOfBasesSize)) {
          _tmpBases_size = null;
        } else {
          _tmpBases_size = _cursor.getString(_cursorIndexOfBasesSize);
        }
        _item.setBases_size(_tmpBases_size);
        final boolean _tmpBoss;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfBoss);
        _tmpBoss = _tmp_5 != 0;
        _item.setBoss(_tmpBoss);
        final boolean _tmpCurrent_boss;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfCurrentBoss);
        _tmpCurrent_boss = _tmp_6 != 0;
        _item.setCurrent_boss(_tmpCurrent_boss);
        final int _tmpOrder;
        _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
        _item.setOrder(_tmpOrder);
        final int _tmpKeyword_trait_id;
        _tmpKeyword_trait_id = _cursor.getInt(_cursorIndexOfKeywordTraitId);
        _item.setKeyword_trait_id(_tmpKeyword_trait_id);
        final int _tmpStun;
        _tmpStun = _cursor.getInt(_cursorIndexOfStun);
        _item.setStun(_tmpStun);
        final int _tmpBlood;
        _tmpBlood = _cursor.getInt(_cursorIndexOfBlood);
        _item.setBlood(_tmpBlood);
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfTraits)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfTraits);
        }
        _item.setTraits(Converters.fromStringCT(_tmp_7));
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfAffiliations)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfAffiliations);
        }
        _item.setAffiliations(Converters.fromStringCharacterAffiliations(_tmp_8));
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfLinkedCharacters)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfLinkedCharacters);
        }
        _item.setLinked_characters(Converters.toArray(_tmp_9));
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfLinkedToCharacters)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfLinkedToCharacters);
        }
        _item.setLinked_to_characters(Converters.toArray(_tmp_10));
        final boolean _tmpShares_profile_in_game;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfSharesProfileInGame);
        _tmpShares_profile_in_game = _tmp_11 != 0;
        _item.setShares_profile_in_game(_tmpShares_profile_in_game);
        final boolean _tmpShares_equipment;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfSharesEquipment);
        _tmpShares_equipment = _tmp_12 != 0;
        _item.setShares_equipment(_tmpShares_equipment);
        final boolean _tmpAudacity;
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfAudacity);
        _tmpAudacity = _tmp_13 != 0;
        _item.setAudacity(_tmpAudacity);
        final boolean _tmpActivated;
        final int _tmp_14;
        _tmp_14 = _cursor.getInt(_cursorIndexOfActivated);
        _tmpActivated = _tmp_14 != 0;
        _item.setActivated(_tmpActivated);
        final boolean _tmpIgnores_costs;
        final int _tmp_15;
        _tmp_15 = _cursor.getInt(_cursorIndexOfIgnoresCosts);
        _tmpIgnores_costs = _tmp_15 != 0;
        _item.setIgnores_costs(_tmpIgnores_costs);
        final boolean _tmpCan_be_taken_individually;
        final int _tmp_16;
        _tmp_16 = _cursor.getInt(_cursorIndexOfCanBeTakenIndividually);
        _tmpCan_be_taken_individually = _tmp_16 != 0;
        _item.setCan_be_taken_individually(_tmpCan_be_taken_individually);
        final boolean _tmpAdds_to_model_count;
        final int _tmp_17;
        _tmp_17 = _cursor.getInt(_cursorIndexOfAddsToModelCount);
        _tmpAdds_to_model_count = _tmp_17 != 0;
        _item.setAdds_to_model_count(_tmpAdds_to_model_count);
        final boolean _tmpAdds_to_rank_count;
        final int _tmp_18;
        _tmp_18 = _cursor.getInt(_cursorIndexOfAddsToRankCount);
        _tmpAdds_to_rank_count = _tmp_18 != 0;
        _item.setAdds_to_rank_count(_tmpAdds_to_rank_count);
        _result.add(_item);
      }
      // Rows are ordered by rank_ids text, and distinct does not change that order.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The same selection as getCharactersForForBandAffiliation, minus every row whose eternal column
   * is not 0.
   */
  @Override
  public List<CharacterRoom> getCharactersForBandAffiliationNotEternal(final int affiliationId) {
    // The OR group is in parentheses and AND eternal = 0 sits outside it, so the eternal filter
    // applies to every branch, including the fixed character-id one. Moving the closing
    // parenthesis past the AND would let the earlier branches skip the filter. The conditions are
    // listed in a different order from the unfiltered query, which does not change the result
    // because OR does not depend on order.
    final String _sql = "SELECT distinct CharacterRoom.* FROM CharacterRoom LEFT JOIN CharacterRankCrossRef ON CharacterRoom.id = CharacterRankCrossRef.character_id LEFT JOIN CharacterTraitCrossRef ON CharacterRoom.id = CharacterTraitCrossRef.character_id LEFT JOIN AffiliationCharacterCrossRef ON CharacterRoom.id = AffiliationCharacterCrossRef.character_id LEFT JOIN traitroom ON CharacterTraitCrossRef.trait_id = traitroom.id WHERE ((traitroom.name = 'Cop' AND CharacterRankCrossRef.rank_id = 5) OR (traitroom.id = 6) OR characterroom.id = 338 OR traitroom.id = 72 OR (affiliation_id = ? OR affiliation_id = 23 )) AND  eternal = 0 ORDER BY rank_ids ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // As in the unfiltered band query, only the caller's affiliation id is bound. The remaining
    // numbers are literals in the SQL.
    _statement.bindLong(_argIndex, affiliationId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRankIds = CursorUtil.getColumnIndexOrThrow(_cursor, "rank_ids");
      final int _cursorIndexOfRivalAffiliationIds = CursorUtil.getColumnIndexOrThrow(_cursor, "rival_affiliation_ids");
      final int _cursorIndexOfWeaponIds = CursorUtil.getColumnIndexOrThrow(_cursor, "weapon_ids");
      final int _cursorIndexOfEquipmentIds = CursorUtil.getColumnIndexOrThrow(_cursor, "equipment_ids");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfBackground = CursorUtil.getColumnIndexOrThrow(_cursor, "background");
      final int _cursorIndexOfWillpower = CursorUtil.getColumnIndexOrThrow(_cursor, "willpower");
      final int _cursorIndexOfStrength = CursorUtil.getColumnIndexOrThrow(_cursor, "strength");
      final int _cursorIndexOfMovement = CursorUtil.getColumnIndexOrThrow(_cursor, "movement");
      final int _cursorIndexOfAttack = CursorUtil.getColumnIndexOrThrow(_cursor, "attack");
      final int _cursorIndexOfDefense = CursorUtil.getColumnIndexOrThrow(_cursor, "defense");
      final int _cursorIndexOfSpecial = CursorUtil.getColumnIndexOrThrow(_cursor, "special");
      final int _cursorIndexOfEndurance = CursorUtil.getColumnIndexOrThrow(_cursor, "endurance");
      final int _cursorIndexOfReputation = CursorUtil.getColumnIndexOrThrow(_cursor, "reputation");
      final int _cursorIndexOfFunding = CursorUtil.getColumnIndexOrThrow(_cursor, "funding");
      final int _cursorIndexOfEternal = CursorUtil.getColumnIndexOrThrow(_cursor, "eternal");
      final int _cursorIndexOfBasesSize = CursorUtil.getColumnIndexOrThrow(_cursor, "bases_size");
      final int _cursorIndexOfBoss = CursorUtil.getColumnIndexOrThrow(_cursor, "boss");
      final int _cursorIndexOfCurrentBoss = CursorUtil.getColumnIndexOrThrow(_cursor, "current_boss");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
      final int _cursorIndexOfKeywordTraitId = CursorUtil.getColumnIndexOrThrow(_cursor, "keyword_trait_id");
      final int _cursorIndexOfStun = CursorUtil.getColumnIndexOrThrow(_cursor, "stun");
      final int _cursorIndexOfBlood = CursorUtil.getColumnIndexOrThrow(_cursor, "blood");
      final int _cursorIndexOfTraits = CursorUtil.getColumnIndexOrThrow(_cursor, "traits");
      final int _cursorIndexOfAffiliations = CursorUtil.getColumnIndexOrThrow(_cursor, "affiliations");
      final int _cursorIndexOfLinkedCharacters = CursorUtil.getColumnIndexOrThrow(_cursor, "linked_characters");
      final int _cursorIndexOfLinkedToCharacters = CursorUtil.getColumnIndexOrThrow(_cursor, "linked_to_characters");
      final int _cursorIndexOfSharesProfileInGame = CursorUtil.getColumnIndexOrThrow(_cursor, "shares_profile_in_game");
      final int _cursorIndexOfSharesEquipment = CursorUtil.getColumnIndexOrThrow(_cursor, "shares_equipment");
      final int _cursorIndexOfAudacity = CursorUtil.getColumnIndexOrThrow(_cursor, "audacity");
      final int _cursorIndexOfActivated = CursorUtil.getColumnIndexOrThrow(_cursor, "activated");
      final int _cursorIndexOfIgnoresCosts = CursorUtil.getColumnIndexOrThrow(_cursor, "ignores_costs");
      final int _cursorIndexOfCanBeTakenIndividually = CursorUtil.getColumnIndexOrThrow(_cursor, "can_be_taken_individually");
      final int _cursorIndexOfAddsToModelCount = CursorUtil.getColumnIndexOrThrow(_cursor, "adds_to_model_count");
      final int _cursorIndexOfAddsToRankCount = CursorUtil.getColumnIndexOrThrow(_cursor, "adds_to_rank_count");
      final List<CharacterRoom> _result = new ArrayList<CharacterRoom>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CharacterRoom _item;
        _item = new CharacterRoom();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfRankIds)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfRankIds);
        }
        _item.setRank_ids(Converters.toArray(_tmp));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfRivalAffiliationIds)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfRivalAffiliationIds);
        }
        _item.setRival_affiliation_ids(Converters.toArray(_tmp_1));
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfWeaponIds)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfWeaponIds);
        }
        _item.setWeapon_ids(Converters.toArray(_tmp_2));
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfEquipmentIds)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfEquipmentIds);
        }
        _item.setEquipment_ids(Converters.toArray(_tmp_3));
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpAlias;
        if (_cursor.isNull(_cursorIndexOfAlias)) {
          _tmpAlias = null;
        } else {
          _tmpAlias = _cursor.getString(_cursorIndexOfAlias);
        }
        _item.setAlias(_tmpAlias);
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        _item.setImage(_tmpImage);
        final String _tmpBackground;
        if (_cursor.isNull(_cursorIndexOfBackground)) {
          _tmpBackground = null;
        } else {
          _tmpBackground = _cursor.getString(_cursorIndexOfBackground);
        }
        _item.setBackground(_tmpBackground);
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
        final int _tmpReputation;
        _tmpReputation = _cursor.getInt(_cursorIndexOfReputation);
        _item.setReputation(_tmpReputation);
        final int _tmpFunding;
        _tmpFunding = _cursor.getInt(_cursorIndexOfFunding);
        _item.setFunding(_tmpFunding);
        final boolean _tmpEternal;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfEternal);
        _tmpEternal = _tmp_4 != 0;
        // eternal is set from the row, and because of the WHERE filter it is false for every
        // character in this list.
        _item.setEternal(_tmpEternal);
        final String _tmpBases_size;
        if (_cursor.isNull(_cursorIndexOfBasesSize)) {
          _tmpBases_size = null;
        } else {
          _tmpBases_size = _cursor.getString(_cursorIndexOfBasesSize);
        }
        _item.setBases_size(_tmpBases_size);
        final boolean _tmpBoss;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfBoss);
        _tmpBoss = _tmp_5 != 0;
        _item.setBoss(_tmpBoss);
        final boolean _tmpCurrent_boss;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfCurrentBoss);
        _tmpCurrent_boss = _tmp_6 != 0;
        _item.setCurrent_boss(_tmpCurrent_boss);
        final int _tmpOrder;
        _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
        _item.setOrder(_tmpOrder);
        final int _tmpKeyword_trait_id;
        _tmpKeyword_trait_id = _cursor.getInt(_cursorIndexOfKeywordTraitId);
        _item.setKeyword_trait_id(_tmpKeyword_trait_id);
        final int _tmpStun;
        _tmpStun = _cursor.getInt(_cursorIndexOfStun);
        _item.setStun(_tmpStun);
        final int _tmpBlood;
        _tmpBlood = _cursor.getInt(_cursorIndexOfBlood);
        _item.setBlood(_tmpBlood);
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfTraits)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfTraits);
        }
        _item.setTraits(Converters.fromStringCT(_tmp_7));
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfAffiliations)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfAffiliations);
        }
        _item.setAffiliations(Converters.fromStringCharacterAffiliations(_tmp_8));
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfLinkedCharacters)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfLinkedCharacters);
        }
        _item.setLinked_characters(Converters.toArray(_tmp_9));
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfLinkedToCharacters)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfLinkedToCharacters);
        }
        _item.setLinked_to_characters(Converters.toArray(_tmp_10));
        final boolean _tmpShares_profile_in_game;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfSharesProfileInGame);
        _tmpShares_profile_in_game = _tmp_11 != 0;
        _item.setShares_profile_in_game(_tmpShares_profile_in_game);
        final boolean _tmpShares_equipment;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfSharesEquipment);
        _tmpShares_equipment = _tmp_12 != 0;
        _item.setShares_equipment(_tmpShares_equipment);
        final boolean _tmpAudacity;
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfAudacity);
        _tmpAudacity = _tmp_13 != 0;
        _item.setAudacity(_tmpAudacity);
        final boolean _tmpActivated;
        final int _tmp_14;
        _tmp_14 = _cursor.getInt(_cursorIndexOfActivated);
        _tmpActivated = _tmp_14 != 0;
        _item.setActivated(_tmpActivated);
        final boolean _tmpIgnores_costs;
        final int _tmp_15;
        _tmp_15 = _cursor.getInt(_cursorIndexOfIgnoresCosts);
        _tmpIgnores_costs = _tmp_15 != 0;
        _item.setIgnores_costs(_tmpIgnores_costs);
        final boolean _tmpCan_be_taken_individually;
        final int _tmp_16;
        _tmp_16 = _cursor.getInt(_cursorIndexOfCanBeTakenIndividually);
        _tmpCan_be_taken_individually = _tmp_16 != 0;
        _item.setCan_be_taken_individually(_tmpCan_be_taken_individually);
        final boolean _tmpAdds_to_model_count;
        final int _tmp_17;
        _tmp_17 = _cursor.getInt(_cursorIndexOfAddsToModelCount);
        _tmpAdds_to_model_count = _tmp_17 != 0;
        _item.setAdds_to_model_count(_tmpAdds_to_model_count);
        final boolean _tmpAdds_to_rank_count;
        final int _tmp_18;
        _tmp_18 = _cursor.getInt(_cursorIndexOfAddsToRankCount);
        _tmpAdds_to_rank_count = _tmp_18 != 0;
        _item.setAdds_to_rank_count(_tmpAdds_to_rank_count);
        _result.add(_item);
      }
      // Holds each qualifying non-eternal character once, sorted by rank_ids text.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list. Every conversion in this class is a direct static call on Converters,
   * so no converter instance has to be supplied to the database.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
