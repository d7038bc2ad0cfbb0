/*
 * Supplies the Context binding: each get reads the application context from contextProvider and
 * passes it through DataProvidersModule.provideContext, and checkNotNullFromProvides throws if
 * that returns null.
 */
package com.cyvilix.data.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataProvidersModule_ProvideContextFactory implements Factory<Context> {
  private final Provider<Context> contextProvider;

  public DataProvidersModule_ProvideContextFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Context get() {
    // Nothing is cached; each call asks the provider again.
    return provideContext(contextProvider.get());
  }

  public static DataProvidersModule_ProvideContextFactory create(Provider<Context> contextProvider) {
    return new DataProvidersModule_ProvideContextFactory(contextProvider);
  }

  public static Context provideContext(Context context) {
    return Preconditions.checkNotNullFromProvides(DataProvidersModule.provideContext(context));
  }
}
