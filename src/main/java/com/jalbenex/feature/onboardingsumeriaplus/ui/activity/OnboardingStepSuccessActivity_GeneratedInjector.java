/*
 * Declares the entry point on the activity component through which
 * Hilt_OnboardingStepSuccessActivity injects OnboardingStepSuccessActivity.
 */
package com.jalbenex.feature.onboardingsumeriaplus.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OnboardingStepSuccessActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface OnboardingStepSuccessActivity_GeneratedInjector {
  /**
   * Reached from the base class's inject(), guarded there by the injected flag.
   */
  void injectStepSuccessActivity(OnboardingStepSuccessActivity onboardingStepSuccessActivity);
}
