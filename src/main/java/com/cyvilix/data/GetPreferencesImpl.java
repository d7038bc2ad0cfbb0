/*
 * Exposes the eternal flag and the changelog text to the domain layer by forwarding each read and
 * the flag write directly to the injected AppDataDataSource. It adds no caching or checks of its
 * own.
 */
package com.cyvilix.data;

import com.cyvilix.domain.interfaces.GetPreferences;

import javax.inject.Inject;

public class GetPreferencesImpl implements GetPreferences {

    private AppDataDataSource dataSource;

    @Inject
    public GetPreferencesImpl(AppDataDataSource datasource) {
        this.dataSource = datasource;
    }

    @Override
    public boolean requestEternalEnabled() {
        return dataSource.isEternalEnabled();
    }

    @Override
    public void setEternalEnabled(boolean eternalEnabled) {
        dataSource.setEternalEnabled(eternalEnabled);
    }

    @Override
    public String requestChangelog() {
        return dataSource.provideChangelog();
    }
}
