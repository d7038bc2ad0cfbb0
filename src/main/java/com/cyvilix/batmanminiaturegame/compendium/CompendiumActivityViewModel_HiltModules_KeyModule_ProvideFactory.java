/*
 * Supplies the view model's key string by calling KeyModule.provide() and throwing if that returns
 * null. create() always returns one shared factory, which the JVM builds the first time
 * InstanceHolder is used.
 */
package com.cyvilix.batmanminiaturegame.compendium;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CompendiumActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CompendiumActivityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CompendiumActivityViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CompendiumActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CompendiumActivityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
