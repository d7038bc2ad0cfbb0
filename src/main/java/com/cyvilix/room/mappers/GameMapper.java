/*
 * Translates a played game between the domain Game and the GameRoom row. Saving goes through
 * fromGameObject, which flattens the game's band into the band's name plus three lists of
 * minimized characters, cards and effects. Loading goes through fromRoom, which copies those
 * stored lists and the band name straight back without rebuilding a band. fromGamesObject applies
 * the save conversion to a list.
 */
package com.cyvilix.room.mappers;

import com.cyvilix.domain.models.Card;
import com.cyvilix.domain.models.Game;
import com.cyvilix.domain.models.MinimizedEffect;
import com.cyvilix.domain.models.MinimizedGameCard;
import com.cyvilix.domain.models.MinimizedGameCharacter;
import com.cyvilix.domain.models.Trait;
import com.cyvilix.room.tables.GameRoom;

import java.util.ArrayList;
import java.util.List;

public class GameMapper {

    public static Game fromRoom(GameRoom game) {
        Game gameObject = new Game();
        gameObject.setName(game.getName());
        gameObject.setBandName(game.getBandName());
        gameObject.setResources(game.getResources());
        gameObject.setRound(game.getRound());
        gameObject.setPasses(game.getPasses());
        gameObject.setLastUpdate(game.getLastUpdate());
        gameObject.setCharacters(game.getCharacters());
        gameObject.setCards(game.getCards());
        gameObject.setEffects(game.getEffects());
        return gameObject;
    }

    /**
     * Each character adds one MinimizedGameCharacter, plus one MinimizedEffect per entry of its
     * effects list, paired with that character; a character whose effects are null adds none. With
     * two characters holding two and zero effects, the row gets two characters and two effects,
     * both tied to the first. The band and its character and card lists must be non-null, or the
     * loops throw NullPointerException.
     */
    public static GameRoom fromGameObject(Game game) {
        ArrayList<MinimizedGameCharacter> characters = new ArrayList<>();
        ArrayList<MinimizedGameCard> cards = new ArrayList<>();
        ArrayList<MinimizedEffect> effects = new ArrayList<>();
        for (com.cyvilix.domain.models.Character character: game.getBand().getCharacters()) {
            characters.add(new MinimizedGameCharacter(character));
            if (character.getEffects() != null) {
                for(Trait trait: character.getEffects()) {
                    effects.add(new MinimizedEffect(trait, character));
                }
            }
        }
        for (Card card: game.getBand().getCards()) {
            cards.add(new MinimizedGameCard(card));
        }
        GameRoom gameRoom = new GameRoom();
        gameRoom.setName(game.getName());
        gameRoom.setBandName(game.getBand().getName());
        gameRoom.setResources(game.getResources());
        gameRoom.setRound(game.getRound());
        gameRoom.setCharacters(characters);
        gameRoom.setCards(cards);
        gameRoom.setEffects(effects);
        gameRoom.setPasses(game.getPasses());
        gameRoom.setLastUpdate(game.getLastUpdate());

        return gameRoom;
    }

    /**
     * Converts each game with fromGameObject, keeping input order; an empty list gives an empty
     * list.
     */
    public static List<GameRoom> fromGamesObject(ArrayList<Game> games) {
        ArrayList<GameRoom> gameRooms = new ArrayList<>();
        for (int i = 0; i < games.size(); i++) {
            gameRooms.add(fromGameObject(games.get(i)));
        }

        return gameRooms;
    }
}
