/*
 * Supplies SetAccountMoneyPotPageEnabled objects to Dagger. get resolves two AccountRepository
 * providers, and newInstance passes them to the constructor in the order received, creating a new
 * instance on each call.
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
public final class SetAccountMoneyPotPageEnabled_Factory implements Factory<SetAccountMoneyPotPageEnabled> {
  public Provider<AccountRepository> accountRepositoryProvider;

  /**
   * Feeds the accountNetworkRepository parameter. Both fields share a type, so only their
   * assignment keeps the two repositories apart.
   */
  public Provider<AccountRepository> accountRepositoryProvider2;

  @Override
  public SetAccountMoneyPotPageEnabled get() {
    return newInstance(accountRepositoryProvider.get(), accountRepositoryProvider2.get());
  }

  public static SetAccountMoneyPotPageEnabled newInstance(AccountRepository accountRepository,
      AccountRepository accountNetworkRepository) {
    return new SetAccountMoneyPotPageEnabled(accountRepository, accountNetworkRepository);
  }
}
