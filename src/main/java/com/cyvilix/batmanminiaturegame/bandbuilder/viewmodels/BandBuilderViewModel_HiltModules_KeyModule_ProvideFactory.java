/*
 * Dagger factory for BandBuilderViewModel's key string. get() and provide() return
 * KeyModule.provide() after a null check that throws if it returns null. create() always hands
 * back the same lazily built instance.
 */
package com.cyvilix.batmanminiaturegame.bandbuilder.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BandBuilderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BandBuilderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BandBuilderViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Built on first access through class initialization, so exactly one instance exists.
     */
    private static final BandBuilderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BandBuilderViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
