/*
 * Resolves ObserveRewardOffers by asking implProvider for an ObserveRewardOffersImpl and passing
 * it through RewardModule.provideObserveRewardOffers. The static method holds the logic, so it can
 * be called without a factory instance.
 */
package com.jalbenex.feature.reward.di;

import com.jalbenex.feature.reward.domain.usecase.ObserveRewardOffers;
import com.jalbenex.feature.reward.usecase.ObserveRewardOffersImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RewardModule_ProvideObserveRewardOffersFactory implements Factory<ObserveRewardOffers> {
  public RewardModule module;

  public Provider<ObserveRewardOffersImpl> implProvider;

  @Override
  public ObserveRewardOffers get() {
    // The factory is unscoped, so each call asks the provider again and calls the module again,
    // with no caching.
    return provideObserveRewardOffers(module, implProvider.get());
  }

  public static ObserveRewardOffers provideObserveRewardOffers(RewardModule instance,
      ObserveRewardOffersImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.provideObserveRewardOffers(impl));
  }
}
