/*
 * Wraps KeyModule.provide() from PayFragmentViewModel_HiltModules as a Factory of the key-set
 * string. get() and the static provide() return the result of the same call, and InstanceHolder
 * keeps one shared, stateless factory.
 */
package com.jalbenex.feature.payment.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PayFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module returns null, so a missing key fails here
    // instead of being returned.
    return Preconditions.checkNotNullFromProvides(PayFragmentViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final PayFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PayFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
