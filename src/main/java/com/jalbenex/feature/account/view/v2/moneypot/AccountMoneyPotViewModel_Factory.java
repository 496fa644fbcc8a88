/*
 * Creates an AccountMoneyPotViewModel around one AccountMoneyPotSharedStateImpl. get pulls the
 * shared state from its provider, and newInstance wraps it without caching, so each get yields a
 * fresh view model.
 */
package com.jalbenex.feature.account.view.v2.moneypot;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountMoneyPotViewModel_Factory implements Factory<AccountMoneyPotViewModel> {
  /**
   * Must be assigned before get runs, or get throws NullPointerException.
   */
  public Provider<AccountMoneyPotSharedStateImpl> sharedStateProvider;

  @Override
  public AccountMoneyPotViewModel get() {
    return newInstance(sharedStateProvider.get());
  }

  public static AccountMoneyPotViewModel newInstance(
      AccountMoneyPotSharedStateImpl sharedState) {
    return new AccountMoneyPotViewModel(sharedState);
  }
}
