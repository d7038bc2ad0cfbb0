/*
 * View model with a single job: loadAffiliations runs the affiliations use case on a new Thread
 * and posts the result to a LiveData that observers read.
 */
package com.cyvilix.batmanminiaturegame.bandbuilder.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.cyvilix.domain.interfaces.GetAffiliations;

import javax.inject.Inject;

public class BandBuilderViewModel extends ViewModel {
    /**
     * Public and mutable, so code outside this class can also post values to it.
     */
    public MutableLiveData _affiliationsLoadedSuccessfully = new MutableLiveData<>();
    public LiveData affiliationsLoadedSuccessfully = _affiliationsLoadedSuccessfully;

    private GetAffiliations getAffiliations;

    @Inject
    public BandBuilderViewModel(GetAffiliations getAffiliationsUseCase)
    {
        getAffiliations = getAffiliationsUseCase;
    }

    public void loadAffiliations() {
        Thread thread = new Thread(() -> {
            // postValue delivers the result on the main thread; two quick calls may leave
            // observers seeing only the later result.
            _affiliationsLoadedSuccessfully.postValue(getAffiliations.requestAffiliations());
        });

        thread.start();
    }
}
