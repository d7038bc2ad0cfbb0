/*
 * Supplies the view model's key string to Dagger through one shared, stateless factory. provide
 * calls KeyModule.provide and checks the result, so a null from the module fails here with an
 * exception instead of entering the key set.
 */
package com.cyvilix.batmanminiaturegame.games.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GamesMainActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GamesMainActivityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(GamesMainActivityViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is created on the first call to create, lazily and thread-safely through class
   * initialization.
   */
  private static final class InstanceHolder {
    private static final GamesMainActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GamesMainActivityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
