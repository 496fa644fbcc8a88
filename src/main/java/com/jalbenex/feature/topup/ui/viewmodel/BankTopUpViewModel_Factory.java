package com.jalbenex.feature.topup.ui.viewmodel;

import com.jalbenex.feature.account.usecase.GetAccountsV2;
import com.jalbenex.feature.account.usecase.GetActiveAccount;
import com.jalbenex.feature.bankconnect.viewmodel.BankPaymentViewModel;
import com.jalbenex.feature.creditcard.api.domain.usecase.ObserveCreditCardsV2;
import com.jalbenex.feature.home.history.viewmodel.HistoryListViewModel;
import com.jalbenex.feature.iban.usecase.CreateLydiaAccountIban;
import com.jalbenex.feature.instantloan.api.domain.usecase.GetLoanSummary;
import com.jalbenex.feature.limit.domain.usecase.CheckLimits;
import com.jalbenex.feature.member.usecase.ObserveMember;
import com.jalbenex.feature.member.usecase.ObserveMemberInfo;
import com.jalbenex.feature.payment.viewmodel.PaymentViewModel;
import com.jalbenex.feature.usingmean.CardManager;
import com.jalbenex.mobileshared.feature.flipping.FlippingState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds BankTopUpViewModel from thirteen dependencies. Three of them are view model types, and
 * they are resolved through providers like any other binding.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BankTopUpViewModel_Factory implements Factory<BankTopUpViewModel> {
  public Provider<FlippingState> flippingStateProvider;

  public Provider<ObserveMember> observeMemberProvider;

  public Provider<ObserveMemberInfo> observeMemberInfoProvider;

  public Provider<CheckLimits> checkLimitsProvider;

  public Provider<ObserveCreditCardsV2> observeCreditCardsProvider;

  public Provider<GetAccountsV2> getAccountsProvider;

  public Provider<CardManager> cardManagerProvider;

  public Provider<GetLoanSummary> loanSummaryProvider;

  public Provider<HistoryListViewModel> historyListViewModelProvider;

  public Provider<PaymentViewModel> paymentViewModelProvider;

  public Provider<BankPaymentViewModel> bankPaymentViewModelProvider;

  public Provider<CreateLydiaAccountIban> createIbanProvider;

  public Provider<GetActiveAccount> activeAccountProvider;

  /**
   * Every call resolves all thirteen providers and builds a new view model. Nothing is cached, so
   * repeated calls never return the same instance.
   */
  @Override
  public BankTopUpViewModel get() {
    return newInstance(flippingStateProvider.get(), observeMemberProvider.get(), observeMemberInfoProvider.get(), checkLimitsProvider.get(), observeCreditCardsProvider.get(), getAccountsProvider.get(), cardManagerProvider.get(), loanSummaryProvider.get(), historyListViewModelProvider.get(), paymentViewModelProvider.get(), bankPaymentViewModelProvider.get(), createIbanProvider.get(), activeAccountProvider.get());
  }

  /**
   * Parameter order mirrors the constructor exactly. Each parameter has its own type, so a swapped
   * or missing argument is caught at compile time rather than at runtime.
   */
  public static BankTopUpViewModel newInstance(FlippingState flippingState,
      ObserveMember observeMember, ObserveMemberInfo observeMemberInfo, CheckLimits checkLimits,
      ObserveCreditCardsV2 observeCreditCards, GetAccountsV2 getAccounts, CardManager cardManager,
      GetLoanSummary loanSummary, HistoryListViewModel historyListVm,
      PaymentViewModel paymentViewModel, BankPaymentViewModel bankPaymentViewModel,
      CreateLydiaAccountIban createIbanIfNeeded, GetActiveAccount getActiveAccount) {
    return new BankTopUpViewModel(flippingState, observeMember, observeMemberInfo, checkLimits, observeCreditCards, getAccounts, cardManager, loanSummary, historyListVm, paymentViewModel, bankPaymentViewModel, createIbanIfNeeded, getActiveAccount);
  }
}
