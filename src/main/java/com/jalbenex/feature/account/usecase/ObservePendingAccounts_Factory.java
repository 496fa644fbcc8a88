/*
 * Creates ObservePendingAccounts objects for Dagger. get resolves the AccountRepository provider
 * and delegates to newInstance, so every call yields a separate ObservePendingAccounts.
 */
package com.jalbenex.feature.account.usecase;

import com.jalbenex.feature.account.AccountRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata
public final class ObservePendingAccounts_Factory implements Factory<ObservePendingAccounts> {
  /**
   * Stays null until assigned from outside, and get fails with a NullPointerException if it is
   * still unset.
   */
  public Provider<AccountRepository> accountRepositoryProvider;

  @Override
  public ObservePendingAccounts get() {
    return newInstance(accountRepositoryProvider.get());
  }

  public static ObservePendingAccounts newInstance(AccountRepository accountRepository) {
    return new ObservePendingAccounts(accountRepository);
  }
}
