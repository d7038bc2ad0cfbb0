/*
 * Serves equipment lists to the domain layer by delegating each request to the injected
 * AppDataDataSource. Each method wraps the source's result in a new ArrayList, so callers can add
 * or remove items without changing the source's collection.
 */
package com.cyvilix.data;

import com.cyvilix.domain.interfaces.GetEquipment;
import com.cyvilix.domain.models.Equipment;

import java.util.ArrayList;

import javax.inject.Inject;

public class GetEquipmentsImpl implements GetEquipment {

    private AppDataDataSource dataSource;

    @Inject
    public GetEquipmentsImpl(AppDataDataSource dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public ArrayList<Equipment> requestEquipments() {
        return new ArrayList<>(dataSource.provideEquipments());
    }

    @Override
    public ArrayList<Equipment> requestEquipmentsForAffiliation(int affiliationId) {
        return new ArrayList<>(dataSource.provideEquipmentsForAffiliationId(affiliationId));
    }

    @Override
    public ArrayList<Equipment> requestEquipmentsWithId(ArrayList<Integer> miniEquipmentsIds) {
        // The copy is shallow: the new list shares its Equipment objects with the source's result.
        return new ArrayList<>(dataSource.provideEquipmentsWithIds(miniEquipmentsIds));
    }
}
