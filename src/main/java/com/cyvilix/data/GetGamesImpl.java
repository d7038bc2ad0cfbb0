/*
 * Game repository for the domain layer that forwards every call to the injected AppDataDataSource
 * with no copying or checks. Reads return the source's own list or object, and saves and deletes
 * by game name or band name go straight through.
 */
package com.cyvilix.data;

import com.cyvilix.domain.interfaces.GetGames;
import com.cyvilix.domain.models.Game;

import java.util.ArrayList;

import javax.inject.Inject;

public class GetGamesImpl implements GetGames {

    private AppDataDataSource dataSource;

    @Inject
    public GetGamesImpl(AppDataDataSource dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public ArrayList<Game> requestGames() {
        return dataSource.provideGames();
    }

    @Override
    public Game requestGame(String gameName) {
        return dataSource.provideGame(gameName);
    }

    @Override
    public boolean saveGame(boolean newGame, Game game) {
        return dataSource.saveGame(newGame, game);
    }

    @Override
    public void removeGame(String name) {
        dataSource.deleteGame(name);
    }

    @Override
    public void removeGamesByBandName(String name) {
        dataSource.deleteGamesByBandName(name);
    }

    @Override
    public ArrayList<String> getGameNames() {
        return dataSource.getGameNames();
    }
}
