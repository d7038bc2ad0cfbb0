/*
 * Registers CompendiumActivityViewModel with Hilt's ViewModel support through two Dagger modules.
 * KeyModule adds the class's fully qualified name to the key set, and BindsModule puts the
 * instance into the ViewModel map under that same name.
 */
package com.cyvilix.batmanminiaturegame.compendium;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CompendiumActivityViewModel_HiltModules {
  private CompendiumActivityViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay identical to the StringKey below and to the class's real name, or the set entry
      // and the map entry no longer line up.
      return "com.cyvilix.batmanminiaturegame.compendium.CompendiumActivityViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.cyvilix.batmanminiaturegame.compendium.CompendiumActivityViewModel")
    public abstract ViewModel binds(CompendiumActivityViewModel vm);
  }
}
