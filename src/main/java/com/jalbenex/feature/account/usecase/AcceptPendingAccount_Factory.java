/*
 * Supplies AcceptPendingAccount objects to Dagger. get() draws one AccountRepository from each of
 * two providers and passes them, in field order, to newInstance, which runs the constructor, so
 * every get() call yields a fresh instance.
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
public final class AcceptPendingAccount_Factory implements Factory<AcceptPendingAccount> {
  public Provider<AccountRepository> accountRepositoryProvider;

  /**
   * This is the second repository source. Its position matters because both arguments share a
   * type, so swapping them would still compile but would wire the wrong repository.
   */
  public Provider<AccountRepository> accountRepositoryProvider2;

  @Override
  public AcceptPendingAccount get() {
    return newInstance(accountRepositoryProvider.get(), accountRepositoryProvider2.get());
  }

  public static AcceptPendingAccount newInstance(AccountRepository accountRepository,
      AccountRepository accountRepository2) {
    return new AcceptPendingAccount(accountRepository, accountRepository2);
  }
}
