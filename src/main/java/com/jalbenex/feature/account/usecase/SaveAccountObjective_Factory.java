/*
 * Builds SaveAccountObjective objects for Dagger. get resolves two AccountRepository providers,
 * and newInstance hands them to the constructor, building a new instance on each call.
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
public final class SaveAccountObjective_Factory implements Factory<SaveAccountObjective> {
  public Provider<AccountRepository> accountRepositoryProvider;

  /**
   * Feeds the accountNetworkRepository parameter. Because both fields have the same type, the
   * compiler cannot catch the two being wired the wrong way round.
   */
  public Provider<AccountRepository> accountRepositoryProvider2;

  @Override
  public SaveAccountObjective get() {
    return newInstance(accountRepositoryProvider.get(), accountRepositoryProvider2.get());
  }

  public static SaveAccountObjective newInstance(AccountRepository accountRepository,
      AccountRepository accountNetworkRepository) {
    return new SaveAccountObjective(accountRepository, accountNetworkRepository);
  }
}
