/*
 * Creates an InstantLoanParametersViewModelImpl from seven providers: get() resolves each one in
 * constructor order and passes the values to the static newInstance, which calls the constructor,
 * so every get() yields a new instance. The QualifierMetadata entry records that one dependency
 * carries Hilt's @ApplicationContext qualifier, which applies to the Context supplied here.
 */
package com.jalbenex.feature.instantloan.ui.viewmodel;

import android.content.Context;

import com.jalbenex.feature.account.usecase.GetAccountsV2;
import com.jalbenex.feature.credit.LoanAmountProvider;
import com.jalbenex.feature.creditline.usecase.CreditLineObserve;
import com.jalbenex.feature.instantloan.api.domain.usecase.GetLoanSummary;
import com.jalbenex.feature.sync.api.domain.usecase.FeatureSynchronizer;
import com.jalbenex.mobileshared.feature.flipping.FlippingState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class InstantLoanParametersViewModelImpl_Factory implements Factory<InstantLoanParametersViewModelImpl> {
  /**
   * Despite its name, this field is a Provider of LoanAmountProvider; likewise loanSummaryProvider
   * supplies GetLoanSummary and accountsV2Provider supplies GetAccountsV2.
   */
  public Provider<LoanAmountProvider> loanAmountProvider;

  public Provider<Context> contextProvider;

  public Provider<FlippingState> flippingStateProvider;

  public Provider<CreditLineObserve> creditLineObserveProvider;

  public Provider<GetLoanSummary> loanSummaryProvider;

  public Provider<FeatureSynchronizer> featureSynchronizerProvider;

  public Provider<GetAccountsV2> accountsV2Provider;

  @Override
  public InstantLoanParametersViewModelImpl get() {
    // The Context is resolved at construction like every other dependency and passed straight to
    // the constructor.
    return newInstance(loanAmountProvider.get(), contextProvider.get(), flippingStateProvider.get(), creditLineObserveProvider.get(), loanSummaryProvider.get(), featureSynchronizerProvider.get(), accountsV2Provider.get());
  }

  public static InstantLoanParametersViewModelImpl newInstance(LoanAmountProvider loanAmountProvider,
      Context context, FlippingState flippingState, CreditLineObserve creditLineObserve,
      GetLoanSummary loanSummary, FeatureSynchronizer featureSynchronizer,
      GetAccountsV2 accountsV2) {
    return new InstantLoanParametersViewModelImpl(loanAmountProvider, context, flippingState, creditLineObserve, loanSummary, featureSynchronizer, accountsV2);
  }
}
