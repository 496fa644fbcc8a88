/*
 * Injects fields into InvestmentSocialFollowActivity. injectMembers asks each of its three
 * providers for a value and assigns the values directly to the sharedPreferencesManager,
 * flippingState and investmentNavigatorImpl fields, in that order. Each static inject method
 * writes exactly one field and can be called alone to set that dependency.
 */
package com.jalbenex.feature.investment.view.social;

import com.jalbenex.core.preferences.legacy.SharedPreferencesManager;
import com.jalbenex.feature.investment.InvestmentNavigatorImpl;
import com.jalbenex.mobileshared.feature.flipping.FlippingState;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;
@QualifierMetadata
@DaggerGenerated
public final class InvestmentSocialFollowActivity_MembersInjector implements MembersInjector<InvestmentSocialFollowActivity> {
  /**
   * One provider per injected field. Each is read once per injectMembers call, so all three must
   * be set beforehand.
   */
  public Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;
  public Provider<FlippingState> flippingStateProvider;
  public Provider<InvestmentNavigatorImpl> investmentNavigatorImplProvider;

  @Override
  public void injectMembers(InvestmentSocialFollowActivity instance) {
    // Assignment order is fixed: preferences, flipping state, then navigator. A provider that
    // throws leaves the fields after it unassigned.
    injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    injectFlippingState(instance, flippingStateProvider.get());
    injectInvestmentNavigatorImpl(instance, investmentNavigatorImplProvider.get());
  }

  @InjectedFieldSignature("com.jalbenex.feature.investment.view.social.InvestmentSocialFollowActivity.sharedPreferencesManager")
  public static void injectSharedPreferencesManager(InvestmentSocialFollowActivity instance,
      SharedPreferencesManager sharedPreferencesManager) {
    // A direct field write, so the activity field must be visible from this package.
    instance.sharedPreferencesManager = sharedPreferencesManager;
  }

  @InjectedFieldSignature("com.jalbenex.feature.investment.view.social.InvestmentSocialFollowActivity.flippingState")
  public static void injectFlippingState(InvestmentSocialFollowActivity instance,
      FlippingState flippingState) {
    // Stores the provided FlippingState as is. No null check is made here.
    instance.flippingState = flippingState;
  }

  @InjectedFieldSignature("com.jalbenex.feature.investment.view.social.InvestmentSocialFollowActivity.investmentNavigatorImpl")
  public static void injectInvestmentNavigatorImpl(InvestmentSocialFollowActivity instance,
      InvestmentNavigatorImpl investmentNavigatorImpl) {
    // Writes the navigator implementation type itself, not an interface.
    instance.investmentNavigatorImpl = investmentNavigatorImpl;
  }
}
