/*
 * Weapon access for the domain layer. The full weapon list and a single weapon by id are both read
 * from the injected AppDataDataSource and returned exactly as it supplies them.
 */
package com.cyvilix.data;

import com.cyvilix.domain.interfaces.GetWeapons;
import com.cyvilix.domain.models.Weapon;

import java.util.ArrayList;

import javax.inject.Inject;

public class GetWeaponsImpl implements GetWeapons {
    private AppDataDataSource dataSource;

    @Inject
    public GetWeaponsImpl(AppDataDataSource datasource) {
        this.dataSource = datasource;
    }

    @Override
    public ArrayList<Weapon> requestWeapons() {
        return this.dataSource.getWeapons();
    }

    @Override
    public Weapon requestWeaponData(int weaponId) {
        return this.dataSource.getWeaponData(weaponId);
    }
}
