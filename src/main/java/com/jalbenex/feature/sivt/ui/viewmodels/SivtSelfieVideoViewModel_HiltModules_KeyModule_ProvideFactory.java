/*
 * Supplies the key-set string for SivtSelfieVideoViewModel. get() and the static provide() both
 * call KeyModule.provide() and reject a null result. The factory holds no state, so the single
 * shared instance in InstanceHolder serves all callers.
 */
package com.jalbenex.feature.sivt.ui.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SivtSelfieVideoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SivtSelfieVideoViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Under Java class initialization rules, the nested holder delays creating INSTANCE until the
   * holder is first accessed.
   */
  public static final class InstanceHolder {
    public static final SivtSelfieVideoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SivtSelfieVideoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
