/*
 * Builds SummaryViewModel instances for Dagger from seven providers, one per constructor argument.
 * get() pulls a value from each provider and hands them to newInstance, which does nothing but
 * call the constructor. All seven provider fields must therefore be assigned before get() is first
 * called, or it fails with a NullPointerException.
 */
package com.jalbenex.feature.payment.summary.viewmodel;

import com.jalbenex.feature.account.usecase.SyncAccount;
import com.jalbenex.feature.bankconnect.viewmodel.BankPaymentViewModel;
import com.jalbenex.feature.home.history.viewmodel.HistoryListViewModel;
import com.jalbenex.feature.iban.domain.usecase.ObserveIban;
import com.jalbenex.feature.member.usecase.ObserveMemberInfo;
import com.jalbenex.feature.payment.viewmodel.PaymentViewModel;
import com.jalbenex.mobileshared.feature.flipping.FlippingState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SummaryViewModel_Factory implements Factory<SummaryViewModel> {
  public Provider<PaymentViewModel> paymentViewModelProvider;

  public Provider<HistoryListViewModel> historyListViewModelProvider;

  public Provider<SyncAccount> syncAccountProvider;

  public Provider<BankPaymentViewModel> bankPaymentViewModelProvider;

  public Provider<ObserveIban> observeIbanProvider;

  public Provider<ObserveMemberInfo> observeMemberInfoProvider;

  public Provider<FlippingState> flippingStateProvider;

  @Override
  public SummaryViewModel get() {
    // Arguments are fetched in constructor order, and every call asks each provider again. Whether
    // two view models share a dependency therefore depends on how each provider is scoped, not on
    // this factory.
    return newInstance(paymentViewModelProvider.get(), historyListViewModelProvider.get(), syncAccountProvider.get(), bankPaymentViewModelProvider.get(), observeIbanProvider.get(), observeMemberInfoProvider.get(), flippingStateProvider.get());
  }

  /**
   * Static, so code that already holds the seven dependencies can build the view model without any
   * providers.
   */
  public static SummaryViewModel newInstance(PaymentViewModel paymentViewModel,
      HistoryListViewModel historyListViewModel, SyncAccount syncAccount,
      BankPaymentViewModel bankPaymentViewModel, ObserveIban observeIban,
      ObserveMemberInfo observeMemberInfo, FlippingState flippingState) {
    return new SummaryViewModel(paymentViewModel, historyListViewModel, syncAccount, bankPaymentViewModel, observeIban, observeMemberInfo, flippingState);
  }
}
