/*
 * Dagger factory for SplashViewModel. get() takes a GetData from the provider and passes it to
 * newInstance, so every get() call builds a new view model.
 */
package com.cyvilix.batmanminiaturegame.splash;

import com.cyvilix.domain.interfaces.GetData;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<GetData> getDataProvider;

  public SplashViewModel_Factory(Provider<GetData> getDataProvider) {
    this.getDataProvider = getDataProvider;
  }

  @Override
  public SplashViewModel get() {
    return newInstance(getDataProvider.get());
  }

  public static SplashViewModel_Factory create(Provider<GetData> getDataProvider) {
    return new SplashViewModel_Factory(getDataProvider);
  }

  public static SplashViewModel newInstance(GetData getData) {
    return new SplashViewModel(getData);
  }
}
