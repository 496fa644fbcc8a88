/*
 * Dagger factory exposing KeyModule.provide() as a Factory<String>. Both get() and the static
 * provide() return the key string after a non-null check.
 */
package com.jalbenex.feature.openauth.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class OpenAuthViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null key never reaches the set.
    return Preconditions.checkNotNullFromProvides(OpenAuthViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final OpenAuthViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OpenAuthViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
