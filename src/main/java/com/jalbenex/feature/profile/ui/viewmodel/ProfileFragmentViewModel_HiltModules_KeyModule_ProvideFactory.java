/*
 * Supplies the view model key string: get delegates to the static provide, which calls
 * KeyModule.provide and rejects a null result through checkNotNullFromProvides.
 */
package com.jalbenex.feature.profile.ui.viewmodel;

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
    "rawtypes",
})
public final class ProfileFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ProfileFragmentViewModel_HiltModules.KeyModule.provide());
  }

  // The factory holds no state, so one shared INSTANCE, created when InstanceHolder is first
  // loaded, can serve all callers.
  public static final class InstanceHolder {
    public static final ProfileFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProfileFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
