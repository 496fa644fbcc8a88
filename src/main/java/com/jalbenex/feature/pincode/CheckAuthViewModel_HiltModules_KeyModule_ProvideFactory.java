/*
 * Wraps KeyModule.provide() as a stateless Dagger Factory of String. It has no fields, so every
 * get() call simply re-invokes the module method and rejects a null result.
 */
package com.jalbenex.feature.pincode;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CheckAuthViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CheckAuthViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * A single shared instance is enough because the factory holds no state; it is created when
   * InstanceHolder is first accessed.
   */
  public static final class InstanceHolder {
    public static final CheckAuthViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CheckAuthViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
