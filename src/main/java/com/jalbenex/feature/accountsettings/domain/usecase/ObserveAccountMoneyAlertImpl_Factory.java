/*
 * Creates an ObserveAccountMoneyAlertImpl around the MoneyAlertRepository from
 * moneyAlertRepositoryProvider, which must be set before get() runs.
 */
package com.jalbenex.feature.accountsettings.domain.usecase;

import com.jalbenex.feature.accountsettings.repository.MoneyAlertRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ObserveAccountMoneyAlertImpl_Factory implements Factory<ObserveAccountMoneyAlertImpl> {
  public Provider<MoneyAlertRepository> moneyAlertRepositoryProvider;

  /**
   * Returns a new instance per call, and nothing is cached.
   */
  @Override
  public ObserveAccountMoneyAlertImpl get() {
    return newInstance(moneyAlertRepositoryProvider.get());
  }

  /**
   * Lets callers build the use case with a repository they supply, bypassing the provider.
   */
  public static ObserveAccountMoneyAlertImpl newInstance(
      MoneyAlertRepository moneyAlertRepository) {
    return new ObserveAccountMoneyAlertImpl(moneyAlertRepository);
  }
}
