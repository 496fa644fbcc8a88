/*
 * Produces ObserveRewardOffersImpl: get() asks repositoryProvider for a RewardRepository and gives
 * it to newInstance, which performs the constructor call and can also be used on its own.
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
public final class ObserveRewardOffersImpl_Factory implements Factory<ObserveRewardOffersImpl> {
  public Provider<RewardRepository> repositoryProvider;

  @Override
  public ObserveRewardOffersImpl get() {
    // A fresh ObserveRewardOffersImpl comes back from each call; this factory caches nothing, and
    // the repository's lifetime depends on the provider.
    return newInstance(repositoryProvider.get());
  }

  public static ObserveRewardOffersImpl newInstance(RewardRepository repository) {
    return new ObserveRewardOffersImpl(repository);
  }
}
