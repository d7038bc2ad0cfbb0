/*
 * Serves band operations by passing each call straight to AppDataDataSource. These include listing
 * own and shared bands, saving and deleting a band, uploading and downloading crews, and the
 * pending-update flag. Results are returned unchanged, with no list wrapping, unlike the
 * affiliation and character classes.
 */
package com.cyvilix.data;

import com.cyvilix.domain.interfaces.GetBands;
import com.cyvilix.domain.models.Band;

import java.util.ArrayList;

import javax.inject.Inject;

public class GetBandsImpl implements GetBands {
    private AppDataDataSource dataSource;
    @Inject
    public GetBandsImpl(AppDataDataSource datasource) {
        this.dataSource = datasource;
    }

    @Override
    public ArrayList<Band> requestOwnBands() {
        return this.dataSource.provideOwnBands();
    }

    @Override
    public Band requestBand(String bandName) {
        return this.dataSource.provideBand(bandName);
    }

    @Override
    public boolean saveBand(boolean isNew, Band band) {
        return this.dataSource.saveBand(isNew, band);
    }

    @Override
    public void removeBand(String bandName) {
        this.dataSource.deleteBand(bandName);
    }

    @Override
    public ArrayList<Band> requestSharedBands() {
        return this.dataSource.provideSharedBands();
    }

    @Override
    public boolean uploadCrews() {
        return this.dataSource.uploadCrews();
    }

    @Override
    public boolean downloadBands() {
        return this.dataSource.downloadBands();
    }

    /**
     * Stores the flag through the source, and isUpdatePending reads it back from there.
     */
    @Override
    public void setUpdatePending(boolean enabled) {
        this.dataSource.setUpdatePending(enabled);
    }
    @Override
    public boolean isUpdatePending() {
        return this.dataSource.isUpdatePending();
    }

    @Override
    public ArrayList<String> getBandNames() {
        return this.dataSource.getBandNames();
    }
}
