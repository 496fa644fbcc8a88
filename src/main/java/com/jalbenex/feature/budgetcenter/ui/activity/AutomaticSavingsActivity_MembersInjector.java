/*
 * Fills AutomaticSavingsActivity's two injected fields. injectMembers() reads the navigator
 * provider and then the tracker provider, and passes each value to a static setter that assigns
 * the field directly.
 */
package com.jalbenex.feature.budgetcenter.ui.activity;

import com.jalbenex.feature.budgetcenter.ui.BudgetCenterInternalNavigator;
import com.jalbenex.feature.onboardingsumeriaplus.api.tracking.OnboardingSumeriaPlusTracker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;
@QualifierMetadata

@DaggerGenerated
public final class AutomaticSavingsActivity_MembersInjector implements MembersInjector<AutomaticSavingsActivity> {
  /**
   * Like trackerProvider, this field is never assigned here, so it must be set before
   * injectMembers() runs.
   */
  public Provider<BudgetCenterInternalNavigator> navigatorProvider;
  public Provider<OnboardingSumeriaPlusTracker> trackerProvider;

  @Override
  public void injectMembers(AutomaticSavingsActivity instance) {
    injectBudgetCenterInternalNavigator(instance, navigatorProvider.get());
    injectOnboardingSumeriaPlusTracker(instance, trackerProvider.get());
  }

  /**
   * Writes straight onto the instance, so the field must be visible to this package. Because the
   * method is static, one field can be set without these provider fields.
   */
  @InjectedFieldSignature("com.jalbenex.feature.budgetcenter.ui.activity.AutomaticSavingsActivity.budgetCenterInternalNavigator")
  public static void injectBudgetCenterInternalNavigator(AutomaticSavingsActivity instance, BudgetCenterInternalNavigator navigator) {
    instance.budgetCenterInternalNavigator = navigator;
  }

  @InjectedFieldSignature("com.jalbenex.feature.budgetcenter.ui.activity.AutomaticSavingsActivity.onboardingSumeriaPlusTracker")
  public static void injectOnboardingSumeriaPlusTracker(AutomaticSavingsActivity instance,
      OnboardingSumeriaPlusTracker tracker) {
    instance.onboardingSumeriaPlusTracker = tracker;
  }
}
