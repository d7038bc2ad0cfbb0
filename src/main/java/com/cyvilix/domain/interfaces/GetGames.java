/*
 * Declares game storage keyed by name: listing names and games, lookup, saving with a
 * new-or-existing flag, and removal by game name or band name.
 */
package com.cyvilix.domain.interfaces;

import com.cyvilix.domain.models.Game;

import java.util.ArrayList;

public interface GetGames {
    ArrayList<String> getGameNames();
    ArrayList<Game> requestGames();
    Game requestGame(String gameName);

    boolean saveGame(boolean isNew, Game data);

    void removeGame(String gameName);

    void removeGamesByBandName(String bandName);
}
