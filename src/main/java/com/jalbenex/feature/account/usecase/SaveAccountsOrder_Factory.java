/*
 * Produces SaveAccountsOrder objects for Dagger from an AccountRepository, an
 * InvestmentAccountRepository and a SharedPreferencesManager. get resolves all three providers on
 * every call, and newInstance passes them to the constructor in that order, so no instance is
 * cached here.
 */
package com.jalbenex.feature.account.usecase;

import com.jalbenex.core.preferences.legacy.SharedPreferencesManager;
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
public final class SaveAccountsOrder_Factory implements Factory<SaveAccountsOrder> {
  public Provider<AccountRepository> accountRepositoryProvider;

  public Provider<InvestmentAccountRepository> investmentAccountRepositoryProvider;

  /**
   * Resolved last in get because Java evaluates arguments left to right. If an earlier provider
   * throws, this one is never asked.
   */
  public Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  @Override
  public SaveAccountsOrder get() {
    return newInstance(accountRepositoryProvider.get(), investmentAccountRepositoryProvider.get(), sharedPreferencesManagerProvider.get());
  }

  public static SaveAccountsOrder newInstance(AccountRepository accountRepository,
      InvestmentAccountRepository investmentAccountRepository,
      SharedPreferencesManager sharedPreferencesManager) {
    return new SaveAccountsOrder(accountRepository, investmentAccountRepository, sharedPreferencesManager);
  }
}
