/*
 * Declares trait queries by id, id array or name, and full lists, with active-only variants of the
 * name and full-list queries.
 */
package com.cyvilix.domain.interfaces;

import com.cyvilix.domain.models.Trait;

import java.util.ArrayList;

public interface GetTraits {
    ArrayList<Trait> requestEffects();
    Trait requestTraitData(int id);
    /**
     * int ids[] is Java's C-style spelling of int[] ids.
     */
    ArrayList<Trait> requestTraitData(int ids[]);
    ArrayList<Trait> requestTraitDataByName(String name);
    ArrayList<Trait> requestActiveTraitDataByName(String name);
    ArrayList<Trait> requestAllTraitData();
    ArrayList<Trait> requestAllActiveTraitData();
}
