/*
 * Exposes KeyModule.provide as a Dagger Factory of String so the key-set binding can be requested
 * like any other dependency.
 */
package com.jalbenex.feature.creditline.bankconnect;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CreditLineBankConnectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // A @Provides method must not return null, so the result is checked here and a null fails at
    // once instead of entering the key set.
    return Preconditions.checkNotNullFromProvides(CreditLineBankConnectionViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: the shared, stateless instance is created only when INSTANCE is first accessed.
   */
  public static final class InstanceHolder {
    public static final CreditLineBankConnectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreditLineBankConnectionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
