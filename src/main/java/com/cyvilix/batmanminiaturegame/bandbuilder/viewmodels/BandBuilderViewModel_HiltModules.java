/*
 * Registers BandBuilderViewModel with Hilt's view model lookup. BindsModule adds the view model
 * into the ViewModelComponent map under its fully qualified class name, and KeyModule adds the
 * same string into the singleton-wide key set. Keeping both strings equal is what lets the lookup
 * match them.
 */
package com.cyvilix.batmanminiaturegame.bandbuilder.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = BandBuilderViewModel.class
)
public final class BandBuilderViewModel_HiltModules {
  private BandBuilderViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.cyvilix.batmanminiaturegame.bandbuilder.viewmodels.BandBuilderViewModel")
    public abstract ViewModel binds(BandBuilderViewModel vm);
  }

  @Module
  @InstallIn(SingletonComponent.class)
  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the StringKey used in BindsModule.
      return "com.cyvilix.batmanminiaturegame.bandbuilder.viewmodels.BandBuilderViewModel";
    }
  }
}
