package com.jalbenex.feature.investment.view.social;

import com.jalbenex.core.preferences.legacy.SharedPreferencesManager;
import com.jalbenex.feature.investment.InvestmentNavigatorImpl;
import com.jalbenex.feature.investment.view.tracking.InvestTracker;
import com.jalbenex.mobileshared.feature.flipping.FlippingState;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class InvestmentSocialPortfolioActivity_MembersInjector implements MembersInjector<InvestmentSocialPortfolioActivity> {
  /**
   * These are five independent setters. Each assigns one field and overwrites any earlier value,
   * so their order does not matter. The fields are written from outside the activity, so they must
   * stay non-private and keep these names.
   */
  @InjectedFieldSignature("com.jalbenex.feature.investment.view.social.InvestmentSocialPortfolioActivity.investmentNavigator")
  public static void injectInvestmentNavigator(InvestmentSocialPortfolioActivity instance, InvestmentNavigatorImpl investmentNavigator) {
    instance.investmentNavigator = investmentNavigator;
  }

  @InjectedFieldSignature("com.jalbenex.feature.investment.view.social.InvestmentSocialPortfolioActivity.investTracker")
  public static void injectInvestTracker(InvestmentSocialPortfolioActivity instance, InvestTracker investTracker) {
    instance.investTracker = investTracker;
  }

  @InjectedFieldSignature("com.jalbenex.feature.investment.view.social.InvestmentSocialPortfolioActivity.sharedPreferencesManager")
  public static void injectSharedPreferencesManager(InvestmentSocialPortfolioActivity instance, SharedPreferencesManager sharedPreferencesManager) {
    instance.sharedPreferencesManager = sharedPreferencesManager;
  }

  @InjectedFieldSignature("com.jalbenex.feature.investment.view.social.InvestmentSocialPortfolioActivity.adapter")
  public static void injectAdapter(InvestmentSocialPortfolioActivity instance, InvestmentSocialPortfolioAdapter adapter) {
    instance.adapter = adapter;
  }

  @InjectedFieldSignature("com.jalbenex.feature.investment.view.social.InvestmentSocialPortfolioActivity.flippingState")
  public static void injectFlippingState(InvestmentSocialPortfolioActivity instance, FlippingState flippingState) {
    instance.flippingState = flippingState;
  }
}
