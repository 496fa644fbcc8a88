/*
 * Exposes a RewardRepository.Local, taken from localProvider, as a plain RewardRepository via
 * RewardModule.provideRewardLocalRepository.
 */
package com.jalbenex.feature.reward.di;

import com.jalbenex.feature.reward.RewardRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Named qualifier keeps this RewardRepository binding apart from the other RewardRepository
 * binding of the same type in this package, the network one.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RewardModule_ProvideRewardLocalRepositoryFactory implements Factory<RewardRepository> {
  public RewardModule module;

  public Provider<RewardRepository.Local> localProvider;

  @Override
  public RewardRepository get() {
    return provideRewardLocalRepository(module, localProvider.get());
  }

  public static RewardRepository provideRewardLocalRepository(RewardModule instance,
      RewardRepository.Local local) {
    // Throws NullPointerException if the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideRewardLocalRepository(local));
  }
}
