/*
 * Builds LydiaCardPaymentLimitActivityViewModel from three dependencies, one each for reading card
 * limits, reading member info and setting a card limit. get() pulls one object from each provider
 * in that order and hands them to newInstance(), which calls the constructor.
 */
package com.jalbenex.feature.ui.viewmodel;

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
public final class LydiaCardPaymentLimitActivityViewModel_Factory implements Factory<LydiaCardPaymentLimitActivityViewModel> {
  /**
   * All three provider fields are dereferenced in get(), so each has to be assigned before it is
   * called.
   */
  public Provider<GetCardLimits> getCardLimitsProvider;

  public Provider<GetMemberInfo> getMemberInfoProvider;

  public Provider<SetCardLimit> setCardLimitProvider;

  @Override
  public LydiaCardPaymentLimitActivityViewModel get() {
    // No caching happens here: every call builds a fresh view model from the current provider
    // results.
    return newInstance(getCardLimitsProvider.get(), getMemberInfoProvider.get(), setCardLimitProvider.get());
  }

  /**
   * Static path for callers that already hold the three use cases; parameters are forwarded by
   * position, so their order must match the constructor.
   */
  public static LydiaCardPaymentLimitActivityViewModel newInstance(GetCardLimits getCardLimits,
      GetMemberInfo getMemberInfo, SetCardLimit setCardLimit) {
    return new LydiaCardPaymentLimitActivityViewModel(getCardLimits, getMemberInfo, setCardLimit);
  }
}
