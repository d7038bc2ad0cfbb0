/*
 * Registers GameViewModel with Hilt's view-model lookup. BindsModule adds it to the ViewModel map
 * under its fully qualified class name, and KeyModule adds that same name to the key set.
 */
package com.cyvilix.batmanminiaturegame.games.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GameViewModel_HiltModules {
  private GameViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.cyvilix.batmanminiaturegame.games.viewmodels.GameViewModel")
    public abstract ViewModel binds(GameViewModel vm);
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
      return "com.cyvilix.batmanminiaturegame.games.viewmodels.GameViewModel";
    }
  }
}
