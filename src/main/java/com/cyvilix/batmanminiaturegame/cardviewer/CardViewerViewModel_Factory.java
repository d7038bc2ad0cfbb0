/*
 * Builds CardViewerViewModel instances for Dagger from four Providers, one per lookup interface.
 * create only stores the providers. Each get call asks every provider for a value in the fixed
 * order weapons, affiliations, characters, traits, then hands them to newInstance, which calls the
 * ViewModel constructor. Whether those values are new or shared objects depends on the providers'
 * own bindings.
 */
package com.cyvilix.batmanminiaturegame.cardviewer;

import com.cyvilix.domain.interfaces.GetAffiliations;
import com.cyvilix.domain.interfaces.GetCharacters;
import com.cyvilix.domain.interfaces.GetTraits;
import com.cyvilix.domain.interfaces.GetWeapons;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CardViewerViewModel_Factory implements Factory<CardViewerViewModel> {
  private final Provider<GetWeapons> getWeaponsProvider;

  private final Provider<GetAffiliations> getAffiliationsProvider;

  private final Provider<GetCharacters> getCharactersProvider;

  private final Provider<GetTraits> getTraitsProvider;

  public CardViewerViewModel_Factory(Provider<GetWeapons> getWeaponsProvider,
      Provider<GetAffiliations> getAffiliationsProvider,
      Provider<GetCharacters> getCharactersProvider, Provider<GetTraits> getTraitsProvider) {
    this.getWeaponsProvider = getWeaponsProvider;
    this.getAffiliationsProvider = getAffiliationsProvider;
    this.getCharactersProvider = getCharactersProvider;
    this.getTraitsProvider = getTraitsProvider;
  }

  @Override
  public CardViewerViewModel get() {
    // Nothing is cached here, so every call returns a new ViewModel.
    return newInstance(getWeaponsProvider.get(), getAffiliationsProvider.get(), getCharactersProvider.get(), getTraitsProvider.get());
  }

  public static CardViewerViewModel_Factory create(Provider<GetWeapons> getWeaponsProvider,
      Provider<GetAffiliations> getAffiliationsProvider,
      Provider<GetCharacters> getCharactersProvider, Provider<GetTraits> getTraitsProvider) {
    return new CardViewerViewModel_Factory(getWeaponsProvider, getAffiliationsProvider, getCharactersProvider, getTraitsProvider);
  }

  // Static, so a caller that already holds the four dependencies can build the ViewModel without
  // any Providers.
  public static CardViewerViewModel newInstance(GetWeapons getWeapons,
      GetAffiliations getAffiliations, GetCharacters getCharacters, GetTraits getTraits) {
    return new CardViewerViewModel(getWeapons, getAffiliations, getCharacters, getTraits);
  }
}
