/*
 * Exposes KeyModule.provide as a Factory for the key-set string and adds a null check on the
 * returned value.
 */
package com.jalbenex.feature.creditline.checkpoint;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CreditLineCheckPointViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if provide returns null, because this
    // binding is not marked nullable.
    return Preconditions.checkNotNullFromProvides(CreditLineCheckPointViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holds one shared factory, created the first time InstanceHolder is accessed. The factory has
   * no state, so one instance serves every caller.
   */
  public static final class InstanceHolder {
    public static final CreditLineCheckPointViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreditLineCheckPointViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
