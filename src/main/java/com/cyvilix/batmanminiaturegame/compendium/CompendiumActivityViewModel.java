package com.cyvilix.batmanminiaturegame.compendium;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.cyvilix.domain.interfaces.GetTraits;

import javax.inject.Inject;

public class CompendiumActivityViewModel extends ViewModel {

    private MutableLiveData _traitsRetrieved = new MutableLiveData<>();
    public LiveData traitsRetrieved = _traitsRetrieved;

    private GetTraits getTraits;

    @Inject
    public CompendiumActivityViewModel(GetTraits getTraits) {
        this.getTraits = getTraits;
    }

    /**
     * This runs off the main thread, so the result goes out with postValue. If several arrive
     * before the main thread dispatches, observers see only the last.
     */
    public void getTraits() {
        new Thread(() -> _traitsRetrieved.postValue(getTraits.requestAllTraitData())).start();
    }

    public void getTraitsWithName(String name) {
        new Thread(() -> _traitsRetrieved.postValue(getTraits.requestTraitDataByName(name))).start();
    }

}
