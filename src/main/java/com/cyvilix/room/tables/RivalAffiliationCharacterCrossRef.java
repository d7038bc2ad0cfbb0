/*
 * Room join row with the same shape as AffiliationCharacterCrossRef but in its own table, so one
 * affiliation–character pair can sit in both without conflict; the composite key blocks duplicates
 * and character_id is indexed.
 */
package com.cyvilix.room.tables;

import androidx.room.ColumnInfo;
import androidx.room.Entity;

@Entity(primaryKeys = {"affiliation_id", "character_id"})
public class RivalAffiliationCharacterCrossRef {
    public final int affiliation_id;
    @ColumnInfo(index = true)
    public final int character_id;

    public RivalAffiliationCharacterCrossRef(int affiliation_id, int character_id) {
        this.affiliation_id = affiliation_id;
        this.character_id = character_id;
    }
}
