/*
 * Exposes KeyModule.provide as a Factory<String> for the Hilt view-model key set. get delegates to
 * the static provide, which calls the module.
 */
package com.jalbenex.feature.onboardingsumeriaplus.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class OnboardingStepsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // checkNotNullFromProvides turns a null module result into an exception at injection time.
    return Preconditions.checkNotNullFromProvides(OnboardingStepsViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    /**
     * This single instance is shared because the factory has no state.
     */
    public static final OnboardingStepsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OnboardingStepsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
