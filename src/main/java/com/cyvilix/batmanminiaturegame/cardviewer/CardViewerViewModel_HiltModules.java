/*
 * Registers CardViewerViewModel with Hilt's ViewModel support through two Dagger modules, both
 * keyed by the class's fully qualified name. BindsModule puts the instance into the ViewModel map
 * under that key, and KeyModule adds the same string to the key set. The two strings must match
 * exactly.
 */
package com.cyvilix.batmanminiaturegame.cardviewer;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CardViewerViewModel_HiltModules {
  /**
   * The private constructor means this class is never instantiated; it only holds the two nested
   * modules.
   */
  private CardViewerViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.cyvilix.batmanminiaturegame.cardviewer.CardViewerViewModel")
    public abstract ViewModel binds(CardViewerViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    @SuppressWarnings("unchecked")
    public static String provide() {
      return "com.cyvilix.batmanminiaturegame.cardviewer.CardViewerViewModel";
    }
  }
}
