/*
 * Records one affiliation for a character, with two flags about being team boss in it and an array
 * of rank ids.
 */
package com.cyvilix.domain.models;

public class CharacterAffiliation {

    /**
     * These three fields are package-private, so other classes in this package can reach them
     * without the getters.
     */
    int affiliation_id;
    boolean can_be_team_boss;
    boolean always_team_boss;
    /**
     * Starts as an empty array, so getRank_ids returns non-null unless a caller sets it to null.
     */
    private int[] rank_ids = new int[0];

    public int getAffiliation_id() {
        return affiliation_id;
    }

    public void setAffiliation_id(int affiliation_id) {
        this.affiliation_id = affiliation_id;
    }

    public int[] getRank_ids() {
        return rank_ids;
    }

    public void setRank_ids(int[] rank_ids) {
        this.rank_ids = rank_ids;
    }

    public boolean isCan_be_team_boss() {
        return can_be_team_boss;
    }

    public void setCan_be_team_boss(boolean can_be_team_boss) {
        this.can_be_team_boss = can_be_team_boss;
    }

    public boolean isAlways_team_boss() {
        return always_team_boss;
    }

    public void setAlways_team_boss(boolean always_team_boss) {
        this.always_team_boss = always_team_boss;
    }

    /**
     * rank_ids is left out of the printed form.
     */
    @Override
    public String toString() {
        return "CharacterAffiliation{" +
                "affiliation_id=" + affiliation_id +
                ", can_be_team_boss=" + can_be_team_boss +
                ", always_team_boss=" + always_team_boss +
                '}';
    }
}
