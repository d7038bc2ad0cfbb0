/*
 * Room DAO for RankRoom rows, offering bulk insert and bulk update that both replace on conflict,
 * and a read of all ranks sorted by localizedName in ascending order.
 */
package com.cyvilix.room.daos;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.cyvilix.room.tables.RankRoom;

import java.util.List;

@Dao
public interface RankDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<RankRoom> ranks);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    void updateAll(List<RankRoom> ranks);

    @Query("SELECT * from RankRoom ORDER BY localizedName ASC")
    List<RankRoom> getRanks();
}
