/*
 * Builds AccountsViewModel instances from seven providers. get() resolves each provider and passes
 * the values to newInstance, which calls the constructor with them in the same order. Unlike the
 * AccountViewModel factory, this one forwards no provider unresolved, so every dependency is fixed
 * when the view model is created. Each call returns a new view model.
 */
package com.jalbenex.feature.account.viewmodel;

import com.jalbenex.core.preferences.legacy.SharedPreferencesManager;
import com.jalbenex.feature.account.usecase.ObserveAccountsV2;
import com.jalbenex.feature.creditline.usecase.CreditLineObserve;
import com.jalbenex.feature.instantloan.api.domain.usecase.GetLoanSummary;
import com.jalbenex.feature.lydiacard.network.usecase.ObserveLydiaCards;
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
public final class AccountsViewModel_Factory implements Factory<AccountsViewModel> {
  /**
   * Every provider field must be assigned before get() is called. A field left null throws a
   * NullPointerException when get() reaches it.
   */
  public Provider<ObserveAccountsV2> observeAccountsV2Provider;

  public Provider<GetLoanSummary> getLoanSummaryProvider;

  public Provider<FlippingState> flippingStateProvider;

  public Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  public Provider<CreditLineObserve> creditLineObserveProvider;

  public Provider<ObserveLydiaCards> observeLydiaCardsProvider;

  public Provider<FeatureSynchronizer> featureSynchronizerProvider;

  @Override
  public AccountsViewModel get() {
    // The arguments are evaluated left to right, so a provider that throws stops the providers
    // listed after it from being called.
    return newInstance(observeAccountsV2Provider.get(), getLoanSummaryProvider.get(), flippingStateProvider.get(), sharedPreferencesManagerProvider.get(), creditLineObserveProvider.get(), observeLydiaCardsProvider.get(), featureSynchronizerProvider.get());
  }

  /**
   * Can be called directly with already-resolved values. The argument order mirrors the
   * AccountsViewModel constructor, so swapping any two parameters here would also mean changing
   * the call in get().
   */
  public static AccountsViewModel newInstance(ObserveAccountsV2 observeAccountsV2,
      GetLoanSummary getLoanSummary, FlippingState flippingState,
      SharedPreferencesManager sharedPreferencesManager, CreditLineObserve creditLineObserve,
      ObserveLydiaCards observeLydiaCards, FeatureSynchronizer featureSynchronizer) {
    return new AccountsViewModel(observeAccountsV2, getLoanSummary, flippingState, sharedPreferencesManager, creditLineObserve, observeLydiaCards, featureSynchronizer);
  }
}
