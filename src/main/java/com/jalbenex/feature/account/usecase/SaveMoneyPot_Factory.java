/*
 * Creates SaveMoneyPot objects for Dagger. get resolves the legacy network service provider and
 * passes it to newInstance, which constructs a new SaveMoneyPot on each call.
 */
package com.jalbenex.feature.account.usecase;

import com.jalbenex.feature.account.network.AccountNetworkLegacyService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SaveMoneyPot_Factory implements Factory<SaveMoneyPot> {
  /**
   * Stays null until assigned, and get throws a NullPointerException if it is unset.
   */
  public Provider<AccountNetworkLegacyService> accountNetworkLegacyServiceProvider;

  @Override
  public SaveMoneyPot get() {
    return newInstance(accountNetworkLegacyServiceProvider.get());
  }

  public static SaveMoneyPot newInstance(AccountNetworkLegacyService accountNetworkService) {
    return new SaveMoneyPot(accountNetworkService);
  }
}
