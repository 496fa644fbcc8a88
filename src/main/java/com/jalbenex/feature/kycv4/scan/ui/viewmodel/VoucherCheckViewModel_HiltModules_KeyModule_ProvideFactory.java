/*
 * Exposes VoucherCheckViewModel_HiltModules.KeyModule.provide() as a Factory<String>. Both get()
 * and the static provide() return that key string after a null check.
 */
package com.jalbenex.feature.kycv4.scan.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class VoucherCheckViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // key never reaches the key set.
    return Preconditions.checkNotNullFromProvides(VoucherCheckViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    /**
     * The factory is stateless, so one shared instance serves all callers.
     */
    public static final VoucherCheckViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VoucherCheckViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
