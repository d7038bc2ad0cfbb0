/*
 * Room DAO for the RivalAffiliationCharacterCrossRef link table, offering a bulk insert that
 * replaces clashing rows, a bulk update, deletion of every row, and a read of all rows.
 */
package com.cyvilix.room.daos;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.cyvilix.room.tables.RivalAffiliationCharacterCrossRef;

import java.util.List;

@Dao
public interface RivalAffiliationCharacterCrossRefDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<RivalAffiliationCharacterCrossRef> affiliationCharacterCrossRefs);

    /**
     * No conflict strategy is given, so the default abort applies and a clash throws.
     */
    @Update
    void updateAll(List<RivalAffiliationCharacterCrossRef> affiliationCharacterCrossRefs);

    @Query("DELETE FROM RivalAffiliationCharacterCrossRef")
    void removeAll();

    /**
     * Has no ORDER BY, so rows come back in whatever order SQLite yields.
     */
    @Query("SELECT * from RivalAffiliationCharacterCrossRef")
    List<RivalAffiliationCharacterCrossRef> getRivalAffiliationCharacterCrossRefs();
}
