/*
 * Room entity for the "games" table, keyed by game name, storing a game's state: the band name it
 * refers to, lists of minimized game characters, cards and effects, and resources, passes and
 * round counters. The three list columns need TypeConverters for their ArrayList types. Room
 * builds instances through the empty constructor and setters, so counters start at 0 and lists at
 * null on a fresh object.
 */
package com.cyvilix.room.tables;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.cyvilix.domain.models.MinimizedEffect;
import com.cyvilix.domain.models.MinimizedGameCard;
import com.cyvilix.domain.models.MinimizedGameCharacter;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;

@Entity(tableName = "games")
public class GameRoom {

    /**
     * Natural string key with autoGenerate off: saving a game under a name that already exists
     * addresses that same row instead of adding another.
     */
    @PrimaryKey(autoGenerate = false)
    @ColumnInfo(name = "name")
    @NotNull
    private String name;
    @ColumnInfo(name = "lastUpdate")
    private long lastUpdate;

    /**
     * bandName is plain text, not a declared foreign key, so Room does not check that a matching
     * row exists in "bands".
     */
    private String bandName;
    /**
     * These getters return the stored lists themselves; changes made through them affect only the
     * in-memory object until the entity is written back.
     */
    private ArrayList<MinimizedGameCharacter> characters;
    private ArrayList<MinimizedGameCard> cards;
    private ArrayList<MinimizedEffect> effects;
    private int resources;
    private int passes;
    private int round;


    public GameRoom() {
    }

    public long getLastUpdate() {
        return lastUpdate;
    }

    public void setLastUpdate(long lastUpdate) {
        this.lastUpdate = lastUpdate;
    }

    public String getBandName() {
        return bandName;
    }

    public void setBandName(String bandName) {
        this.bandName = bandName;
    }

    public ArrayList<MinimizedGameCharacter> getCharacters() {
        return characters;
    }

    public void setCharacters(ArrayList<MinimizedGameCharacter> characters) {
        this.characters = characters;
    }

    public ArrayList<MinimizedGameCard> getCards() {
        return cards;
    }

    public void setCards(ArrayList<MinimizedGameCard> cards) {
        this.cards = cards;
    }

    public ArrayList<MinimizedEffect> getEffects() {
        return effects;
    }

    public void setEffects(ArrayList<MinimizedEffect> effects) {
        this.effects = effects;
    }

    public int getResources() {
        return resources;
    }

    public void setResources(int resources) {
        this.resources = resources;
    }

    public int getPasses() {
        return passes;
    }

    public void setPasses(int passes) {
        this.passes = passes;
    }

    public int getRound() {
        return round;
    }

    public void setRound(int round) {
        this.round = round;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
