/*
 * Builds GetOptionalAccountOrSyncItById for Dagger from an AccountRepository and the SyncAccounts
 * use case. get() resolves both providers, and newInstance forwards them to the constructor in
 * that order.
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
public final class GetOptionalAccountOrSyncItById_Factory implements Factory<GetOptionalAccountOrSyncItById> {
  public Provider<AccountRepository> accountRepositoryProvider;

  /**
   * This is resolved on every get() call alongside the repository, so both providers must be
   * assigned before use.
   */
  public Provider<SyncAccounts> syncAccountsProvider;

  @Override
  public GetOptionalAccountOrSyncItById get() {
    return newInstance(accountRepositoryProvider.get(), syncAccountsProvider.get());
  }

  public static GetOptionalAccountOrSyncItById newInstance(AccountRepository accountRepository,
      SyncAccounts syncAccounts) {
    return new GetOptionalAccountOrSyncItById(accountRepository, syncAccounts);
  }
}
