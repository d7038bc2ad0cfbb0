package com.cyvilix.room.daos;

import androidx.annotation.Keep;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.cyvilix.room.tables.BandRoom;

import java.util.List;

/**
 * Band data access object
 */
@Keep
@Dao
public interface BandDao {

    /** Inserts rows into the band table
     * @param bands - {@link BandRoom} to set values for
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<BandRoom> bands);

    /** Updates the band table
     * @param bands - {@link BandRoom} to update
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    void update(BandRoom... bands);

    /** Updates the band table
     * @param bands - {@link BandRoom} to update
     */
    @Update(onConflict = OnConflictStrategy.ABORT)
    void updateAll(List<BandRoom> bands);

    /** Removes rows from the band table
     */
    @Query("DELETE FROM BandRoom")
    public void removeAllBands();

    /** Removes a row from the band table
     *
     * @param bandName - name of the band to delete
     */
    @Query("DELETE FROM BandRoom WHERE name = :bandName")
    public void removeBand(String bandName);

    /** Gets rows from the band table
     * @param bandName - name of the band to get
     */
    @Query("SELECT * from BandRoom WHERE name = :bandName")
    public BandRoom getBandWithName(final String bandName);

    /** Gets rows from the band table
     */
    @Query("SELECT * from BandRoom WHERE own = 1")
    public List<BandRoom> getOwnBands();

    /** Gets rows from the band table
     */
    @Query("SELECT * from BandRoom WHERE own = 0")
    public List<BandRoom> getSharedBands();

    /** Gets list of band names from the band table
     */
    @Query("SELECT name from BandRoom")
    public List<String> getBandNames();
}
