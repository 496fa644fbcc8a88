/*
 * Creates ResetLocalSurveyUseCase from a HumanBankingConversationRepository. get() takes the
 * repository from repositoryProvider and newInstance forwards it to the constructor;
 * GuideTabViewModel_Factory receives this use case through its own provider.
 */
package com.jalbenex.feature.humanbanking.bank.usecase;

import com.jalbenex.feature.humanbanking.bank.HumanBankingConversationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ResetLocalSurveyUseCase_Factory implements Factory<ResetLocalSurveyUseCase> {
  /**
   * Must hold a Provider before get() is called.
   */
  public Provider<HumanBankingConversationRepository> repositoryProvider;

  @Override
  public ResetLocalSurveyUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static ResetLocalSurveyUseCase newInstance(
      HumanBankingConversationRepository repository) {
    return new ResetLocalSurveyUseCase(repository);
  }
}
