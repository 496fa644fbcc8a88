/*
 * Builds a BILinkCardToAccount from a LydiaBINetworkService and a FeatureSynchronizer, reading
 * each from its Provider when get() is called. Both the scope and the qualifier metadata are
 * empty, so these are plain bindings and every call returns a new instance.
 */
package com.jalbenex.feature.bankconnect.budgetinsight.network.usecase;

import com.jalbenex.feature.bankconnect.budgetinsight.network.service.LydiaBINetworkService;
import com.jalbenex.feature.sync.api.domain.usecase.FeatureSynchronizer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BILinkCardToAccount_Factory implements Factory<BILinkCardToAccount> {
  public Provider<LydiaBINetworkService> lydiaNetworkServiceProvider;

  public Provider<FeatureSynchronizer> synchronizerProvider;

  @Override
  public BILinkCardToAccount get() {
    return newInstance(lydiaNetworkServiceProvider.get(), synchronizerProvider.get());
  }

  /**
   * Lets callers that already hold both values build the object without going through the
   * providers.
   */
  public static BILinkCardToAccount newInstance(LydiaBINetworkService lydiaNetworkService,
      FeatureSynchronizer synchronizer) {
    return new BILinkCardToAccount(lydiaNetworkService, synchronizer);
  }
}
