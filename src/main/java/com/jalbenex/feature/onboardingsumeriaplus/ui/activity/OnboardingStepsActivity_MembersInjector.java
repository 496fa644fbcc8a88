/*
 * Populates three fields of OnboardingStepsActivity: the internal navigator, the public navigator
 * and the tracker. injectMembers pulls one value from each Provider in that order and routes each
 * through a static setter tied by InjectedFieldSignature to the matching field.
 */
package com.jalbenex.feature.onboardingsumeriaplus.ui.activity;

import com.jalbenex.feature.onboardingsumeriaplus.api.OnboardingSumeriaPlusNavigator;
import com.jalbenex.feature.onboardingsumeriaplus.api.tracking.OnboardingSumeriaPlusTracker;
import com.jalbenex.feature.onboardingsumeriaplus.ui.OnboardingSumeriaPlusInternalNavigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;
@QualifierMetadata
@DaggerGenerated
public final class OnboardingStepsActivity_MembersInjector implements MembersInjector<OnboardingStepsActivity> {
  /**
   * Source of the internal navigator, read first during injection.
   */
  public Provider<OnboardingSumeriaPlusInternalNavigator> internalNavigatorProvider;
  /**
   * Source of the public navigator, read second.
   */
  public Provider<OnboardingSumeriaPlusNavigator> navigatorProvider;
  /**
   * Source of the tracker, read last.
   */
  public Provider<OnboardingSumeriaPlusTracker> trackerProvider;

  @Override
  public void injectMembers(OnboardingStepsActivity instance) {
    // Each get() is immediately followed by its assignment, so if a later provider throws, the
    // fields already set keep their values and the remaining ones stay unassigned.
    injectOnboardingSumeriaPlusInternalNavigator(instance, internalNavigatorProvider.get());
    injectOnboardingSumeriaPlusNavigator(instance, navigatorProvider.get());
    injectOnboardingSumeriaPlusTracker(instance, trackerProvider.get());
  }

  @InjectedFieldSignature("com.jalbenex.feature.onboardingsumeriaplus.ui.activity.OnboardingStepsActivity.onboardingSumeriaPlusInternalNavigator")
  public static void injectOnboardingSumeriaPlusInternalNavigator(OnboardingStepsActivity instance,
      OnboardingSumeriaPlusInternalNavigator internalNavigator) {
    // Writes the field directly with no null check, which requires a non-private field.
    instance.onboardingSumeriaPlusInternalNavigator = internalNavigator;
  }

  @InjectedFieldSignature("com.jalbenex.feature.onboardingsumeriaplus.ui.activity.OnboardingStepsActivity.onboardingSumeriaPlusNavigator")
  public static void injectOnboardingSumeriaPlusNavigator(OnboardingStepsActivity instance,
      OnboardingSumeriaPlusNavigator navigator) {
    // Like the other setters, this can be called on its own to replace just this field.
    instance.onboardingSumeriaPlusNavigator = navigator;
  }

  @InjectedFieldSignature("com.jalbenex.feature.onboardingsumeriaplus.ui.activity.OnboardingStepsActivity.onboardingSumeriaPlusTracker")
  public static void injectOnboardingSumeriaPlusTracker(OnboardingStepsActivity instance,
      OnboardingSumeriaPlusTracker tracker) {
    // Stores the tracker as given; nothing here validates the instance.
    instance.onboardingSumeriaPlusTracker = tracker;
  }
}
