/*
 * Declares the Room operations on the CharacterRoom table: bulk insert that replaces conflicting
 * rows, bulk update that aborts on conflict, deletion of every row, and reads filtered by
 * affiliation, trait, id list or name. The trait queries match a number in trait_ids only when
 * commas surround it, and one query joins BandRoom to turn a band id into its affiliations.
 */
package com.cyvilix.room.daos;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.cyvilix.room.tables.CharacterRoom;

import java.util.List;

@Dao
public interface CharacterDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<CharacterRoom> characters);

    @Update(onConflict = OnConflictStrategy.ABORT)
    void updateAll(List<CharacterRoom> characters);

    @Query("DELETE FROM CharacterRoom")
    void removeAll();

    @Query("SELECT * from CharacterRoom")
    List<CharacterRoom> getCharactersAllCharacters();

    /**
     * NOT LIKE 'Eternal' has no wildcards, so it drops only rows whose tags equal Eternal,
     * ignoring ASCII case; rows with NULL tags are also dropped.
     */
    @Query("SELECT * from CharacterRoom where tags NOT LIKE 'Eternal' ORDER BY name ASC")
    List<CharacterRoom> getCharactersNotEternal();

    @Query("SELECT * from CharacterRoom where affiliation_id = :affiliation and tags NOT LIKE 'Eternal' ORDER BY name ASC")
    List<CharacterRoom> getCharactersForAffiliationNotEternal(int affiliation);

    /**
     * A character matches when its affiliation is listed for the band in BandRoom; only the seven
     * selected columns are filled on the returned objects.
     */
    @Query("SELECT character_id, name, image, ap, mp, hp, character_no FROM CharacterRoom, BandRoom " +
            "WHERE BandRoom.affiliation_id = CharacterRoom.affiliation_id " +
            "AND BandRoom.band_id = :affiliation " +
            "AND tags NOT LIKE 'Eternal' ORDER BY name ASC")
    List<CharacterRoom> getCharactersForBandAffiliationNotEternal(int affiliation);

    @Query("SELECT * from CharacterRoom where affiliation_id = :affiliation and player <> 3 ORDER BY name ASC")
    List<CharacterRoom> getCharactersForAffiliation(int affiliation);

    @Query("SELECT * from CharacterRoom where affiliation_id = :affiliation and player <> 3 ORDER BY name ASC")
    List<CharacterRoom> getCharactersForForBandAffiliation(int affiliation);

    /**
     * With traitId 7 the pattern becomes '%,7,%', which matches ',3,7,9,' but not ',17,'.
     */
    @Query("SELECT * from CharacterRoom WHERE trait_ids LIKE '%,' || :traitId || ',%' and player <> 3 ORDER BY name ASC")
    List<CharacterRoom> getCharactersWithTrait(int traitId);

    @Query("SELECT * from CharacterRoom WHERE trait_ids LIKE '%,' || :traitId || ',%' and player <> 3 and tags NOT LIKE 'Eternal' ORDER BY name ASC")
    List<CharacterRoom> getCharactersWithTraitNotEternal(int traitId);

    @Query("SELECT * from CharacterRoom WHERE character_id IN (:characters) ORDER BY name ASC")
    List<CharacterRoom> getCharactersById(int[] characters);

    /**
     * Returns a single CharacterRoom; if no row has that name, the result is null.
     */
    @Query("SELECT * from CharacterRoom WHERE name = :name")
    CharacterRoom getCharacter(String name);

}
