/*
 * Holds one Game, set in the constructor and returned unchanged by getGame.
 */
package com.cyvilix.batmanminiaturegame.games.events;

import com.cyvilix.domain.models.Game;

public class GameSaved {
    Game game;
    public GameSaved(Game game) {
        this.game = game;
    }

    public Game getGame() {
        return game;
    }
}
