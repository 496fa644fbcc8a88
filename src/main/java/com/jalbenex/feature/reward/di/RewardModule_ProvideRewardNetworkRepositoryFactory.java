/*
 * Exposes a RewardRepository.Network from networkProvider as a RewardRepository through
 * RewardModule.provideRewardNetworkRepository. It shares its type with the local repository
 * binding and is told apart from it by the Named qualifier.
 */
package com.jalbenex.feature.reward.di;

import com.jalbenex.feature.reward.RewardRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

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
public final class RewardModule_ProvideRewardNetworkRepositoryFactory implements Factory<RewardRepository> {
  public RewardModule module;

  public Provider<RewardRepository.Network> networkProvider;

  @Override
  public RewardRepository get() {
    // Fails with NullPointerException if module or networkProvider was not assigned before the
    // call. The static method needs neither field.
    return provideRewardNetworkRepository(module, networkProvider.get());
  }

  public static RewardRepository provideRewardNetworkRepository(RewardModule instance,
      RewardRepository.Network network) {
    return Preconditions.checkNotNullFromProvides(instance.provideRewardNetworkRepository(network));
  }
}
