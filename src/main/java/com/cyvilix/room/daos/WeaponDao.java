package com.cyvilix.room.daos;

import com.cyvilix.room.tables.WeaponRoom;

import java.util.List;

/**
 * Weapon rows are written as whole lists and read all at once or one by id.
 */
public interface WeaponDao {
    public void insertAll(List<WeaponRoom> weapons);

    public void updateAll(List<WeaponRoom> weapons);

    void removeAll();

    List<WeaponRoom> getWeapons();

    WeaponRoom getWeapon(final int weaponId);
}
