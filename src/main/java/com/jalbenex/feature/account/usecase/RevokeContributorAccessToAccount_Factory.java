/*
 * Produces RevokeContributorAccessToAccount objects for Dagger. get resolves two AccountRepository
 * providers, and newInstance passes them to the constructor in the order received.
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
public final class RevokeContributorAccessToAccount_Factory implements Factory<RevokeContributorAccessToAccount> {
  public Provider<AccountRepository> accountRepositoryProvider;

  /**
   * Shares its type with accountRepositoryProvider, so swapping the two assignments would still
   * compile but hand each repository to the other constructor slot. This one feeds
   * accountNetworkRepository.
   */
  public Provider<AccountRepository> accountRepositoryProvider2;

  @Override
  public RevokeContributorAccessToAccount get() {
    return newInstance(accountRepositoryProvider.get(), accountRepositoryProvider2.get());
  }

  public static RevokeContributorAccessToAccount newInstance(AccountRepository accountRepository,
      AccountRepository accountNetworkRepository) {
    return new RevokeContributorAccessToAccount(accountRepository, accountNetworkRepository);
  }
}
