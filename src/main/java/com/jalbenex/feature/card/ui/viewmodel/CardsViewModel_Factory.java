/*
 * Builds CardsViewModel instances by taking one value from each of thirteen providers and passing
 * them, in constructor order, to the view model's constructor. get() is the injection path.
 * newInstance is the static path for dependencies that are already resolved, and get() delegates
 * to it so both paths construct the same way. The providers sit in public mutable fields, so every
 * one must be assigned before get() runs.
 */
package com.jalbenex.feature.card.ui.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.jalbenex.core.appconfig.AppConfig;
import com.jalbenex.core.preferences.legacy.SharedPreferencesManager;
import com.jalbenex.feature.account.usecase.ObserveMainAccount;
import com.jalbenex.feature.account.view.v2.checkpoints.tracking.AccountOnboardingTracker;
import com.jalbenex.feature.creditcard.api.domain.usecase.ObserveCreditCardsV2;
import com.jalbenex.feature.giftcard.network.usecase.GetUserGiftCards;
import com.jalbenex.feature.lydiacard.network.usecase.ObserveLydiaCards;
import com.jalbenex.feature.lydiacard.network.usecase.SetPaymentSource;
import com.jalbenex.feature.member.usecase.ObserveMemberInfo;
import com.jalbenex.feature.paywall.PayWallViewModel;
import com.jalbenex.feature.sync.api.domain.usecase.FeatureSynchronizer;
import com.jalbenex.feature.usingmean.GetUsingMeans;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty ScopeMetadata and QualifierMetadata mark this binding as unscoped and unqualified, so
 * nothing caches it and each get() yields a new CardsViewModel.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CardsViewModel_Factory implements Factory<CardsViewModel> {
  /**
   * Each provider field is read once per get(); a field left null fails with NullPointerException
   * at that read, before any view model is constructed.
   */
  public Provider<ObserveMemberInfo> observeMemberInfoProvider;

  public Provider<ObserveCreditCardsV2> observeCreditCardsProvider;

  public Provider<GetUserGiftCards> getUserGiftCardsProvider;

  public Provider<GetUsingMeans> getUsingMeansProvider;

  public Provider<FeatureSynchronizer> featureSynchronizerProvider;

  public Provider<SetPaymentSource> setPaymentSourceProvider;

  public Provider<ObserveMainAccount> observeMainAccountProvider;

  public Provider<SavedStateHandle> savedStateHandleProvider;

  public Provider<AccountOnboardingTracker> accountOnboardingTrackerProvider;

  public Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  public Provider<ObserveLydiaCards> observeLydiaCardsProvider;

  public Provider<PayWallViewModel> payWallViewModelProvider;

  public Provider<AppConfig> appConfigProvider;

  @Override
  public CardsViewModel get() {
    // Providers are resolved left to right in the constructor's parameter order, and an exception
    // from any of them aborts construction with no view model returned.
    return newInstance(observeMemberInfoProvider.get(), observeCreditCardsProvider.get(), getUserGiftCardsProvider.get(), getUsingMeansProvider.get(), featureSynchronizerProvider.get(), setPaymentSourceProvider.get(), observeMainAccountProvider.get(), savedStateHandleProvider.get(), accountOnboardingTrackerProvider.get(), sharedPreferencesManagerProvider.get(), observeLydiaCardsProvider.get(), payWallViewModelProvider.get(), appConfigProvider.get());
  }

  /**
   * Builds the view model from dependencies the caller already holds without touching the provider
   * fields; it adds no checks, so null arguments reach the constructor unchanged.
   */
  public static CardsViewModel newInstance(ObserveMemberInfo observeMemberInfo,
      ObserveCreditCardsV2 observeCreditCards, GetUserGiftCards getUserGiftCards,
      GetUsingMeans getUsingMeans, FeatureSynchronizer featureSynchronizer,
      SetPaymentSource setPaymentSource, ObserveMainAccount observeMainAccount,
      SavedStateHandle savedStateHandle, AccountOnboardingTracker accountOnboardingTracker,
      SharedPreferencesManager sharedPreferencesManager, ObserveLydiaCards observeLydiaCards,
      PayWallViewModel payWallViewModel, AppConfig appConfig) {
    return new CardsViewModel(observeMemberInfo, observeCreditCards, getUserGiftCards, getUsingMeans, featureSynchronizer, setPaymentSource, observeMainAccount, savedStateHandle, accountOnboardingTracker, sharedPreferencesManager, observeLydiaCards, payWallViewModel, appConfig);
  }
}
