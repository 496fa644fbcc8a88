/*
 * Exposes KeyModule.provide as a Factory<String> for the Hilt view-model key set. get and the
 * static provide both return the string produced by the module.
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
public final class OnboardingSavingsSolutionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // checkNotNullFromProvides throws when the module returns null, so a null key fails at
    // injection instead of entering the set.
    return Preconditions.checkNotNullFromProvides(OnboardingSavingsSolutionsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The factory has no fields, so this one shared instance can serve every caller.
   */
  public static final class InstanceHolder {
    public static final OnboardingSavingsSolutionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OnboardingSavingsSolutionsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
