/*
 * Registers the rules view model with Hilt under its fully qualified class name: BindsModule adds
 * it to the HiltViewModelMap map, and KeyModule adds the same name to the key set.
 */
package com.cyvilix.batmanminiaturegame.rules;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RulesActivityViewModel_HiltModules {
  private RulesActivityViewModel_HiltModules() {}

  @Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.cyvilix.batmanminiaturegame.rules.RulesActivityViewModel")
    public abstract ViewModel binds(RulesActivityViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the StringKey on binds exactly, since the key set and the map are matched by
      // this same string.
      return "com.cyvilix.batmanminiaturegame.rules.RulesActivityViewModel";
    }
  }
}
