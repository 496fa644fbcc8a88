/*
 * Gives Dagger the key string from WalletCompositionViewModel_HiltModules.KeyModule. The factory
 * has no state, so InstanceHolder keeps one shared instance, and get simply calls provide.
 */
package com.jalbenex.feature.investment.view.portfolio.wallet;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class WalletCompositionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // Throws if KeyModule.provide returns null, because a provides method must not yield null.
    return Preconditions.checkNotNullFromProvides(WalletCompositionViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final WalletCompositionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WalletCompositionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
