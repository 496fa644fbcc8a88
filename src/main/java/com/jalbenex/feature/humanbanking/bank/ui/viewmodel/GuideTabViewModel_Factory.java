/*
 * Builds GuideTabViewModel instances for the injection graph. get() pulls one value from each of
 * the nineteen Provider fields and passes them to newInstance, which calls the constructor with
 * those nineteen values in the same order. Callers that already hold the dependencies can call
 * newInstance directly and skip the providers. Beyond the provider fields no state is kept, and
 * every call to get() or newInstance creates a new view model.
 */
package com.jalbenex.feature.humanbanking.bank.ui.viewmodel;

import com.jalbenex.core.platform.util.usecase.ObserveBrazeCards;
import com.jalbenex.feature.humanbanking.api.usecase.HumanBankingEscalationManagerObserve;
import com.jalbenex.feature.humanbanking.bank.usecase.DiscardSurveyUseCase;
import com.jalbenex.feature.humanbanking.bank.usecase.GetHelpArticles;
import com.jalbenex.feature.humanbanking.bank.usecase.HumanBankingEscalationManagerSync;
import com.jalbenex.feature.humanbanking.bank.usecase.ObserveContentCards;
import com.jalbenex.feature.humanbanking.bank.usecase.ObserveConversations;
import com.jalbenex.feature.humanbanking.bank.usecase.ResetLocalSurveyUseCase;
import com.jalbenex.feature.humanbanking.bank.usecase.SetConversationAsSeen;
import com.jalbenex.feature.humanbanking.bank.usecase.SetCsatPreferenceUseCase;
import com.jalbenex.feature.humanbanking.bank.usecase.SetHumanBankingNotificationsUseCase;
import com.jalbenex.feature.humanbanking.impl.usecase.GetIncidentUseCase;
import com.jalbenex.feature.investment.InvestmentRegistrationStateManager;
import com.jalbenex.feature.lydiacard.network.usecase.ObserveLydiaCards;
import com.jalbenex.feature.lydiaoffer.network.usecase.ObserveCurrentOfferDetail;
import com.jalbenex.feature.member.usecase.ObserveMember;
import com.jalbenex.feature.member.usecase.ObserveMemberInfo;
import com.jalbenex.feature.sync.api.domain.usecase.FeatureSynchronizer;
import com.jalbenex.mobileshared.feature.flipping.FlippingState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Because it implements Factory, the graph can use it wherever a Provider of GuideTabViewModel is
 * wanted. ScopeMetadata carries no scope name and get() caches nothing, so no instance is reused
 * between calls.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GuideTabViewModel_Factory implements Factory<GuideTabViewModel> {
  /**
   * Only get() reads these public fields, and it dereferences every one of them. Each field must
   * therefore hold a Provider before get() runs, or a NullPointerException is thrown. Their types
   * match newInstance's parameters one to one, in declaration order.
   */
  public Provider<FlippingState> flippingStateProvider;

  public Provider<HumanBankingEscalationManagerSync> humanBankingEscalationManagerSyncProvider;

  public Provider<FeatureSynchronizer> featureSynchronizerProvider;

  public Provider<DiscardSurveyUseCase> discardSurveyUseCaseProvider;

  public Provider<SetCsatPreferenceUseCase> setCsatPreferenceUseCaseProvider;

  public Provider<ResetLocalSurveyUseCase> resetLocalSurveyUseCaseProvider;

  public Provider<SetConversationAsSeen> setConversationAsSeenProvider;

  public Provider<SetHumanBankingNotificationsUseCase> setHumanBankingNotificationsUseCaseProvider;

  public Provider<GetIncidentUseCase> getIncidentUseCaseProvider;

  public Provider<ObserveMemberInfo> observeMemberInfoProvider;

  public Provider<ObserveLydiaCards> observeLydiaCardsProvider;

  public Provider<InvestmentRegistrationStateManager> investmentRegistrationStateManagerProvider;

  public Provider<GetHelpArticles> getHelpArticlesProvider;

  public Provider<HumanBankingEscalationManagerObserve> humanBankingEscalationManagerObserveProvider;

  public Provider<ObserveConversations> observeConversationsProvider;

  public Provider<ObserveContentCards> observeContentCardsProvider;

  public Provider<ObserveBrazeCards> observeBrazeCardsProvider;

  public Provider<ObserveCurrentOfferDetail> observeCurrentOfferDetailProvider;

  public Provider<ObserveMember> observeMemberProvider;

  /**
   * Calls each provider's get() once per view model, left to right in the order Java evaluates
   * arguments. An unscoped provider therefore gives each view model its own dependency, while a
   * scoped one may hand back the same object every time.
   */
  @Override
  public GuideTabViewModel get() {
    return newInstance(flippingStateProvider.get(), humanBankingEscalationManagerSyncProvider.get(), featureSynchronizerProvider.get(), discardSurveyUseCaseProvider.get(), setCsatPreferenceUseCaseProvider.get(), resetLocalSurveyUseCaseProvider.get(), setConversationAsSeenProvider.get(), setHumanBankingNotificationsUseCaseProvider.get(), getIncidentUseCaseProvider.get(), observeMemberInfoProvider.get(), observeLydiaCardsProvider.get(), investmentRegistrationStateManagerProvider.get(), getHelpArticlesProvider.get(), humanBankingEscalationManagerObserveProvider.get(), observeConversationsProvider.get(), observeContentCardsProvider.get(), observeBrazeCardsProvider.get(), observeCurrentOfferDetailProvider.get(), observeMemberProvider.get());
  }

  /**
   * Mapping is by position: argument k becomes constructor argument k. For example, the tenth
   * value, observeMemberInfo, lands in the tenth constructor slot. The nineteen parameter types
   * all have different names, which helps the compiler catch a swapped pair.
   */
  public static GuideTabViewModel newInstance(FlippingState flippingState,
      HumanBankingEscalationManagerSync humanBankingEscalationManagerSync,
      FeatureSynchronizer featureSynchronizer, DiscardSurveyUseCase discardSurveyUseCase,
      SetCsatPreferenceUseCase setCsatPreferenceUseCase,
      ResetLocalSurveyUseCase resetLocalSurveyUseCase, SetConversationAsSeen setConversationAsSeen,
      SetHumanBankingNotificationsUseCase setHumanBankingNotificationsUseCase,
      GetIncidentUseCase getIncidentUseCase, ObserveMemberInfo observeMemberInfo,
      ObserveLydiaCards observeLydiaCards,
      InvestmentRegistrationStateManager investmentRegistrationStateManager,
      GetHelpArticles getHelpArticles,
      HumanBankingEscalationManagerObserve humanBankingEscalationManagerObserve,
      ObserveConversations observeConversations, ObserveContentCards observeContentCards,
      ObserveBrazeCards observeBrazeCards, ObserveCurrentOfferDetail observeCurrentOfferDetail,
      ObserveMember observeMember) {
    // No argument is checked for null here; each value reaches the constructor exactly as passed.
    return new GuideTabViewModel(flippingState, humanBankingEscalationManagerSync, featureSynchronizer, discardSurveyUseCase, setCsatPreferenceUseCase, resetLocalSurveyUseCase, setConversationAsSeen, setHumanBankingNotificationsUseCase, getIncidentUseCase, observeMemberInfo, observeLydiaCards, investmentRegistrationStateManager, getHelpArticles, humanBankingEscalationManagerObserve, observeConversations, observeContentCards, observeBrazeCards, observeCurrentOfferDetail, observeMember);
  }
}
