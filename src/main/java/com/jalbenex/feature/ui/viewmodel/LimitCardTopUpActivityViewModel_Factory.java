/*
 * Builds LimitCardTopUpActivityViewModel from four dependencies. get() draws one object from each
 * provider in field order, covering fees-by-limit, monthly fee sync, limits and main account, and
 * newInstance() forwards them to the constructor.
 */
package com.jalbenex.feature.ui.viewmodel;

import com.jalbenex.feature.account.usecase.GetMainAccount;
import com.jalbenex.feature.domain.usecase.GetFeesByLimit;
import com.jalbenex.feature.domain.usecase.SyncFeesForMonth;
import com.jalbenex.feature.limit.domain.usecase.GetLimits;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LimitCardTopUpActivityViewModel_Factory implements Factory<LimitCardTopUpActivityViewModel> {
  /**
   * First constructor argument; all four providers must be assigned before get() runs, because it
   * dereferences each one.
   */
  public Provider<GetFeesByLimit> getFeesByLimitProvider;

  public Provider<SyncFeesForMonth> syncFeesForMonthProvider;

  public Provider<GetLimits> getLimitsProvider;

  public Provider<GetMainAccount> getMainAccountProvider;

  @Override
  public LimitCardTopUpActivityViewModel get() {
    // Providers are queried once per call, and the factory keeps no reference to the view model it
    // returns.
    return newInstance(getFeesByLimitProvider.get(), syncFeesForMonthProvider.get(), getLimitsProvider.get(), getMainAccountProvider.get());
  }

  /**
   * Static so the view model can be built from existing objects; values pass through by position,
   * so the order must match the constructor's.
   */
  public static LimitCardTopUpActivityViewModel newInstance(GetFeesByLimit getFeesByLimit,
      SyncFeesForMonth syncFeesForMonth, GetLimits getLimits, GetMainAccount getMainAccount) {
    return new LimitCardTopUpActivityViewModel(getFeesByLimit, syncFeesForMonth, getLimits, getMainAccount);
  }
}
