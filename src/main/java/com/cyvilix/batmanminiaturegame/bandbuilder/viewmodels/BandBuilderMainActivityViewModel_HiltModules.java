/*
 * Registers BandBuilderMainActivityViewModel with Hilt's view model lookup. BindsModule adds the
 * view model into the ViewModelComponent map under its fully qualified class name. KeyModule adds
 * that same string into the singleton-wide key set. Both strings must stay identical for the
 * lookup to find the view model.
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
    topLevelClass = BandBuilderMainActivityViewModel.class
)
public final class BandBuilderMainActivityViewModel_HiltModules {
  private BandBuilderMainActivityViewModel_HiltModules() {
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
    @StringKey("com.cyvilix.batmanminiaturegame.bandbuilder.viewmodels.BandBuilderMainActivityViewModel")
    public abstract ViewModel binds(BandBuilderMainActivityViewModel vm);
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
      return "com.cyvilix.batmanminiaturegame.bandbuilder.viewmodels.BandBuilderMainActivityViewModel";
    }
  }
}
