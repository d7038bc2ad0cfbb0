/*
 * Loads the own bands and the weapons list, and saves a game after its band. Each call runs on a
 * new background thread and posts its result to LiveData. Calls are not ordered against each
 * other, so loadBands and loadWeapons may post in either order.
 */
package com.cyvilix.batmanminiaturegame.games.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.cyvilix.domain.interfaces.GetBands;
import com.cyvilix.domain.interfaces.GetGames;
import com.cyvilix.domain.interfaces.GetWeapons;
import com.cyvilix.domain.models.Band;
import com.cyvilix.domain.models.Game;
import com.cyvilix.domain.models.Weapon;

import java.util.ArrayList;

import javax.inject.Inject;

public class GamesViewModel extends ViewModel {
    /**
     * These MutableLiveData fields are public next to their LiveData views. They are raw types, so
     * observers cast to a list of Band, a Boolean, or a list of Weapon.
     */
    public MutableLiveData _bandsLoadedSuccessfully = new MutableLiveData();
    public LiveData bandsLoadedSuccessfully = _bandsLoadedSuccessfully;
    public MutableLiveData _gameSuccessfullySaved = new MutableLiveData();
    public LiveData gameSuccessfullySaved = _gameSuccessfullySaved;
    public MutableLiveData _weaponsLoadedSuccessfully = new MutableLiveData();
    public LiveData weaponsLoadedSuccessfully = _weaponsLoadedSuccessfully;

    private GetBands getBands;
    private GetGames getGames;
    private GetWeapons getWeapons;

    @Inject
    public GamesViewModel(GetBands getBands, GetGames getGames, GetWeapons getWeapons) {
        this.getBands = getBands;
        this.getGames = getGames;
        this.getWeapons = getWeapons;
    }

    public void loadBands() {
        new Thread(()->{
            ArrayList<Band> listOfBands = getBands.requestOwnBands();
            _bandsLoadedSuccessfully.postValue(listOfBands);
        }).start();
    }

    public void loadWeapons() {
        new Thread(()->{
            ArrayList<Weapon> listOfWeapons = getWeapons.requestWeapons();
            _weaponsLoadedSuccessfully.postValue(listOfWeapons);
        }).start();
    }

    /**
     * The band is always saved with false as its first argument; only the game save receives
     * useThisName. For example, band true and game false posts false, and band false skips the
     * game save entirely and posts false.
     */
    public void saveGame(boolean useThisName, Game game) {
        new Thread(()->{
            boolean bandSuccessfullySaved = getBands.saveBand(false, game.getBand());
            // The game is only saved once its band has been saved
            boolean gameSuccessfullySaved = bandSuccessfullySaved && getGames.saveGame(useThisName, game);
            _gameSuccessfullySaved.postValue((bandSuccessfullySaved)&&(gameSuccessfullySaved));
        }).start();
    }
}
