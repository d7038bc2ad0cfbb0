/*
 * Room entity for the "bands" table, keyed by band name, holding an affiliation id, maximum
 * reputation and funding values, lists of minimized cards and characters, an own flag and a
 * lastUpdate long. The card and character lists are stored as columns, which Room can only do
 * through TypeConverters for those ArrayList types. Room creates instances with the empty
 * constructor and fills them through the setters; toString prints every field.
 */
package com.cyvilix.room.tables;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.cyvilix.domain.models.MinimizedCard;
import com.cyvilix.domain.models.MinimizedCharacter;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;

@Entity(tableName = "bands")
public class BandRoom {

    @PrimaryKey(autoGenerate = false)
    @ColumnInfo(name = "name")
    @NotNull
    private String name;
    @ColumnInfo(name = "own")
    private boolean own;
    @ColumnInfo(name = "lastUpdate")
    private long lastUpdate;

    /**
     * Getters return these same list objects, so editing a returned list changes the entity in
     * memory; the database changes only when the entity is written again.
     */
    private ArrayList<MinimizedCard> cards;
    private ArrayList<MinimizedCharacter> characters;
    private int affiliation_id;
    private int max_reputation;
    private int max_funding;

    public BandRoom() {
    }

    public boolean isOwn() {
        return own;
    }

    public void setOwn(boolean own) {
        this.own = own;
    }

    public long getLastUpdate() {
        return lastUpdate;
    }

    public void setLastUpdate(long lastUpdate) {
        this.lastUpdate = lastUpdate;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ArrayList<MinimizedCard> getCards() {
        return cards;
    }

    public void setCards(ArrayList<MinimizedCard> cards) {
        this.cards = cards;
    }

    public ArrayList<MinimizedCharacter> getCharacters() {
        return characters;
    }

    public void setCharacters(ArrayList<MinimizedCharacter> characters) {
        this.characters = characters;
    }

    public int getAffiliation_id() {
        return affiliation_id;
    }

    public void setAffiliation_id(int affiliation_id) {
        this.affiliation_id = affiliation_id;
    }

    public int getMax_reputation() {
        return max_reputation;
    }

    public void setMax_reputation(int max_reputation) {
        this.max_reputation = max_reputation;
    }

    public int getMax_funding() {
        return max_funding;
    }

    public void setMax_funding(int max_funding) {
        this.max_funding = max_funding;
    }

    /**
     * Lists print through their own toString, so a band with many cards or characters yields a
     * long string.
     */
    @NotNull
    @Override
    public String toString() {
        return "BandRoom{" +
                "name='" + name + '\'' +
                ", cards=" + cards +
                ", characters=" + characters +
                ", affiliation_id=" + affiliation_id +
                ", max_reputation=" + max_reputation +
                ", max_funding=" + max_funding +
                ", own=" + own +
                ", lastUpdate=" + lastUpdate +
                '}';
    }
}
