/*
 * Dagger factory for the settings view model; each get() asks its provider for a GetPreferences
 * and builds a new view model from it.
 */
package com.cyvilix.batmanminiaturegame.settings;

import com.cyvilix.domain.interfaces.GetPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  private final Provider<GetPreferences> getPreferencesProvider;

  public SettingsViewModel_Factory(Provider<GetPreferences> getPreferencesProvider) {
    this.getPreferencesProvider = getPreferencesProvider;
  }

  @Override
  public SettingsViewModel get() {
    return newInstance(getPreferencesProvider.get());
  }

  /**
   * create keeps the provider for deferred lookups, while newInstance skips it and takes a ready
   * dependency.
   */
  public static SettingsViewModel_Factory create(Provider<GetPreferences> getPreferencesProvider) {
    return new SettingsViewModel_Factory(getPreferencesProvider);
  }

  public static SettingsViewModel newInstance(GetPreferences getPreferences) {
    return new SettingsViewModel(getPreferences);
  }
}
