/*
 * Dagger factory that turns an AppDataDataSource provider into GetWeaponsImpl objects. Each get()
 * fetches a data source from the provider and builds a new GetWeaponsImpl through newInstance.
 * create() only wraps the provider.
 */
package com.cyvilix.data;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetWeaponsImpl_Factory implements Factory<GetWeaponsImpl> {
  private final Provider<AppDataDataSource> datasourceProvider;

  public GetWeaponsImpl_Factory(Provider<AppDataDataSource> datasourceProvider) {
    this.datasourceProvider = datasourceProvider;
  }

  @Override
  public GetWeaponsImpl get() {
    return newInstance(datasourceProvider.get());
  }

  public static GetWeaponsImpl_Factory create(Provider<AppDataDataSource> datasourceProvider) {
    return new GetWeaponsImpl_Factory(datasourceProvider);
  }

  public static GetWeaponsImpl newInstance(AppDataDataSource datasource) {
    return new GetWeaponsImpl(datasource);
  }
}
