/*
 * Supplies ObserveAccountsV2 objects to Dagger by combining two dependencies. get asks each
 * provider once, the account repository first and the investment repository second. It then passes
 * both to newInstance, which calls the constructor in the same order.
 */
package com.jalbenex.feature.account.usecase;

import com.jalbenex.feature.account.AccountRepository;
import com.jalbenex.feature.investment.InvestmentAccountRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata
public final class ObserveAccountsV2_Factory implements Factory<ObserveAccountsV2> {
  public Provider<AccountRepository> accountRepositoryProvider;

  /**
   * Like the account provider above, this must be assigned before get, which dereferences both
   * fields.
   */
  public Provider<InvestmentAccountRepository> investmentAccountRepositoryProvider;

  @Override
  public ObserveAccountsV2 get() {
    return newInstance(accountRepositoryProvider.get(), investmentAccountRepositoryProvider.get());
  }

  public static ObserveAccountsV2 newInstance(AccountRepository accountRepository,
      InvestmentAccountRepository investmentAccountRepository) {
    return new ObserveAccountsV2(accountRepository, investmentAccountRepository);
  }
}
