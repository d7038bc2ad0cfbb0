/*
 * Declares game access: lookup by name, listing games or names, removal by name, band name or all,
 * and single or batch updates and inserts.
 */
package com.cyvilix.room.daos;

import com.cyvilix.room.tables.GameRoom;

import java.util.List;

public interface GameDao {

    GameRoom getGameWithName(String name);

    List<GameRoom> getGames();

    List<String> getGameNames();

    void removeGame(String name);

    void removeGamesByBandName(String bandName);

    void removeAllGames();

    void update(GameRoom... gameRooms);

    public void insertAll(List<GameRoom> gameRooms);

    public void updateAll(List<GameRoom> gameRooms);
}
