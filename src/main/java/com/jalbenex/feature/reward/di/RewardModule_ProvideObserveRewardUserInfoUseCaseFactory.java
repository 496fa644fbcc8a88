/*
 * Resolves ObserveRewardUserInfoUseCase from an ObserveRewardUserInfoUseCaseImpl supplied by
 * implProvider, routed through RewardModule.provideObserveRewardUserInfoUseCase.
 */
package com.jalbenex.feature.reward.di;

import com.jalbenex.feature.reward.domain.usecase.ObserveRewardUserInfoUseCase;
import com.jalbenex.feature.reward.usecase.ObserveRewardUserInfoUseCaseImpl;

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
public final class RewardModule_ProvideObserveRewardUserInfoUseCaseFactory implements Factory<ObserveRewardUserInfoUseCase> {
  public RewardModule module;

  public Provider<ObserveRewardUserInfoUseCaseImpl> implProvider;

  @Override
  public ObserveRewardUserInfoUseCase get() {
    // The class has no constructor and both fields are public, so module and implProvider must be
    // assigned before this runs or a NullPointerException follows.
    return provideObserveRewardUserInfoUseCase(module, implProvider.get());
  }

  public static ObserveRewardUserInfoUseCase provideObserveRewardUserInfoUseCase(
      RewardModule instance, ObserveRewardUserInfoUseCaseImpl impl) {
    // A null from the module method is turned into a NullPointerException here rather than
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.provideObserveRewardUserInfoUseCase(impl));
  }
}
