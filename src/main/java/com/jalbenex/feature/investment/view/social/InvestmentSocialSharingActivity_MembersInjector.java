package com.jalbenex.feature.investment.view.social;

import com.jalbenex.feature.deeplink.api.SchemeUtils;
import com.jalbenex.feature.investment.InvestmentNavigatorImpl;
import com.jalbenex.feature.investment.view.tracking.InvestTracker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class InvestmentSocialSharingActivity_MembersInjector implements MembersInjector<InvestmentSocialSharingActivity> {
  /**
   * These are three independent assignments, and each replaces any earlier value. They use the
   * same field names as the portfolio activity's injector but target a different class.
   */
  @InjectedFieldSignature("com.jalbenex.feature.investment.view.social.InvestmentSocialSharingActivity.investmentNavigator")
  public static void injectInvestmentNavigator(InvestmentSocialSharingActivity instance, InvestmentNavigatorImpl investmentNavigator) {
    instance.investmentNavigator = investmentNavigator;
  }

  @InjectedFieldSignature("com.jalbenex.feature.investment.view.social.InvestmentSocialSharingActivity.investTracker")
  public static void injectInvestTracker(InvestmentSocialSharingActivity instance, InvestTracker investTracker) {
    instance.investTracker = investTracker;
  }

  @InjectedFieldSignature("com.jalbenex.feature.investment.view.social.InvestmentSocialSharingActivity.schemeUtils")
  public static void injectSchemeUtils(InvestmentSocialSharingActivity instance, SchemeUtils schemeUtils) {
    instance.schemeUtils = schemeUtils;
  }
}
