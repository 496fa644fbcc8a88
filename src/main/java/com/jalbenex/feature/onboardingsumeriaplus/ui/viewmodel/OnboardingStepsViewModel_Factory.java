/*
 * Builds OnboardingStepsViewModel instances for Dagger. get resolves the steps use case and the
 * tracker from the two provider fields, then passes them to newInstance, which calls the
 * constructor. Both fields must be set before get.
 */
package com.jalbenex.feature.onboardingsumeriaplus.ui.viewmodel;

import com.jalbenex.feature.onboardingsumeriaplus.api.domain.usecase.GetOnboardingSteps;
import com.jalbenex.feature.onboardingsumeriaplus.api.tracking.OnboardingSumeriaPlusTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OnboardingStepsViewModel_Factory implements Factory<OnboardingStepsViewModel> {
  public Provider<GetOnboardingSteps> stepsProvider;

  public Provider<OnboardingSumeriaPlusTracker> trackerProvider;

  @Override
  public OnboardingStepsViewModel get() {
    // The providers are asked again on every call, so each get yields a new view model.
    return newInstance(stepsProvider.get(), trackerProvider.get());
  }

  public static OnboardingStepsViewModel newInstance(GetOnboardingSteps steps,
      OnboardingSumeriaPlusTracker tracker) {
    return new OnboardingStepsViewModel(steps, tracker);
  }
}
