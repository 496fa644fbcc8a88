/*
 * Provides the RewardTracker interface by passing a RewardTrackerImpl from implProvider to
 * RewardModule.provideRewardTracker.
 */
package com.jalbenex.feature.reward.di;

import com.jalbenex.feature.reward.tracking.RewardTracker;
import com.jalbenex.feature.reward.tracking.RewardTrackerImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RewardModule_ProvideRewardTrackerFactory implements Factory<RewardTracker> {
  public RewardModule module;

  public Provider<RewardTrackerImpl> implProvider;

  @Override
  public RewardTracker get() {
    // No instance is cached here despite the Singleton metadata, so each call asks the provider
    // and the module again.
    return provideRewardTracker(module, implProvider.get());
  }

  public static RewardTracker provideRewardTracker(RewardModule instance, RewardTrackerImpl impl) {
    // A null from the module is rejected with NullPointerException instead of reaching consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideRewardTracker(impl));
  }
}
