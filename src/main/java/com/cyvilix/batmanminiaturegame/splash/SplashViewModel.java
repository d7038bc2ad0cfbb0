/*
 * Runs the splash screen's two requests on background threads and exposes each result as LiveData.
 * isOutDated posts requestIsOutDated to dateLoadedSuccessfully, and loadData posts requestData to
 * dataLoadedSuccessfully.
 */
package com.cyvilix.batmanminiaturegame.splash;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.cyvilix.domain.interfaces.GetData;

import javax.inject.Inject;

public class SplashViewModel extends ViewModel {
    private GetData getData;

    private MutableLiveData _dataLoadedSuccessfully = new MutableLiveData();
    private MutableLiveData _dateLoadedSuccessfully = new MutableLiveData();
    public LiveData dataLoadedSuccessfully = _dataLoadedSuccessfully;
    public LiveData dateLoadedSuccessfully = _dateLoadedSuccessfully;

    @Inject
    public SplashViewModel(GetData getData) {
        this.getData = getData;
    }

    public void isOutDated() {
        Thread t1 = new Thread(() -> {
            // Uses postValue rather than setValue because this runs off the main thread; observers
            // receive the value later on the main thread.
            _dateLoadedSuccessfully.postValue(getData.requestIsOutDated());
        });
        t1.start();
    }

    public void loadData() {
        Thread t2 = new Thread(() -> {
            _dataLoadedSuccessfully.postValue(getData.requestData());
        });
        t2.start();
    }
}
