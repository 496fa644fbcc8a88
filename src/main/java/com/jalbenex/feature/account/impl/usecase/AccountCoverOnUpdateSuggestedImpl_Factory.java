/*
 * Creates AccountCoverOnUpdateSuggestedImpl for Dagger by fetching an AccountFirstOpenedRepository
 * from repositoryProvider and passing it to the constructor through newInstance.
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
public final class AccountCoverOnUpdateSuggestedImpl_Factory implements Factory<AccountCoverOnUpdateSuggestedImpl> {
  public Provider<AccountFirstOpenedRepository> repositoryProvider;

  @Override
  public AccountCoverOnUpdateSuggestedImpl get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Static, so a caller that already holds a repository can build the use case without a Provider;
   * nothing is cached, so each call returns a new object.
   */
  public static AccountCoverOnUpdateSuggestedImpl newInstance(
      AccountFirstOpenedRepository repository) {
    return new AccountCoverOnUpdateSuggestedImpl(repository);
  }
}
