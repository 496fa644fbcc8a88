/*
 * Gives Dagger the key-set string from KeyModule.provide(), either through a Factory instance or
 * through the static provide() method.
 */
package com.jalbenex.feature.lydiacard.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LydiaCardSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if the lookup returns null, so a
    // missing key fails during injection instead of being added to the set.
    return Preconditions.checkNotNullFromProvides(LydiaCardSettingsViewModel_HiltModules.KeyModule.provide());
  }

  // The factory holds no state, so one instance serves every caller. It is created when
  // InstanceHolder is first used.
  public static final class InstanceHolder {
    public static final LydiaCardSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LydiaCardSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
