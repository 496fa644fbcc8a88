/*
 * Supplies BuyCashbackCard use cases to Dagger from three providers: a gift card repository, an
 * ObserveAccountsV2 and a FeatureSynchronizer. get() reads each provider once, in that order.
 * newInstance forwards the values to the constructor in the same order, so reordering the
 * constructor parameters means changing both methods.
 */
package com.jalbenex.feature.cashback.domain.usecase;

import com.jalbenex.feature.account.usecase.ObserveAccountsV2;
import com.jalbenex.feature.giftcard.GiftCardRepository;
import com.jalbenex.feature.sync.api.domain.usecase.FeatureSynchronizer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class BuyCashbackCard_Factory implements Factory<BuyCashbackCard> {
  public Provider<GiftCardRepository> repositoryProvider;

  public Provider<ObserveAccountsV2> observeAccountsProvider;

  public Provider<FeatureSynchronizer> synchronizerProvider;

  @Override
  public BuyCashbackCard get() {
    return newInstance(repositoryProvider.get(), observeAccountsProvider.get(),
        synchronizerProvider.get());
  }

  public static BuyCashbackCard newInstance(GiftCardRepository repository,
      ObserveAccountsV2 observeAccounts, FeatureSynchronizer synchronizer) {
    return new BuyCashbackCard(repository, observeAccounts, synchronizer);
  }
}
