/*
 * Creates DiscardSurveyUseCase from a HumanBankingConversationRepository. get() reads
 * repositoryProvider once and newInstance hands the value to the constructor, giving a new use
 * case per call.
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
public final class DiscardSurveyUseCase_Factory implements Factory<DiscardSurveyUseCase> {
  /**
   * Must be assigned before get(), which dereferences it. Named qualifier use is recorded in
   * QualifierMetadata.
   */
  public Provider<HumanBankingConversationRepository> repositoryProvider;

  @Override
  public DiscardSurveyUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static DiscardSurveyUseCase newInstance(HumanBankingConversationRepository repository) {
    return new DiscardSurveyUseCase(repository);
  }
}
