/*
 * Dagger factory for KeyModule's key string. create returns one shared instance, held in a nested
 * holder class that is initialized on first use. get() and provide() both return
 * KeyModule.provide() after a not-null check.
 */
package com.cyvilix.batmanminiaturegame.tabactivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TabbedActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TabbedActivityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TabbedActivityViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final TabbedActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TabbedActivityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
