/*
 * Produces SyncNumberExternalCardTransactionCurrentMonth objects from three providers: GetHistory,
 * SharedPreferencesManager and AppConfig. get() resolves them in declaration order, which Java's
 * left-to-right argument evaluation guarantees, and newInstance passes them to the constructor in
 * that same order.
 */
package com.jalbenex.feature.history.usecase;

import com.jalbenex.core.appconfig.AppConfig;
import com.jalbenex.core.preferences.legacy.SharedPreferencesManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SyncNumberExternalCardTransactionCurrentMonth_Factory implements Factory<SyncNumberExternalCardTransactionCurrentMonth> {
  public Provider<GetHistory> historyProvider;

  public Provider<SharedPreferencesManager> preferencesManagerProvider;

  public Provider<AppConfig> appConfigProvider;

  @Override
  public SyncNumberExternalCardTransactionCurrentMonth get() {
    return newInstance(historyProvider.get(), preferencesManagerProvider.get(), appConfigProvider.get());
  }

  /**
   * Parameter order must match the constructor exactly; because all three types differ, a mismatch
   * fails to compile instead of wiring the wrong object.
   */
  public static SyncNumberExternalCardTransactionCurrentMonth newInstance(GetHistory history,
      SharedPreferencesManager preferencesManager, AppConfig appConfig) {
    return new SyncNumberExternalCardTransactionCurrentMonth(history, preferencesManager, appConfig);
  }
}
