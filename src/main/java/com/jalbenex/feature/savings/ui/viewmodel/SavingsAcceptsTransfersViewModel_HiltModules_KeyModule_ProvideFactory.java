/*
 * Supplies the key-set String for SavingsAcceptsTransfersViewModel. get() delegates to the static
 * provide, which wraps KeyModule.provide in Preconditions.checkNotNullFromProvides, so a null from
 * the module throws NullPointerException rather than entering the set.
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
public final class SavingsAcceptsTransfersViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SavingsAcceptsTransfersViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The factory holds no state, so this one shared instance is reused by every caller.
   */
  public static final class InstanceHolder {
    public static final SavingsAcceptsTransfersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SavingsAcceptsTransfersViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
