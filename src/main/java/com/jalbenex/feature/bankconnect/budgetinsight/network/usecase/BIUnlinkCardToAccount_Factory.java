/*
 * Builds a BIUnlinkCardToAccount from one LydiaBINetworkService, read from its Provider on each
 * get(). No scope or qualifier metadata applies, so a new instance comes back on every call.
 */
package com.jalbenex.feature.bankconnect.budgetinsight.network.usecase;

import com.jalbenex.feature.bankconnect.budgetinsight.network.service.LydiaBINetworkService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BIUnlinkCardToAccount_Factory implements Factory<BIUnlinkCardToAccount> {
  public Provider<LydiaBINetworkService> lydiaNetworkServiceProvider;

  @Override
  public BIUnlinkCardToAccount get() {
    return newInstance(lydiaNetworkServiceProvider.get());
  }

  /**
   * A direct construction path that skips the provider when the service is already available.
   */
  public static BIUnlinkCardToAccount newInstance(
      LydiaBINetworkService lydiaNetworkService) {
    return new BIUnlinkCardToAccount(lydiaNetworkService);
  }
}
