/*
 * Loads traits off the main thread through GetTraits and publishes each resulting list on
 * traitsRetrieved. Both request methods queue onto one worker and share that one LiveData.
 */
package com.cyvilix.batmanminiaturegame.compendium;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.cyvilix.domain.interfaces.GetTraits;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.inject.Inject;

public class CompendiumActivityViewModel extends ViewModel {

    private MutableLiveData _traitsRetrieved = new MutableLiveData<>();
    public LiveData traitsRetrieved = _traitsRetrieved;

    private GetTraits getTraits;

    // One thread for all requests, so that the latest request's result is posted last.
    private final ExecutorService worker = Executors.newSingleThreadExecutor();

    @Inject
    public CompendiumActivityViewModel(GetTraits getTraits) {
        this.getTraits = getTraits;
    }

    public void getTraits() {
        // postValue hands the list to the main thread; if several lists arrive before it runs,
        // observers see only the last.
        worker.execute(() -> _traitsRetrieved.postValue(getTraits.requestAllTraitData()));
    }

    public void getTraitsWithName(String name) {
        worker.execute(() -> _traitsRetrieved.postValue(getTraits.requestTraitDataByName(name)));
    }

    @Override
    protected void onCleared() {
        // Requests already queued still run, but the executor accepts no new ones.
        worker.shutdown();
    }

}
