/*
 * Dagger factory for GetTraitsImpl that holds an AppDataDataSource provider. get() resolves the
 * provider and calls newInstance. The static create() and newInstance() let callers build either
 * the factory or the object directly.
 */
package com.cyvilix.data;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTraitsImpl_Factory implements Factory<GetTraitsImpl> {
  private final Provider<AppDataDataSource> datasourceProvider;

  public GetTraitsImpl_Factory(Provider<AppDataDataSource> datasourceProvider) {
    this.datasourceProvider = datasourceProvider;
  }

  @Override
  public GetTraitsImpl get() {
    return newInstance(datasourceProvider.get());
  }

  public static GetTraitsImpl_Factory create(Provider<AppDataDataSource> datasourceProvider) {
    return new GetTraitsImpl_Factory(datasourceProvider);
  }

  public static GetTraitsImpl newInstance(AppDataDataSource datasource) {
    return new GetTraitsImpl(datasource);
  }
}
