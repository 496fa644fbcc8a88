/*
 * Declares the entry point that the activity-level component exposes so that
 * Hilt_OnboardingSavingsSolutionsActivity can inject OnboardingSavingsSolutionsActivity.
 */
package com.jalbenex.feature.onboardingsumeriaplus.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OnboardingSavingsSolutionsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface OnboardingSavingsSolutionsActivity_GeneratedInjector {
  /**
   * Called from the base class's inject(), at most once per activity because of its injected flag.
   */
  void injectSavingsSolutionsActivity(OnboardingSavingsSolutionsActivity onboardingSavingsSolutionsActivity);
}
