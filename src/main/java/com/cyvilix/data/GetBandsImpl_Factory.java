/*
 * Creates GetBandsImpl objects for injection. get() takes an AppDataDataSource from the provider
 * each time and constructs a new instance, while newInstance skips the provider for callers that
 * already hold a data source. create only wraps a provider.
 */
package com.cyvilix.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class GetBandsImpl_Factory implements Factory<GetBandsImpl> {
  // Read on every get(); nothing is cached here.
  private final Provider<AppDataDataSource> dataSourceProvider;

  public GetBandsImpl_Factory(Provider<AppDataDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public GetBandsImpl get() {
    return newInstance(dataSourceProvider.get());
  }

  public static GetBandsImpl_Factory create(Provider<AppDataDataSource> dataSourceProvider) {
    return new GetBandsImpl_Factory(dataSourceProvider);
  }

  public static GetBandsImpl newInstance(AppDataDataSource dataSource) {
    return new GetBandsImpl(dataSource);
  }
}
