/*
 * Supplies KeyModule's key string. get() and the static provide() both delegate to
 * KeyModule.provide() and reject a null result.
 */
package com.jalbenex.feature.sumeriaplussavingsgame.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SavingsGameTransactionLoadingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if KeyModule returns null, so null
    // never reaches the key set.
    return Preconditions.checkNotNullFromProvides(SavingsGameTransactionLoadingViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holds one shared factory; since the factory has no state, a single instance serves every
   * caller.
   */
  public static final class InstanceHolder {
    public static final SavingsGameTransactionLoadingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SavingsGameTransactionLoadingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
