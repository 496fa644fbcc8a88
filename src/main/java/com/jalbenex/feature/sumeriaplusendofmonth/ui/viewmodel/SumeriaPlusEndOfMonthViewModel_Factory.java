/*
 * Builds the end-of-month view model from eight collaborators, each held behind its own provider.
 * get resolves all of them and passes them to newInstance, whose argument order must match the
 * view model constructor. newInstance can also be called directly with ready values, which
 * bypasses the providers entirely. Nothing is cached, so every get call yields a new view model
 * and triggers a fresh read of every provider.
 */
package com.jalbenex.feature.sumeriaplusendofmonth.ui.viewmodel;

import com.jalbenex.feature.account.usecase.GetProjectAccounts;
import com.jalbenex.feature.account.usecase.GetSafetyMattressAccount;
import com.jalbenex.feature.history.domain.usecase.GetTotalSaved;
import com.jalbenex.feature.payment.viewmodel.PaymentViewModel;
import com.jalbenex.feature.sumeriaplusendofmonth.api.tracking.SumeriaPlusEndOfMonthTracker;
import com.jalbenex.feature.sumeriaplusendofmonth.domain.usecase.GetEndOfMonthWithoutCollectedRedirectionState;
import com.jalbenex.feature.sync.api.domain.usecase.FeatureSynchronizer;
import com.jalbenex.mobileshared.feature.flipping.FlippingState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class SumeriaPlusEndOfMonthViewModel_Factory implements Factory<SumeriaPlusEndOfMonthViewModel> {
  /**
   * One provider per constructor argument; each one is read once per get call.
   */
  public Provider<GetSafetyMattressAccount> getSafetyMattressAccountProvider;

  public Provider<GetProjectAccounts> getProjectAccountsProvider;

  public Provider<PaymentViewModel> paymentViewModelProvider;

  public Provider<FlippingState> flippingStateProvider;

  public Provider<FeatureSynchronizer> featureSynchronizerProvider;

  public Provider<GetTotalSaved> getTotalSavedProvider;

  public Provider<GetEndOfMonthWithoutCollectedRedirectionState> getEndOfMonthWithoutCollectedRedirectionStateProvider;

  public Provider<SumeriaPlusEndOfMonthTracker> trackerProvider;

  @Override
  public SumeriaPlusEndOfMonthViewModel get() {
    // Java evaluates arguments left to right, so the providers are read in constructor order and
    // one that throws stops construction. For example, if the payment view model provider throws,
    // the flipping state, synchronizer, saved-total, redirection-state and tracker providers are
    // never called.
    return newInstance(getSafetyMattressAccountProvider.get(), getProjectAccountsProvider.get(), paymentViewModelProvider.get(), flippingStateProvider.get(), featureSynchronizerProvider.get(), getTotalSavedProvider.get(), getEndOfMonthWithoutCollectedRedirectionStateProvider.get(), trackerProvider.get());
  }

  public static SumeriaPlusEndOfMonthViewModel newInstance(
      GetSafetyMattressAccount getSafetyMattressAccount,
      GetProjectAccounts getProjectAccounts, PaymentViewModel paymentViewModel,
      FlippingState flippingState, FeatureSynchronizer featureSynchronizer,
      GetTotalSaved getTotalSaved,
      GetEndOfMonthWithoutCollectedRedirectionState getEndOfMonthWithoutCollectedRedirectionState,
      SumeriaPlusEndOfMonthTracker tracker) {
    // Arguments are passed positionally, in the same order as the parameters above.
    return new SumeriaPlusEndOfMonthViewModel(getSafetyMattressAccount, getProjectAccounts, paymentViewModel, flippingState, featureSynchronizer, getTotalSaved, getEndOfMonthWithoutCollectedRedirectionState, tracker);
  }
}
