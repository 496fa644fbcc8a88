/*
 * Dagger factory for the key set string: both get() and the static provide end in
 * KeyModule.provide, and a null result is rejected.
 */
package com.jalbenex.feature.instantloan.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CreditCBFormViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CreditCBFormViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    /**
     * The factory keeps no state, so this one instance, created when InstanceHolder is first used,
     * serves every request.
     */
    public static final CreditCBFormViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreditCBFormViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
