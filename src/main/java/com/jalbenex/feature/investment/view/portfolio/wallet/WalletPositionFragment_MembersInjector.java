/*
 * Injects fields into WalletPositionFragment. injectMembers takes one value from each provider and
 * writes it directly into the fragment's investNavigator and investTracker fields, navigator
 * first. Each static inject method writes a single field and can also be called on its own.
 */
package com.jalbenex.feature.investment.view.portfolio.wallet;

import com.jalbenex.feature.investment.InvestmentNavigatorImpl;
import com.jalbenex.feature.investment.view.tracking.InvestTracker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;
@QualifierMetadata
@DaggerGenerated
public final class WalletPositionFragment_MembersInjector implements MembersInjector<WalletPositionFragment> {
  /**
   * Source of the value written to investNavigator. It is read once for each injectMembers call.
   */
  public Provider<InvestmentNavigatorImpl> investNavigatorProvider;
  /**
   * Source of the value written to investTracker. It is read once for each injectMembers call.
   */
  public Provider<InvestTracker> investTrackerProvider;

  @Override
  public void injectMembers(WalletPositionFragment instance) {
    // The navigator is assigned before the tracker. If a provider throws, the fields after it stay
    // unassigned.
    injectInvestNavigator(instance, investNavigatorProvider.get());
    injectInvestTracker(instance, investTrackerProvider.get());
  }

  @InjectedFieldSignature("com.jalbenex.feature.investment.view.portfolio.wallet.WalletPositionFragment.investNavigator")
  public static void injectInvestNavigator(WalletPositionFragment instance,
      InvestmentNavigatorImpl investNavigator) {
    // A plain field write, so the fragment field must be visible from this package.
    instance.investNavigator = investNavigator;
  }

  @InjectedFieldSignature("com.jalbenex.feature.investment.view.portfolio.wallet.WalletPositionFragment.investTracker")
  public static void injectInvestTracker(WalletPositionFragment instance,
      InvestTracker investTracker) {
    instance.investTracker = investTracker;
  }
}
