/*
 * Supplies the view model's key string to the injection graph as a Factory<String>. It delegates
 * to KeyModule.provide and throws if that returns null. Because the factory holds no state, one
 * shared instance serves every create() call.
 */
package com.cyvilix.batmanminiaturegame.traitmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class TraitModelsActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TraitModelsActivityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  @SuppressWarnings("KotlinInternal")
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TraitModelsActivityViewModel_HiltModules.KeyModule.provide());
  }

  // Holder idiom: the JVM creates INSTANCE on the first create() call, and class initialization
  // makes that creation thread-safe.
  private static final class InstanceHolder {
    @SuppressWarnings("KotlinInternal")
    private static final TraitModelsActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TraitModelsActivityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
