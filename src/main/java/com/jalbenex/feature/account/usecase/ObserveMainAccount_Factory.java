/*
 * Builds ObserveMainAccount objects for Dagger: get resolves one AccountRepository from its
 * provider, and newInstance wraps it in a new ObserveMainAccount on every call.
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
public final class ObserveMainAccount_Factory implements Factory<ObserveMainAccount> {
  public Provider<AccountRepository> accountRepositoryProvider;

  @Override
  public ObserveMainAccount get() {
    return newInstance(accountRepositoryProvider.get());
  }

  /**
   * Takes the repository directly, so an instance can be built without any provider being set.
   */
  public static ObserveMainAccount newInstance(AccountRepository accountRepository) {
    return new ObserveMainAccount(accountRepository);
  }
}
