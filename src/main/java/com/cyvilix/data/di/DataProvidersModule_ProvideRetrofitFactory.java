/*
 * Supplies Retrofit to Dagger by calling DataProvidersModule.provideRetrofit() on every get().
 * Preconditions.checkNotNullFromProvides throws a NullPointerException if that call returns null.
 */
package com.cyvilix.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class DataProvidersModule_ProvideRetrofitFactory implements Factory<Retrofit> {

  @Override
  public Retrofit get() {
    return provideRetrofit();
  }

  public static DataProvidersModule_ProvideRetrofitFactory create() {
    return DataProvidersModule_ProvideRetrofitFactory.InstanceHolder.INSTANCE;
  }

  public static Retrofit provideRetrofit() {
    return Preconditions.checkNotNullFromProvides(DataProvidersModule.provideRetrofit());
  }

  /**
   * Holder idiom: the JVM creates INSTANCE only when create() first touches this class, so all
   * callers share one factory.
   */
  private static final class InstanceHolder {

    private static final DataProvidersModule_ProvideRetrofitFactory INSTANCE = new DataProvidersModule_ProvideRetrofitFactory();
  }
}
