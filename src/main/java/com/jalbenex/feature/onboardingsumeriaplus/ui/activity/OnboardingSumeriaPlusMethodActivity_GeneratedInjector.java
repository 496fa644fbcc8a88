/*
 * Declares the activity-component entry point that Hilt_OnboardingSumeriaPlusMethodActivity casts
 * to in order to inject OnboardingSumeriaPlusMethodActivity.
 */
package com.jalbenex.feature.onboardingsumeriaplus.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OnboardingSumeriaPlusMethodActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface OnboardingSumeriaPlusMethodActivity_GeneratedInjector {
  /**
   * Called only through the base class's inject(), whose flag limits it to one call.
   */
  void injectSumeriaPlusMethodActivity(
      OnboardingSumeriaPlusMethodActivity onboardingSumeriaPlusMethodActivity);
}
