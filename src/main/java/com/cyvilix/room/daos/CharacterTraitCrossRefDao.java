/*
 * Declares batch insert, update, clear and read-all operations for links between characters and
 * traits.
 */
package com.cyvilix.room.daos;

import com.cyvilix.room.tables.CharacterTraitCrossRef;

import java.util.List;

public interface CharacterTraitCrossRefDao {
    public void insertAll(List<CharacterTraitCrossRef> characterTraitCrossRef);

    public void updateAll(List<CharacterTraitCrossRef> characterTraitCrossRef);

    void removeAll();

    public List<CharacterTraitCrossRef> getCharacterTraitCrossRefs();
}
