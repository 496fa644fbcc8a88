/*
 * Creates SendSurveyAnswerUseCase from a HumanBankingConversationRepository. get() draws the
 * repository from repositoryProvider and newInstance passes it to the constructor, giving a new
 * use case on every call.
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
public final class SendSurveyAnswerUseCase_Factory implements Factory<SendSurveyAnswerUseCase> {
  /**
   * Must be assigned before get() runs. Which repository instance arrives depends on how the
   * binding behind the provider is scoped.
   */
  public Provider<HumanBankingConversationRepository> repositoryProvider;

  @Override
  public SendSurveyAnswerUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static SendSurveyAnswerUseCase newInstance(
      HumanBankingConversationRepository repository) {
    return new SendSurveyAnswerUseCase(repository);
  }
}
