package com.jalbenex.feature.humanbanking.bank;

import com.jalbenex.feature.deeplink.api.SchemeNavigator;
import com.jalbenex.feature.helpbot.HelpBotNavigator;
import com.jalbenex.feature.humanbanking.bank.tracking.HumanBankingBankInternalTracker;
import com.jalbenex.feature.humanbanking.tracking.HumanBankingEventTracker;
import com.jalbenex.mobileshared.feature.flipping.FlippingState;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Creates HumanBankingNavigatorImpl from a help-bot navigator, the bank-internal tracker, an event
 * tracker, a FlippingState and a SchemeNavigator. The first four are resolved eagerly in get().
 * The SchemeNavigator is handed over as a Lazy, so it is fetched only when the navigator first
 * asks for it.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class HumanBankingNavigatorImpl_Factory implements Factory<HumanBankingNavigatorImpl> {
  public Provider<HelpBotNavigator> helpBotNavigatorProvider;

  public Provider<HumanBankingBankInternalTracker> trackerProvider;

  public Provider<HumanBankingEventTracker> eventTrackerProvider;

  public Provider<FlippingState> stateProvider;

  /**
   * Kept as a Provider and not resolved in get(), so building the navigator does not need a
   * SchemeNavigator up front.
   */
  public Provider<SchemeNavigator> schemeNavigatorProvider;

  @Override
  public HumanBankingNavigatorImpl get() {
    // DoubleCheck.lazy wraps the provider so its get() runs at most once and the result is cached,
    // even across threads. The other four providers are called immediately, left to right.
    return newInstance(helpBotNavigatorProvider.get(), trackerProvider.get(), eventTrackerProvider.get(), stateProvider.get(), DoubleCheck.lazy(schemeNavigatorProvider));
  }

  /**
   * Callers outside Dagger must supply their own Lazy for schemeNavigator; a plain SchemeNavigator
   * does not fit this signature.
   */
  public static HumanBankingNavigatorImpl newInstance(HelpBotNavigator helpBotNavigator,
      HumanBankingBankInternalTracker tracker, HumanBankingEventTracker eventTracker,
      FlippingState state, Lazy<SchemeNavigator> schemeNavigator) {
    return new HumanBankingNavigatorImpl(helpBotNavigator, tracker, eventTracker, state, schemeNavigator);
  }
}
