package com.cyvilix.domain.interfaces;

import com.cyvilix.domain.models.Weapon;

import java.util.ArrayList;

/**
 * Offers only a single lookup by int id and the full list.
 */
public interface GetWeapons {
    Weapon requestWeaponData(int id);
    ArrayList<Weapon> requestWeapons();

}
