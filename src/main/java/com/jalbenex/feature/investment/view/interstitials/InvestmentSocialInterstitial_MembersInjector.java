/*
 * Sets four fields on the social interstitial: the tracker, navigator, registration state manager
 * and shared preferences manager. injectMembers takes one value from each provider and passes it
 * to a matching static setter, which writes one field directly.
 */
package com.jalbenex.feature.investment.view.interstitials;

import com.jalbenex.core.preferences.legacy.SharedPreferencesManager;
import com.jalbenex.feature.investment.InvestmentNavigatorImpl;
import com.jalbenex.feature.investment.InvestmentRegistrationStateManager;
import com.jalbenex.feature.investment.view.tracking.InvestTracker;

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
public final class InvestmentSocialInterstitial_MembersInjector implements MembersInjector<InvestmentSocialInterstitial> {
  // None of the four providers is set by the constructor or given a default. All must be assigned
  // before injectMembers, or that call throws a NullPointerException.
  public Provider<InvestTracker> trackerProvider;

  public Provider<InvestmentNavigatorImpl> navigatorProvider;

  public Provider<InvestmentRegistrationStateManager> registrationStateManagerProvider;

  public Provider<SharedPreferencesManager> preferencesManagerProvider;

  public InvestmentSocialInterstitial_MembersInjector() {
  }

  @Override
  public void injectMembers(InvestmentSocialInterstitial instance) {
    // Fields are filled in the order tracker, navigator, registration state manager, preferences
    // manager, with one get per provider. If a provider throws partway through, the fields before
    // it are already written and the later ones stay unset.
    injectInvestTracker(instance, trackerProvider.get());
    injectInvestmentNavigatorImpl(instance, navigatorProvider.get());
    injectInvestmentRegistrationStateManager(instance, registrationStateManagerProvider.get());
    injectSharedPreferencesManager(instance, preferencesManagerProvider.get());
  }

  @InjectedFieldSignature("com.jalbenex.feature.investment.view.interstitials.InvestmentSocialInterstitial.investTracker")
  public static void injectInvestTracker(InvestmentSocialInterstitial instance, InvestTracker tracker) {
    instance.investTracker = tracker;
  }

  @InjectedFieldSignature("com.jalbenex.feature.investment.view.interstitials.InvestmentSocialInterstitial.investmentNavigatorImpl")
  public static void injectInvestmentNavigatorImpl(InvestmentSocialInterstitial instance, InvestmentNavigatorImpl navigator) {
    instance.investmentNavigatorImpl = navigator;
  }

  @InjectedFieldSignature("com.jalbenex.feature.investment.view.interstitials.InvestmentSocialInterstitial.investmentRegistrationStateManager")
  public static void injectInvestmentRegistrationStateManager(InvestmentSocialInterstitial instance,
      InvestmentRegistrationStateManager registrationStateManager) {
    instance.investmentRegistrationStateManager = registrationStateManager;
  }

  @InjectedFieldSignature("com.jalbenex.feature.investment.view.interstitials.InvestmentSocialInterstitial.sharedPreferencesManager")
  public static void injectSharedPreferencesManager(InvestmentSocialInterstitial instance,
      SharedPreferencesManager preferencesManager) {
    instance.sharedPreferencesManager = preferencesManager;
  }
}
