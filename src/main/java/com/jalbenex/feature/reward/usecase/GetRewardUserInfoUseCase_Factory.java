/*
 * Creates GetRewardUserInfoUseCase around a single RewardRepository: get() resolves the repository
 * through repositoryProvider and routes it through newInstance, which wraps the constructor call.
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
public final class GetRewardUserInfoUseCase_Factory implements Factory<GetRewardUserInfoUseCase> {
  public Provider<RewardRepository> repositoryProvider;

  @Override
  public GetRewardUserInfoUseCase get() {
    // No instance is kept here, so every call to get() yields a new use case, with whatever
    // repository the provider returns at that moment.
    return newInstance(repositoryProvider.get());
  }

  public static GetRewardUserInfoUseCase newInstance(RewardRepository repository) {
    return new GetRewardUserInfoUseCase(repository);
  }
}
