/*
 * Supplies GetMinimalAccountInfoImpl to Dagger: get resolves an AccountRepository through
 * repositoryProvider and newInstance constructs the use case.
 */
package com.jalbenex.feature.account.impl.usecase;

import com.jalbenex.feature.account.AccountRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class GetMinimalAccountInfoImpl_Factory implements Factory<GetMinimalAccountInfoImpl> {
  public Provider<AccountRepository> repositoryProvider;

  @Override
  public GetMinimalAccountInfoImpl get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Needs only the repository argument, so it can build the use case outside Dagger, for example
   * with a test repository.
   */
  public static GetMinimalAccountInfoImpl newInstance(AccountRepository repository) {
    return new GetMinimalAccountInfoImpl(repository);
  }
}
