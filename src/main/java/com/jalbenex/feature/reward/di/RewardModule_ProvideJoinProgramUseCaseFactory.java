/*
 * Binds JoinProgramUseCase to whatever RewardModule.provideJoinProgramUseCase returns for a
 * JoinProgramUseCaseImpl taken from implProvider.
 */
package com.jalbenex.feature.reward.di;

import com.jalbenex.feature.reward.domain.usecase.JoinProgramUseCase;
import com.jalbenex.feature.reward.usecase.JoinProgramUseCaseImpl;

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
public final class RewardModule_ProvideJoinProgramUseCaseFactory implements Factory<JoinProgramUseCase> {
  public RewardModule module;

  public Provider<JoinProgramUseCaseImpl> implProvider;

  @Override
  public JoinProgramUseCase get() {
    // implProvider.get() runs before the module method, so a failure while creating the impl
    // surfaces before the module is called.
    return provideJoinProgramUseCase(module, implProvider.get());
  }

  public static JoinProgramUseCase provideJoinProgramUseCase(RewardModule instance,
      JoinProgramUseCaseImpl impl) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, instead of
    // handing null to consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideJoinProgramUseCase(impl));
  }
}
