package com.cyvilix.batmanminiaturegame.bandbuilder.classes;

import com.cyvilix.domain.models.Band;
import com.google.gson.Gson;

import java.util.ArrayList;

public class BandUtils {

    /**
     * Returns a deep copy of the band (through a JSON round trip) named "name (n)", with n the
     * lowest number from 1 whose name is not among bandNames.
     */
    public static Band generateBandCopy(Band band, ArrayList<String> bandNames) {
        Gson gson = new Gson();
        Band copy = gson.fromJson(gson.toJson(band), Band.class);

        int number = 1;
        while (bandNames.contains(band.getName() + " (" + number + ")")) number++;
        copy.setName(band.getName() + " (" + number + ")");

        return copy;
    }

    /**
     * Rank ids are 1-based positions in the rank names array, so the id of a name is its index
     * plus one. A name not in the array gives -1.
     */
    public static int getRankIdFromRanksArray(String[] ranks, String rankName) {
        for (int i = 0; i < ranks.length; i++) {
            if (ranks[i].equals(rankName)) return i + 1;
        }
        return -1;
    }
}
