/*
 * Builds UpdateAccountKycLimitWarnedImpl for Dagger from two repositories, the general
 * AccountRepository and an AccountKycLimitRepository. get fetches both from their Providers, and
 * newInstance passes them to the constructor.
 */
package com.jalbenex.feature.account.impl.usecase;

import com.jalbenex.feature.account.AccountRepository;
import com.jalbenex.feature.account.impl.AccountKycLimitRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class UpdateAccountKycLimitWarnedImpl_Factory implements Factory<UpdateAccountKycLimitWarnedImpl> {
  public Provider<AccountRepository> repositoryProvider;

  /**
   * Kept separate from repositoryProvider because the use case takes both repositories, and each
   * must be assigned before get.
   */
  public Provider<AccountKycLimitRepository> kycLimitRepositoryProvider;

  @Override
  public UpdateAccountKycLimitWarnedImpl get() {
    return newInstance(repositoryProvider.get(), kycLimitRepositoryProvider.get());
  }

  /**
   * Creates a new use case on each call; the parameters follow constructor order, repository first
   * and kycLimitRepository second.
   */
  public static UpdateAccountKycLimitWarnedImpl newInstance(AccountRepository repository,
      AccountKycLimitRepository kycLimitRepository) {
    return new UpdateAccountKycLimitWarnedImpl(repository, kycLimitRepository);
  }
}
