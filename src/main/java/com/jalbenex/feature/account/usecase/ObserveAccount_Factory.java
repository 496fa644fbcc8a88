/*
 * Supplies ObserveAccount objects to Dagger: get pulls an AccountRepository from its provider and
 * hands it to newInstance, so each call builds a fresh ObserveAccount.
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
public final class ObserveAccount_Factory implements Factory<ObserveAccount> {
  /**
   * Must be set before get runs, since get dereferences it directly.
   */
  public Provider<AccountRepository> accountRepositoryProvider;

  @Override
  public ObserveAccount get() {
    return newInstance(accountRepositoryProvider.get());
  }

  public static ObserveAccount newInstance(AccountRepository accountRepository) {
    return new ObserveAccount(accountRepository);
  }
}
