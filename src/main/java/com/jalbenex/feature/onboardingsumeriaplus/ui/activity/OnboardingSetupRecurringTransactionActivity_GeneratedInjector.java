/*
 * Declares the activity-component entry point that
 * Hilt_OnboardingSetupRecurringTransactionActivity casts to in order to inject
 * OnboardingSetupRecurringTransactionActivity.
 */
package com.jalbenex.feature.onboardingsumeriaplus.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OnboardingSetupRecurringTransactionActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface OnboardingSetupRecurringTransactionActivity_GeneratedInjector {
  /**
   * Invoked by the base class's inject(), which uses its injected flag to call it at most once.
   */
  void injectSetupRecurringTransactionActivity(
      OnboardingSetupRecurringTransactionActivity onboardingSetupRecurringTransactionActivity);
}
