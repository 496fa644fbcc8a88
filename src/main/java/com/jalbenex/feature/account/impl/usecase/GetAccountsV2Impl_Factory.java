/*
 * Supplies GetAccountsV2Impl to Dagger: get asks repositoryProvider for an AccountRepository and
 * passes it to newInstance, which calls the constructor directly.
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
public final class GetAccountsV2Impl_Factory implements Factory<GetAccountsV2Impl> {
  public Provider<AccountRepository> repositoryProvider;

  @Override
  public GetAccountsV2Impl get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Every call returns a distinct object, because nothing is cached here.
   */
  public static GetAccountsV2Impl newInstance(AccountRepository repository) {
    return new GetAccountsV2Impl(repository);
  }
}
