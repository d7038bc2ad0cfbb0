/*
 * Converts ranks between the Rank model and the RankRoom row by copying the id and name, and maps
 * lists of either kind with the same per-item converters, keeping their order.
 */
package com.cyvilix.room.mappers;

import com.cyvilix.domain.models.Rank;
import com.cyvilix.room.tables.RankRoom;

import java.util.ArrayList;
import java.util.List;

public class RankMapper {

    /**
     * Only rank_id and rank_name are copied, so each direction is two copies; a null argument
     * throws NullPointerException.
     */
    public static Rank fromRoom(RankRoom rankRoom) {
        Rank rank = new Rank();
        rank.setRank_id(rankRoom.getRank_id());
        rank.setRank_name(rankRoom.getRank_name());
        return rank;
    }

    public static RankRoom fromJSON(Rank rank) {
        RankRoom rankRoom = new RankRoom();
        rankRoom.setRank_id(rank.getRank_id());
        rankRoom.setRank_name(rank.getRank_name());
        return rankRoom;
    }

    /**
     * Each element is converted with fromJSON by index; an empty input yields an empty list.
     */
    public static List<RankRoom> fromRanksJSON(ArrayList<Rank> ranksArrayList) {
        ArrayList<RankRoom> rankRooms = new ArrayList<>();
        for (int i = 0; i < ranksArrayList.size(); i++) {
            rankRooms.add(fromJSON(ranksArrayList.get(i)));
        }

        return rankRooms;
    }

    public static List<Rank> fromRankRooms(List<RankRoom> rankRooms) {
        ArrayList<Rank> ranks = new ArrayList<>();
        for (int i = 0; i < rankRooms.size(); i++) {
            ranks.add(fromRoom(rankRooms.get(i)));
        }

        return ranks;
    }
}
