/*
 * Dagger factory that builds GetRuleDocumentsImpl instances. create() stores the provider without
 * resolving it. Each get() then asks the provider for an AppDataDataSource and passes it through
 * newInstance to the constructor, giving a new object per call.
 */
package com.cyvilix.data;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetRuleDocumentsImpl_Factory implements Factory<GetRuleDocumentsImpl> {
  private final Provider<AppDataDataSource> datasourceProvider;

  public GetRuleDocumentsImpl_Factory(Provider<AppDataDataSource> datasourceProvider) {
    this.datasourceProvider = datasourceProvider;
  }

  @Override
  public GetRuleDocumentsImpl get() {
    return newInstance(datasourceProvider.get());
  }

  public static GetRuleDocumentsImpl_Factory create(Provider<AppDataDataSource> datasourceProvider) {
    return new GetRuleDocumentsImpl_Factory(datasourceProvider);
  }

  public static GetRuleDocumentsImpl newInstance(AppDataDataSource datasource) {
    return new GetRuleDocumentsImpl(datasource);
  }
}
