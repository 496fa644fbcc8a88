/*
 * Supplies the MandateViewModel key string for Hilt's view model key set by delegating to
 * KeyModule.provide.
 */
package com.jalbenex.feature.mandate.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MandateViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // checkNotNullFromProvides throws if KeyModule.provide returns null, so a null key never
    // reaches the set.
    return Preconditions.checkNotNullFromProvides(MandateViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * One shared factory with no state, created lazily the first time this holder class is used.
   */
  public static final class InstanceHolder {
    public static final MandateViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MandateViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
