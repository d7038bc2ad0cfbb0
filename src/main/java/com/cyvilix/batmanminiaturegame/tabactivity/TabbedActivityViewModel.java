/*
 * Loads and saves band-building data for the tabbed screen. Most public methods start a new thread
 * that calls one injected domain interface and posts the result to a MutableLiveData. The screen
 * reads that result through the matching public LiveData field. Calls are independent and
 * unordered, so two calls posting to the same field, such as loadCards and
 * loadCardsForAffiliation, leave whichever result arrives last.
 */
package com.cyvilix.batmanminiaturegame.tabactivity;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.cyvilix.batmanminiaturegame.common.BatmanConstants;
import com.cyvilix.domain.interfaces.GetAffiliations;
import com.cyvilix.domain.interfaces.GetBands;
import com.cyvilix.domain.interfaces.GetCards;
import com.cyvilix.domain.interfaces.GetCharacters;
import com.cyvilix.domain.interfaces.GetEquipment;
import com.cyvilix.domain.interfaces.GetGames;
import com.cyvilix.domain.models.Band;

import java.util.ArrayList;

import javax.inject.Inject;

public class TabbedActivityViewModel extends ViewModel {
    private GetAffiliations getAffiliations;
    private GetCharacters getCharacters;
    private GetCards getCards;
    private GetBands getBands;
    private GetGames getGames;
    private GetEquipment getEquipment;

    /**
     * These private fields are written only from worker threads via postValue. The public fields
     * below expose the same objects typed as LiveData, whose setters are not public, so observers
     * can only read.
     */
    private MutableLiveData _affiliationsLoadedSuccessfully = new MutableLiveData();
    private MutableLiveData _charactersLoadedSuccessfully = new MutableLiveData();
    private MutableLiveData _charactersForBandLoadedSuccessfully = new MutableLiveData();
    private MutableLiveData _cardsLoadedSuccessfully = new MutableLiveData();
    private MutableLiveData _bandSuccessfullySaved = new MutableLiveData();
    private MutableLiveData _equipmentsSuccessfullyLoaded = new MutableLiveData();
    private MutableLiveData _affiliationIconLoadedSuccessfully = new MutableLiveData();
    private MutableLiveData _affiliationLoadedSuccessfully = new MutableLiveData();
    private MutableLiveData _characterTraitsForBandLoadedSuccessfully = new MutableLiveData();
    private MutableLiveData _bandGamesSuccessfullyDeleted = new MutableLiveData();

    public LiveData affiliationsLoadedSuccessfully = _affiliationsLoadedSuccessfully;
    public LiveData charactersLoadedSuccessfully = _charactersLoadedSuccessfully;
    public LiveData charactersForBandLoadedSuccessfully = _charactersForBandLoadedSuccessfully;
    public LiveData cardsLoadedSuccessfully = _cardsLoadedSuccessfully;
    public LiveData bandSuccessfullySaved = _bandSuccessfullySaved;
    public LiveData bandGamesSuccessfullyDeleted = _bandGamesSuccessfullyDeleted;
    /**
     * The public name equipmentSuccessfullyLoaded wraps the private _equipmentsSuccessfullyLoaded,
     * so the two names differ by one letter.
     */
    public LiveData equipmentSuccessfullyLoaded = _equipmentsSuccessfullyLoaded;
    public LiveData affiliationIconLoadedSuccessfully = _affiliationIconLoadedSuccessfully;
    public LiveData affiliationLoadedSuccessfully = _affiliationLoadedSuccessfully;
    public LiveData characterTraitsForBandLoadedSuccessfully = _characterTraitsForBandLoadedSuccessfully;

    @Inject
    public TabbedActivityViewModel(GetAffiliations getAffiliations,
                                   GetCharacters getCharacters,
                                   GetCards getCards,
                                   GetBands getBands,
                                   GetEquipment getEquipment,
                                   GetGames getGames) {
        // Fields are assigned by name, so here equipment coming before games in the parameter list
        // does not matter, but callers such as the factory must pass them in that order.
        this.getAffiliations = getAffiliations;
        this.getCharacters = getCharacters;
        this.getCards = getCards;
        this.getBands = getBands;
        this.getGames = getGames;
        this.getEquipment = getEquipment;
    }

    public void loadAffiliations() {
        // This pattern repeats below: the request runs on a fresh thread, never the main thread,
        // and postValue hands the result to observers on the main thread.
        Thread t1 = new Thread(() -> {
            _affiliationsLoadedSuccessfully.postValue(getAffiliations.requestAffiliations());
        });

        t1.start();
    }

    public void loadAffiliationIcon(int affiliationId) {
        Thread t1 = new Thread(() -> {
            _affiliationIconLoadedSuccessfully.postValue(getAffiliations.requestAffiliationIcon(affiliationId));
        });

        t1.start();
    }

    public void loadAffiliation(int affiliationId) {
        Thread t1 = new Thread(() -> {
            _affiliationLoadedSuccessfully.postValue(getAffiliations.requestAffiliation(affiliationId));
        });

        t1.start();
    }

    public void loadCharacters(int affiliationId) {
        Thread t1 = new Thread(() -> {
            _charactersLoadedSuccessfully.postValue(getCharacters.requestCharactersForAffiliation(affiliationId));
        });

        t1.start();
    }

    public void loadCharactersForBand(int affiliationId) {
        Thread t1 = new Thread(() -> {
            // The affiliation is fetched again on each call. If it allows only its own characters,
            // the list is its hydrated characters plus the RAT_SWARM_1_CHARACTER_ID character
            // appended at the end; otherwise the list comes from
            // requestHydratedCharactersForBandForAffiliation.
            if(getAffiliations.requestAffiliation(affiliationId).isOnly_allow_affiliation_characters()) {
                ArrayList<com.cyvilix.domain.models.Character> allowedList = getCharacters.requestHydratedCharactersForAffiliation(affiliationId);
                // add changes the list returned by requestHydratedCharactersForAffiliation, so
                // that list must be modifiable.
                allowedList.add(getCharacters.requestHydratedCharacter(BatmanConstants.RAT_SWARM_1_CHARACTER_ID));
                _charactersForBandLoadedSuccessfully.postValue(allowedList);
            }
            else
                _charactersForBandLoadedSuccessfully.postValue(getCharacters.requestHydratedCharactersForBandForAffiliation(affiliationId));
        });

        t1.start();
    }

    public void loadCharacterTraitsForBand(Band band) {
        Thread t1 = new Thread(() -> {
        });

        t1.start();
    }

    public void loadCardsForAffiliation(int affiliationId) {
        Thread t1 = new Thread(() -> {
            // With only_allow_affiliation_cards set, the band-specific card list is used;
            // otherwise it is requestCardsForAffiliation. Both post to the same field as
            // loadCards.
            if(getAffiliations.requestAffiliation(affiliationId).isOnly_allow_affiliation_cards())
                _cardsLoadedSuccessfully.postValue(getCards.requestCardsForBandForAffiliation(affiliationId));
            else
                _cardsLoadedSuccessfully.postValue(getCards.requestCardsForAffiliation(affiliationId));
        });

        t1.start();
    }

    public void loadCards() {
        Thread t1 = new Thread(() -> {
            _cardsLoadedSuccessfully.postValue(getCards.requestCards());
        });

        t1.start();
    }


    public void saveBand(boolean newBand, Band band) {
        Thread t1 = new Thread(() -> {
            // Posts whatever GetBands.saveBand returns; newBand is passed straight through.
            _bandSuccessfullySaved.postValue(getBands.saveBand(newBand, band));
        });

        t1.start();
    }

    /**
     * Posts true to bandGamesSuccessfullyDeleted once the games have been removed.
     */
    public void clearBandGames(String bandName) {
        Thread t1 = new Thread(() -> {
            // Removal completes before true is posted; if removeGamesByBandName throws, the thread
            // ends and nothing is posted.
            getGames.removeGamesByBandName(bandName);
            _bandGamesSuccessfullyDeleted.postValue(true);
        });

        t1.start();
    }

    public void loadEquipments(int affiliationId) {
        Thread t1 = new Thread(() -> {
            // The result is read by observers through equipmentSuccessfullyLoaded.
            _equipmentsSuccessfullyLoaded.postValue(getEquipment.requestEquipmentsForAffiliation(affiliationId));
        });

        t1.start();
    }
}
