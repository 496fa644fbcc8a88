/*
 * Gives Dagger the key-set string for LydiaPayBottomSheetFragmentViewModel, either through a
 * Factory instance or directly through the static provide() method.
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
public final class LydiaPayBottomSheetFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // checkNotNullFromProvides passes a non-null string through unchanged and throws a
    // NullPointerException on null, so a failed lookup stops injection at this point.
    return Preconditions.checkNotNullFromProvides(LydiaPayBottomSheetFragmentViewModel_HiltModules.KeyModule.provide());
  }

  // The factory has no fields to read, so this single INSTANCE serves every caller. It is created
  // only when InstanceHolder is first used.
  public static final class InstanceHolder {
    public static final LydiaPayBottomSheetFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LydiaPayBottomSheetFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
