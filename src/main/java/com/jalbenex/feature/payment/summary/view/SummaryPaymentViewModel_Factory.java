/*
 * Builds SummaryPaymentViewModel objects from ten dependencies. get resolves each provider field
 * in the constructor's parameter order and forwards the results to newInstance, which calls the
 * constructor; nothing is cached, so each get call constructs a new view model.
 */
package com.jalbenex.feature.payment.summary.view;

import com.jalbenex.core.preferences.legacy.SharedPreferencesManager;
import com.jalbenex.feature.bankconnect.viewmodel.BankPaymentViewModel;
import com.jalbenex.feature.home.history.viewmodel.HistoryListViewModel;
import com.jalbenex.feature.member.usecase.ObserveMemberInfo;
import com.jalbenex.feature.payment.tracking.PaymentTracker;
import com.jalbenex.feature.payment.viewmodel.PaymentViewModel;
import com.jalbenex.feature.savings.api.tracking.SavingsAccountTracker;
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
public final class SummaryPaymentViewModel_Factory implements Factory<SummaryPaymentViewModel> {
  /**
   * Every provider field is public and assigned from outside; get reads all ten without a null
   * check, so each one must be set before get is called.
   */
  public Provider<FlippingState> flippingStateProvider;

  public Provider<PaymentViewModel> paymentViewModelProvider;

  public Provider<BankPaymentViewModel> bankPaymentViewModelProvider;

  public Provider<HistoryListViewModel> historyListViewModelProvider;

  public Provider<PaymentTracker> paymentTrackerProvider;

  public Provider<SavingsAccountTracker> savingsAccountTrackerProvider;

  public Provider<ObserveMemberInfo> observeMemberInfoProvider;

  public Provider<SummaryViewModelDelegate> viewModelDelegateProvider;

  public Provider<FeatureSynchronizer> featureSynchronizerProvider;

  public Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  @Override
  public SummaryPaymentViewModel get() {
    // The provider lookups run left to right, so dependencies are created in this order; if any
    // provider throws, the ones after it are never called and no view model is built.
    return newInstance(flippingStateProvider.get(), paymentViewModelProvider.get(), bankPaymentViewModelProvider.get(), historyListViewModelProvider.get(), paymentTrackerProvider.get(), savingsAccountTrackerProvider.get(), observeMemberInfoProvider.get(), viewModelDelegateProvider.get(), featureSynchronizerProvider.get(), sharedPreferencesManagerProvider.get());
  }

  /**
   * Static, so the view model can be built without a factory instance from already-resolved
   * dependencies; it adds no checks, and any null argument goes straight to the constructor.
   */
  public static SummaryPaymentViewModel newInstance(FlippingState flippingState,
      PaymentViewModel paymentViewModel, BankPaymentViewModel bankPaymentViewModel,
      HistoryListViewModel historyListViewModel, PaymentTracker paymentTracker,
      SavingsAccountTracker savingsAccountTracker, ObserveMemberInfo observeMemberInfo,
      SummaryViewModelDelegate viewModelDelegate, FeatureSynchronizer featureSynchronizer,
      SharedPreferencesManager sharedPreferencesManager) {
    return new SummaryPaymentViewModel(flippingState, paymentViewModel, bankPaymentViewModel, historyListViewModel, paymentTracker, savingsAccountTracker, observeMemberInfo, viewModelDelegate, featureSynchronizer, sharedPreferencesManager);
  }
}
