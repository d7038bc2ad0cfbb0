/*
 * Dagger factory for TabbedActivityViewModel. It holds one Provider for each of the six domain
 * interfaces the view model needs. get() asks each provider for an instance and hands all six to
 * newInstance, so each get() builds a new view model. create and the constructor are two ways of
 * building the factory from the same providers.
 */
package com.cyvilix.batmanminiaturegame.tabactivity;

import com.cyvilix.domain.interfaces.GetAffiliations;
import com.cyvilix.domain.interfaces.GetBands;
import com.cyvilix.domain.interfaces.GetCards;
import com.cyvilix.domain.interfaces.GetCharacters;
import com.cyvilix.domain.interfaces.GetEquipment;
import com.cyvilix.domain.interfaces.GetGames;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TabbedActivityViewModel_Factory implements Factory<TabbedActivityViewModel> {
  /**
   * Each provider is queried on every get(), so whether the same domain object is reused depends
   * on how its binding is scoped.
   */
  private final Provider<GetAffiliations> getAffiliationsProvider;

  private final Provider<GetCharacters> getCharactersProvider;

  private final Provider<GetCards> getCardsProvider;

  private final Provider<GetBands> getBandsProvider;

  private final Provider<GetEquipment> getEquipmentProvider;

  private final Provider<GetGames> getGamesProvider;

  public TabbedActivityViewModel_Factory(Provider<GetAffiliations> getAffiliationsProvider,
      Provider<GetCharacters> getCharactersProvider, Provider<GetCards> getCardsProvider,
      Provider<GetBands> getBandsProvider, Provider<GetEquipment> getEquipmentProvider,
      Provider<GetGames> getGamesProvider) {
    this.getAffiliationsProvider = getAffiliationsProvider;
    this.getCharactersProvider = getCharactersProvider;
    this.getCardsProvider = getCardsProvider;
    this.getBandsProvider = getBandsProvider;
    this.getEquipmentProvider = getEquipmentProvider;
    this.getGamesProvider = getGamesProvider;
  }

  @Override
  public TabbedActivityViewModel get() {
    // Arguments follow newInstance's parameter order, where equipment comes before games.
    return newInstance(getAffiliationsProvider.get(), getCharactersProvider.get(), getCardsProvider.get(), getBandsProvider.get(), getEquipmentProvider.get(), getGamesProvider.get());
  }

  public static TabbedActivityViewModel_Factory create(
      Provider<GetAffiliations> getAffiliationsProvider,
      Provider<GetCharacters> getCharactersProvider, Provider<GetCards> getCardsProvider,
      Provider<GetBands> getBandsProvider, Provider<GetEquipment> getEquipmentProvider,
      Provider<GetGames> getGamesProvider) {
    return new TabbedActivityViewModel_Factory(getAffiliationsProvider, getCharactersProvider, getCardsProvider, getBandsProvider, getEquipmentProvider, getGamesProvider);
  }

  public static TabbedActivityViewModel newInstance(GetAffiliations getAffiliations,
      GetCharacters getCharacters, GetCards getCards, GetBands getBands, GetEquipment getEquipment,
      GetGames getGames) {
    // Lets callers build the view model from ready-made instances without going through providers.
    return new TabbedActivityViewModel(getAffiliations, getCharacters, getCards, getBands, getEquipment, getGames);
  }
}
