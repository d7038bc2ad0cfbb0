/*
 * Dagger factory for GetEquipmentsImpl. get() pulls an AppDataDataSource from the held provider
 * and hands it to newInstance, which calls the injected constructor. create() only stores a
 * provider, so no data source is fetched until get() runs.
 */
package com.cyvilix.data;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetEquipmentsImpl_Factory implements Factory<GetEquipmentsImpl> {
  private final Provider<AppDataDataSource> dataSourceProvider;

  public GetEquipmentsImpl_Factory(Provider<AppDataDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public GetEquipmentsImpl get() {
    return newInstance(dataSourceProvider.get());
  }

  public static GetEquipmentsImpl_Factory create(Provider<AppDataDataSource> dataSourceProvider) {
    return new GetEquipmentsImpl_Factory(dataSourceProvider);
  }

  public static GetEquipmentsImpl newInstance(AppDataDataSource dataSource) {
    return new GetEquipmentsImpl(dataSource);
  }
}
