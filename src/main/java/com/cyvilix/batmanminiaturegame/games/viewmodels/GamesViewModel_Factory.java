/*
 * Builds GamesViewModel objects for Dagger from three stored providers, for bands, games and
 * weapons. The constructor and create only store the providers. get resolves each provider once
 * per call and passes the values to newInstance, which calls the view model constructor in the
 * same order.
 */
package com.cyvilix.batmanminiaturegame.games.viewmodels;

import com.cyvilix.domain.interfaces.GetBands;
import com.cyvilix.domain.interfaces.GetGames;
import com.cyvilix.domain.interfaces.GetWeapons;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GamesViewModel_Factory implements Factory<GamesViewModel> {
  private final Provider<GetBands> getBandsProvider;

  private final Provider<GetGames> getGamesProvider;

  private final Provider<GetWeapons> getWeaponsProvider;

  public GamesViewModel_Factory(Provider<GetBands> getBandsProvider,
      Provider<GetGames> getGamesProvider, Provider<GetWeapons> getWeaponsProvider) {
    this.getBandsProvider = getBandsProvider;
    this.getGamesProvider = getGamesProvider;
    this.getWeaponsProvider = getWeaponsProvider;
  }

  @Override
  public GamesViewModel get() {
    // Every call yields a distinct GamesViewModel whose LiveData fields start with no value.
    return newInstance(getBandsProvider.get(), getGamesProvider.get(), getWeaponsProvider.get());
  }

  public static GamesViewModel_Factory create(Provider<GetBands> getBandsProvider,
      Provider<GetGames> getGamesProvider, Provider<GetWeapons> getWeaponsProvider) {
    // Wraps the providers without resolving any of them.
    return new GamesViewModel_Factory(getBandsProvider, getGamesProvider, getWeaponsProvider);
  }

  public static GamesViewModel newInstance(GetBands getBands, GetGames getGames,
      GetWeapons getWeapons) {
    return new GamesViewModel(getBands, getGames, getWeapons);
  }
}
