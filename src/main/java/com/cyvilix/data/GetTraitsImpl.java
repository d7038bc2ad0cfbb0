/*
 * Trait lookup for the domain layer that forwards each request to a matching AppDataDataSource
 * method and returns the result unchanged. The requestTraitData overloads take one id for a single
 * Trait or an id array for a list. The other methods cover all traits, traits by name, active-only
 * variants and effects.
 */
package com.cyvilix.data;

import com.cyvilix.domain.interfaces.GetTraits;
import com.cyvilix.domain.models.Trait;

import java.util.ArrayList;

import javax.inject.Inject;

public class GetTraitsImpl implements GetTraits {
    private AppDataDataSource dataSource;

    @Inject
    public GetTraitsImpl(AppDataDataSource datasource) {
        this.dataSource = datasource;
    }

    @Override
    public Trait requestTraitData(int traitId) {
        return this.dataSource.getTraitData(traitId);
    }

    @Override
    public ArrayList<Trait> requestTraitData(int[] traitIds) {
        return this.dataSource.getTraitsData(traitIds);
    }

    @Override
    public ArrayList<Trait> requestAllTraitData() {
        return this.dataSource.getAllTraitData();
    }

    @Override
    public ArrayList<Trait> requestAllActiveTraitData() {
        return this.dataSource.getAllActiveTraitData();
    }

    @Override
    public ArrayList<Trait> requestTraitDataByName(String name) {
        return this.dataSource.getTraitDataByName(name);
    }

    @Override
    public ArrayList<Trait> requestActiveTraitDataByName(String name) {
        return this.dataSource.getActiveTraitDataByName(name);
    }

    @Override
    public ArrayList<Trait> requestEffects() {
        return this.dataSource.getEffects();
    }
}
