/*
 * Fills three fields of TradingRandomGiftStockInitActivity: the card manager, the tracker and the
 * navigator. injectMembers gets one value from each provider and hands it to the matching static
 * setter, in that order, so a provider that throws leaves the later fields unset.
 */
package com.jalbenex.feature.investment.view.gift;

import com.jalbenex.feature.investment.InvestmentNavigatorImpl;
import com.jalbenex.feature.investment.view.tracking.InvestTracker;
import com.jalbenex.feature.usingmean.CardManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;
@QualifierMetadata
@DaggerGenerated
public final class TradingRandomGiftStockInitActivity_MembersInjector implements MembersInjector<TradingRandomGiftStockInitActivity> {
  /**
   * All three providers start null, and each must be assigned before injectMembers runs, or it
   * throws a NullPointerException at the first unset one.
   */
  public Provider<CardManager> cardManagerProvider;
  public Provider<InvestTracker> trackerProvider;
  public Provider<InvestmentNavigatorImpl> navigatorProvider;

  @Override
  public void injectMembers(TradingRandomGiftStockInitActivity instance) {
    injectCardManager(instance, cardManagerProvider.get());
    injectInvestTracker(instance, trackerProvider.get());
    injectInvestmentNavigator(instance, navigatorProvider.get());
  }

  /**
   * A plain field assignment with no null check, so the activity's field must be reachable from
   * this package.
   */
  @InjectedFieldSignature("com.jalbenex.feature.investment.view.gift.TradingRandomGiftStockInitActivity.cardManager")
  public static void injectCardManager(TradingRandomGiftStockInitActivity instance, CardManager cardManager) {
    instance.cardManager = cardManager;
  }

  @InjectedFieldSignature("com.jalbenex.feature.investment.view.gift.TradingRandomGiftStockInitActivity.investTracker")
  public static void injectInvestTracker(TradingRandomGiftStockInitActivity instance, InvestTracker tracker) {
    instance.investTracker = tracker;
  }

  /**
   * Stores into investmentNavigator, a different field name from the investmentNavigatorImpl used
   * by the gift init activity.
   */
  @InjectedFieldSignature("com.jalbenex.feature.investment.view.gift.TradingRandomGiftStockInitActivity.investmentNavigator")
  public static void injectInvestmentNavigator(TradingRandomGiftStockInitActivity instance, InvestmentNavigatorImpl navigator) {
    instance.investmentNavigator = navigator;
  }
}
