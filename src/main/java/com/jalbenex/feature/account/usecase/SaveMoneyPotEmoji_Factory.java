/*
 * Supplies SaveMoneyPotEmoji objects to Dagger. get resolves the legacy network service provider,
 * and newInstance wraps the result in a new SaveMoneyPotEmoji on each call.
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
public final class SaveMoneyPotEmoji_Factory implements Factory<SaveMoneyPotEmoji> {
  /**
   * Must be assigned before get, which dereferences it without a check.
   */
  public Provider<AccountNetworkLegacyService> accountNetworkLegacyServiceProvider;

  @Override
  public SaveMoneyPotEmoji get() {
    return newInstance(accountNetworkLegacyServiceProvider.get());
  }

  public static SaveMoneyPotEmoji newInstance(AccountNetworkLegacyService accountNetworkService) {
    return new SaveMoneyPotEmoji(accountNetworkService);
  }
}
