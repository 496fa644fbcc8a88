/*
 * Wraps KeyModule.provide() as a Dagger Factory of String qualified for the Hilt view-model key
 * set. Both get() and the static provide() end in the same KeyModule call, and InstanceHolder
 * keeps one shared factory instance.
 */
package com.jalbenex.feature.kycrejection.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class KycRejectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // checkNotNullFromProvides throws if KeyModule.provide() returns null, so a null key never
    // reaches the set.
    return Preconditions.checkNotNullFromProvides(KycRejectionViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final KycRejectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new KycRejectionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
