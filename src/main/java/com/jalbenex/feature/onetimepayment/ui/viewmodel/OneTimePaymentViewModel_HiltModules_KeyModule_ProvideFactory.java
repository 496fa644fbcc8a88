/*
 * Exposes KeyModule.provide() to Dagger as a Factory of String: get() calls the static provide(),
 * which runs the module method and passes its result through
 * Preconditions.checkNotNullFromProvides.
 */
package com.jalbenex.feature.onetimepayment.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class OneTimePaymentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so the key
    // set never receives a null entry.
    return Preconditions.checkNotNullFromProvides(OneTimePaymentViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The factory is stateless, so one shared instance held here serves every request.
   */
  public static final class InstanceHolder {
    public static final OneTimePaymentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OneTimePaymentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
