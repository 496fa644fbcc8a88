/*
 * Sets the investTracker and investmentNavigatorImpl fields of TradingAssetGiftInitActivity.
 * injectMembers reads each provider once and passes the value to a static helper that assigns the
 * field, setting the tracker before the navigator.
 */
package com.jalbenex.feature.investment.view.gift;

import com.jalbenex.feature.investment.InvestmentNavigatorImpl;
import com.jalbenex.feature.investment.view.tracking.InvestTracker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;
@QualifierMetadata
@DaggerGenerated
public final class TradingAssetGiftInitActivity_MembersInjector implements MembersInjector<TradingAssetGiftInitActivity> {
  /**
   * Both provider fields are null until assigned and must be set before injectMembers runs.
   */
  public Provider<InvestTracker> trackerProvider;
  public Provider<InvestmentNavigatorImpl> navigatorProvider;

  @Override
  public void injectMembers(TradingAssetGiftInitActivity instance) {
    injectInvestTracker(instance, trackerProvider.get());
    injectInvestmentNavigatorImpl(instance, navigatorProvider.get());
  }

  /**
   * The static setters can also be called on their own, for example to put a test double into a
   * single field.
   */
  @InjectedFieldSignature("com.jalbenex.feature.investment.view.gift.TradingAssetGiftInitActivity.investTracker")
  public static void injectInvestTracker(TradingAssetGiftInitActivity instance, InvestTracker tracker) {
    instance.investTracker = tracker;
  }

  @InjectedFieldSignature("com.jalbenex.feature.investment.view.gift.TradingAssetGiftInitActivity.investmentNavigatorImpl")
  public static void injectInvestmentNavigatorImpl(TradingAssetGiftInitActivity instance, InvestmentNavigatorImpl navigator) {
    instance.investmentNavigatorImpl = navigator;
  }
}
