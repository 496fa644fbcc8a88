/*
 * Builds OptOutProgramUseCase from a pair of RewardRepository values, both resolved inside get()
 * from separate providers and then passed in fixed order through newInstance to the constructor.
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
public final class OptOutProgramUseCase_Factory implements Factory<OptOutProgramUseCase> {
  public Provider<RewardRepository> repositoryProvider;

  public Provider<RewardRepository> repository2Provider;

  @Override
  public OptOutProgramUseCase get() {
    // The first provider's repository becomes the constructor's first argument and
    // repository2Provider's the second; both are fetched on each call, so nothing is cached
    // between calls.
    return newInstance(repositoryProvider.get(), repository2Provider.get());
  }

  public static OptOutProgramUseCase newInstance(RewardRepository repository,
      RewardRepository repository2) {
    return new OptOutProgramUseCase(repository, repository2);
  }
}
