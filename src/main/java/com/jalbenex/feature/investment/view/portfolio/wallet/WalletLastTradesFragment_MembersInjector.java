/*
 * Fills two fields of a WalletLastTradesFragment. injectMembers takes the navigator first and the
 * flipping state second, once each, and passes them to static setters that assign the fields
 * directly. Either setter can be called alone.
 */
package com.jalbenex.feature.investment.view.portfolio.wallet;

import com.jalbenex.feature.investment.InvestmentNavigatorImpl;
import com.jalbenex.mobileshared.feature.flipping.FlippingState;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;
@DaggerGenerated
@QualifierMetadata
public final class WalletLastTradesFragment_MembersInjector implements MembersInjector<WalletLastTradesFragment> {
  /**
   * Both providers must be assigned before injectMembers runs. If the navigator provider is null,
   * get throws and the flipping state is never set.
   */
  public Provider<InvestmentNavigatorImpl> investNavigatorProvider;
  public Provider<FlippingState> flippingStateProvider;

  @Override
  public void injectMembers(WalletLastTradesFragment instance) {
    injectInvestNavigator(instance, investNavigatorProvider.get());
    injectFlippingState(instance, flippingStateProvider.get());
  }

  @InjectedFieldSignature("com.jalbenex.feature.investment.view.portfolio.wallet.WalletLastTradesFragment.investNavigator")
  public static void injectInvestNavigator(WalletLastTradesFragment instance,
      InvestmentNavigatorImpl investNavigator) {
    instance.investNavigator = investNavigator;
  }

  /**
   * A plain assignment with no checks, so a null FlippingState is stored as it is.
   */
  @InjectedFieldSignature("com.jalbenex.feature.investment.view.portfolio.wallet.WalletLastTradesFragment.flippingState")
  public static void injectFlippingState(WalletLastTradesFragment instance,
      FlippingState flippingState) {
    instance.flippingState = flippingState;
  }
}
