/*
 * Room join row linking a character to a rank; the constructor takes character_id first while the
 * key lists rank_id first, so callers must pass arguments in constructor order.
 */
package com.cyvilix.room.tables;

import androidx.room.ColumnInfo;
import androidx.room.Entity;

@Entity(primaryKeys = {"rank_id", "character_id"})
public class CharacterRankCrossRef {
    @ColumnInfo(index = true)
    public final int character_id;
    public final int rank_id;

    public CharacterRankCrossRef(int character_id, int rank_id) {
        this.rank_id = rank_id;
        this.character_id = character_id;
    }
}
