/*
 * Supplies DeclinePendingAccount objects to Dagger. Each get() call resolves the two
 * AccountRepository providers and passes the results to newInstance, which invokes the
 * constructor.
 */
package com.jalbenex.feature.account.usecase;

import com.jalbenex.feature.account.AccountRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class DeclinePendingAccount_Factory implements Factory<DeclinePendingAccount> {
  public Provider<AccountRepository> accountRepositoryProvider;

  /**
   * Both repository fields share a type and differ only by Named qualifier. Swapping them here or
   * in newInstance would compile yet wire the wrong repository.
   */
  public Provider<AccountRepository> accountRepositoryProvider2;

  @Override
  public DeclinePendingAccount get() {
    return newInstance(accountRepositoryProvider.get(), accountRepositoryProvider2.get());
  }

  public static DeclinePendingAccount newInstance(AccountRepository accountRepository,
      AccountRepository accountRepository2) {
    return new DeclinePendingAccount(accountRepository, accountRepository2);
  }
}
