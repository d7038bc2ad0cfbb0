/*
 * Dagger factory for the view model key string. get() and provide() both return
 * KeyModule.provide() after a null check that throws if the module returns null. create() returns
 * a single shared instance.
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
public final class BandBuilderMainActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BandBuilderMainActivityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class defers building the instance until create() is first called, and the JVM's
    // class initialization makes that happen once.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BandBuilderMainActivityViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final BandBuilderMainActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BandBuilderMainActivityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
