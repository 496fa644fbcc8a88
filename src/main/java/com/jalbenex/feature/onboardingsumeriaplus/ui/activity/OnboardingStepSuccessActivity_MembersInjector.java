package com.jalbenex.feature.onboardingsumeriaplus.ui.activity;

import com.jalbenex.feature.onboardingsumeriaplus.api.tracking.OnboardingSumeriaPlusTracker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

/**
 * Injects only the tracker, by direct field assignment, so the field must be visible within this
 * package.
 */
@QualifierMetadata
@DaggerGenerated
public final class OnboardingStepSuccessActivity_MembersInjector implements MembersInjector<OnboardingStepSuccessActivity> {
  @InjectedFieldSignature("com.jalbenex.feature.onboardingsumeriaplus.ui.activity.OnboardingStepSuccessActivity.tracker")
  public static void injectTracker(OnboardingStepSuccessActivity instance,
      OnboardingSumeriaPlusTracker tracker) {
    // Replaces any existing value as given. No check is made.
    instance.tracker = tracker;
  }
}
