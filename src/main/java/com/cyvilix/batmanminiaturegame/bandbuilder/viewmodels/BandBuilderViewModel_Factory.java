/*
 * Dagger factory that builds BandBuilderViewModel from one affiliations provider. get() asks the
 * provider for a use case on each call and passes it to newInstance. create() is the static way to
 * build the factory, and newInstance() calls the @Inject constructor directly.
 */
package com.cyvilix.batmanminiaturegame.bandbuilder.viewmodels;

import com.cyvilix.domain.interfaces.GetAffiliations;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BandBuilderViewModel_Factory implements Factory<BandBuilderViewModel> {
  private final Provider<GetAffiliations> getAffiliationsProvider;

  public BandBuilderViewModel_Factory(Provider<GetAffiliations> getAffiliationsProvider) {
    this.getAffiliationsProvider = getAffiliationsProvider;
  }

  @Override
  public BandBuilderViewModel get() {
    // A fresh provider lookup happens on each call, so nothing is cached between view models.
    return newInstance(getAffiliationsProvider.get());
  }

  public static BandBuilderViewModel_Factory create(
      Provider<GetAffiliations> getAffiliationsProvider) {
    return new BandBuilderViewModel_Factory(getAffiliationsProvider);
  }

  public static BandBuilderViewModel newInstance(GetAffiliations getAffiliationsUseCase) {
    return new BandBuilderViewModel(getAffiliationsUseCase);
  }
}
