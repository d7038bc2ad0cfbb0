/*
 * Dagger factory that builds a GetDataImpl from an AppDataDataSource provider. get() asks the
 * provider for a data source on each call and passes it to newInstance, so every call returns a
 * new GetDataImpl.
 */
package com.cyvilix.data;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDataImpl_Factory implements Factory<GetDataImpl> {
  private final Provider<AppDataDataSource> datasourceProvider;

  public GetDataImpl_Factory(Provider<AppDataDataSource> datasourceProvider) {
    this.datasourceProvider = datasourceProvider;
  }

  @Override
  public GetDataImpl get() {
    return newInstance(datasourceProvider.get());
  }

  public static GetDataImpl_Factory create(Provider<AppDataDataSource> datasourceProvider) {
    return new GetDataImpl_Factory(datasourceProvider);
  }

  public static GetDataImpl newInstance(AppDataDataSource datasource) {
    return new GetDataImpl(datasource);
  }
}
