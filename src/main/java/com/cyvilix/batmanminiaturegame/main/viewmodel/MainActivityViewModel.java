/*
 * Keeps the main screen's login work out of the activity. It wraps GetData to read, save and clear
 * stored credentials, and runs the login call on a new thread, publishing its result through
 * logginCompleted.
 */
package com.cyvilix.batmanminiaturegame.main.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.cyvilix.domain.interfaces.GetData;

import javax.inject.Inject;

public class MainActivityViewModel extends ViewModel {

    private GetData getData;
    private MutableLiveData _logginCompleted = new MutableLiveData();
    /**
     * Read-only view of the same holder, which the activity observes.
     */
    public LiveData logginCompleted=_logginCompleted;

    @Inject
    public MainActivityViewModel(GetData getData) {
        this.getData = getData;
    }


    public void performLogin(String email, String pass) {
        // postValue is used because this runs on the worker thread; it hands the value to the main
        // thread, where rapid repeated posts may deliver only the latest.
        new Thread(() -> _logginCompleted.postValue(getData.performLogin(email, pass))).start();
    }

    public void saveLoginDataInPersistance(String email, String password) {
        getData.saveLoginDataInPersistance(email, password);
    }

    public void deleteLoginData(){
        getData.saveLoginDataInPersistance("", "");
    }

    public String getEmailInPreferences() {
        return getData.provideEmailFromPreferences();
    }

    public String getPasswordInPreferences() {
        return getData.providePasswordFromPreferences();
    }
}
