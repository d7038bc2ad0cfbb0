/*
 * Room DAO for RuleDocumentRoom, offering bulk insert and update that replace on conflict,
 * deletion of all documents, and reads by a set of ids, of the whole table, or of a single
 * document by id.
 */
package com.cyvilix.room.daos;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.cyvilix.room.tables.RuleDocumentRoom;

import java.util.List;

@Dao
public interface RuleDocumentDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<RuleDocumentRoom> ruleDocuments);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    void updateAll(List<RuleDocumentRoom> ruleDocuments);

    @Query("DELETE FROM RuleDocumentRoom")
    void removeAll();

    /**
     * An empty array matches no rows, and since there is no ORDER BY, results do not follow the
     * order of the ids in the array.
     */
    @Query("SELECT * from RuleDocumentRoom WHERE id IN (:documentIds)")
    List<RuleDocumentRoom> getRuleDocuments(int[] documentIds);

    /**
     * Documents come back sorted by name in descending order.
     */
    @Query("SELECT * from RuleDocumentRoom ORDER BY name DESC")
    List<RuleDocumentRoom> getRuleDocuments();

    /**
     * Returns null when no document has this id.
     */
    @Query("SELECT * from RuleDocumentRoom WHERE id = :id LIMIT 1")
    RuleDocumentRoom getRuleDocument(int id);
}
