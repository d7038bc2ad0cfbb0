/*
 * Each public method queues one task on the shared worker. The task calls a domain interface and
 * posts the outcome to one MutableLiveData, which is exposed as read-only LiveData. Because tasks
 * run one at a time, a saveGame or removeGame queued before loadGames or loadGameNames has
 * finished before that load reads. onCleared shuts the worker down: tasks already queued still
 * run, but any later call is refused by the executor.
 */
package com.cyvilix.batmanminiaturegame.games.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.cyvilix.domain.interfaces.GetAffiliations;
import com.cyvilix.domain.interfaces.GetBands;
import com.cyvilix.domain.interfaces.GetCards;
import com.cyvilix.domain.interfaces.GetCharacters;
import com.cyvilix.domain.interfaces.GetEquipment;
import com.cyvilix.domain.interfaces.GetGames;
import com.cyvilix.domain.models.Affiliation;
import com.cyvilix.domain.models.Game;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.inject.Inject;

/**
 * Lists, removes and saves games, and loads affiliations and game names. Every operation runs in
 * call order on one background thread and reports through postValue.
 */
public class GamesMainActivityViewModel extends ViewModel {

    /**
     * These are raw types, so observers cast what they receive: a list of Game with bands
     * attached, a list of Affiliation, a Boolean for saves, or a list of String names.
     */
    private MutableLiveData _gamesLoadedSuccessfully = new MutableLiveData();
    /**
     * Carries the same name list as _gameNamesSuccessfullyLoaded but on its own channel, so an
     * observer waiting to create a game is not triggered by an ordinary name load.
     */
    private MutableLiveData _gameNamesSuccessfullyLoadedForCreatingANewOne = new MutableLiveData();
    private MutableLiveData _affiliationsLoadedSuccessfully = new MutableLiveData();
    private MutableLiveData _gameSuccessfullyLoaded = new MutableLiveData();
    private MutableLiveData _gameSuccessfullySaved = new MutableLiveData();
    private MutableLiveData _gameNamesSuccessfullyLoaded = new MutableLiveData();

    public LiveData gamesLoadedSuccessfully = _gamesLoadedSuccessfully;
    public LiveData affiliationsLoadedSuccessfully = _affiliationsLoadedSuccessfully;
    public LiveData gameSuccessfullyLoaded = _gameSuccessfullyLoaded;
    public LiveData gameSuccessfullySaved = _gameSuccessfullySaved;
    public LiveData gameNamesSuccessfullyLoaded = _gameNamesSuccessfullyLoaded;
    public LiveData gameNamesSuccessfullyLoadedForCreatingANewOne = _gameNamesSuccessfullyLoadedForCreatingANewOne;

    // One thread for all operations, so that a load asked for after a removal sees it.
    private final ExecutorService worker = Executors.newSingleThreadExecutor();

    private GetBands getBands;
    private GetGames getGames;
    private GetAffiliations getAffiliations;
    private GetCharacters getCharacters;
    private GetEquipment getEquipment;
    private GetCards getCards;

    @Inject
    public GamesMainActivityViewModel(GetAffiliations getAffiliations, GetCards getCards, GetEquipment getEquipment, GetCharacters getCharacters, GetBands getBands, GetGames getGames) {
        this.getBands = getBands;
        this.getGames = getGames;
        this.getAffiliations = getAffiliations;
        this.getCharacters = getCharacters;
        this.getEquipment = getEquipment;
        this.getCards = getCards;
    }

    /**
     * Requests each game's band by the name the game stores, one request per game, before posting.
     * If the list is empty, no band is requested and the empty list is posted.
     */
    public void loadGames() {
        worker.execute(()->{
            ArrayList<Game> listOfGames = getGames.requestGames();
            for(Game game : listOfGames) {
                game.setBand(getBands.requestBand(game.getBandName()));
            }
            _gamesLoadedSuccessfully.postValue(listOfGames);
        });
    }

    public void loadAffiliations() {
        worker.execute(()->{
            ArrayList<Affiliation> listOfAffiliations = getAffiliations.requestAffiliations();
            _affiliationsLoadedSuccessfully.postValue(listOfAffiliations);
        });
    }

    /**
     * Posts nothing, so callers get no completion or result. A loadGames call made right after
     * runs once the removal has finished.
     */
    public void removeGame(String gameName) {
        worker.execute(()->{
            getGames.removeGame(gameName);
        });
    }

    /**
     * Saves only the game, not its band, and passes useThisName straight through. The Boolean
     * result is posted as returned.
     */
    public void saveGame(boolean useThisName, Game game) {
        worker.execute(()->{
            boolean gameSavedSuccessfully = getGames.saveGame(useThisName, game);
            _gameSuccessfullySaved.postValue(gameSavedSuccessfully);
        });
    }

    public void loadGameNames() {
        worker.execute(()->{
            ArrayList<String> listOfGameNames = getGames.getGameNames();
            _gameNamesSuccessfullyLoaded.postValue(listOfGameNames);
        });
    }

    /**
     * Makes the same request as loadGameNames; only the LiveData that receives the list differs.
     */
    public void loadGameNamesBeforeCreatingANewOne() {
        worker.execute(()->{
            ArrayList<String> listOfGameNames = getGames.getGameNames();
            _gameNamesSuccessfullyLoadedForCreatingANewOne.postValue(listOfGameNames);
        });
    }

    /**
     * Runs when the view model is discarded. Tasks still queued will run and may post to LiveData
     * that nothing observes any more.
     */
    @Override
    protected void onCleared() {
        worker.shutdown();
    }
}
