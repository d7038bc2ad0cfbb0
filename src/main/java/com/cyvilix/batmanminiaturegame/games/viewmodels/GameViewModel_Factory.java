/*
 * Builds GameViewModel objects for Dagger from eight stored providers, one per constructor
 * dependency. The constructor and create only keep the providers, and nothing is resolved until
 * get. get asks every provider for a value and passes the values to newInstance, which calls the
 * GameViewModel constructor. All three take their arguments in the constructor's order: bands,
 * games, characters, cards, affiliations, traits, weapons, equipment. Each parameter has a
 * distinct type, so a misplaced argument fails to compile instead of being silently swapped.
 */
package com.cyvilix.batmanminiaturegame.games.viewmodels;

import com.cyvilix.domain.interfaces.GetAffiliations;
import com.cyvilix.domain.interfaces.GetBands;
import com.cyvilix.domain.interfaces.GetCards;
import com.cyvilix.domain.interfaces.GetCharacters;
import com.cyvilix.domain.interfaces.GetEquipment;
import com.cyvilix.domain.interfaces.GetGames;
import com.cyvilix.domain.interfaces.GetTraits;
import com.cyvilix.domain.interfaces.GetWeapons;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Whether a provider hands back the same object on each call depends on its binding, not on this
 * class.
 */
public final class GameViewModel_Factory implements Factory<GameViewModel> {
  private final Provider<GetBands> getBandsProvider;

  private final Provider<GetGames> getGamesProvider;

  private final Provider<GetCharacters> getCharactersProvider;

  private final Provider<GetCards> getCardsProvider;

  private final Provider<GetAffiliations> getAffiliationsProvider;

  private final Provider<GetTraits> getTraitsProvider;

  private final Provider<GetWeapons> getWeaponsProvider;

  private final Provider<GetEquipment> getEquipmentProvider;

  public GameViewModel_Factory(Provider<GetBands> getBandsProvider,
      Provider<GetGames> getGamesProvider, Provider<GetCharacters> getCharactersProvider,
      Provider<GetCards> getCardsProvider, Provider<GetAffiliations> getAffiliationsProvider,
      Provider<GetTraits> getTraitsProvider, Provider<GetWeapons> getWeaponsProvider,
      Provider<GetEquipment> getEquipmentProvider) {
    this.getBandsProvider = getBandsProvider;
    this.getGamesProvider = getGamesProvider;
    this.getCharactersProvider = getCharactersProvider;
    this.getCardsProvider = getCardsProvider;
    this.getAffiliationsProvider = getAffiliationsProvider;
    this.getTraitsProvider = getTraitsProvider;
    this.getWeaponsProvider = getWeaponsProvider;
    this.getEquipmentProvider = getEquipmentProvider;
  }

  @Override
  public GameViewModel get() {
    // Each call resolves all eight providers again and builds a separate GameViewModel, so two get
    // calls give two instances with separate LiveData.
    return newInstance(getBandsProvider.get(), getGamesProvider.get(), getCharactersProvider.get(), getCardsProvider.get(), getAffiliationsProvider.get(), getTraitsProvider.get(), getWeaponsProvider.get(), getEquipmentProvider.get());
  }

  /**
   * Wraps the providers without calling any of them. Resolution is deferred until get.
   */
  public static GameViewModel_Factory create(Provider<GetBands> getBandsProvider,
      Provider<GetGames> getGamesProvider, Provider<GetCharacters> getCharactersProvider,
      Provider<GetCards> getCardsProvider, Provider<GetAffiliations> getAffiliationsProvider,
      Provider<GetTraits> getTraitsProvider, Provider<GetWeapons> getWeaponsProvider,
      Provider<GetEquipment> getEquipmentProvider) {
    return new GameViewModel_Factory(getBandsProvider, getGamesProvider, getCharactersProvider, getCardsProvider, getAffiliationsProvider, getTraitsProvider, getWeaponsProvider, getEquipmentProvider);
  }

  /**
   * Builds directly from already resolved dependencies. get routes through here, so construction
   * happens in one place.
   */
  public static GameViewModel newInstance(GetBands getBands, GetGames getGames,
      GetCharacters getCharacters, GetCards getCards, GetAffiliations getAffiliations,
      GetTraits getTraits, GetWeapons getWeapons, GetEquipment getEquipment) {
    return new GameViewModel(getBands, getGames, getCharacters, getCards, getAffiliations, getTraits, getWeapons, getEquipment);
  }
}
