/*
 * Supplies RestoreAccount objects to Dagger from three dependencies: two AccountRepository
 * providers and a SharedPreferencesManager provider. get resolves all three in field order and
 * forwards them to newInstance, which builds a new RestoreAccount each time.
 */
package com.jalbenex.feature.account.usecase;

import com.jalbenex.core.preferences.legacy.SharedPreferencesManager;
import com.jalbenex.feature.account.AccountRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata
public final class RestoreAccount_Factory implements Factory<RestoreAccount> {
  public Provider<AccountRepository> accountRepositoryProvider;

  /**
   * This has the same type as the field above, so only the binding wired into this field decides
   * which repository reaches the accountNetworkRepository parameter of newInstance.
   */
  public Provider<AccountRepository> accountRepositoryProvider2;

  public Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  @Override
  public RestoreAccount get() {
    return newInstance(accountRepositoryProvider.get(), accountRepositoryProvider2.get(), sharedPreferencesManagerProvider.get());
  }

  public static RestoreAccount newInstance(AccountRepository accountRepository,
      AccountRepository accountNetworkRepository, SharedPreferencesManager sharedPreferencesManager) {
    return new RestoreAccount(accountNetworkRepository, accountRepository, sharedPreferencesManager);
  }
}
