/*
 * Exposes the MfpVideoRecordViewModel key-set entry as a Dagger Factory<String>. get() and the
 * static provide() both end in KeyModule.provide(), and the factory holds no state.
 */
package com.jalbenex.feature.mfp.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MfpVideoRecordViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // @Provides methods must not return null, so a null from NativeHelper fails here with
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(MfpVideoRecordViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is created lazily on the first access to InstanceHolder and shared thereafter, since
   * the factory has no state to separate callers.
   */
  public static final class InstanceHolder {
    public static final MfpVideoRecordViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MfpVideoRecordViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
