/*
 * Builds ObserveAuthenticationOnAppOpeningImpl from a DataStorePreferenceStorage and an AppConfig.
 * It resolves both through providers on every get() call and returns a new object each time.
 */
package com.jalbenex.feature.security.domain.usecase;

import com.jalbenex.core.appconfig.AppConfig;
import com.jalbenex.core.preferences.DataStorePreferenceStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ObserveAuthenticationOnAppOpeningImpl_Factory implements Factory<ObserveAuthenticationOnAppOpeningImpl> {
  /**
   * Both providers must be assigned before get() is called, and neither is checked for null.
   */
  public Provider<DataStorePreferenceStorage> dataStorePreferenceStorageProvider;

  public Provider<AppConfig> appConfigProvider;

  @Override
  public ObserveAuthenticationOnAppOpeningImpl get() {
    return newInstance(dataStorePreferenceStorageProvider.get(), appConfigProvider.get());
  }

  /**
   * Static path for callers that already hold both dependencies; it only calls the constructor.
   */
  public static ObserveAuthenticationOnAppOpeningImpl newInstance(
      DataStorePreferenceStorage dataStorePreferenceStorage, AppConfig appConfig) {
    return new ObserveAuthenticationOnAppOpeningImpl(dataStorePreferenceStorage, appConfig);
  }
}
