/*
 * Creates a SyncAccountMoneyAlertsImpl from a MoneyAlertRepository and a GetAccountMoneyAlerts,
 * each read from its own provider field. Both fields must be set before get() is called.
 */
package com.jalbenex.feature.accountsettings.domain.usecase;

import com.jalbenex.feature.accountsettings.repository.MoneyAlertRepository;
import com.jalbenex.feature.moneyalert.network.usecase.GetAccountMoneyAlerts;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class SyncAccountMoneyAlertsImpl_Factory implements Factory<SyncAccountMoneyAlertsImpl> {
  public Provider<MoneyAlertRepository> moneyAlertRepositoryProvider;

  public Provider<GetAccountMoneyAlerts> getAccountMoneyAlertsProvider;

  /**
   * Returns a fresh instance on each call, with the repository fetched before the alerts use case.
   */
  @Override
  public SyncAccountMoneyAlertsImpl get() {
    return newInstance(moneyAlertRepositoryProvider.get(), getAccountMoneyAlertsProvider.get());
  }

  /**
   * Forwards its two arguments to the constructor as given, without checking them for null.
   */
  public static SyncAccountMoneyAlertsImpl newInstance(
      MoneyAlertRepository moneyAlertRepository, GetAccountMoneyAlerts getAccountMoneyAlerts) {
    return new SyncAccountMoneyAlertsImpl(moneyAlertRepository, getAccountMoneyAlerts);
  }
}
