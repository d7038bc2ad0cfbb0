/*
 * Dagger factory for GetPreferencesImpl. It keeps a provider of AppDataDataSource, and get()
 * resolves that provider on every call and passes the result to newInstance, which invokes the
 * injected constructor to return a new instance.
 */
package com.cyvilix.data;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPreferencesImpl_Factory implements Factory<GetPreferencesImpl> {
  private final Provider<AppDataDataSource> dataSourceProvider;

  public GetPreferencesImpl_Factory(Provider<AppDataDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public GetPreferencesImpl get() {
    return newInstance(dataSourceProvider.get());
  }

  public static GetPreferencesImpl_Factory create(Provider<AppDataDataSource> dataSourceProvider) {
    return new GetPreferencesImpl_Factory(dataSourceProvider);
  }

  public static GetPreferencesImpl newInstance(AppDataDataSource dataSource) {
    return new GetPreferencesImpl(dataSource);
  }
}
