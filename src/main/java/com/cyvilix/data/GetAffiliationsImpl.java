/*
 * Serves affiliation queries by passing each one to AppDataDataSource, and holds no state beyond
 * that reference.
 */
package com.cyvilix.data;

import com.cyvilix.domain.interfaces.GetAffiliations;
import com.cyvilix.domain.models.Affiliation;

import java.util.ArrayList;

import javax.inject.Inject;

public class GetAffiliationsImpl implements GetAffiliations {
    private AppDataDataSource dataSource;

    @Inject
    public GetAffiliationsImpl(AppDataDataSource dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public ArrayList<Affiliation> requestAffiliations() {
        // Wraps the source's collection in a new ArrayList, so changing the returned list does not
        // change the source's collection.
        return new ArrayList<>(this.dataSource.provideAffiliations());
    }

    @Override
    public ArrayList<String> requestAffiliationIcons(int[] affiliationIcons) {
        // Casts the result instead of copying it. The source must return an ArrayList here, or a
        // ClassCastException is thrown.
        return (ArrayList<String>) this.dataSource.getAffiliationIcons(affiliationIcons);
    }

    @Override
    public String requestAffiliationIcon(int affiliationId) {
        return this.dataSource.getAffiliationIcon(affiliationId);
    }

    @Override
    public Affiliation requestAffiliation(int affiliationId) {
        return this.dataSource.getAffiliation(affiliationId);
    }
}
