/*
 * Creates an ObserveAvailableP2PAccounts that wraps an ObserveAccountsV2. The scope metadata is
 * empty, so nothing is cached here. Each get() call resolves the accounts dependency again and
 * constructs a fresh use case.
 */
package com.jalbenex.feature.p2pdestination.domain.usecase;

import com.jalbenex.feature.account.usecase.ObserveAccountsV2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ObserveAvailableP2PAccounts_Factory implements Factory<ObserveAvailableP2PAccounts> {
  /**
   * This is resolved again on every get(), not once per factory.
   */
  public Provider<ObserveAccountsV2> accountsProvider;

  @Override
  public ObserveAvailableP2PAccounts get() {
    return newInstance(accountsProvider.get());
  }

  public static ObserveAvailableP2PAccounts newInstance(ObserveAccountsV2 accounts) {
    return new ObserveAvailableP2PAccounts(accounts);
  }
}
