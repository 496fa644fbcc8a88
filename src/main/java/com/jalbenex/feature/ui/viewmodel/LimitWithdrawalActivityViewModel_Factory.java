/*
 * Builds LimitWithdrawalActivityViewModel from seven dependencies covering fees, monthly fee sync,
 * member info, limits, card limits, the main account and setting a card limit. get() pulls one
 * object from each provider field in declaration order and passes all of them to newInstance(),
 * which calls the constructor with the same order.
 */
package com.jalbenex.feature.ui.viewmodel;

import com.jalbenex.feature.account.usecase.GetMainAccount;
import com.jalbenex.feature.domain.usecase.GetFeesByLimit;
import com.jalbenex.feature.domain.usecase.SyncFeesForMonth;
import com.jalbenex.feature.limit.domain.usecase.GetLimits;
import com.jalbenex.feature.lydiacard.network.usecase.GetCardLimits;
import com.jalbenex.feature.lydiacard.network.usecase.SetCardLimit;
import com.jalbenex.feature.member.usecase.GetMemberInfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LimitWithdrawalActivityViewModel_Factory implements Factory<LimitWithdrawalActivityViewModel> {
  /**
   * First of seven providers; get() dereferences all of them, so each must be assigned before the
   * first call.
   */
  public Provider<GetFeesByLimit> getFeesByLimitProvider;

  public Provider<SyncFeesForMonth> syncFeesForMonthProvider;

  public Provider<GetMemberInfo> getMemberInfoProvider;

  public Provider<GetLimits> getLimitsProvider;

  public Provider<GetCardLimits> getCardLimitsProvider;

  public Provider<GetMainAccount> getMainAccountProvider;

  /**
   * Supplies the card-limit setter, the only write-side use case here, passed as the last
   * argument.
   */
  public Provider<SetCardLimit> setCardLimitProvider;

  @Override
  public LimitWithdrawalActivityViewModel get() {
    // Seven provider requests per call and no caching, so every call returns a new view model.
    return newInstance(getFeesByLimitProvider.get(), syncFeesForMonthProvider.get(), getMemberInfoProvider.get(), getLimitsProvider.get(), getCardLimitsProvider.get(), getMainAccountProvider.get(), setCardLimitProvider.get());
  }

  /**
   * Static so the view model can be built directly from existing objects; arguments are forwarded
   * by position, so reordering parameters here or in the constructor must be done in both places.
   */
  public static LimitWithdrawalActivityViewModel newInstance(GetFeesByLimit getFeesByLimit,
      SyncFeesForMonth syncFeesForMonth, GetMemberInfo getMemberInfo, GetLimits getLimits,
      GetCardLimits getCardLimits, GetMainAccount getMainAccount, SetCardLimit setCardLimit) {
    return new LimitWithdrawalActivityViewModel(getFeesByLimit, syncFeesForMonth, getMemberInfo, getLimits, getCardLimits, getMainAccount, setCardLimit);
  }
}
