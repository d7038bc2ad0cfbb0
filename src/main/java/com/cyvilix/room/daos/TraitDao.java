package com.cyvilix.room.daos;

import com.cyvilix.room.tables.TraitRoom;

import java.util.List;

/**
 * Trait rows are written as whole lists. Full lists come back sorted by name.
 */
public interface TraitDao {
    public void insertAll(List<TraitRoom> traits);

    void removeAll();

    /**
     * Returns null when no trait has this id.
     */
    TraitRoom getTrait(final int id);

    List<TraitRoom> getTraitsArray(final int[] ids);

    List<TraitRoom> getTraits();

    List<TraitRoom> getActiveTraits();

    /**
     * Traits that can be applied as game effects, those with an effect_count above 0.
     */
    List<TraitRoom> getEffects();
}
