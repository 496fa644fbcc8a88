/*
 * Fills the five injected fields of an InvestmentSocialPortfolioActivity: the navigator, the
 * tracker, the shared-preferences manager, the portfolio adapter and the flipping state.
 * injectMembers asks each provider once and passes the value to a static setter that assigns one
 * field. Each setter can also be called on its own, for example to place a test double into a
 * single field.
 */
package com.jalbenex.feature.investment.view.social;

import com.jalbenex.core.preferences.legacy.SharedPreferencesManager;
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
public final class InvestmentSocialPortfolioActivity_MembersInjector implements MembersInjector<InvestmentSocialPortfolioActivity> {
  /**
   * All five providers must be assigned before injectMembers runs. If any one is null, injection
   * stops with NullPointerException at that provider, and the fields after it stay unset.
   */
  public Provider<InvestmentNavigatorImpl> investmentNavigatorProvider;
  public Provider<InvestTracker> investTrackerProvider;
  public Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;
  /**
   * The adapter comes from InvestmentSocialPortfolioAdapter_Factory, which is activity-scoped, so
   * within one activity this yields the same adapter each time.
   */
  public Provider<InvestmentSocialPortfolioAdapter> adapterProvider;
  public Provider<FlippingState> flippingStateProvider;

  /**
   * Fields are set in the order of the provider calls below. No setter reads another field, so
   * changing the order affects only which field is left unset if a provider fails.
   */
  @Override
  public void injectMembers(InvestmentSocialPortfolioActivity instance) {
    injectInvestmentNavigatorImpl(instance, investmentNavigatorProvider.get());
    injectInvestTracker(instance, investTrackerProvider.get());
    injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectFlippingState(instance, flippingStateProvider.get());
  }

  /**
   * The annotation records the target field as investmentNavigatorImpl, so renaming that field in
   * the activity requires updating this string.
   */
  @InjectedFieldSignature("com.jalbenex.feature.investment.view.social.InvestmentSocialPortfolioActivity.investmentNavigatorImpl")
  public static void injectInvestmentNavigatorImpl(InvestmentSocialPortfolioActivity instance, InvestmentNavigatorImpl investmentNavigator) {
    instance.investmentNavigatorImpl = investmentNavigator;
  }

  /**
   * Assigns the tracker field directly.
   */
  @InjectedFieldSignature("com.jalbenex.feature.investment.view.social.InvestmentSocialPortfolioActivity.investTracker")
  public static void injectInvestTracker(InvestmentSocialPortfolioActivity instance, InvestTracker investTracker) {
    instance.investTracker = investTracker;
  }

  /**
   * Assigns the preferences manager field directly; nothing here reads from it.
   */
  @InjectedFieldSignature("com.jalbenex.feature.investment.view.social.InvestmentSocialPortfolioActivity.sharedPreferencesManager")
  public static void injectSharedPreferencesManager(InvestmentSocialPortfolioActivity instance, SharedPreferencesManager sharedPreferencesManager) {
    instance.sharedPreferencesManager = sharedPreferencesManager;
  }

  /**
   * The same adapter instance may be handed to this activity more than once if injection is
   * repeated, because of its activity scope.
   */
  @InjectedFieldSignature("com.jalbenex.feature.investment.view.social.InvestmentSocialPortfolioActivity.adapter")
  public static void injectAdapter(InvestmentSocialPortfolioActivity instance, InvestmentSocialPortfolioAdapter adapter) {
    instance.adapter = adapter;
  }

  /**
   * Assigns the flipping-state field directly.
   */
  @InjectedFieldSignature("com.jalbenex.feature.investment.view.social.InvestmentSocialPortfolioActivity.flippingState")
  public static void injectFlippingState(InvestmentSocialPortfolioActivity instance, FlippingState flippingState) {
    instance.flippingState = flippingState;
  }
}
