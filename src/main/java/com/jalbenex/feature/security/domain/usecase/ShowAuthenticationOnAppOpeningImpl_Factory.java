/*
 * Creates ShowAuthenticationOnAppOpeningImpl from the same two dependencies as
 * ObserveAuthenticationOnAppOpeningImpl, DataStorePreferenceStorage and AppConfig. Each get() call
 * fetches both from their providers and constructs a new object.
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
public final class ShowAuthenticationOnAppOpeningImpl_Factory implements Factory<ShowAuthenticationOnAppOpeningImpl> {
  /**
   * Left null until assigned; get() reads both fields without checks.
   */
  public Provider<DataStorePreferenceStorage> dataStorePreferenceStorageProvider;

  public Provider<AppConfig> appConfigProvider;

  @Override
  public ShowAuthenticationOnAppOpeningImpl get() {
    // The DataStore storage is resolved before the app configuration, matching the constructor's
    // parameter order.
    return newInstance(dataStorePreferenceStorageProvider.get(), appConfigProvider.get());
  }

  public static ShowAuthenticationOnAppOpeningImpl newInstance(
      DataStorePreferenceStorage dataStorePreferenceStorage, AppConfig appConfig) {
    return new ShowAuthenticationOnAppOpeningImpl(dataStorePreferenceStorage, appConfig);
  }
}
