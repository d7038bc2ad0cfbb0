/*
 * Converts between BandRoom database rows and the band models. Rows become MinimizedBand objects,
 * and Band objects are stored through the MinimizedBand they hold, so fromBandObject writes
 * nothing that a Band carries outside that object. There is a list method only from Band objects
 * to rows, not from rows to models.
 */
package com.cyvilix.room.mappers;

import com.cyvilix.domain.models.Band;
import com.cyvilix.domain.models.MinimizedBand;
import com.cyvilix.room.tables.BandRoom;

import java.util.ArrayList;
import java.util.List;

public class BandMapper {

    /**
     * Copies the eight stored fields into a new MinimizedBand; the row's lastUpdate becomes
     * last_updated.
     */
    public static MinimizedBand fromRoom(BandRoom bandRoom) {
        MinimizedBand minimizedBand = new MinimizedBand();
        minimizedBand.setName(bandRoom.getName());
        minimizedBand.setAffiliation_id(bandRoom.getAffiliation_id());
        minimizedBand.setCards(bandRoom.getCards());
        minimizedBand.setCharacters(bandRoom.getCharacters());
        minimizedBand.setMax_funding(bandRoom.getMax_funding());
        minimizedBand.setMax_reputation(bandRoom.getMax_reputation());
        minimizedBand.setOwn(bandRoom.isOwn());
        minimizedBand.setLast_updated(bandRoom.getLastUpdate());
        return minimizedBand;
    }

    /**
     * Reads everything through getMinimizedBandData, so a Band whose minimized data is null throws
     * NullPointerException at the first getter.
     */
    public static BandRoom fromBandObject(Band band) {
        BandRoom bandRoom = new BandRoom();
        MinimizedBand minimizedBand = band.getMinimizedBandData();
        bandRoom.setName(minimizedBand.getName());
        bandRoom.setAffiliation_id(minimizedBand.getAffiliation_id());
        bandRoom.setMax_funding(minimizedBand.getMax_funding());
        bandRoom.setMax_reputation(minimizedBand.getMax_reputation());
        bandRoom.setCharacters(minimizedBand.getCharacters());
        bandRoom.setOwn(minimizedBand.isOwn());
        bandRoom.setLastUpdate(minimizedBand.getLast_updated());
        bandRoom.setCards(minimizedBand.getCards());
        return bandRoom;
    }

    /**
     * Converts each Band in input order into a new list of rows; an empty input gives an empty
     * list.
     */
    public static List<BandRoom> fromBandsObject(ArrayList<Band> bandArrayList) {
        ArrayList<BandRoom> bandsArrayList = new ArrayList<>();
        for(int i = 0; i < bandArrayList.size(); i++) {
            bandsArrayList.add(BandMapper.fromBandObject(bandArrayList.get(i)));
        }
        return bandsArrayList;
    }

}
