/*
 * Supplies GetAccountMoneyAlerts objects to Dagger: get takes an AccountRepository from the
 * provider and passes it to newInstance, so each call builds a new use case.
 */
package com.jalbenex.feature.moneyalert.network.usecase;

import com.jalbenex.feature.account.AccountRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class GetAccountMoneyAlerts_Factory implements Factory<GetAccountMoneyAlerts> {
  /**
   * Must be set before get runs, or get throws NullPointerException.
   */
  public Provider<AccountRepository> accountRepositoryProvider;

  @Override
  public GetAccountMoneyAlerts get() {
    return newInstance(accountRepositoryProvider.get());
  }

  /**
   * Lets callers build the use case from a repository they already hold, without the provider.
   */
  public static GetAccountMoneyAlerts newInstance(AccountRepository accountRepository) {
    return new GetAccountMoneyAlerts(accountRepository);
  }
}
