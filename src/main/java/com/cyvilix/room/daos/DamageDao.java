/*
 * Declares a read-only query returning every stored damage row.
 */
package com.cyvilix.room.daos;

import com.cyvilix.room.tables.DamageRoom;

import java.util.List;

public interface DamageDao {
    public List<DamageRoom> getDamages();
}
