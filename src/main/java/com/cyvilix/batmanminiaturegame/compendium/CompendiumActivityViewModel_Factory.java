/*
 * Builds CompendiumActivityViewModel instances for the Dagger graph, pulling a GetTraits from its
 * Provider on every get() call.
 */
package com.cyvilix.batmanminiaturegame.compendium;

import com.cyvilix.domain.interfaces.GetTraits;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompendiumActivityViewModel_Factory implements Factory<CompendiumActivityViewModel> {
  private final Provider<GetTraits> getTraitsProvider;

  public CompendiumActivityViewModel_Factory(Provider<GetTraits> getTraitsProvider) {
    this.getTraitsProvider = getTraitsProvider;
  }

  @Override
  public CompendiumActivityViewModel get() {
    return newInstance(getTraitsProvider.get());
  }

  public static CompendiumActivityViewModel_Factory create(Provider<GetTraits> getTraitsProvider) {
    return new CompendiumActivityViewModel_Factory(getTraitsProvider);
  }

  /**
   * Builds a view model straight from a GetTraits, for callers that already hold one; get() also
   * goes through here.
   */
  public static CompendiumActivityViewModel newInstance(GetTraits getTraits) {
    return new CompendiumActivityViewModel(getTraits);
  }
}
