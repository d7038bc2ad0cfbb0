/*
 * Builds TraitModelsActivityViewModel instances for injection. It pulls a GetCharacters from a
 * Provider each time get() runs, so every call yields a new view model whose dependency is freshly
 * provided, unless the provider itself returns a shared object.
 */
package com.cyvilix.batmanminiaturegame.traitmodels;

import com.cyvilix.domain.interfaces.GetCharacters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class TraitModelsActivityViewModel_Factory implements Factory<TraitModelsActivityViewModel> {
  private final Provider<GetCharacters> getCharactersProvider;

  public TraitModelsActivityViewModel_Factory(Provider<GetCharacters> getCharactersProvider) {
    this.getCharactersProvider = getCharactersProvider;
  }

  @Override
  public TraitModelsActivityViewModel get() {
    return newInstance(getCharactersProvider.get());
  }

  public static TraitModelsActivityViewModel_Factory create(
      Provider<GetCharacters> getCharactersProvider) {
    return new TraitModelsActivityViewModel_Factory(getCharactersProvider);
  }

  // Constructs the view model from a GetCharacters already in hand, skipping the provider. get()
  // also routes through here, so both paths build it the same way.
  public static TraitModelsActivityViewModel newInstance(GetCharacters getCharacters) {
    return new TraitModelsActivityViewModel(getCharacters);
  }
}
