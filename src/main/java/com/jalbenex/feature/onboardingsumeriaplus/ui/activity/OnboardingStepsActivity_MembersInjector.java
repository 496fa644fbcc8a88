package com.jalbenex.feature.onboardingsumeriaplus.ui.activity;

import com.jalbenex.feature.onboardingsumeriaplus.api.OnboardingSumeriaPlusNavigator;
import com.jalbenex.feature.onboardingsumeriaplus.api.tracking.OnboardingSumeriaPlusTracker;
import com.jalbenex.feature.onboardingsumeriaplus.ui.OnboardingSumeriaPlusInternalNavigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

/**
 * Three independent setters, one per field. None reads another field, so calling order does not
 * matter.
 */
@QualifierMetadata
@DaggerGenerated
public final class OnboardingStepsActivity_MembersInjector implements MembersInjector<OnboardingStepsActivity> {
  @InjectedFieldSignature("com.jalbenex.feature.onboardingsumeriaplus.ui.activity.OnboardingStepsActivity.internalNavigator")
  public static void injectInternalNavigator(OnboardingStepsActivity instance,
      OnboardingSumeriaPlusInternalNavigator internalNavigator) {
    // Direct write, so internalNavigator must stay non-private.
    instance.internalNavigator = internalNavigator;
  }

  @InjectedFieldSignature("com.jalbenex.feature.onboardingsumeriaplus.ui.activity.OnboardingStepsActivity.navigator")
  public static void injectNavigator(OnboardingStepsActivity instance,
      OnboardingSumeriaPlusNavigator navigator) {
    // Overwrites navigator as given, with no null check.
    instance.navigator = navigator;
  }

  @InjectedFieldSignature("com.jalbenex.feature.onboardingsumeriaplus.ui.activity.OnboardingStepsActivity.tracker")
  public static void injectTracker(OnboardingStepsActivity instance,
      OnboardingSumeriaPlusTracker tracker) {
    // Sets tracker directly. This field must also stay accessible from this package.
    instance.tracker = tracker;
  }
}
