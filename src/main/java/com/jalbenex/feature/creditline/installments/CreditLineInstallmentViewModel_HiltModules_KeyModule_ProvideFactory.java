/*
 * Adapts KeyModule.provide to Dagger's Factory<String>: get and the static provide both call the
 * module method and null-check its result. The factory holds no state, so InstanceHolder keeps one
 * shared instance.
 */
package com.jalbenex.feature.creditline.installments;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CreditLineInstallmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // Throws if the module method returns null, since @Provides results may not be null.
    return Preconditions.checkNotNullFromProvides(CreditLineInstallmentViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final CreditLineInstallmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreditLineInstallmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
