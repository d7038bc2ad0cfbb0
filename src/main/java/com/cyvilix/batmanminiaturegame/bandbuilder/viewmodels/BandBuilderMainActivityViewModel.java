/*
 * Backs the band builder's main screen. Every load, save, clone, download or removal runs its
 * use-case call on a fresh Thread and posts the result into a private MutableLiveData that is
 * exposed as a read-only LiveData. postValue hands each result to the main thread; if several
 * posts land before the main thread runs, observers see only the latest. Saving, cloning and
 * removal can be followed by uploadCrews, which clears the update-pending flag only when the
 * upload reports success. Nothing orders these threads relative to each other, so results of
 * separate calls can arrive in any order.
 */
package com.cyvilix.batmanminiaturegame.bandbuilder.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.cyvilix.data.bandMapper.BandMapper;
import com.cyvilix.domain.interfaces.GetAffiliations;
import com.cyvilix.domain.interfaces.GetBands;
import com.cyvilix.domain.interfaces.GetCards;
import com.cyvilix.domain.interfaces.GetCharacters;
import com.cyvilix.domain.interfaces.GetEquipment;
import com.cyvilix.domain.models.Band;
import com.cyvilix.domain.models.MinimizedBand;

import javax.inject.Inject;

public class BandBuilderMainActivityViewModel extends ViewModel {

    /**
     * Each private mutable holder is paired with a public LiveData field below. Raw types mean
     * observers must cast the posted value themselves.
     */
    private MutableLiveData _ownBandsLoadedSuccessfully = new MutableLiveData<>();
    private MutableLiveData _sharedBandsLoadedSuccessfully = new MutableLiveData<>();
    private MutableLiveData _crewsSuccessfullySynchronized = new MutableLiveData<>();
    private MutableLiveData _crewsSuccessfullyDownloaded = new MutableLiveData<>();
    private MutableLiveData _bandNamesSuccessfullyLoadedForCreatingANewOne = new MutableLiveData<>();
    private MutableLiveData _affiliationsLoadedSuccessfully = new MutableLiveData<>();
    private MutableLiveData _bandSuccessfullyCloned = new MutableLiveData<>();
    private MutableLiveData _bandSuccessfullyMaximized = new MutableLiveData<>();
    private MutableLiveData _bandSuccessfullySaved = new MutableLiveData<>();
    private MutableLiveData _bandNamesSuccessfullyLoaded = new MutableLiveData<>();

    public LiveData sharedBandsLoadedSuccessfully = _sharedBandsLoadedSuccessfully;
    public LiveData ownBandsLoadedSuccessfully = _ownBandsLoadedSuccessfully;
    public LiveData affiliationsLoadedSuccessfully = _affiliationsLoadedSuccessfully;
    public LiveData bandSuccessfullyCloned = _bandSuccessfullyCloned;
    public LiveData bandSuccessfullyMaximized = _bandSuccessfullyMaximized;
    public LiveData bandSuccessfullySaved = _bandSuccessfullySaved;
    public LiveData crewsSuccessfullySynchronized = _crewsSuccessfullySynchronized;
    public LiveData crewsSuccessfullyDownloaded = _crewsSuccessfullyDownloaded;
    public LiveData bandNamesSuccessfullyLoaded = _bandNamesSuccessfullyLoaded;
    public LiveData bandNamesSuccessfullyLoadedForCreatingANewOne = _bandNamesSuccessfullyLoadedForCreatingANewOne;

    private GetBands getBands;
    private GetAffiliations getAffiliations;
    private GetCharacters getCharacters;
    private GetEquipment getEquipment;
    private GetCards getCards;

    /**
     * Hilt supplies the five use cases; their parameter order differs from the order of the field
     * assignments, and the Dagger factory must follow the parameter order.
     */
    @Inject
    public BandBuilderMainActivityViewModel(
            GetBands getBandsUseCase,
            GetAffiliations getAffiliationsUseCase,
            GetCards getCardsUseCase,
            GetEquipment getEquipmentUseCase,
            GetCharacters getCharactersUseCase) {

        getBands = getBandsUseCase;
        getAffiliations = getAffiliationsUseCase;
        getCharacters = getCharactersUseCase;
        getEquipment = getEquipmentUseCase;
        getCards = getCardsUseCase;
    }

    public void loadOwnBands() {
        Thread thread = new Thread(() -> {
            // postValue rather than setValue, because this runs off the main thread.
            _ownBandsLoadedSuccessfully.postValue(getBands.requestOwnBands());
        });

        thread.start();
    }

    public void loadSharedBands() {
        Thread thread = new Thread(() -> {
            _sharedBandsLoadedSuccessfully.postValue(getBands.requestSharedBands());
        });

        thread.start();
    }

    public void loadAffiliations() {
        Thread thread = new Thread(() -> {
            _affiliationsLoadedSuccessfully.postValue(getAffiliations.requestAffiliations());
        });

        thread.start();
    }

    public void removeBand(String bandId) {
        Thread thread = new Thread(() -> {
            getBands.removeBand(bandId);
            // Runs on the removal thread after removeBand returns, so the upload starts only once
            // the band is gone.
            uploadCrews(); //after a removal, upload the remaining crews
        });

        thread.start();
    }

    public void cloneBand(Band band) {
        Thread thread = new Thread(() -> {
            // Passing true asks saveBand to store the given band as a new one, and whatever
            // saveBand returns is posted as the clone result.
            _bandSuccessfullyCloned.postValue(getBands.saveBand(true, band));
            //Only own bands are uploaded.
            if(band.isOwn()) uploadCrews();
        });

        thread.start();
    }

    public void getBandFromMinimizedBand(MinimizedBand minimizedBand) {
        //BandMapper rebuilds the full band from the minimized one, using characters, cards and equipment.
        BandMapper mapper = new BandMapper(getCharacters, getCards, getEquipment);

        // The mapper is built on the calling thread, and only the rebuild itself runs in the
        // background.
        Thread thread = new Thread(() -> {
            _bandSuccessfullyMaximized.postValue(mapper.fromMinimizedBand(minimizedBand));
        });

        thread.start();
    }

    public void saveBand(boolean createNewBand, Band band) {
        Thread thread = new Thread(() -> {
            // createNewBand decides between adding a new band and updating an existing one, and
            // the result is posted before any upload starts.
            _bandSuccessfullySaved.postValue(getBands.saveBand(createNewBand, band));
            //Only own bands are uploaded.
            if(band.isOwn()) uploadCrews();
        });

        thread.start();
    }

    /**
     * Starts two independent threads, so own and shared results may arrive in either order.
     */
    public void loadBands() {
        loadOwnBands();
        loadSharedBands();
    }

    public void uploadCrews() {
        Thread thread = new Thread(() -> {
            // When uploadCrews returns false the pending flag is left as it was.
            if(getBands.uploadCrews()) setUpdatePending(false);
        });

        thread.start();
    }

    public void downloadBands() {
        Thread thread = new Thread(() -> {
            _crewsSuccessfullyDownloaded.postValue(getBands.downloadBands());
        });

        thread.start();
    }

    /**
     * Runs synchronously on the caller's thread, unlike the loaders.
     */
    public void setUpdatePending(boolean isPending){
        getBands.setUpdatePending(isPending);
    }

    public boolean isUpdatePending() {
        return getBands.isUpdatePending();
    }

    public void loadBandNames() {
        Thread thread = new Thread(() -> {
            _bandNamesSuccessfullyLoaded.postValue(getBands.getBandNames());
        });

        thread.start();
    }

    /**
     * Same query as loadBandNames but posted to a separate LiveData, so observers for creating a
     * new band react apart from those of the general name list.
     */
    public void loadBandNamesBeforeCreatingANewOne() {
        Thread thread = new Thread(() -> {
            _bandNamesSuccessfullyLoadedForCreatingANewOne.postValue(getBands.getBandNames());
        });

        thread.start();
    }
}
