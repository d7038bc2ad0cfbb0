/*
 * Declares bulk insert that replaces conflicting rows, bulk update that aborts on conflict,
 * deletion of every row, and an unfiltered read with no set order for the CharacterRankCrossRef
 * table.
 */
package com.cyvilix.room.daos;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.cyvilix.room.tables.CharacterRankCrossRef;

import java.util.List;

@Dao
public interface CharacterRankCrossRefDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<CharacterRankCrossRef> crossRefs);

    @Update(onConflict = OnConflictStrategy.ABORT)
    void updateAll(List<CharacterRankCrossRef> crossRefs);

    @Query("DELETE FROM CharacterRankCrossRef")
    void removeAll();

    @Query("SELECT * FROM CharacterRankCrossRef")
    List<CharacterRankCrossRef> getCharacterRankCrossRefs();

}
