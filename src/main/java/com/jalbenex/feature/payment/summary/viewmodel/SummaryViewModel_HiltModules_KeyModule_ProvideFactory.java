/*
 * Exposes KeyModule.provide() as a Dagger Factory of String, so the key-set entry can be drawn
 * through a provider. get() and the static provide() both end in the module method.
 */
package com.jalbenex.feature.payment.summary.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SummaryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // Throws if the module method returns null, because values from @Provides methods may not be
    // null.
    return Preconditions.checkNotNullFromProvides(SummaryViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holds one shared instance, created when this holder class is first loaded; the factory keeps
   * no state, so one copy serves every caller.
   */
  public static final class InstanceHolder {
    public static final SummaryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SummaryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
