/*
 * Fills the seven injected fields of an InvestmentUniverseActivity. injectMembers takes one value
 * from each provider and passes it to a static setter that writes the matching field. The static
 * setters hold no state, so any one field can be set without the others.
 */
package com.jalbenex.feature.investment.view.universe;

import com.jalbenex.core.preferences.legacy.SharedPreferencesManager;
import com.jalbenex.feature.investment.InvestmentNavigatorImpl;
import com.jalbenex.feature.investment.view.portfolio.InvestmentCarouselCollectionAdapter;
import com.jalbenex.feature.investment.view.tracking.InvestTracker;
import com.jalbenex.mobileshared.feature.flipping.FlippingState;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;
@DaggerGenerated
@QualifierMetadata
public final class InvestmentUniverseActivity_MembersInjector implements MembersInjector<InvestmentUniverseActivity> {
  /**
   * One provider per injected field; every injectMembers call draws from all seven, so each must
   * be set before the first injection.
   */
  public Provider<InvestmentCarouselCollectionAdapter> carouselAdapterProvider;
  public Provider<FlippingState> flippingStateProvider;
  public Provider<InvestUniverseHeaderAdapter> headerAdapterProvider;
  public Provider<InvestmentNavigatorImpl> investNavigatorProvider;
  public Provider<InvestTracker> investTrackerProvider;
  public Provider<SharedPreferencesManager> preferencesManagerProvider;
  public Provider<InvestUniverseWalletAdapter> walletAdapterProvider;

  @Override
  public void injectMembers(InvestmentUniverseActivity instance) {
    // Fields are filled in alphabetical order: carousel, flipping state, header, navigator,
    // tracker, preferences, wallet. If one provider's get() throws, every field after it stays
    // unset.
    injectCarouselAdapter(instance, carouselAdapterProvider.get());
    injectFlippingState(instance, flippingStateProvider.get());
    // The header adapter's factory is marked activity-scoped, so repeated injections within one
    // activity component receive the same adapter.
    injectHeaderAdapter(instance, headerAdapterProvider.get());
    injectInvestNavigator(instance, investNavigatorProvider.get());
    injectInvestTracker(instance, investTrackerProvider.get());
    injectPreferencesManager(instance, preferencesManagerProvider.get());
    // Like the header adapter, the wallet adapter is activity-scoped, so one activity component
    // shares a single instance.
    injectWalletAdapter(instance, walletAdapterProvider.get());
  }

  /**
   * Each setter writes straight into the activity's field, so that field must be non-private and
   * reachable from this package.
   */
  @InjectedFieldSignature("com.jalbenex.feature.investment.view.universe.InvestmentUniverseActivity.carouselAdapter")
  public static void injectCarouselAdapter(InvestmentUniverseActivity investmentUniverseActivity, InvestmentCarouselCollectionAdapter carouselAdapter) {
    investmentUniverseActivity.carouselAdapter = carouselAdapter;
  }

  /**
   * The annotation ties this setter to the flippingState field by its fully qualified name, as
   * with every setter here.
   */
  @InjectedFieldSignature("com.jalbenex.feature.investment.view.universe.InvestmentUniverseActivity.flippingState")
  public static void injectFlippingState(InvestmentUniverseActivity investmentUniverseActivity, FlippingState flippingState) {
    investmentUniverseActivity.flippingState = flippingState;
  }

  @InjectedFieldSignature("com.jalbenex.feature.investment.view.universe.InvestmentUniverseActivity.headerAdapter")
  public static void injectHeaderAdapter(InvestmentUniverseActivity investmentUniverseActivity, InvestUniverseHeaderAdapter headerAdapter) {
    investmentUniverseActivity.headerAdapter = headerAdapter;
  }

  @InjectedFieldSignature("com.jalbenex.feature.investment.view.universe.InvestmentUniverseActivity.investNavigator")
  public static void injectInvestNavigator(InvestmentUniverseActivity investmentUniverseActivity, InvestmentNavigatorImpl investNavigator) {
    investmentUniverseActivity.investNavigator = investNavigator;
  }

  @InjectedFieldSignature("com.jalbenex.feature.investment.view.universe.InvestmentUniverseActivity.investTracker")
  public static void injectInvestTracker(InvestmentUniverseActivity investmentUniverseActivity, InvestTracker investTracker) {
    investmentUniverseActivity.investTracker = investTracker;
  }

  /**
   * The preferences manager is assigned as received; any null the provider returns is stored
   * without a check.
   */
  @InjectedFieldSignature("com.jalbenex.feature.investment.view.universe.InvestmentUniverseActivity.preferencesManager")
  public static void injectPreferencesManager(InvestmentUniverseActivity investmentUniverseActivity, SharedPreferencesManager preferencesManager) {
    investmentUniverseActivity.preferencesManager = preferencesManager;
  }

  @InjectedFieldSignature("com.jalbenex.feature.investment.view.universe.InvestmentUniverseActivity.walletAdapter")
  public static void injectWalletAdapter(InvestmentUniverseActivity investmentUniverseActivity, InvestUniverseWalletAdapter walletAdapter) {
    investmentUniverseActivity.walletAdapter = walletAdapter;
  }
}
