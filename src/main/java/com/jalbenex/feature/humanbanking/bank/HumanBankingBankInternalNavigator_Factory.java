/*
 * Assembles a HumanBankingBankInternalNavigator from four dependencies: a help-bot navigator, the
 * bank-internal tracker, the human-banking navigator and a FlippingState. get() pulls one value
 * from each provider and forwards them to newInstance, which calls the constructor in the same
 * parameter order.
 */
package com.jalbenex.feature.humanbanking.bank;

import com.jalbenex.feature.helpbot.HelpBotNavigator;
import com.jalbenex.feature.humanbanking.api.HumanBankingNavigator;
import com.jalbenex.feature.humanbanking.bank.tracking.HumanBankingBankInternalTracker;
import com.jalbenex.mobileshared.feature.flipping.FlippingState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HumanBankingBankInternalNavigator_Factory implements Factory<HumanBankingBankInternalNavigator> {
  /**
   * All four provider fields stay unset until they are assigned. get() dereferences each of them,
   * so any one left unassigned fails with NullPointerException.
   */
  public Provider<HelpBotNavigator> helpBotNavigatorProvider;

  public Provider<HumanBankingBankInternalTracker> trackerProvider;

  public Provider<HumanBankingNavigator> navigatorProvider;

  public Provider<FlippingState> stateProvider;

  @Override
  public HumanBankingBankInternalNavigator get() {
    // Nothing is cached here: each call constructs a new navigator.
    return newInstance(helpBotNavigatorProvider.get(), trackerProvider.get(), navigatorProvider.get(), stateProvider.get());
  }

  public static HumanBankingBankInternalNavigator newInstance(
      HelpBotNavigator helpBotNavigator, HumanBankingBankInternalTracker tracker,
      HumanBankingNavigator navigator, FlippingState state) {
    return new HumanBankingBankInternalNavigator(helpBotNavigator, tracker, navigator, state);
  }
}
