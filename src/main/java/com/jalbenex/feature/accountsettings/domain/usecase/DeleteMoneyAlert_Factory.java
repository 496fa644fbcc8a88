/*
 * Constructs a DeleteMoneyAlert from an AccountRepository and a MoneyAlertRepository taken from
 * the two provider fields. Both fields must be assigned before get() is called.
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
public final class DeleteMoneyAlert_Factory implements Factory<DeleteMoneyAlert> {
  public Provider<AccountRepository> accountRepositoryProvider;

  public Provider<MoneyAlertRepository> moneyAlertRepositoryProvider;

  /**
   * Each call reads both providers and returns a fresh DeleteMoneyAlert.
   */
  @Override
  public DeleteMoneyAlert get() {
    return newInstance(accountRepositoryProvider.get(), moneyAlertRepositoryProvider.get());
  }

  /**
   * Passes its arguments straight to the constructor, without null checks.
   */
  public static DeleteMoneyAlert newInstance(AccountRepository accountRepository,
      MoneyAlertRepository moneyAlertRepository) {
    return new DeleteMoneyAlert(accountRepository, moneyAlertRepository);
  }
}
