/*
 * Builds HumanBankingSurveyViewModel from two use cases. get() pulls one instance from each
 * provider and passes them to newInstance. newInstance calls the constructor with the send-answer
 * use case first and the reset use case second.
 */
package com.jalbenex.feature.humanbanking.bank.survey;

import com.jalbenex.feature.humanbanking.bank.usecase.ResetLocalSurveyUseCase;
import com.jalbenex.feature.humanbanking.bank.usecase.SendSurveyAnswerUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class HumanBankingSurveyViewModel_Factory implements Factory<HumanBankingSurveyViewModel> {
    public Provider<ResetLocalSurveyUseCase> resetLocalSurveyUseCaseProvider;
    public Provider<SendSurveyAnswerUseCase> sendSurveyAnswerUseCaseProvider;

    @Override
    public HumanBankingSurveyViewModel get() {
        // Each get() asks both providers again, so whether view models share use case instances
        // depends on how those providers are scoped.
        return newInstance(this.sendSurveyAnswerUseCaseProvider.get(), this.resetLocalSurveyUseCaseProvider.get());
    }

    /**
     * Argument order differs from the field order above; keep it matched to the constructor.
     */
    public static HumanBankingSurveyViewModel newInstance(SendSurveyAnswerUseCase sendSurveyAnswerUseCase, ResetLocalSurveyUseCase resetLocalSurveyUseCase) {
        return new HumanBankingSurveyViewModel(sendSurveyAnswerUseCase, resetLocalSurveyUseCase);
    }
}
