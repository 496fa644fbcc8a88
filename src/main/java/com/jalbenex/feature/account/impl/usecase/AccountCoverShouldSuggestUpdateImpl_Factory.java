/*
 * Supplies AccountCoverShouldSuggestUpdateImpl to Dagger, wiring it to the
 * AccountFirstOpenedRepository obtained from repositoryProvider.
 * AccountCoverOnUpdateSuggestedImpl_Factory injects the same repository type.
 */
package com.jalbenex.feature.account.impl.usecase;

import com.jalbenex.feature.account.impl.AccountFirstOpenedRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountCoverShouldSuggestUpdateImpl_Factory implements Factory<AccountCoverShouldSuggestUpdateImpl> {
  public Provider<AccountFirstOpenedRepository> repositoryProvider;

  /**
   * Fetches the repository at call time, so the new use case holds whatever the Provider returns
   * at that moment.
   */
  @Override
  public AccountCoverShouldSuggestUpdateImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static AccountCoverShouldSuggestUpdateImpl newInstance(
      AccountFirstOpenedRepository repository) {
    return new AccountCoverShouldSuggestUpdateImpl(repository);
  }
}
