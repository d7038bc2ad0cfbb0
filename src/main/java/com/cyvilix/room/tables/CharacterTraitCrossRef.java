/*
 * Room join row for character–trait pairs with a composite key; the constructor order is character
 * then trait, the reverse of the key's column order, and each column carries its own index.
 */
package com.cyvilix.room.tables;

import androidx.room.ColumnInfo;
import androidx.room.Entity;

@Entity(primaryKeys = {"trait_id", "character_id"})
public class CharacterTraitCrossRef {
    @ColumnInfo(index = true)
    public final int character_id;
    @ColumnInfo(index = true)
    public final int trait_id;

    public CharacterTraitCrossRef(int character_id, int trait_id) {
        this.trait_id = trait_id;
        this.character_id = character_id;
    }
}
