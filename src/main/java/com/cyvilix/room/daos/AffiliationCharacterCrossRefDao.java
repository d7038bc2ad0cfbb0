package com.cyvilix.room.daos;

import androidx.annotation.Keep;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.cyvilix.room.tables.AffiliationCharacterCrossRef;

import java.util.List;

/**
 * AffiliationCharacterCrossRef data access object
 */
@Keep
@Dao
public interface AffiliationCharacterCrossRefDao {

    /** Inserts rows into the AffiliationCharacterCrossRef table
     * @param affiliationCharacterCrossRef - {@link AffiliationCharacterCrossRef} to insert
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void insertAll(List<AffiliationCharacterCrossRef> affiliationCharacterCrossRef);

    /** Updates rows in the AffiliationCharacterCrossRef table
     * @param affiliationCharacterCrossRef - {@link AffiliationCharacterCrossRef} to update
     */
    @Update(onConflict = OnConflictStrategy.ABORT)
    public void updateAll(List<AffiliationCharacterCrossRef> affiliationCharacterCrossRef);

    /** Removes all rows from the AffiliationCharacterCrossRef table
     */
    @Query("DELETE FROM AffiliationCharacterCrossRef")
    public void removeAll();

    /** Gets row contents from the AffiliationCharacterCrossRef table
     */
    @Query("SELECT * from AffiliationCharacterCrossRef")
    public List<AffiliationCharacterCrossRef> getAffiliationCharacterCrossRefs();
}
