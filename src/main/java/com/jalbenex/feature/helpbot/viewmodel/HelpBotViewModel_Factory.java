/*
 * Creates HelpBotViewModel from four dependencies, each held in its own provider field. get()
 * resolves the providers in a fixed order (shared view model, escalation observer, send-message
 * use case, check-answer use case) and hands the results to newInstance, which only forwards them
 * to the constructor in that same order.
 */
package com.jalbenex.feature.helpbot.viewmodel;

import com.jalbenex.feature.helpbot.usecase.HelpBotCheckAnswerUseCase;
import com.jalbenex.feature.helpbot.usecase.HelpBotSendMessageUseCase;
import com.jalbenex.feature.humanbanking.api.usecase.HumanBankingEscalationManagerObserve;
import com.jalbenex.mobileshared.feature.helpbot.viewmodel.HelpBotSharedViewModelImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HelpBotViewModel_Factory implements Factory<HelpBotViewModel> {
  /**
   * All four provider fields must be assigned before get(); a null provider fails with
   * NullPointerException on its first dereference.
   */
  public Provider<HelpBotSharedViewModelImpl> sharedViewModelProvider;

  public Provider<HumanBankingEscalationManagerObserve> escalationObserveProvider;

  public Provider<HelpBotSendMessageUseCase> sendMessageUseCaseProvider;

  public Provider<HelpBotCheckAnswerUseCase> checkAnswerUseCaseProvider;

  @Override
  public HelpBotViewModel get() {
    // Every call asks each provider again, so whether dependencies are shared between view models
    // depends on those providers, not on this factory.
    return newInstance(sharedViewModelProvider.get(), escalationObserveProvider.get(), sendMessageUseCaseProvider.get(), checkAnswerUseCaseProvider.get());
  }

  /**
   * Static so callers holding the dependencies can build the view model without a factory
   * instance.
   */
  public static HelpBotViewModel newInstance(HelpBotSharedViewModelImpl sharedViewModel,
      HumanBankingEscalationManagerObserve escalationObserve,
      HelpBotSendMessageUseCase sendMessageUseCase,
      HelpBotCheckAnswerUseCase checkAnswerUseCase) {
    return new HelpBotViewModel(sharedViewModel, escalationObserve, sendMessageUseCase, checkAnswerUseCase);
  }
}
