/*
 * Supplies the KeySet string to Dagger. Both get() and the static provide() delegate to
 * KeyModule.provide() and reject a null result through Preconditions before returning it.
 */
package com.jalbenex.feature.concierge.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ConciergeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ConciergeViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holds one shared factory instance; the factory keeps no state, so a single object serves every
   * caller.
   */
  public static final class InstanceHolder {
    public static final ConciergeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConciergeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
