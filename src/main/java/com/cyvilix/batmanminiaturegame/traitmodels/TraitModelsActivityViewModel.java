/*
 * Loads the characters that have one trait off the main thread and publishes them through a
 * LiveData that the activity observes.
 */
package com.cyvilix.batmanminiaturegame.traitmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.cyvilix.domain.interfaces.GetCharacters;

import java.util.ArrayList;

import javax.inject.Inject;

public class TraitModelsActivityViewModel extends ViewModel {
    private GetCharacters getCharacters;

    /**
     * Written only through postValue here. The public field below exposes the same object
     * read-only and untyped, so observers must cast.
     */
    private MutableLiveData _charactersLoadedSuccessfully = new MutableLiveData();
    public LiveData charactersLoadedSuccessfully = _charactersLoadedSuccessfully;

    @Inject
    public TraitModelsActivityViewModel(GetCharacters getCharacters) {
        this.getCharacters = getCharacters;
    }

    // Call this from the activity to kick off the loading of characters with this specific trait
    public void loadCharacters(int traitId) {
        // Each call starts a new thread. postValue hands the list to the main thread, and if loads
        // finish close together, only the latest value may reach observers.
        Thread loaderThread = new Thread(() -> {
            ArrayList<com.cyvilix.domain.models.Character> charactersLoaded = getCharacters.requestCharactersWithTrait(traitId);
            _charactersLoadedSuccessfully.postValue(charactersLoaded);
        });

        loaderThread.start();
    }
}
