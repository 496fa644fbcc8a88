/*
 * Creates CreateSubAccountViewModel for Dagger from ObserveMemberInfo,
 * ObserveHasAccessToMMBPlusFeature, ObserveAccountsV2, ABTestingState and
 * ObserveBankHomeTheme<BankHomeTheme>. get() resolves them in that order through the provider
 * fields and forwards them to newInstance. The constructor is called only there, and every call
 * yields a new instance.
 */
package com.jalbenex.feature.account.impl.viewmodel;

import com.jalbenex.feature.abtesting.ui.ABTestingState;
import com.jalbenex.feature.account.usecase.ObserveAccountsV2;
import com.jalbenex.feature.lydiaoffer.domain.usecase.ObserveHasAccessToMMBPlusFeature;
import com.jalbenex.feature.member.usecase.ObserveMemberInfo;
import com.jalbenex.home.api.ObserveBankHomeTheme;
import com.jalbenex.home.sharedui.BankHomeTheme;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CreateSubAccountViewModel_Factory implements Factory<CreateSubAccountViewModel> {
  public Provider<ObserveMemberInfo> observeMemberInfoProvider;

  public Provider<ObserveHasAccessToMMBPlusFeature> observeHasAccessToMMBPlusFeatureProvider;

  public Provider<ObserveAccountsV2> observeAccountsV2Provider;

  public Provider<ABTestingState> abTestingStateProvider;

  /**
   * The provider is typed with BankHomeTheme as the theme parameter, so only an observer of that
   * theme type can be supplied here.
   */
  public Provider<ObserveBankHomeTheme<BankHomeTheme>> observeBankHomeThemeProvider;

  @Override
  public CreateSubAccountViewModel get() {
    // Each provider field must be non-null when this runs. A throwing provider stops the later
    // ones from being called.
    return newInstance(observeMemberInfoProvider.get(), observeHasAccessToMMBPlusFeatureProvider.get(), observeAccountsV2Provider.get(), abTestingStateProvider.get(), observeBankHomeThemeProvider.get());
  }

  public static CreateSubAccountViewModel newInstance(ObserveMemberInfo observeMemberInfo,
      ObserveHasAccessToMMBPlusFeature observeHasAccessToMMBPlusFeature,
      ObserveAccountsV2 observeAccountsV2, ABTestingState abTestingState,
      ObserveBankHomeTheme<BankHomeTheme> observeBankHomeTheme) {
    return new CreateSubAccountViewModel(observeMemberInfo, observeHasAccessToMMBPlusFeature, observeAccountsV2, abTestingState, observeBankHomeTheme);
  }
}
