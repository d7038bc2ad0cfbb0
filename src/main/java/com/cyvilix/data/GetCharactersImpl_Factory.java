/*
 * Creates GetCharactersImpl objects for injection. Each get() asks the provider for an
 * AppDataDataSource and builds a new instance. create wraps a provider in a new factory, and
 * newInstance constructs from a data source already at hand.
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
public final class GetCharactersImpl_Factory implements Factory<GetCharactersImpl> {
  // Consulted on every get() and never cached by this factory.
  private final Provider<AppDataDataSource> dataSourceProvider;

  public GetCharactersImpl_Factory(Provider<AppDataDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public GetCharactersImpl get() {
    return newInstance(dataSourceProvider.get());
  }

  public static GetCharactersImpl_Factory create(Provider<AppDataDataSource> dataSourceProvider) {
    return new GetCharactersImpl_Factory(dataSourceProvider);
  }

  public static GetCharactersImpl newInstance(AppDataDataSource dataSource) {
    return new GetCharactersImpl(dataSource);
  }
}
