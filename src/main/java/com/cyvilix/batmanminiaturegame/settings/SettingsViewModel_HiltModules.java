/*
 * Registers the settings view model with Hilt under its fully qualified class name: BindsModule
 * puts it into the HiltViewModelMap map and KeyModule adds that name to the key set.
 */
package com.cyvilix.batmanminiaturegame.settings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SettingsViewModel_HiltModules {
  private SettingsViewModel_HiltModules() {}

  @Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.cyvilix.batmanminiaturegame.settings.SettingsViewModel")
    public abstract ViewModel binds(SettingsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Has to stay identical to the StringKey on binds, as both bindings are matched by this
      // string.
      return "com.cyvilix.batmanminiaturegame.settings.SettingsViewModel";
    }
  }
}
