/*
 * Supplies the key-set String that KeyModule.provide returns. Both get() and the static provide
 * end in Preconditions.checkNotNullFromProvides, which throws NullPointerException if the module
 * returns null, so a null key never reaches the set.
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
public final class SavingsAMLForProductViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SavingsAMLForProductViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Stateless, so one shared instance serves every request.
   */
  public static final class InstanceHolder {
    public static final SavingsAMLForProductViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SavingsAMLForProductViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
