/*
 * Declares character queries by string id, int id, affiliation, trait or id list, most with plain
 * and hydrated variants, plus trait lookup from an id array.
 */
package com.cyvilix.domain.interfaces;

import com.cyvilix.domain.models.Trait;

import java.util.ArrayList;
import java.util.List;

/**
 * Character is written fully qualified because every file implicitly imports java.lang.Character,
 * and outside the model package the bare name would mean that class.
 */
public interface GetCharacters {
    com.cyvilix.domain.models.Character requestCharacterData(String id);
    com.cyvilix.domain.models.Character requestHydratedCharacter(int characterId);

    ArrayList<com.cyvilix.domain.models.Character> requestCharactersForAffiliation(int affiliationId);
    ArrayList<com.cyvilix.domain.models.Character> requestHydratedCharactersForAffiliation(int affiliationId);
    ArrayList<com.cyvilix.domain.models.Character> requestCharactersWithTrait(int traitId);
    ArrayList<com.cyvilix.domain.models.Character> requestCharactersForBandForAffiliation(int affiliation_id);
    ArrayList<com.cyvilix.domain.models.Character> requestHydratedCharactersForBandForAffiliation(int affiliation_id);
    ArrayList<com.cyvilix.domain.models.Character> requestCharactersWithIds(ArrayList<Integer> ids);
    ArrayList<com.cyvilix.domain.models.Character> requestCharacters();
    List<Trait> requestCharacterTraits(int[] ids);

}
