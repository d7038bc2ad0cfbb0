/*
 * Room join-table row linking one affiliation to one character; the composite primary key rejects
 * a repeated pair, and the extra index on character_id serves lookups that start from the
 * character side.
 */
package com.cyvilix.room.tables;

import androidx.room.ColumnInfo;
import androidx.room.Entity;

@Entity(primaryKeys = {"affiliation_id", "character_id"})
public class AffiliationCharacterCrossRef {
    public final int affiliation_id;
    // affiliation_id gets no separate index because it leads the composite primary key, whose
    // index already covers lookups by it.
    @ColumnInfo(index = true)
    public final int character_id;

    public AffiliationCharacterCrossRef(int affiliation_id, int character_id) {
        this.affiliation_id = affiliation_id;
        this.character_id = character_id;
    }
}
