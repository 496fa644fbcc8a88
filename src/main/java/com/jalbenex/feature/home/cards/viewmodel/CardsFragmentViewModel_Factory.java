/*
 * Builds CardsFragmentViewModel instances for Dagger from ten dependencies. get() takes one value
 * from each provider field, except the member, and passes them in a fixed order to the static
 * newInstance, which calls the view model's constructor. Code that already holds the dependencies
 * can call newInstance directly and skip the providers.
 */
package com.jalbenex.feature.home.cards.viewmodel;

import com.jalbenex.core.models.Member;
import com.jalbenex.core.preferences.legacy.SharedPreferencesManager;
import com.jalbenex.feature.creditcard.api.domain.usecase.ObserveCreditCardsV2;
import com.jalbenex.feature.giftcard.network.usecase.GetUserGiftCards;
import com.jalbenex.feature.lydiacard.network.usecase.ObserveLydiaCards;
import com.jalbenex.feature.lydiacard.network.usecase.SetPaymentSource;
import com.jalbenex.feature.reward.domain.usecase.ObserveRewardUserInfoUseCase;
import com.jalbenex.feature.sync.api.domain.usecase.FeatureSynchronizer;
import com.jalbenex.feature.usingmean.GetUsingMeans;
import com.jalbenex.mobileshared.feature.flipping.FlippingState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CardsFragmentViewModel_Factory implements Factory<CardsFragmentViewModel> {
  /**
   * These public provider fields are assigned from outside, since nothing in this class sets them.
   * get() dereferences all of them except memberProvider, so those nine must be set before get()
   * runs or it throws NullPointerException. A null memberProvider would be passed on unchecked.
   */
  public Provider<ObserveLydiaCards> observeLydiaCardsProvider;

  public Provider<ObserveCreditCardsV2> observeCreditCardsV2Provider;

  public Provider<GetUsingMeans> getUsingMeansProvider;

  public Provider<FeatureSynchronizer> featureSynchronizerProvider;

  public Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  public Provider<FlippingState> flippingStateProvider;

  public Provider<Member> memberProvider;

  public Provider<GetUserGiftCards> getUserGiftCardsProvider;

  public Provider<SetPaymentSource> setPaymentSourceProvider;

  public Provider<ObserveRewardUserInfoUseCase> observeRewardUserInfoProvider;

  /**
   * Each call asks every provider again and constructs a new view model; nothing is cached here.
   */
  @Override
  public CardsFragmentViewModel get() {
    // the member is handed over as its provider, not as a resolved instance
    return newInstance(observeLydiaCardsProvider.get(), observeCreditCardsV2Provider.get(), getUsingMeansProvider.get(), featureSynchronizerProvider.get(), sharedPreferencesManagerProvider.get(), flippingStateProvider.get(), memberProvider, getUserGiftCardsProvider.get(), setPaymentSourceProvider.get(), observeRewardUserInfoProvider.get());
  }

  /**
   * Passes the same ten arguments straight to the constructor in the same order with no checks, so
   * null arguments reach the constructor unchanged.
   */
  public static CardsFragmentViewModel newInstance(ObserveLydiaCards observeLydiaCards,
      ObserveCreditCardsV2 observeCreditCardsV2, GetUsingMeans getUsingMeans,
      FeatureSynchronizer featureSynchronizer,
      SharedPreferencesManager sharedPreferencesManager, FlippingState flippingState,
      Provider<Member> memberProvider, GetUserGiftCards getUserGiftCards,
      SetPaymentSource setPaymentSource,
      ObserveRewardUserInfoUseCase observeRewardUserInfo) {
    return new CardsFragmentViewModel(observeLydiaCards, observeCreditCardsV2, getUsingMeans, featureSynchronizer, sharedPreferencesManager, flippingState, memberProvider, getUserGiftCards, setPaymentSource, observeRewardUserInfo);
  }
}
