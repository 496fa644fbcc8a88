/*
 * Exposes KeyModule.provide as a Dagger factory with no dependencies, so the one shared instance
 * in InstanceHolder can serve every caller.
 */
package com.jalbenex.feature.instantloan.acpr.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ACPRViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // checkNotNullFromProvides throws NullPointerException if KeyModule.provide returns null,
    // instead of handing null to the key set.
    return Preconditions.checkNotNullFromProvides(ACPRViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final ACPRViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ACPRViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
