/*
 * Fills the three injectable fields of InvestmentWelcomingActivity from providers. injectMembers
 * takes one value from each provider, in tracker, navigator, preferences order, and passes it to a
 * static setter for that field. Each setter writes straight into the activity's field, so it can
 * also be called alone with a value obtained elsewhere.
 */
package com.jalbenex.feature.investment.view.welcoming;

import com.jalbenex.core.preferences.legacy.SharedPreferencesManager;
import com.jalbenex.feature.investment.InvestmentNavigatorImpl;
import com.jalbenex.feature.investment.view.tracking.InvestTracker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;
@QualifierMetadata
@DaggerGenerated
public final class InvestmentWelcomingActivity_MembersInjector implements MembersInjector<InvestmentWelcomingActivity> {
  public Provider<InvestTracker> investTrackerProvider;
  public Provider<InvestmentNavigatorImpl> investmentNavigatorImplProvider;
  public Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  @Override
  public void injectMembers(InvestmentWelcomingActivity instance) {
    // get is called on each provider at injection time, not when this injector is built. All three
    // provider fields must be set beforehand, or a NullPointerException is thrown here.
    injectInvestTracker(instance, investTrackerProvider.get());
    injectInvestmentNavigator(instance, investmentNavigatorImplProvider.get());
    injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
  }


    @InjectedFieldSignature("com.jalbenex.feature.investment.view.welcoming.InvestmentWelcomingActivity.investTracker")
    public static void injectInvestTracker(InvestmentWelcomingActivity investmentWelcomingActivity, InvestTracker investTracker) {
        // The InjectedFieldSignature value names the exact activity field this setter assigns,
        // matching the write below.
        investmentWelcomingActivity.investTracker = investTracker;
    }

    @InjectedFieldSignature("com.jalbenex.feature.investment.view.welcoming.InvestmentWelcomingActivity.investmentNavigator")
    public static void injectInvestmentNavigator(InvestmentWelcomingActivity investmentWelcomingActivity, InvestmentNavigatorImpl investmentNavigatorImpl) {
        investmentWelcomingActivity.investmentNavigator = investmentNavigatorImpl;
    }

    @InjectedFieldSignature("com.jalbenex.feature.investment.view.welcoming.InvestmentWelcomingActivity.sharedPreferencesManager")
    public static void injectSharedPreferencesManager(InvestmentWelcomingActivity investmentWelcomingActivity, SharedPreferencesManager sharedPreferencesManager) {
        investmentWelcomingActivity.sharedPreferencesManager = sharedPreferencesManager;
    }

}
