/*
 * Creates SyncRewardOffersImpl from two RewardRepository values: get() resolves each from its own
 * provider and forwards them positionally through newInstance, the same static path other callers
 * use.
 */
package com.jalbenex.feature.reward.usecase;

import com.jalbenex.feature.reward.RewardRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SyncRewardOffersImpl_Factory implements Factory<SyncRewardOffersImpl> {
  public Provider<RewardRepository> repositoryProvider;

  public Provider<RewardRepository> repository2Provider;

  @Override
  public SyncRewardOffersImpl get() {
    // Order matters here: repositoryProvider supplies the first parameter and repository2Provider
    // the second. Each get() call resolves both providers again and builds a new
    // SyncRewardOffersImpl.
    return newInstance(repositoryProvider.get(), repository2Provider.get());
  }

  public static SyncRewardOffersImpl newInstance(RewardRepository repository,
      RewardRepository repository2) {
    return new SyncRewardOffersImpl(repository, repository2);
  }
}
