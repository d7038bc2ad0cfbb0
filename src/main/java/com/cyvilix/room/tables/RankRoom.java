package com.cyvilix.room.tables;

/**
 * A rank row. AppDatabase has no table for it: ranks are fixed (see DatabaseHelper.setRanks).
 */
public class RankRoom {
    private int rank_id;
    private String rank_name;

    public RankRoom() {
    }

    public int getRank_id() {
        return rank_id;
    }

    public void setRank_id(int rank_id) {
        this.rank_id = rank_id;
    }

    public String getRank_name() {
        return rank_name;
    }

    public void setRank_name(String rank_name) {
        this.rank_name = rank_name;
    }
}
