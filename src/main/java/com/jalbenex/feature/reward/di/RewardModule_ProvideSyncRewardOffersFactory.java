/*
 * Resolves SyncRewardOffers by handing a SyncRewardOffersImpl from implProvider to
 * RewardModule.provideSyncRewardOffers and rejecting a null result.
 */
package com.jalbenex.feature.reward.di;

import com.jalbenex.feature.reward.domain.usecase.SyncRewardOffers;
import com.jalbenex.feature.reward.usecase.SyncRewardOffersImpl;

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
public final class RewardModule_ProvideSyncRewardOffersFactory implements Factory<SyncRewardOffers> {
  public RewardModule module;

  public Provider<SyncRewardOffersImpl> implProvider;

  @Override
  public SyncRewardOffers get() {
    // The factory is unscoped, so nothing is cached and every call asks implProvider again and
    // re-runs the module method. Both fields must be set first.
    return provideSyncRewardOffers(module, implProvider.get());
  }

  public static SyncRewardOffers provideSyncRewardOffers(RewardModule instance,
      SyncRewardOffersImpl impl) {
    // This static form lets other code resolve the binding with its own module and impl, without
    // using the fields.
    return Preconditions.checkNotNullFromProvides(instance.provideSyncRewardOffers(impl));
  }
}
