/*
 * Builds GetTotalBalanceAcrossAccountsImpl from an AccountRepository: get reads repositoryProvider
 * and forwards the result to newInstance, and the metadata records a Named qualifier and no scope.
 */
package com.jalbenex.feature.deleteaccount.usecase;

import com.jalbenex.feature.account.AccountRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class GetTotalBalanceAcrossAccountsImpl_Factory implements Factory<GetTotalBalanceAcrossAccountsImpl> {
  /**
   * Must be set before get; each get builds a new use case around whatever repository the provider
   * returns.
   */
  public Provider<AccountRepository> repositoryProvider;

  @Override
  public GetTotalBalanceAcrossAccountsImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetTotalBalanceAcrossAccountsImpl newInstance(AccountRepository repository) {
    return new GetTotalBalanceAcrossAccountsImpl(repository);
  }
}
