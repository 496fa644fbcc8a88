/*
 * Builds an UpdateMoneyAlert from the AccountRepository and MoneyAlertRepository that its two
 * provider fields supply. Both fields need values before get() is called.
 */
package com.jalbenex.feature.accountsettings.domain.usecase;

import com.jalbenex.feature.account.AccountRepository;
import com.jalbenex.feature.accountsettings.repository.MoneyAlertRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class UpdateMoneyAlert_Factory implements Factory<UpdateMoneyAlert> {
  public Provider<AccountRepository> accountRepositoryProvider;

  public Provider<MoneyAlertRepository> moneyAlertRepositoryProvider;

  /**
   * Reads each provider once per call and returns a new UpdateMoneyAlert every time.
   */
  @Override
  public UpdateMoneyAlert get() {
    return newInstance(accountRepositoryProvider.get(), moneyAlertRepositoryProvider.get());
  }

  /**
   * Hands the two arguments to the constructor unchanged, with no null check.
   */
  public static UpdateMoneyAlert newInstance(AccountRepository accountRepository,
      MoneyAlertRepository moneyAlertRepository) {
    return new UpdateMoneyAlert(accountRepository, moneyAlertRepository);
  }
}
