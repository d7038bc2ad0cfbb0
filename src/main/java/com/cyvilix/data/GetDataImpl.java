/*
 * Forwards data refresh, the staleness check, login and stored-credential access to
 * AppDataDataSource, returning each result unchanged.
 */
package com.cyvilix.data;

import com.cyvilix.domain.interfaces.GetData;

import javax.inject.Inject;

public class GetDataImpl implements GetData {
    private AppDataDataSource dataSource;

    @Inject
    public GetDataImpl(AppDataDataSource datasource) {
        this.dataSource = datasource;
    }

    @Override
    public boolean requestData() {
        // Maps requestData to saving remote data into persistence, and returns the source's
        // boolean.
        return this.dataSource.saveRemoteDataInPersistance();
    }

    @Override
    public int requestIsOutDated() {
        // Returns an int rather than a boolean, so the value's meaning is defined by the source.
        return this.dataSource.isDataOutDated();
    }

    @Override
    public String performLogin(String email, String password) {
        return this.dataSource.performLogin(email, password);
    }

    @Override
    public void saveLoginDataInPersistance(String email, String password) {
        this.dataSource.saveLoginDataInPersistance(email, password);
    }

    @Override
    public String provideEmailFromPreferences() {
        return this.dataSource.getEmailFromPreferences();
    }

    @Override
    public String providePasswordFromPreferences() {
        return this.dataSource.getPasswordFromPreferences();
    }
}
