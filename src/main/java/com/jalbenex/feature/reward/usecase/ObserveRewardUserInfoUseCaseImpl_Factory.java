/*
 * Constructs ObserveRewardUserInfoUseCaseImpl with one RewardRepository: get() resolves the
 * repository from repositoryProvider on every call and delegates construction to the static
 * newInstance.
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
public final class ObserveRewardUserInfoUseCaseImpl_Factory implements Factory<ObserveRewardUserInfoUseCaseImpl> {
  public Provider<RewardRepository> repositoryProvider;

  @Override
  public ObserveRewardUserInfoUseCaseImpl get() {
    // Because the provider is consulted per call, two calls can yield use cases backed by
    // different repository objects if the provider is unscoped.
    return newInstance(repositoryProvider.get());
  }

  public static ObserveRewardUserInfoUseCaseImpl newInstance(RewardRepository repository) {
    return new ObserveRewardUserInfoUseCaseImpl(repository);
  }
}
