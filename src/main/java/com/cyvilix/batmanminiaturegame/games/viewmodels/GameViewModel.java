/*
 * Loads a game together with its band and its traits sorted by name, loads affiliations, weapons
 * and traits, and saves a game after its band. Each call starts a fresh background thread, and the
 * result reaches observers through the public LiveData fields via postValue, which delivers on the
 * main thread. Calls are not ordered against each other, so two loads may finish in either order.
 * Several posts to one field before the main thread runs can collapse to the last value.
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
import com.cyvilix.domain.interfaces.GetTraits;
import com.cyvilix.domain.interfaces.GetWeapons;
import com.cyvilix.domain.models.Affiliation;
import com.cyvilix.domain.models.Game;
import com.cyvilix.domain.models.Trait;
import com.cyvilix.domain.models.Weapon;

import java.util.ArrayList;

import javax.inject.Inject;

public class GameViewModel extends ViewModel {
    /**
     * These are raw types, so observers receive Object and must cast it: a Game here, a Boolean
     * for saves, and lists of Affiliation, Trait or Weapon in the others.
     */
    private MutableLiveData _gameLoadedSuccessfully = new MutableLiveData();
    private MutableLiveData _gameSavedSuccessfully = new MutableLiveData();
    private MutableLiveData _affiliationsLoadedSuccessfully = new MutableLiveData();
    private MutableLiveData _effectsLoadedSuccessfully = new MutableLiveData();

    public LiveData gameLoadedSuccessfully = _gameLoadedSuccessfully;
    public LiveData gameSavedSuccessfully = _gameSavedSuccessfully;
    public LiveData affiliationsLoadedSuccessfully = _affiliationsLoadedSuccessfully;
    public LiveData effectsLoadedSuccessfully = _effectsLoadedSuccessfully;

    private GetBands getBands;
    private GetGames getGames;
    private GetCharacters getCharacters;
    private GetCards getCards;
    private GetEquipment getEquipment;
    public MutableLiveData _weaponsLoadedSuccessfully = new MutableLiveData();
    public LiveData weaponsLoadedSuccessfully = _weaponsLoadedSuccessfully;
    private GetWeapons getWeapons;
    private GetAffiliations getAffiliations;
    private GetTraits getTraits;

    @Inject
    public GameViewModel(GetBands getBands, GetGames getGames, GetCharacters getCharacters, GetCards getCards, GetAffiliations getAffiliations, GetTraits getTraits, GetWeapons getWeapons, GetEquipment getEquipment) {
        this.getBands = getBands;
        this.getGames = getGames;
        this.getCharacters = getCharacters;
        this.getCards = getCards;
        this.getEquipment = getEquipment;
        this.getWeapons = getWeapons;
        this.getAffiliations = getAffiliations;
        this.getTraits = getTraits;
    }

    /**
     * Fetches the game by name, attaches the band whose name the game stores, then hands the
     * sorted traits to configureCharactersAndCards. The Game is posted only after both steps, so
     * observers get it with band and traits applied.
     */
    public void loadGame(String gameName) {
        new Thread(()->{
            Game game = getGames.requestGame(gameName);
            game.setBand(getBands.requestBand(game.getBandName()));
            ArrayList<Trait> listOfTraits = getTraits.requestEffects();
            // Sorts in place with String.compareTo, which is case-sensitive: "Zeal" sorts before
            // "agile" because uppercase letters have lower char values.
            listOfTraits.sort((trait1, trait2)->{return trait1.getName().compareTo(trait2.getName());});
            game.configureCharactersAndCards(listOfTraits);
            _gameLoadedSuccessfully.postValue(game);
        }).start();

    }

    public void loadAffiliations() {
        new Thread(()->{
            ArrayList<Affiliation> listOfAffiliations = getAffiliations.requestAffiliations();
            _affiliationsLoadedSuccessfully.postValue(listOfAffiliations);
        }).start();
    }

    public void loadWeapons() {
        new Thread(()->{
            ArrayList<Weapon> listOfWeapons = getWeapons.requestWeapons();
            _weaponsLoadedSuccessfully.postValue(listOfWeapons);
        }).start();
    }

    /**
     * Passes false as the first argument to both the band save and the game save.
     */
    public void saveGame(Game game) {
        new Thread(()->{
            boolean bandSuccessfullySaved = getBands.saveBand(false, game.getBand());
            // The game is only saved once its band has been saved
            boolean gameSuccessfullySaved = bandSuccessfullySaved && getGames.saveGame(false, game);
            // Same value as gameSuccessfullySaved, which is already false whenever the band save
            // failed. For example, band true and game false posts false, and band false posts
            // false without trying the game.
            _gameSavedSuccessfully.postValue((bandSuccessfullySaved)&&(gameSuccessfullySaved));
        }).start();
    }

    /**
     * Uses the same name sort as loadGame, but posts the list on its own instead of applying it to
     * a game.
     */
    public void loadEffects() {
        new Thread(()->{
            ArrayList<Trait> listOfTraits = getTraits.requestEffects();
            listOfTraits.sort((trait1, trait2)->{return trait1.getName().compareTo(trait2.getName());});
            _effectsLoadedSuccessfully.postValue(listOfTraits);
        }).start();
    }
}
