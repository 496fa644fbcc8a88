/*
 * Builds the card limits ViewModel from three use cases: one reads the card limits, one reads
 * member info, and one sets a card limit. get() pulls each from its provider and hands them to
 * newInstance.
 */
package com.jalbenex.feature.lydiacard.viewmodel;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class LydiaCardLimitsViewModel_Factory implements Factory<LydiaCardLimitsViewModel> {
  public Provider<GetCardLimits> getCardLimitsProvider;

  public Provider<GetMemberInfo> getMemberInfoProvider;

  public Provider<SetCardLimit> setCardLimitProvider;

  @Override
  public LydiaCardLimitsViewModel get() {
    // Providers are read in parameter order. A throwing provider stops construction before the
    // later ones are asked, and every successful call yields a new ViewModel.
    return newInstance(getCardLimitsProvider.get(), getMemberInfoProvider.get(), setCardLimitProvider.get());
  }

  // Argument order must match the ViewModel constructor. The static form serves callers that
  // already hold the three use cases.
  public static LydiaCardLimitsViewModel newInstance(GetCardLimits getCardLimits,
      GetMemberInfo getMemberInfo, SetCardLimit setCardLimit) {
    return new LydiaCardLimitsViewModel(getCardLimits, getMemberInfo, setCardLimit);
  }
}
