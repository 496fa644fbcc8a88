/*
 * Supplies GetMoneyAlertTypes objects to Dagger: get pulls an AccountRepository from the provider
 * and hands it to newInstance, which calls the constructor, so every call returns a new object.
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
public final class GetMoneyAlertTypes_Factory implements Factory<GetMoneyAlertTypes> {
  /**
   * Must be assigned before get, or get throws NullPointerException.
   */
  public Provider<AccountRepository> accountRepositoryProvider;

  @Override
  public GetMoneyAlertTypes get() {
    return newInstance(accountRepositoryProvider.get());
  }

  public static GetMoneyAlertTypes newInstance(AccountRepository accountRepository) {
    return new GetMoneyAlertTypes(accountRepository);
  }
}
