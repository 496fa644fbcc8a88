/*
 * Builds HumanBankingMessageViewModel instances for dependency injection. get() asks each of nine
 * providers for a value, in field order, and passes them to newInstance, which forwards them
 * unchanged to the view model constructor. Provider fields and constructor parameters are matched
 * by position. Adding or reordering a dependency means changing the field list, the get() call and
 * newInstance together.
 */
package com.jalbenex.feature.humanbanking.bank.messages;

import androidx.lifecycle.SavedStateHandle;

import com.jalbenex.core.platform.util.usecase.ObserveBrazeCards;
import com.jalbenex.feature.humanbanking.bank.usecase.ClickContentCardCTAUseCase;
import com.jalbenex.feature.humanbanking.bank.usecase.DeleteContentCardUseCase;
import com.jalbenex.feature.humanbanking.bank.usecase.GetConversationsPage;
import com.jalbenex.feature.humanbanking.bank.usecase.ObserveContentCards;
import com.jalbenex.feature.humanbanking.bank.usecase.ReadContentCardUseCase;
import com.jalbenex.feature.sync.api.domain.usecase.FeatureSynchronizer;
import com.jalbenex.mobileshared.feature.flipping.FlippingState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HumanBankingMessageViewModel_Factory implements Factory<HumanBankingMessageViewModel> {
  public Provider<ObserveBrazeCards> observeBrazeCardsProvider;

  /**
   * SavedStateHandle is bound in the ViewModelComponent, so each view model receives the handle of
   * its own owner.
   */
  public Provider<SavedStateHandle> savedStateHandleProvider;

  public Provider<GetConversationsPage> conversationsPageProvider;

  public Provider<FlippingState> flippingStateProvider;

  public Provider<ReadContentCardUseCase> readContentCardProvider;

  public Provider<DeleteContentCardUseCase> deleteContentCardProvider;

  public Provider<ClickContentCardCTAUseCase> clickContentCardCtaProvider;

  public Provider<ObserveContentCards> observeContentCardsProvider;

  public Provider<FeatureSynchronizer> synchronizerProvider;

  @Override
  public HumanBankingMessageViewModel get() {
    // Each provider is called once per get(), so an unscoped binding yields a new instance for
    // every view model built.
    return newInstance(observeBrazeCardsProvider.get(), savedStateHandleProvider.get(), conversationsPageProvider.get(), flippingStateProvider.get(), readContentCardProvider.get(), deleteContentCardProvider.get(), clickContentCardCtaProvider.get(), observeContentCardsProvider.get(), synchronizerProvider.get());
  }

  /**
   * Static, so code holding all nine dependencies can build the view model without going through
   * providers.
   */
  public static HumanBankingMessageViewModel newInstance(ObserveBrazeCards observeBrazeCards,
      SavedStateHandle savedStateHandle, GetConversationsPage conversationsPage,
      FlippingState flippingState, ReadContentCardUseCase readContentCardUseCase,
      DeleteContentCardUseCase deleteContentCardUseCase,
      ClickContentCardCTAUseCase clickContentCardCtaUseCase,
      ObserveContentCards observeContentCardsUseCase, FeatureSynchronizer synchronizer) {
    return new HumanBankingMessageViewModel(observeBrazeCards, savedStateHandle, conversationsPage, flippingState, readContentCardUseCase, deleteContentCardUseCase, clickContentCardCtaUseCase, observeContentCardsUseCase, synchronizer);
  }
}
