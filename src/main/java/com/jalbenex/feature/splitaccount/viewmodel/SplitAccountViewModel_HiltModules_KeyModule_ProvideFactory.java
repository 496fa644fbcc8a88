/*
 * Dagger factory for the key-set string from SplitAccountViewModel_HiltModules.KeyModule. Both get
 * and the static provide forward to KeyModule.provide, and the result is null-checked before it is
 * returned. InstanceHolder keeps one shared instance.
 */
package com.jalbenex.feature.splitaccount.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SplitAccountViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // If KeyModule.provide returns null, checkNotNullFromProvides throws NullPointerException, so
    // null never enters the key set.
    return Preconditions.checkNotNullFromProvides(SplitAccountViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final SplitAccountViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SplitAccountViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
