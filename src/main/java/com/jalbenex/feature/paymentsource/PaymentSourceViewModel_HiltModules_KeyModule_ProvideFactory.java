/*
 * Exposes KeyModule.provide() from PaymentSourceViewModel_HiltModules as a Factory of String.
 * get() delegates to the static provide(), and InstanceHolder keeps one shared instance because
 * the factory holds no state.
 */
package com.jalbenex.feature.paymentsource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PaymentSourceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // A null from the module throws here, so callers of get() or provide() never receive null.
    return Preconditions.checkNotNullFromProvides(PaymentSourceViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final PaymentSourceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PaymentSourceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
