/*
 * Creates GetCardsImpl objects for injection. Each get() takes a fresh AppDataDataSource from the
 * provider and passes it to the constructor through newInstance.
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
public final class GetCardsImpl_Factory implements Factory<GetCardsImpl> {
  private final Provider<AppDataDataSource> dataSourceProvider;

  public GetCardsImpl_Factory(Provider<AppDataDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public GetCardsImpl get() {
    return newInstance(dataSourceProvider.get());
  }

  // Wraps the given provider in a new factory and keeps no instance, so each call returns a
  // distinct factory.
  public static GetCardsImpl_Factory create(Provider<AppDataDataSource> dataSourceProvider) {
    return new GetCardsImpl_Factory(dataSourceProvider);
  }

  public static GetCardsImpl newInstance(AppDataDataSource dataSource) {
    return new GetCardsImpl(dataSource);
  }
}
