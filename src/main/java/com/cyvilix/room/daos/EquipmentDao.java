/*
 * Declares equipment table access: batch insert and update, clearing, reading all rows, reading by
 * an array of ids, and reading by affiliation id.
 */
package com.cyvilix.room.daos;

import com.cyvilix.room.tables.EquipmentRoom;

import java.util.List;

public interface EquipmentDao {
    public void insertAll(List<EquipmentRoom> equipmentRooms);

    public void updateAll(List<EquipmentRoom> equipmentRooms);

    void removeAll();

    List<EquipmentRoom> getEquipments();

    List<EquipmentRoom> getEquipmentsById(final int[] eq_ids);

    public List<EquipmentRoom> getEquipmentsForAffiliation(final int affiliation_id);

}
