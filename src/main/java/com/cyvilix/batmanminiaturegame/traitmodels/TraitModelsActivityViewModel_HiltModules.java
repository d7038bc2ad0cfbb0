/*
 * Registers TraitModelsActivityViewModel with Hilt's view model lookup. One module binds the class
 * into a map of ViewModel keyed by its fully qualified name, and the other adds that same name to
 * the key set. The two strings must match each other and the class's fully qualified name.
 */
package com.cyvilix.batmanminiaturegame.traitmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = TraitModelsActivityViewModel.class
)
public final class TraitModelsActivityViewModel_HiltModules {
  /**
   * The private constructors prevent instantiation, so these classes are only read through their
   * annotations.
   */
  private TraitModelsActivityViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.cyvilix.batmanminiaturegame.traitmodels.TraitModelsActivityViewModel")
    public abstract ViewModel binds(TraitModelsActivityViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    @SuppressWarnings("KotlinInternal")
    public static String provide() {
      return "com.cyvilix.batmanminiaturegame.traitmodels.TraitModelsActivityViewModel";
    }
  }
}
