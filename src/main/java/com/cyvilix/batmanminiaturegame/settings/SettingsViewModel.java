/*
 * Reads and writes the eternal preference and reads the changelog through GetPreferences,
 * publishing reads as LiveData.
 */
package com.cyvilix.batmanminiaturegame.settings;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.cyvilix.domain.interfaces.GetPreferences;

import javax.inject.Inject;

public class SettingsViewModel extends ViewModel {
    public MutableLiveData _isEternalLoadedSuccessfully;
    /**
     * The chained assignment makes the public mutable field and its read-only LiveData view the
     * same object, set before the constructor body runs.
     */
    public LiveData isEternalLoadedSuccessfully = _isEternalLoadedSuccessfully = new MutableLiveData();
    public MutableLiveData _isChangelogLoadedSuccessfully;
    public LiveData isChangelogLoadedSuccessfully = _isChangelogLoadedSuccessfully = new MutableLiveData<>();
    private GetPreferences getPreferences;

    @Inject
    public SettingsViewModel(GetPreferences getPreferences) {
        this.getPreferences = getPreferences;
    }

    public void loadIsEternalEnabled() {
        new Thread(() -> {
            // Runs on a new thread per call; postValue delivers the result on the main thread.
            _isEternalLoadedSuccessfully.postValue(getPreferences.requestEternalEnabled());
        }).start();
    }

    public void setEternal(boolean isEternalEnabled) {
        getPreferences.setEternalEnabled(isEternalEnabled);
    }

    public void loadChangeLog() {
        // Unlike the eternal load, this fetch runs on the caller's thread; only delivery to
        // observers is deferred by postValue.
        _isChangelogLoadedSuccessfully.postValue(getPreferences.requestChangelog());
    }
}
