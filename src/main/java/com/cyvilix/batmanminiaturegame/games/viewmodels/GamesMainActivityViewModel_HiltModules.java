/*
 * Registers GamesMainActivityViewModel with Hilt's view-model lookup. BindsModule maps it as a
 * ViewModel under its fully qualified class name, and KeyModule contributes that same name to the
 * key set.
 */
package com.cyvilix.batmanminiaturegame.games.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GamesMainActivityViewModel_HiltModules {
  private GamesMainActivityViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.cyvilix.batmanminiaturegame.games.viewmodels.GamesMainActivityViewModel")
    public abstract ViewModel binds(GamesMainActivityViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Same text as the StringKey in BindsModule, so the key set names exactly the map entry
      // bound there.
      return "com.cyvilix.batmanminiaturegame.games.viewmodels.GamesMainActivityViewModel";
    }
  }
}
