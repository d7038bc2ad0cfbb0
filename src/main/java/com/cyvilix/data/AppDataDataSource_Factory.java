/*
 * Creates AppDataDataSource objects for injection from a Retrofit provider and a Context provider,
 * drawing from both on every get() call. Nothing is cached here, so whether one data source is
 * shared depends on how the providers are scoped.
 */
package com.cyvilix.data;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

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
public final class AppDataDataSource_Factory implements Factory<AppDataDataSource> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Context> contextProvider;

  public AppDataDataSource_Factory(Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider) {
    this.retrofitProvider = retrofitProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDataDataSource get() {
    return newInstance(retrofitProvider.get(), contextProvider.get());
  }

  public static AppDataDataSource_Factory create(Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider) {
    return new AppDataDataSource_Factory(retrofitProvider, contextProvider);
  }

  // Builds from values already in hand, without providers. get() passes its two provided values
  // here in Retrofit, Context order.
  public static AppDataDataSource newInstance(Retrofit retrofit, Context context) {
    return new AppDataDataSource(retrofit, context);
  }
}
