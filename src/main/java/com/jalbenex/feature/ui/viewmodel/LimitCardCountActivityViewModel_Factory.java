/*
 * Builds LimitCardCountActivityViewModel from four dependencies: get() pulls one object from each
 * provider field and passes them to newInstance(), which calls the constructor in the order
 * limits, fees-by-limit, monthly fee sync, then card observation.
 */
package com.jalbenex.feature.ui.viewmodel;

import com.jalbenex.feature.domain.usecase.GetFeesByLimit;
import com.jalbenex.feature.domain.usecase.SyncFeesForMonth;
import com.jalbenex.feature.limit.domain.usecase.GetLimits;
import com.jalbenex.feature.lydiacard.network.usecase.ObserveLydiaCards;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LimitCardCountActivityViewModel_Factory implements Factory<LimitCardCountActivityViewModel> {
  /**
   * Read first in get(); its value becomes the constructor's first argument. All four provider
   * fields must be set before get() is called.
   */
  public Provider<GetLimits> limitsProvider;

  public Provider<GetFeesByLimit> getFeesByLimitProvider;

  public Provider<SyncFeesForMonth> syncFeesForMonthProvider;

  public Provider<ObserveLydiaCards> observeLydiaCardsProvider;

  @Override
  public LimitCardCountActivityViewModel get() {
    // No caching happens here: each call constructs a new view model from whatever the providers
    // return at that moment.
    return newInstance(limitsProvider.get(), getFeesByLimitProvider.get(), syncFeesForMonthProvider.get(), observeLydiaCardsProvider.get());
  }

  /**
   * Static entry point for callers that already hold the dependencies; the parameters are
   * forwarded positionally, so their order has to match the constructor.
   */
  public static LimitCardCountActivityViewModel newInstance(GetLimits limits,
      GetFeesByLimit getFeesByLimit, SyncFeesForMonth syncFeesForMonth,
      ObserveLydiaCards observeLydiaCards) {
    return new LimitCardCountActivityViewModel(limits, getFeesByLimit, syncFeesForMonth, observeLydiaCards);
  }
}
