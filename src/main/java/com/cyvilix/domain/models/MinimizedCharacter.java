/*
 * MinimizedCharacter is a compact character record with an id, a boss flag, a sort order, a single
 * rank id and a list of equipment ids, built from a Character. setRank_id turns a rank of 0 into
 * 10, and the constructor uses 10 when the character has no ranks. addEquipment grows the
 * equipment array by copying it.
 */
package com.cyvilix.domain.models;

import java.util.ArrayList;
import java.util.Arrays;

public class MinimizedCharacter {

    int character_id;

    boolean is_boss;

    int order;

    int rank_id;

    /**
     * No constructor sets this field, so it stays 0 until setKeyword_trait_id is called.
     */
    int keyword_trait_id;

    /**
     * Starts as an empty array, but the constructor replaces it with the character's own array,
     * which is shared and may be null.
     */
    int[] equipment_ids = new int[]{};

    public MinimizedCharacter(Character character) {
        character_id = character.getId();
        is_boss = character.isBoss();
        order = character.getOrder();
        // Only the first rank id is kept. An empty rank array gives 10, and a first rank of 0 also
        // becomes 10 through setRank_id.
        if (character.getRank_ids().length == 0) {
            this.setRank_id(10);
        } else {
            this.setRank_id(character.getRank_ids()[0]);
        }
        equipment_ids = character.getEquipment_ids();
    }

    public boolean isIs_boss() {
        return is_boss;
    }

    public void setIs_boss(boolean is_boss) {
        this.is_boss = is_boss;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public int getKeyword_trait_id() {
        return keyword_trait_id;
    }

    public void setKeyword_trait_id(int keyword_trait_id) {
        this.keyword_trait_id = keyword_trait_id;
    }

    public int[] getEquipment_ids() {
        return equipment_ids;
    }

    public void setEquipment_ids(int[] equipment_ids) {
        this.equipment_ids = equipment_ids;
    }

    public int getId() {
        return character_id;
    }

    public void setId(int character_id) {
        this.character_id = character_id;
    }

    public boolean isBoss() {
        return is_boss;
    }

    public void setBoss(boolean is_boss) {
        this.is_boss = is_boss;
    }

    public int getRank_id() {
        return rank_id;
    }

    /**
     * Maps 0 to 10 and stores any other value unchanged, so this setter never stores 0. For
     * example, setRank_id(0) stores 10 and setRank_id(3) stores 3.
     */
    public void setRank_id(int rank_id) {
        if (rank_id == 0)
            this.rank_id = 10;
        else
            this.rank_id = rank_id;
    }

    /**
     * Builds a new array one element longer with the id at the end and replaces the field, so any
     * array shared with a Character is left unchanged. A null array becomes a one-element array,
     * and duplicate ids are kept.
     */
    public void addEquipment(int equipment_id) {
        if (equipment_ids != null) {
            ArrayList<Integer> list = new ArrayList<>();
            for(int i: equipment_ids) {
                list.add(i);
            }
            list.add(equipment_id);
            equipment_ids = list.stream().mapToInt(i -> i).toArray();
        } else {
            equipment_ids = new int[]{equipment_id};
        }
    }

    @Override
    public String toString() {
        return "MinimizedCharacter{" +
                "character_id=" + character_id +
                ", is_boss=" + is_boss +
                ", order=" + order +
                ", rank_id=" + rank_id +
                ", equipment_ids=" + Arrays.toString(equipment_ids) +
                '}';
    }
}
