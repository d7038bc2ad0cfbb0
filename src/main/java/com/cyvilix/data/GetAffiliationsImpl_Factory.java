/*
 * Creates GetAffiliationsImpl objects for injection. Each get() call asks the Provider for an
 * AppDataDataSource and passes it to the constructor. create wraps a provider in a new factory,
 * and newInstance builds directly from a data source.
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
public final class GetAffiliationsImpl_Factory implements Factory<GetAffiliationsImpl> {
  // Queried anew on each get(), because this factory keeps no built instance.
  private final Provider<AppDataDataSource> dataSourceProvider;

  public GetAffiliationsImpl_Factory(Provider<AppDataDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public GetAffiliationsImpl get() {
    return newInstance(dataSourceProvider.get());
  }

  public static GetAffiliationsImpl_Factory create(
      Provider<AppDataDataSource> dataSourceProvider) {
    return new GetAffiliationsImpl_Factory(dataSourceProvider);
  }

  public static GetAffiliationsImpl newInstance(AppDataDataSource dataSource) {
    return new GetAffiliationsImpl(dataSource);
  }
}
