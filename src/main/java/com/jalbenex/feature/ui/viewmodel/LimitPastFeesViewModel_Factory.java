/*
 * Builds LimitPastFeesViewModel from five dependencies: a fees-by-period use case, two PDF use
 * cases, a FlippingState and a main-account observer. get() pulls one object from each provider in
 * field order and passes them to newInstance(), which forwards them unchanged to the constructor.
 */
package com.jalbenex.feature.ui.viewmodel;

import com.jalbenex.feature.account.usecase.ObserveMainAccount;
import com.jalbenex.feature.domain.usecase.GetActionFeesByPeriod;
import com.jalbenex.feature.domain.usecase.GetFeesPDF;
import com.jalbenex.feature.domain.usecase.GetYearlyFeesPdf;
import com.jalbenex.mobileshared.feature.flipping.FlippingState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LimitPastFeesViewModel_Factory implements Factory<LimitPastFeesViewModel> {
  /**
   * First constructor argument; every provider field is dereferenced in get(), so all five must be
   * assigned first.
   */
  public Provider<GetActionFeesByPeriod> getActionFeesByPeriodProvider;

  public Provider<GetFeesPDF> getFeesPDFProvider;

  public Provider<GetYearlyFeesPdf> getYearlyFeesPdfProvider;

  /**
   * Unlike the other fields, this one supplies a state object rather than a use case, and it is
   * passed as the fourth argument.
   */
  public Provider<FlippingState> flippingStateProvider;

  public Provider<ObserveMainAccount> observeMainAccountProvider;

  @Override
  public LimitPastFeesViewModel get() {
    // One request per provider per call. If a provider creates new objects on each request,
    // separate view models do not share them.
    return newInstance(getActionFeesByPeriodProvider.get(), getFeesPDFProvider.get(), getYearlyFeesPdfProvider.get(), flippingStateProvider.get(), observeMainAccountProvider.get());
  }

  /**
   * Static builder for callers that already hold the five dependencies; the arguments are
   * positional, so their order must match the constructor.
   */
  public static LimitPastFeesViewModel newInstance(GetActionFeesByPeriod getActionFeesByPeriod,
      GetFeesPDF getFeesPDF, GetYearlyFeesPdf getYearlyFeesPdf, FlippingState flippingState,
      ObserveMainAccount observeMainAccount) {
    return new LimitPastFeesViewModel(getActionFeesByPeriod, getFeesPDF, getYearlyFeesPdf, flippingState, observeMainAccount);
  }
}
