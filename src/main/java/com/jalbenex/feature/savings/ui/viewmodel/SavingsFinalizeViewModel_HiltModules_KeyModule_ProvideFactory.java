/*
 * Provides the key-set String from SavingsFinalizeViewModel_HiltModules.KeyModule. get() delegates
 * to the static provide, which checks the module's result with
 * Preconditions.checkNotNullFromProvides, throwing NullPointerException on null.
 */
package com.jalbenex.feature.savings.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SavingsFinalizeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SavingsFinalizeViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * No state, so this single instance is shared by every request.
   */
  public static final class InstanceHolder {
    public static final SavingsFinalizeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SavingsFinalizeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
