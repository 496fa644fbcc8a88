/*
 * Fills the four injected fields of a SummaryViewInvestActivity. injectMembers pulls one value
 * from each provider and hands it to a static setter that writes the matching field. Each call
 * takes a new get() result from every provider, so whether instances are shared depends on how
 * those providers are scoped.
 */
package com.jalbenex.feature.investment.view.trade;

import com.jalbenex.feature.checkauth.api.CheckAuthNavigator;
import com.jalbenex.feature.investment.InvestmentNavigatorImpl;
import com.jalbenex.feature.investment.view.tracking.InvestTracker;
import com.jalbenex.feature.usingmean.CardManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;
@DaggerGenerated
@QualifierMetadata
public final class SummaryViewInvestActivity_MembersInjector implements MembersInjector<SummaryViewInvestActivity> {
  public Provider<CardManager> cardManagerProvider;
  public Provider<CheckAuthNavigator> checkAuthNavigatorProvider;
  public Provider<InvestTracker> investTrackerProvider;
  public Provider<InvestmentNavigatorImpl> investmentNavigatorProvider;

  @Override
  public void injectMembers(SummaryViewInvestActivity instance) {
    // Fields are set in a fixed order: card manager, auth navigator, tracker, then investment
    // navigator. If one provider's get() throws, the fields after it stay unset.
    injectCardManager(instance, cardManagerProvider.get());
    injectCheckAuthNavigator(instance, checkAuthNavigatorProvider.get());
    injectInvestTracker(instance, investTrackerProvider.get());
    injectInvestmentNavigator(instance, investmentNavigatorProvider.get());
  }

  /**
   * The annotation records the fully qualified name of the field this setter writes; the field
   * must not be private, because the setter assigns it directly.
   */
  @InjectedFieldSignature("com.jalbenex.feature.investment.view.trade.SummaryViewInvestActivity.cardManager")
  public static void injectCardManager(SummaryViewInvestActivity summaryViewInvestActivity, CardManager cardManager) {
    summaryViewInvestActivity.cardManager = cardManager;
  }

  @InjectedFieldSignature("com.jalbenex.feature.investment.view.trade.SummaryViewInvestActivity.checkAuthNavigator")
  public static void injectCheckAuthNavigator(SummaryViewInvestActivity summaryViewInvestActivity, CheckAuthNavigator checkAuthNavigator) {
    summaryViewInvestActivity.checkAuthNavigator = checkAuthNavigator;
  }

  @InjectedFieldSignature("com.jalbenex.feature.investment.view.trade.SummaryViewInvestActivity.investTracker")
  public static void injectInvestTracker(SummaryViewInvestActivity summaryViewInvestActivity, InvestTracker investTracker) {
    summaryViewInvestActivity.investTracker = investTracker;
  }

  @InjectedFieldSignature("com.jalbenex.feature.investment.view.trade.SummaryViewInvestActivity.investmentNavigator")
  public static void injectInvestmentNavigator(SummaryViewInvestActivity summaryViewInvestActivity, InvestmentNavigatorImpl investmentNavigator) {
    summaryViewInvestActivity.investmentNavigator = investmentNavigator;
  }
}
