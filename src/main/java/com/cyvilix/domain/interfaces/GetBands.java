/*
 * Declares band storage: own and shared band lists, lookup by name, saving with a new-or-existing
 * flag, removal, upload, download and a pending-update flag.
 */
package com.cyvilix.domain.interfaces;

import com.cyvilix.domain.models.Band;

import java.util.ArrayList;

public interface GetBands {
    boolean isUpdatePending();
    void setUpdatePending(boolean updatePending);
    boolean uploadCrews();
    boolean downloadBands();

    ArrayList<String> getBandNames();

    ArrayList<Band> requestOwnBands();
    ArrayList<Band> requestSharedBands();
    Band requestBand(String name);
    boolean saveBand(boolean isNew, Band data);
    void removeBand(String bandName);

}
