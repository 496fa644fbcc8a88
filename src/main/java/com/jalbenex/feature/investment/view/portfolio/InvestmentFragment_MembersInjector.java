/*
 * Fills the injected fields of InvestmentFragment. injectMembers pulls one value from each of nine
 * providers and assigns it through a static setter per field, so the same setters can also be
 * called on their own for a single field. The fields are written directly and must not be private.
 */
package com.jalbenex.feature.investment.view.portfolio;

import com.jalbenex.core.preferences.legacy.SharedPreferencesManager;
import com.jalbenex.feature.account.AccountNavigator;
import com.jalbenex.feature.investment.InvestmentNavigatorImpl;
import com.jalbenex.feature.investment.InvestmentRegistrationStateManager;
import com.jalbenex.feature.investment.view.tracking.InvestTracker;
import com.jalbenex.feature.lydiaoffer.view.LydiaOfferNavigator;
import com.jalbenex.mobileshared.feature.flipping.FlippingState;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;
@DaggerGenerated
@QualifierMetadata
public final class InvestmentFragment_MembersInjector implements MembersInjector<InvestmentFragment> {
  public Provider<AccountNavigator> accountNavigatorProvider;
  public Provider<FlippingState> flippingStateProvider;
  public Provider<InvestmentRegistrationStateManager> registrationStateManagerProvider;
  public Provider<InvestTracker> investTrackerProvider;
  public Provider<InvestmentAccountFooterAdapter> footerAdapterProvider;
  public Provider<InvestmentNavigatorImpl> navigatorImplProvider;
  public Provider<LydiaOfferNavigator> offerNavigatorProvider;
  /**
   * Two separate providers deliver SharedPreferencesManager values, one for the prefs field and
   * one for legacyPrefs.
   */
  public Provider<SharedPreferencesManager> prefsProvider;
  public Provider<SharedPreferencesManager> legacyPrefsProvider;

  /**
   * The fields are filled in a fixed order, and each provider is asked once per call, so injecting
   * the same fragment twice would replace every field with whatever the providers return the
   * second time.
   */
  @Override
  public void injectMembers(InvestmentFragment instance) {
    // If a provider throws, the fields after it stay unset, because no earlier assignment is
    // rolled back.
    injectAccountNavigator(instance, accountNavigatorProvider.get());
    injectFlippingState(instance, flippingStateProvider.get());
    injectRegistrationStateManager(instance, registrationStateManagerProvider.get());
    injectInvestTracker(instance, investTrackerProvider.get());
    injectFooterAdapter(instance, footerAdapterProvider.get());
    injectInvestmentNavigator(instance, navigatorImplProvider.get());
    injectLydiaOfferNavigator(instance, offerNavigatorProvider.get());
    injectPrefs(instance, prefsProvider.get());
    injectLegacyPrefs(instance, legacyPrefsProvider.get());
  }

  /**
   * The annotation names the field this setter writes. Each setter below does one plain
   * assignment, with no null check.
   */
  @InjectedFieldSignature("com.jalbenex.feature.investment.view.portfolio.InvestmentFragment.accountNavigator")
  public static void injectAccountNavigator(InvestmentFragment instance,
      AccountNavigator accountNavigator) {
    instance.accountNavigator = accountNavigator;
  }

  @InjectedFieldSignature("com.jalbenex.feature.investment.view.portfolio.InvestmentFragment.flippingState")
  public static void injectFlippingState(InvestmentFragment instance, FlippingState flippingState) {
    instance.flippingState = flippingState;
  }

  @InjectedFieldSignature("com.jalbenex.feature.investment.view.portfolio.InvestmentFragment.registrationStateManager")
  public static void injectRegistrationStateManager(InvestmentFragment instance,
      InvestmentRegistrationStateManager registrationStateManager) {
    instance.registrationStateManager = registrationStateManager;
  }

  @InjectedFieldSignature("com.jalbenex.feature.investment.view.portfolio.InvestmentFragment.investTracker")
  public static void injectInvestTracker(InvestmentFragment instance,
      InvestTracker investTracker) {
    instance.investTracker = investTracker;
  }

  @InjectedFieldSignature("com.jalbenex.feature.investment.view.portfolio.InvestmentFragment.footerAdapter")
  public static void injectFooterAdapter(InvestmentFragment instance,
      InvestmentAccountFooterAdapter footerAdapter) {
    instance.footerAdapter = footerAdapter;
  }

  @InjectedFieldSignature("com.jalbenex.feature.investment.view.portfolio.InvestmentFragment.investmentNavigator")
  public static void injectInvestmentNavigator(InvestmentFragment instance,
      InvestmentNavigatorImpl navigatorImpl) {
    instance.investmentNavigator = navigatorImpl;
  }

  @InjectedFieldSignature("com.jalbenex.feature.investment.view.portfolio.InvestmentFragment.lydiaOfferNavigator")
  public static void injectLydiaOfferNavigator(InvestmentFragment instance,
      LydiaOfferNavigator offerNavigator) {
    instance.lydiaOfferNavigator = offerNavigator;
  }

  @InjectedFieldSignature("com.jalbenex.feature.investment.view.portfolio.InvestmentFragment.prefs")
  public static void injectPrefs(InvestmentFragment instance,
      SharedPreferencesManager prefs) {
    instance.prefs = prefs;
  }

  /**
   * Called last in injectMembers, so legacyPrefs is the final field set.
   */
  @InjectedFieldSignature("com.jalbenex.feature.investment.view.portfolio.InvestmentFragment.legacyPrefs")
  public static void injectLegacyPrefs(InvestmentFragment instance,
      SharedPreferencesManager legacyPrefs) {
    instance.legacyPrefs = legacyPrefs;
  }
}
