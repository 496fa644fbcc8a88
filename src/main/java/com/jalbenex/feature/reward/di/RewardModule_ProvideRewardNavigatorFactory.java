/*
 * Binds the RewardNavigator interface to the result of RewardModule.provideRewardNavigator applied
 * to a RewardNavigatorImpl from implProvider.
 */
package com.jalbenex.feature.reward.di;

import com.jalbenex.feature.reward.RewardNavigator;
import com.jalbenex.feature.reward.RewardNavigatorImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton is scope metadata only. This class stores nothing, and get() calls implProvider and
 * the module on each request.
 */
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
public final class RewardModule_ProvideRewardNavigatorFactory implements Factory<RewardNavigator> {
  public RewardModule module;

  public Provider<RewardNavigatorImpl> implProvider;

  @Override
  public RewardNavigator get() {
    return provideRewardNavigator(module, implProvider.get());
  }

  public static RewardNavigator provideRewardNavigator(RewardModule instance,
      RewardNavigatorImpl impl) {
    // A null from the module becomes a NullPointerException rather than a null navigator.
    return Preconditions.checkNotNullFromProvides(instance.provideRewardNavigator(impl));
  }
}
