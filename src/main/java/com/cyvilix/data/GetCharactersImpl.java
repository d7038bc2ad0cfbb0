/*
 * Answers character and trait queries by passing them to AppDataDataSource. Queries that return
 * lists wrap the source's result in a new ArrayList, so callers can change the list without
 * changing the source's collection. Single-character lookups and the trait list pass through
 * unchanged. The trait screen's view model calls requestCharactersWithTrait through GetCharacters
 * from a worker thread, so when this class is the bound GetCharacters, that source call runs off
 * the main thread.
 */
package com.cyvilix.data;

import com.cyvilix.domain.interfaces.GetCharacters;
import com.cyvilix.domain.models.Character;
import com.cyvilix.domain.models.Trait;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class GetCharactersImpl implements GetCharacters {
    private AppDataDataSource dataSource;

    @Inject
    public GetCharactersImpl(AppDataDataSource dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public ArrayList<Character> requestCharacters() {
        return new ArrayList<>(this.dataSource.provideCharacters());
    }

    @Override
    public ArrayList<Character> requestCharactersForAffiliation(int affiliationId) {
        return new ArrayList<>(this.dataSource.provideCharactersForAffiliation(affiliationId));
    }

    @Override
    public ArrayList<Character> requestCharactersForBandForAffiliation(int affiliationId) {
        return new ArrayList<>(this.dataSource.provideCharactersForBandForAffiliation(affiliationId));
    }

    @Override
    public ArrayList<Character> requestHydratedCharactersForAffiliation(int affiliationId) {
        return new ArrayList<>(this.dataSource.provideHydratedCharactersForAffiliation(affiliationId));
    }

    @Override
    public ArrayList<Character> requestHydratedCharactersForBandForAffiliation(int affiliationId) {
        return new ArrayList<>(this.dataSource.provideHydratedCharactersForBandForAffiliation(affiliationId));
    }

    @Override
    public Character requestHydratedCharacter(int characterId) {
        return this.dataSource.provideHydratedCharacter(characterId);
    }

    @Override
    public ArrayList<Character> requestCharactersWithTrait(int traitId) {
        // Maps to provideCharactersForTrait. The copy guarantees an ArrayList, which
        // TraitModelsActivity relies on when it casts the posted result.
        return new ArrayList<>(this.dataSource.provideCharactersForTrait(traitId));
    }

    @Override
    public List<Trait> requestCharacterTraits(int[] traitIds) {
        // Not copied: callers get the source's List as it is, typed as List rather than ArrayList.
        return this.dataSource.getCharacterTraits(traitIds);
    }

    @Override
    public Character requestCharacterData(String characterId) {
        // Takes the id as a String, unlike requestHydratedCharacter, which takes an int.
        return this.dataSource.getCharacterData(characterId);
    }

    @Override
    public ArrayList<Character> requestCharactersWithIds(ArrayList<Integer> charIds) {
        return new ArrayList<>(this.dataSource.provideCharactersWithIds(charIds));
    }


}
