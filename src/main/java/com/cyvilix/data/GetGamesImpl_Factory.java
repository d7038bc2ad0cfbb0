/*
 * Dagger factory that creates a new GetGamesImpl on each get() call, fetching the data source from
 * its provider at that moment. newInstance builds one directly from a given data source.
 */
package com.cyvilix.data;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetGamesImpl_Factory implements Factory<GetGamesImpl> {
  private final Provider<AppDataDataSource> dataSourceProvider;

  public GetGamesImpl_Factory(Provider<AppDataDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public GetGamesImpl get() {
    return newInstance(dataSourceProvider.get());
  }

  public static GetGamesImpl_Factory create(Provider<AppDataDataSource> dataSourceProvider) {
    return new GetGamesImpl_Factory(dataSourceProvider);
  }

  public static GetGamesImpl newInstance(AppDataDataSource dataSource) {
    return new GetGamesImpl(dataSource);
  }
}
