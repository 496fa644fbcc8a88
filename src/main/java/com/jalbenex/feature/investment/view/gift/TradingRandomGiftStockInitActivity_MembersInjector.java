package com.jalbenex.feature.investment.view.gift;

import com.jalbenex.feature.investment.InvestmentNavigatorImpl;
import com.jalbenex.feature.investment.view.tracking.InvestTracker;
import com.jalbenex.feature.usingmean.CardManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class TradingRandomGiftStockInitActivity_MembersInjector implements MembersInjector<TradingRandomGiftStockInitActivity> {
  @InjectedFieldSignature("com.jalbenex.feature.investment.view.gift.TradingRandomGiftStockInitActivity.cardManager")
  public static void injectCardManager(TradingRandomGiftStockInitActivity instance, CardManager cardManager) {
    // A null argument is stored as-is, with no check here.
    instance.cardManager = cardManager;
  }

  @InjectedFieldSignature("com.jalbenex.feature.investment.view.gift.TradingRandomGiftStockInitActivity.tracker")
  public static void injectTracker(TradingRandomGiftStockInitActivity instance, InvestTracker tracker) {
    instance.tracker = tracker;
  }

  @InjectedFieldSignature("com.jalbenex.feature.investment.view.gift.TradingRandomGiftStockInitActivity.navigator")
  public static void injectNavigator(TradingRandomGiftStockInitActivity instance, InvestmentNavigatorImpl navigator) {
    instance.navigator = navigator;
  }
}
