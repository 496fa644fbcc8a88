/*
 * Builds AccountsForBotViewModel instances for the dependency graph: get() pulls an
 * ObserveAccountsV2 from the stored provider and passes it to newInstance, which calls the
 * constructor directly.
 */
package com.jalbenex.feature.helpbot.viewmodel;

import com.jalbenex.feature.account.usecase.ObserveAccountsV2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountsForBotViewModel_Factory implements Factory<AccountsForBotViewModel> {
  /**
   * Source of the only constructor argument; it must be assigned before get() runs, because get()
   * dereferences it without a check.
   */
  public Provider<ObserveAccountsV2> observeAccountsV2Provider;

  @Override
  public AccountsForBotViewModel get() {
    return newInstance(observeAccountsV2Provider.get());
  }

  public static AccountsForBotViewModel newInstance(ObserveAccountsV2 observeAccountsV2) {
    return new AccountsForBotViewModel(observeAccountsV2);
  }
}
