/*
 * Creates GetRecentHistoryByAccount for Dagger from an AccountRepository and a
 * MoneyPotAccountRepository. Each get() call resolves both providers, and newInstance forwards
 * them to the constructor in that order.
 */
package com.jalbenex.feature.account.usecase;

import com.jalbenex.feature.account.AccountRepository;
import com.jalbenex.feature.account.network.MoneyPotAccountRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class GetRecentHistoryByAccount_Factory implements Factory<GetRecentHistoryByAccount> {
  public Provider<AccountRepository> accountRepositoryProvider;

  /**
   * This is resolved together with the account repository on every get() call. An unset provider
   * makes get() throw NullPointerException.
   */
  public Provider<MoneyPotAccountRepository> moneyPotAccountRepositoryProvider;

  @Override
  public GetRecentHistoryByAccount get() {
    return newInstance(accountRepositoryProvider.get(), moneyPotAccountRepositoryProvider.get());
  }

  public static GetRecentHistoryByAccount newInstance(AccountRepository accountRepository,
      MoneyPotAccountRepository moneyPotAccountRepository) {
    return new GetRecentHistoryByAccount(accountRepository, moneyPotAccountRepository);
  }
}
