/*
 * Dagger factory for the rules view model key, delegating to KeyModule.provide.
 */
package com.cyvilix.batmanminiaturegame.rules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RulesActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RulesActivityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance, created the first time InstanceHolder is loaded.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws a NullPointerException if provide ever returns null.
    return Preconditions.checkNotNullFromProvides(RulesActivityViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final RulesActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RulesActivityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
