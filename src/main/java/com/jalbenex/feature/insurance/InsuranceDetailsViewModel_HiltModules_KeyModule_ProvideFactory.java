/*
 * Wraps KeyModule.provide() as a provider for the key set. get() and the static provide() both
 * return that string after checkNotNullFromProvides, which throws if the module returns null.
 */
package com.jalbenex.feature.insurance;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class InsuranceDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(InsuranceDetailsViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    /**
     * One shared instance; the factory keeps no state, so a single object serves every lookup.
     */
    public static final InsuranceDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InsuranceDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
