/*
 * Dagger factory for MainActivityViewModel. Each get() pulls a GetData from the provider and
 * builds a new view model with it. create wraps a provider, and newInstance builds directly from a
 * supplied GetData.
 */
package com.cyvilix.batmanminiaturegame.main.viewmodel;

import com.cyvilix.domain.interfaces.GetData;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainActivityViewModel_Factory implements Factory<MainActivityViewModel> {
  private final Provider<GetData> getDataProvider;

  public MainActivityViewModel_Factory(Provider<GetData> getDataProvider) {
    this.getDataProvider = getDataProvider;
  }

  @Override
  public MainActivityViewModel get() {
    return newInstance(getDataProvider.get());
  }

  public static MainActivityViewModel_Factory create(Provider<GetData> getDataProvider) {
    return new MainActivityViewModel_Factory(getDataProvider);
  }

  public static MainActivityViewModel newInstance(GetData getData) {
    return new MainActivityViewModel(getData);
  }
}
