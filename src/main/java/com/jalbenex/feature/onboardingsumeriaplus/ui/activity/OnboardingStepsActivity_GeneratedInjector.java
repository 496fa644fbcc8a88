/*
 * Declares the component entry point that Hilt_OnboardingStepsActivity uses to inject
 * OnboardingStepsActivity.
 */
package com.jalbenex.feature.onboardingsumeriaplus.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OnboardingStepsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface OnboardingStepsActivity_GeneratedInjector {
  /**
   * Called at most once per activity, from the base class's guarded inject().
   */
  void injectStepsActivity(OnboardingStepsActivity onboardingStepsActivity);
}
