package com.cyvilix.room.daos;

import androidx.annotation.Keep;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.cyvilix.room.tables.AffiliationRoom;

import java.util.List;

/**
 * Affiliation data access object
 */
@Keep
@Dao
public interface AffiliationDao {

    /** Inserts rows into the affiliation table
     * @param affiliations - {@link AffiliationRoom} to set values for
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    void insertAll(List<AffiliationRoom> affiliations);

    /** Updates the affiliation table
     * @param affiliations - {@link AffiliationRoom} to update
     */
    @Update(onConflict = OnConflictStrategy.ABORT)
    void updateAll(List<AffiliationRoom> affiliations);

    /** Removes rows from the affiliation table
     */
    @Query("DELETE FROM AffiliationRoom")
    public void removeAll();

    /** Gets row contents from the affiliation table
     * @param id - id of the affiliation to get
     */
    @Query("SELECT * from AffiliationRoom WHERE id = :id")
    public List<AffiliationRoom> getAffiliationById(final int id);

    /** Gets a row content from the affiliation table
     * @param id - id of the affiliation to get
     */
    @Query("SELECT * from AffiliationRoom WHERE id = :id LIMIT 1")
    public AffiliationRoom getAffiliation(final int id);

    /** Gets row contents from the affiliation table
     */
    @Query("SELECT * from AffiliationRoom")
    public List<AffiliationRoom> getAffiliations();

    /** Gets row contents from the affiliation table that aren't eternal
     */
    @Query("SELECT * from AffiliationRoom where eternal = 0")
    public List<AffiliationRoom> getAffiliationsNotEternal();

    /** Gets a row content from the affiliation table that isn't eternal
     * @param id - id of the affiliation to get
     */
    @Query("SELECT * from AffiliationRoom WHERE id = :id AND eternal = 0")
    public List<AffiliationRoom> getAffiliationByIdNotEternal(final int id);

    /** Gets a row content from the affiliation table
     * @param id - id of the affiliation to get
     */
    @Query("SELECT path from AffiliationRoom WHERE id = :id")
    public String getAffiliationIcon(final int id);

    /** Gets row contents from the affiliation table
     * @param ids - ids of the affiliations to get
     */
    @Query("SELECT path from AffiliationRoom WHERE id IN (:ids)")
    public List<String> getAffiliationIcons(final int[] ids);
}
