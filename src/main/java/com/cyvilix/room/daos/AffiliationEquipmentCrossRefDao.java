package com.cyvilix.room.daos;

import androidx.annotation.Keep;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.cyvilix.room.tables.AffiliationEquipmentCrossRef;

import java.util.List;

/**
 * AffiliationEquipmentCrossRef data access object
 */
@Keep
@Dao
public interface AffiliationEquipmentCrossRefDao {

    /** Inserts rows into the AffiliationEquipmentCrossRef table
     * @param affiliationEquipmentCrossRef - {@link AffiliationEquipmentCrossRef} to insert
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<AffiliationEquipmentCrossRef> affiliationEquipmentCrossRef);

    /** Updates rows in the AffiliationEquipmentCrossRef table
     * @param affiliationEquipmentCrossRef - {@link AffiliationEquipmentCrossRef} to update
     */
    @Update(onConflict = OnConflictStrategy.ABORT)
    void updateAll(List<AffiliationEquipmentCrossRef> affiliationEquipmentCrossRef);

    /** Removes all rows from the AffiliationEquipmentCrossRef table
     */
    @Query("DELETE FROM AffiliationEquipmentCrossRef")
    public void removeAll();

    /** Gets row contents from the AffiliationEquipmentCrossRef table
     */
    @Query("SELECT * from AffiliationEquipmentCrossRef")
    public List<AffiliationEquipmentCrossRef> getAffiliationEquipmentCrossRefs();
}
