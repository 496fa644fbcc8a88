/*
 * Constructs a CreateMoneyAlert from an AccountRepository, a MoneyAlertRepository and a
 * GetAccountMoneyAlerts, each drawn from its own provider. All three provider fields must be set
 * before get() runs.
 */
package com.jalbenex.feature.accountsettings.domain.usecase;

import com.jalbenex.feature.account.AccountRepository;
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
public final class CreateMoneyAlert_Factory implements Factory<CreateMoneyAlert> {
  public Provider<AccountRepository> accountRepositoryProvider;

  public Provider<MoneyAlertRepository> moneyAlertRepositoryProvider;

  public Provider<GetAccountMoneyAlerts> getAccountMoneyAlertsProvider;

  /**
   * Builds a new CreateMoneyAlert on every call, reading each provider once per call in
   * constructor-argument order.
   */
  @Override
  public CreateMoneyAlert get() {
    return newInstance(accountRepositoryProvider.get(), moneyAlertRepositoryProvider.get(), getAccountMoneyAlertsProvider.get());
  }

  /**
   * Calls the constructor directly with whatever it is given, doing no null check.
   */
  public static CreateMoneyAlert newInstance(AccountRepository accountRepository,
      MoneyAlertRepository moneyAlertRepository, GetAccountMoneyAlerts getAccountMoneyAlerts) {
    return new CreateMoneyAlert(accountRepository, moneyAlertRepository, getAccountMoneyAlerts);
  }
}
