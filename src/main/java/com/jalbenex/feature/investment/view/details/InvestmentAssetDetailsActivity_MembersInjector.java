/*
 * Injects five dependencies into an InvestmentAssetDetailsActivity: a flipping state, a
 * registration state manager, a tracker, a navigator and a shared preferences manager.
 * injectMembers reads each one from its provider and hands it to a matching static setter that
 * writes the activity field directly. The setters can also be called on their own to set a single
 * field without touching the others.
 */
package com.jalbenex.feature.investment.view.details;

import com.jalbenex.core.preferences.legacy.SharedPreferencesManager;
import com.jalbenex.feature.investment.InvestmentNavigatorImpl;
import com.jalbenex.feature.investment.InvestmentRegistrationStateManager;
import com.jalbenex.feature.investment.view.tracking.InvestTracker;
import com.jalbenex.mobileshared.feature.flipping.FlippingState;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;
@DaggerGenerated
@QualifierMetadata
public final class InvestmentAssetDetailsActivity_MembersInjector implements MembersInjector<InvestmentAssetDetailsActivity> {
  /**
   * Each of these five providers must be set before injectMembers runs; an unset one makes its get
   * call throw NullPointerException partway through.
   */
  public Provider<FlippingState> flippingStateProvider;
  public Provider<InvestmentRegistrationStateManager> investRegistrationStateManagerProvider;
  public Provider<InvestTracker> investTrackerProvider;
  public Provider<InvestmentNavigatorImpl> investmentNavigatorProvider;
  public Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  @Override
  public void injectMembers(InvestmentAssetDetailsActivity instance) {
    // Fields are filled in declaration order. If a provider throws, the remaining steps are
    // skipped, so the fields already written stay set while the later ones keep their previous
    // values.
    injectFlippingState(instance, flippingStateProvider.get());
    injectInvestRegistrationStateManager(instance, investRegistrationStateManagerProvider.get());
    injectInvestTracker(instance, investTrackerProvider.get());
    injectInvestmentNavigator(instance, investmentNavigatorProvider.get());
    injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
  }

  /**
   * The annotation records which activity field this setter writes; the setter does no null check,
   * so a null argument is stored as is.
   */
  @InjectedFieldSignature("com.jalbenex.feature.investment.view.details.InvestmentAssetDetailsActivity.flippingState")
  public static void injectFlippingState(InvestmentAssetDetailsActivity instance,
      FlippingState flippingState) {
    instance.flippingState = flippingState;
  }

  /**
   * Writes the registration state manager; the same manager type is also passed to the asset
   * details view model through its factory.
   */
  @InjectedFieldSignature("com.jalbenex.feature.investment.view.details.InvestmentAssetDetailsActivity.investRegistrationStateManager")
  public static void injectInvestRegistrationStateManager(InvestmentAssetDetailsActivity instance,
      InvestmentRegistrationStateManager investRegistrationStateManager) {
    instance.investRegistrationStateManager = investRegistrationStateManager;
  }

  @InjectedFieldSignature("com.jalbenex.feature.investment.view.details.InvestmentAssetDetailsActivity.investTracker")
  public static void injectInvestTracker(InvestmentAssetDetailsActivity instance,
      InvestTracker investTracker) {
    instance.investTracker = investTracker;
  }

  /**
   * Stores the concrete InvestmentNavigatorImpl type, not an interface, so the activity field must
   * accept that type.
   */
  @InjectedFieldSignature("com.jalbenex.feature.investment.view.details.InvestmentAssetDetailsActivity.investmentNavigator")
  public static void injectInvestmentNavigator(InvestmentAssetDetailsActivity instance,
      InvestmentNavigatorImpl investmentNavigator) {
    instance.investmentNavigator = investmentNavigator;
  }

  /**
   * The last setter in injectMembers, so it runs only if all four earlier providers returned
   * without throwing.
   */
  @InjectedFieldSignature("com.jalbenex.feature.investment.view.details.InvestmentAssetDetailsActivity.sharedPreferencesManager")
  public static void injectSharedPreferencesManager(InvestmentAssetDetailsActivity instance,
      SharedPreferencesManager sharedPreferencesManager) {
    instance.sharedPreferencesManager = sharedPreferencesManager;
  }
}
