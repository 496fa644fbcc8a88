/*
 * Adapts KeyModule.provide into a Factory<String> that supplies this view model's key. Each get()
 * or provide() call reaches the module again, and a null key throws NullPointerException.
 */
package com.jalbenex.feature.lydiacard;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PhysicalCardOrderStatusViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PhysicalCardOrderStatusViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Single shared factory instance, created lazily when InstanceHolder is first touched. It is
   * safe to share because the factory has no fields.
   */
  public static final class InstanceHolder {
    public static final PhysicalCardOrderStatusViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PhysicalCardOrderStatusViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
