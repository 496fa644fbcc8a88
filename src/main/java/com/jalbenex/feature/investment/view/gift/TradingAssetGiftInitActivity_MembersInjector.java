package com.jalbenex.feature.investment.view.gift;

import com.jalbenex.feature.investment.InvestmentNavigatorImpl;
import com.jalbenex.feature.investment.view.tracking.InvestTracker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class TradingAssetGiftInitActivity_MembersInjector implements MembersInjector<TradingAssetGiftInitActivity> {
  /**
   * The setters are independent of each other, so their call order does not matter.
   */
  @InjectedFieldSignature("com.jalbenex.feature.investment.view.gift.TradingAssetGiftInitActivity.tracker")
  public static void injectTracker(TradingAssetGiftInitActivity instance, InvestTracker tracker) {
    instance.tracker = tracker;
  }

  @InjectedFieldSignature("com.jalbenex.feature.investment.view.gift.TradingAssetGiftInitActivity.navigator")
  public static void injectNavigator(TradingAssetGiftInitActivity instance, InvestmentNavigatorImpl navigator) {
    instance.navigator = navigator;
  }
}
