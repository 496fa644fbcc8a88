package com.jalbenex.feature.budgetcenter.ui.activity;

import com.jalbenex.feature.budgetcenter.ui.BudgetCenterInternalNavigator;
import com.jalbenex.feature.onboardingsumeriaplus.api.tracking.OnboardingSumeriaPlusTracker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata

@DaggerGenerated
public final class AutomaticSavingsActivity_MembersInjector implements MembersInjector<AutomaticSavingsActivity> {
  /**
   * Writes the field directly, so it must be non-private in the activity.
   */
  @InjectedFieldSignature("com.jalbenex.feature.budgetcenter.ui.activity.AutomaticSavingsActivity.navigator")
  public static void injectNavigator(AutomaticSavingsActivity instance, BudgetCenterInternalNavigator navigator) {
    instance.navigator = navigator;
  }

  /**
   * Same direct write; any value given, including null, is stored unchecked.
   */
  @InjectedFieldSignature("com.jalbenex.feature.budgetcenter.ui.activity.AutomaticSavingsActivity.tracker")
  public static void injectTracker(AutomaticSavingsActivity instance,
      OnboardingSumeriaPlusTracker tracker) {
    instance.tracker = tracker;
  }
}
