/*
 * Creates GamesMainActivityViewModel objects for Dagger from six stored providers, one per
 * constructor dependency. The constructor and create only keep the providers, and nothing is
 * resolved until get. get asks every provider for a value and passes the values to newInstance.
 * All three follow the view model's parameter order: affiliations, cards, equipment, characters,
 * bands, games. That order differs from the order in which the view model assigns its fields.
 */
package com.cyvilix.batmanminiaturegame.games.viewmodels;

import com.cyvilix.domain.interfaces.GetAffiliations;
import com.cyvilix.domain.interfaces.GetBands;
import com.cyvilix.domain.interfaces.GetCards;
import com.cyvilix.domain.interfaces.GetCharacters;
import com.cyvilix.domain.interfaces.GetEquipment;
import com.cyvilix.domain.interfaces.GetGames;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GamesMainActivityViewModel_Factory implements Factory<GamesMainActivityViewModel> {
  private final Provider<GetAffiliations> getAffiliationsProvider;

  private final Provider<GetCards> getCardsProvider;

  private final Provider<GetEquipment> getEquipmentProvider;

  private final Provider<GetCharacters> getCharactersProvider;

  private final Provider<GetBands> getBandsProvider;

  private final Provider<GetGames> getGamesProvider;

  public GamesMainActivityViewModel_Factory(Provider<GetAffiliations> getAffiliationsProvider,
      Provider<GetCards> getCardsProvider, Provider<GetEquipment> getEquipmentProvider,
      Provider<GetCharacters> getCharactersProvider, Provider<GetBands> getBandsProvider,
      Provider<GetGames> getGamesProvider) {
    this.getAffiliationsProvider = getAffiliationsProvider;
    this.getCardsProvider = getCardsProvider;
    this.getEquipmentProvider = getEquipmentProvider;
    this.getCharactersProvider = getCharactersProvider;
    this.getBandsProvider = getBandsProvider;
    this.getGamesProvider = getGamesProvider;
  }

  @Override
  public GamesMainActivityViewModel get() {
    // Each call builds a separate view model, and each one creates its own single-thread worker,
    // so tasks are ordered only within one instance.
    return newInstance(getAffiliationsProvider.get(), getCardsProvider.get(), getEquipmentProvider.get(), getCharactersProvider.get(), getBandsProvider.get(), getGamesProvider.get());
  }

  /**
   * Returns a fresh factory on every call; no instance is shared.
   */
  public static GamesMainActivityViewModel_Factory create(
      Provider<GetAffiliations> getAffiliationsProvider, Provider<GetCards> getCardsProvider,
      Provider<GetEquipment> getEquipmentProvider, Provider<GetCharacters> getCharactersProvider,
      Provider<GetBands> getBandsProvider, Provider<GetGames> getGamesProvider) {
    return new GamesMainActivityViewModel_Factory(getAffiliationsProvider, getCardsProvider, getEquipmentProvider, getCharactersProvider, getBandsProvider, getGamesProvider);
  }

  /**
   * Resolves nothing itself. Code that already holds the six dependencies gets the same
   * construction that get uses.
   */
  public static GamesMainActivityViewModel newInstance(GetAffiliations getAffiliations,
      GetCards getCards, GetEquipment getEquipment, GetCharacters getCharacters, GetBands getBands,
      GetGames getGames) {
    return new GamesMainActivityViewModel(getAffiliations, getCards, getEquipment, getCharacters, getBands, getGames);
  }
}
