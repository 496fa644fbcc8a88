/*
 * Produces SyncAccount objects for Dagger from two AccountRepository providers and a
 * MoneyPotAccountRepository provider. get resolves them in field order, and newInstance passes
 * them to the constructor unchanged, building a new SyncAccount per call.
 */
package com.jalbenex.feature.account.usecase;

import com.jalbenex.feature.account.AccountRepository;
import com.jalbenex.feature.account.network.MoneyPotAccountRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata
public final class SyncAccount_Factory implements Factory<SyncAccount> {
  public Provider<AccountRepository> accountRepositoryProvider;

  /**
   * Has the same type as accountRepositoryProvider and comes second, so it becomes the
   * accountNetworkRepository argument. Swapping the two assignments would still compile.
   */
  public Provider<AccountRepository> accountRepositoryProvider2;

  public Provider<MoneyPotAccountRepository> moneyPotAccountRepositoryProvider;

  @Override
  public SyncAccount get() {
    return newInstance(accountRepositoryProvider.get(), accountRepositoryProvider2.get(), moneyPotAccountRepositoryProvider.get());
  }

  public static SyncAccount newInstance(AccountRepository accountRepository,
      AccountRepository accountNetworkRepository, MoneyPotAccountRepository moneyPotAccountRepository) {
    return new SyncAccount(accountRepository, accountNetworkRepository, moneyPotAccountRepository);
  }
}
