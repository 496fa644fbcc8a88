/*
 * Supplies the key-set string for SavingsSettingsViewModel to Dagger, calling KeyModule.provide on
 * each request.
 */
package com.jalbenex.feature.savings.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SavingsSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // Throws NullPointerException if provide returns null, so a null never reaches the key set.
    return Preconditions.checkNotNullFromProvides(SavingsSettingsViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    /**
     * The factory has no state, so this one instance can be shared; it is created when
     * InstanceHolder is first used.
     */
    public static final SavingsSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SavingsSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
