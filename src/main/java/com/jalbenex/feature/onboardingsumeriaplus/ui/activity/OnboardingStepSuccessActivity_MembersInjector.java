/*
 * Sets the tracker field of OnboardingStepSuccessActivity. injectMembers obtains an
 * OnboardingSumeriaPlusTracker from trackerProvider and hands it to the static setter, which
 * stores it in the field named by InjectedFieldSignature.
 */
package com.jalbenex.feature.onboardingsumeriaplus.ui.activity;

import com.jalbenex.feature.onboardingsumeriaplus.api.tracking.OnboardingSumeriaPlusTracker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;
@QualifierMetadata
@DaggerGenerated
public final class OnboardingStepSuccessActivity_MembersInjector implements MembersInjector<OnboardingStepSuccessActivity> {
  /**
   * Called once per injectMembers call, so the activity gets whatever this provider returns at
   * that moment.
   */
  public Provider<OnboardingSumeriaPlusTracker> trackerProvider;

  @Override
  public void injectMembers(OnboardingStepSuccessActivity instance) {
    injectOnboardingSumeriaPlusTracker(instance, trackerProvider.get());
  }

  @InjectedFieldSignature("com.jalbenex.feature.onboardingsumeriaplus.ui.activity.OnboardingStepSuccessActivity.onboardingSumeriaPlusTracker")
  public static void injectOnboardingSumeriaPlusTracker(OnboardingStepSuccessActivity instance,
      OnboardingSumeriaPlusTracker tracker) {
    // Stores the argument directly; the field must be visible to this class, so it cannot be
    // private.
    instance.onboardingSumeriaPlusTracker = tracker;
  }
}
