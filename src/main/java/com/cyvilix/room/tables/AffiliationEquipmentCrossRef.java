/*
 * Room join-table row pairing an affiliation with an equipment id; the composite primary key keeps
 * each pair unique, and equipment_id is indexed for queries that begin from the equipment side.
 */
package com.cyvilix.room.tables;

import androidx.room.ColumnInfo;
import androidx.room.Entity;

@Entity(primaryKeys = {"affiliation_id", "equipment_id"})
public class AffiliationEquipmentCrossRef {
    public final int affiliation_id;
    @ColumnInfo(index = true)
    public final int equipment_id;

    public AffiliationEquipmentCrossRef(int affiliation_id, int equipment_id) {
        this.affiliation_id = affiliation_id;
        this.equipment_id = equipment_id;
    }
}
