/*
 * Sets the interstitial activity's flipping state, navigator and tracker fields. injectMembers
 * takes one value from each provider and passes it to a matching static setter. Each setter writes
 * one field directly.
 */
package com.jalbenex.feature.investment.view.interstitials;

import com.jalbenex.feature.investment.InvestmentNavigatorImpl;
import com.jalbenex.feature.investment.view.tracking.InvestTracker;
import com.jalbenex.mobileshared.feature.flipping.FlippingState;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "cast"
})
public final class InvestmentInterstitialActivity_MembersInjector implements MembersInjector<InvestmentInterstitialActivity> {
  // None of the three providers has a default or is set by the constructor. Each must be assigned
  // before injectMembers, or that call throws a NullPointerException.
  public Provider<FlippingState> stateProvider;

  public Provider<InvestmentNavigatorImpl> navigatorProvider;

  public Provider<InvestTracker> trackerProvider;

  public InvestmentInterstitialActivity_MembersInjector() {
  }

  @Override
  public void injectMembers(InvestmentInterstitialActivity instance) {
    // Each provider is queried once per call, in the order flipping state, navigator, tracker. If
    // one provider throws, the fields after it stay unset while the earlier ones keep their
    // values.
    injectFlippingState(instance, stateProvider.get());
    injectInvestNavigator(instance, navigatorProvider.get());
    injectTracker(instance, trackerProvider.get());
  }

  @InjectedFieldSignature("com.jalbenex.feature.investment.view.interstitials.InvestmentInterstitialActivity.flippingState")
  public static void injectFlippingState(InvestmentInterstitialActivity instance, FlippingState state) {
    instance.flippingState = state;
  }

  @InjectedFieldSignature("com.jalbenex.feature.investment.view.interstitials.InvestmentInterstitialActivity.investNavigator")
  public static void injectInvestNavigator(InvestmentInterstitialActivity instance, InvestmentNavigatorImpl navigator) {
    instance.investNavigator = navigator;
  }

  @InjectedFieldSignature("com.jalbenex.feature.investment.view.interstitials.InvestmentInterstitialActivity.tracker")
  public static void injectTracker(InvestmentInterstitialActivity instance, InvestTracker tracker) {
    instance.tracker = tracker;
  }
}
