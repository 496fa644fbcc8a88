/*
 * Supplies SyncAccountMoneyAlerts by routing a SyncAccountMoneyAlertsImpl from implProvider
 * through the module's provideSaveMoneyAlertsUseCase. Both module and implProvider must be set
 * before get() runs.
 */
package com.jalbenex.feature.accountsettings.di;

import com.jalbenex.feature.accountsettings.domain.usecase.SyncAccountMoneyAlertsImpl;
import com.jalbenex.feature.moneyalert.network.usecase.SyncAccountMoneyAlerts;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AccountSettingsModule_ProvideSaveMoneyAlertsUseCaseFactory implements Factory<SyncAccountMoneyAlerts> {
  public AccountSettingsModule module;

  public Provider<SyncAccountMoneyAlertsImpl> implProvider;

  /**
   * Nothing is cached here: each call fetches from implProvider and calls the module again.
   */
  @Override
  public SyncAccountMoneyAlerts get() {
    return provideSaveMoneyAlertsUseCase(module, implProvider.get());
  }

  public static SyncAccountMoneyAlerts provideSaveMoneyAlertsUseCase(AccountSettingsModule instance,
      SyncAccountMoneyAlertsImpl impl) {
    // A null result from the module is turned into a NullPointerException instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.provideSaveMoneyAlertsUseCase(impl));
  }
}
