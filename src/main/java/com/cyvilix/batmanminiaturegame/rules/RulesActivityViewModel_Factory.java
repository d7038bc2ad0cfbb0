/*
 * Dagger factory that builds the rules view model, asking its provider for a GetRuleDocuments on
 * each get(), so every call returns a new view model.
 */
package com.cyvilix.batmanminiaturegame.rules;

import com.cyvilix.domain.interfaces.GetRuleDocuments;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RulesActivityViewModel_Factory implements Factory<RulesActivityViewModel> {
  private final Provider<GetRuleDocuments> getRuleDocumentsProvider;

  public RulesActivityViewModel_Factory(Provider<GetRuleDocuments> getRuleDocumentsProvider) {
    this.getRuleDocumentsProvider = getRuleDocumentsProvider;
  }

  @Override
  public RulesActivityViewModel get() {
    return newInstance(getRuleDocumentsProvider.get());
  }

  /**
   * create wraps a provider for later lookups, while newInstance builds a view model directly from
   * a ready dependency.
   */
  public static RulesActivityViewModel_Factory create(
      Provider<GetRuleDocuments> getRuleDocumentsProvider) {
    return new RulesActivityViewModel_Factory(getRuleDocumentsProvider);
  }

  public static RulesActivityViewModel newInstance(GetRuleDocuments getRuleDocuments) {
    return new RulesActivityViewModel(getRuleDocuments);
  }
}
