/*
 * Builds LydiaCardsPageFragmentViewModel from five providers: card and offer observers, flipping
 * state, a feature synchroniser and a LydiaOfferViewModel. get() asks each provider once and
 * passes the results to newInstance, which only calls the constructor, so every get() returns a
 * new ViewModel.
 */
package com.jalbenex.feature.lydiacard.viewmodel;

import com.jalbenex.feature.lydiacard.network.usecase.ObserveLydiaCards;
import com.jalbenex.feature.lydiaoffer.network.usecase.ObserveCurrentOfferDetail;
import com.jalbenex.feature.lydiaoffer.viewmodel.LydiaOfferViewModel;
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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LydiaCardsPageFragmentViewModel_Factory implements Factory<LydiaCardsPageFragmentViewModel> {
  public Provider<ObserveLydiaCards> observeLydiaCardsProvider;

  public Provider<FlippingState> flippingStateProvider;

  public Provider<FeatureSynchronizer> featureSynchronizerProvider;

  public Provider<ObserveCurrentOfferDetail> observeCurrentOfferDetailProvider;

  // This provider supplies another ViewModel as an ordinary dependency. Whether that instance is
  // shared is decided by its binding, not by this factory.
  public Provider<LydiaOfferViewModel> lydiaOfferViewModelProvider;

  @Override
  public LydiaCardsPageFragmentViewModel get() {
    // The providers are called from left to right in field order, once each per call. If one
    // throws, the providers after it are not called and no ViewModel is built.
    return newInstance(observeLydiaCardsProvider.get(), flippingStateProvider.get(), featureSynchronizerProvider.get(), observeCurrentOfferDetailProvider.get(), lydiaOfferViewModelProvider.get());
  }

  // The parameters follow the constructor's order. All five types differ, so passing them in the
  // wrong order fails to compile; a change to the constructor needs a matching field and get()
  // argument here.
  public static LydiaCardsPageFragmentViewModel newInstance(
      ObserveLydiaCards observeLydiaCards, FlippingState flippingState,
      FeatureSynchronizer featureSynchronizer,
      ObserveCurrentOfferDetail observeCurrentOfferDetail,
      LydiaOfferViewModel lydiaOfferViewModel) {
    return new LydiaCardsPageFragmentViewModel(observeLydiaCards, flippingState, featureSynchronizer, observeCurrentOfferDetail, lydiaOfferViewModel);
  }
}
